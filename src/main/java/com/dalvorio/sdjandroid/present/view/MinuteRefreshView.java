/*
 * View callback with one refresh hook that takes no arguments.
 */
package com.dalvorio.sdjandroid.present.view;

public interface MinuteRefreshView {
    public void onemuniteRequestRefrest();
}
