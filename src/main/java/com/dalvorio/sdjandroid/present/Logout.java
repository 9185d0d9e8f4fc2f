/*
 * Static entry point that delegates logout to any ILogoutImple and returns its result.
 */
package com.dalvorio.sdjandroid.present;

public class Logout {

    public static boolean Logout(ILogoutImple logout) {
        return logout.Logout();
    }

    interface ILogoutImple {
        boolean Logout();
    }
}
