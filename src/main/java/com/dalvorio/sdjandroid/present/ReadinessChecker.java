package com.dalvorio.sdjandroid.present;

public class ReadinessChecker {
    /**
     * Runs a new LogoutHandler's logout and returns its result.
     */
    public static boolean logout() {
        LogoutHandler logoutHandler = new LogoutHandler();
        return logoutHandler.Logout();
    }
}
