/*
 * Both log methods have empty bodies, so calls to them produce no output.
 */
package com.dalvorio.sdjandroid.common.util;

public class DebugLog {

    public static void log(String msg){
    }

    public static void log(String tag, String msg){
    }
}
