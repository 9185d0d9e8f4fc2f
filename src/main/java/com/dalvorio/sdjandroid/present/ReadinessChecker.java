package com.dalvorio.sdjandroid.present;

public class ReadinessChecker {
    /**
     * Readiness here is just the result of a new LogoutHandler's logout call.
     */
    public static boolean isReady() {
        LogoutHandler logoutHandler = new LogoutHandler();
        return logoutHandler.Logout();
    }
}
