package com.gallavik.btmandroid.core.widget.recyclerview.item;

/**
 * An item with a stable id, used as the adapter's item id and for selection.
 */
public interface Identifiable {
    /**
     * Returning RecyclerView.NO_ID makes the item count as having no id.
     */
    long toStableId();
}
