/*
 * Binds a category entry to a row with an icon, a name label and a clickable container.
 * setCategory and setClickListener (or setVariable with ids 63 and 97) store the value, set their
 * own dirty bit and request a rebind. executeBindings then snapshots the bits and touches only the
 * views whose inputs changed. The bits are 0x1 for the category, 0x2 for the listener and 0x4 for
 * a full rebind from invalidateAll.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;

public class CategoryItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * All three views come from binding tags, so no id map is needed.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.ClassifyResponseBean.DataBean.Cats category;
    @Nullable
    private android.view.View.OnClickListener clickListener;

    private long dirtyFlags = -1;
    public CategoryItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 container, 1 icon and 2 name. Each is found by its binding tag, which is
        // then cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is included in both masks used in executeBindings, so a full rebind refreshes
            // the icon, the text and the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell the variable was not accepted
        // here.
        boolean variableSet = true;
        if (63 == variableId) {
            setCategory((com.dalvorio.sdjandroid.model.responbean.ClassifyResponseBean.DataBean.Cats) variable);
        }
        else if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.dalvorio.sdjandroid.model.responbean.ClassifyResponseBean.DataBean.Cats Category) {
        this.category = Category;
        synchronized(this) {
            // Set under the lock, so a concurrent executeBindings snapshot either sees this bit or
            // runs after it.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 63, then schedules the pass that actually updates the
        // views.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass uses one consistent pair of values.
        com.dalvorio.sdjandroid.model.responbean.ClassifyResponseBean.DataBean.Cats category = this.category;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String categoryIcon = null;
        java.lang.String categoryShortName = null;

        // 0x5 means the category bit or a full rebind. With a null category both strings stay
        // null, so the icon and the name are set from null.
        if (((dirtyFlags & 0x5L) != 0)) {
                if (category != null) {
                    // read category.icon
                    categoryIcon = category.icon;
                    // read category.short_name
                    categoryShortName = category.short_name;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.loadImage(this.icon, categoryIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, categoryShortName);
        }
        // 0x6 means the listener bit or a full rebind. After only setClickListener the flags are
        // 0x2, so 0x2 & 0x5 is 0 and the icon and text are skipped, while 0x2 & 0x6 reapplies the
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }
}
