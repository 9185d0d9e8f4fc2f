/*
 * Callback contract with a single method that receives a String named url.
 */
package com.dalvorio.sdjandroid.present.ipresent;

public interface ICatchDataPost {
    void post(String url);
}
