/*
 * Callback for a single action that takes no arguments, invoked through onAction.
 */
package com.dalvorio.sdjandroid.present.view;

public interface ActionCallback {
    void onAction();
}
