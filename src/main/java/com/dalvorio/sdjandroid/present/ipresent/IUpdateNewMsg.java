/*
 * Single-method callback that passes one int value to its implementer.
 */
package com.dalvorio.sdjandroid.present.ipresent;

public interface IUpdateNewMsg {
    void update(int i);
}
