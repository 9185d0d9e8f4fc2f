/*
 * Shows a list of one kind: the single provider creates every holder and binds every item.
 * getItemViewType keeps its default, and accepts() is never consulted. setItems copies the given
 * list, turns null into an empty list and calls no notify method, so the caller has to tell the
 * RecyclerView about the change.
 */
package com.gallavik.btmandroid.core.widget.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolder;
import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolderProvider;
import com.gallavik.btmandroid.core.widget.recyclerview.item.Identifiable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of items of one kind, every row made by the same provider.
 */
public class SingleTypeAdapter<T> extends RecyclerView.Adapter<ItemHolder> {
    private final ItemHolderProvider<? super T> provider;
    private List<T> items = new ArrayList<>();

    public SingleTypeAdapter(ItemHolderProvider<? super T> provider) {
        this.provider = provider;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : new ArrayList<>(items);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        T item = items.get(position);
        // Identifiable items give their stable id; all other items give NO_ID.
        return item instanceof Identifiable ? ((Identifiable) item).toStableId() : RecyclerView.NO_ID;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return provider.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Every position is bound by the same provider, whatever the item.
        provider.bind(holder, items.get(position));
    }
}
