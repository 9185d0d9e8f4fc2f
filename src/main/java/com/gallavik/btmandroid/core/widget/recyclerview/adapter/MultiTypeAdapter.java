/*
 * Shows a mixed list by giving each item the index of the first provider, in constructor order,
 * whose accepts() returns true. That index is the view type. onCreateViewHolder turns the index
 * back into the provider that creates the row, and onBindViewHolder reads the holder's view type
 * to reach the same provider to bind it. setItems copies the given list and calls no notify
 * method, so the caller has to tell the RecyclerView about the change.
 */
package com.gallavik.btmandroid.core.widget.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolder;
import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolderProvider;
import com.gallavik.btmandroid.core.widget.recyclerview.item.Identifiable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows a list of items of mixed kinds: each row is made by the first provider that accepts its
 * item. Identifiable items give their stable id as item id.
 */
@SuppressWarnings("unchecked")
public class MultiTypeAdapter extends RecyclerView.Adapter<ItemHolder> {
    private final List<ItemHolderProvider> providers;
    private List<Object> items = new ArrayList<>();

    public MultiTypeAdapter(ItemHolderProvider<?>... providers) {
        // Copied into a new list, so later changes to the caller's array don't renumber the view
        // types.
        this.providers = new ArrayList<ItemHolderProvider>(Arrays.asList(providers));
    }

    public List<?> getItems() {
        return items;
    }

    public void setItems(List<?> items) {
        // null becomes an empty list, so getItemCount returns 0 rather than failing.
        this.items = items == null ? new ArrayList<>() : new ArrayList<Object>(items);
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        Object item = items.get(position);
        return item instanceof Identifiable ? ((Identifiable) item).toStableId() : RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Order decides the type. With providers [A, B] that both accept a String, every String
        // gets type 0, and B is never used for it.
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).accepts(item)) {
                return i;
            }
        }
        // An item that no provider accepts fails here, during layout, not when it is passed to
        // setItems.
        throw new IllegalStateException("no provider for " + item);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return providers.get(viewType).create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // The holder's view type is the provider index chosen in getItemViewType, so the item is
        // bound by the provider that created this holder.
        providers.get(holder.getItemViewType()).bind(holder, items.get(position));
    }
}
