package com.gallavik.btmandroid.core.widget.recyclerview.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallavik.btmandroid.core.widget.recyclerview.item.Classifiable;

/**
 * A provider for items of one class: inflates layoutId and wraps it in a holderClass made through
 * its (View) constructor. A Classifiable item is accepted only when its subtype id is viewType.
 */
public abstract class ItemType<T> implements ItemHolderProvider<T> {
    private final Class<? extends ItemHolder> holderClass;
    private final Class<T> modelClass;
    private final int layoutId;
    private final int viewType;

    public ItemType(Class<? extends ItemHolder> holderClass, Class<T> modelClass, int layoutId, int viewType) {
        this.holderClass = holderClass;
        this.modelClass = modelClass;
        this.layoutId = layoutId;
        this.viewType = viewType;
    }

    @Override
    public boolean accepts(Object model) {
        if (!modelClass.isInstance(model)) {
            return false;
        }
        // A non-Classifiable instance of modelClass is always accepted. Several ItemTypes of one
        // class are told apart by subtype id.
        return !(model instanceof Classifiable) || ((Classifiable) model).toSubtypeId() == viewType;
    }

    @Override
    public ItemHolder create(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with the parent's layout params but not attached; RecyclerView attaches it.
        View view = inflater.inflate(layoutId, parent, false);
        try {
            // getConstructor finds only a public (View) constructor. If there is none, this fails
            // when a row is made, not when the ItemType is made.
            return holderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }
}
