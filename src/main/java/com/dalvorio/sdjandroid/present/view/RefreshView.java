/*
 * View callback asked to refresh its UI, given one boolean flag.
 */
package com.dalvorio.sdjandroid.present.view;

public interface RefreshView {
    /**刷新当前界面的UI*/
    void refrestUi(boolean refestIntershot);
}
