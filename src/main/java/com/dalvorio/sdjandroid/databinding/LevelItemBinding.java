/*
 * Shows a level as an image: the value of LevelItem.getLevel is passed to
 * BindingAdapters.setCardTab on levelImage, inside a FrameLayout. setItem marks bit 0x1 and
 * requests a rebind, and executeBindings reads and clears the bits under the lock before applying
 * the level.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.module.card.data.LevelItem;

public class LevelItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final FrameLayout frame;

    @NonNull public final ImageView levelImage;

    // 0x1: item, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    @Nullable private LevelItem item;

    public LevelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, both found through binding tags: slot 0 is the frame and slot 1 is the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, viewIdMap);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.levelImage = (ImageView) bindings[1];
        this.levelImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the mask 0x3, so the first pass applies a level even before any
            // item is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 63 :
                setItem((LevelItem) variable);
                return true;
        }
        return false;
    }

    public void setItem(@Nullable LevelItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LevelItem item = this.item;
        int itemLevel = 0;

        // 0x3 covers item and invalidate-all, so both setItem and the constructor's invalidateAll
        // lead to a write.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the level at 0, and that 0 is still passed to setCardTab.
                if (item != null) {
                    // read item.level
                    itemLevel = item.getLevel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setCardTab(this.levelImage, itemLevel);
        }
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
