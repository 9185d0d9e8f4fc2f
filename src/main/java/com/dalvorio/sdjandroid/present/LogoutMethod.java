package com.dalvorio.sdjandroid.present;

public class LogoutMethod {

    /**
     * Runs UserGallavikLogout and returns its result.
     */
    public static boolean UserGallavikLogout() {
        return new UserGallavikLogout().Logout();
    }
}
