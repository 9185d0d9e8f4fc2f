package com.gallavik.btmandroid.core.widget.recyclerview.item;

/**
 * An item shown by one of several providers of its class: the one whose view type equals this id.
 */
public interface Classifiable {
    /**
     * Compared with ItemType's int viewType, so values outside the int range never match.
     */
    long toSubtypeId();
}
