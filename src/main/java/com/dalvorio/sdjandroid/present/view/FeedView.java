/*
 * View callback with a single feed action that takes no arguments.
 */
package com.dalvorio.sdjandroid.present.view;

public interface FeedView {
    void feed();
}
