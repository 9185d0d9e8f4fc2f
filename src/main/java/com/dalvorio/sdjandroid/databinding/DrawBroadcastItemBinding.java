/*
 * Binds one draw-broadcast entry to a row holding an avatar image and a description. setItem, or
 * setVariable with id 63, stores the entry, sets bit 0x1 and requests a rebind. executeBindings
 * then loads the avatar through ImageBindingAdapters.loadCornerImage and sets the description
 * text. invalidateAll sets bit 0x2 so both views are refreshed on the first pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.module.card.data.DrawBroadcastItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DrawBroadcastItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private DrawBroadcastItem item;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final TextView descText;
    
    public DrawBroadcastItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // mapBindings returns the three tagged views by index: 0 is the root, 1 the avatar and 2
        // the description.
        final Object[] os = mapBindings(bindingComponent, view, 3, DrawBroadcastItemBinding.sIncludes, DrawBroadcastItemBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout)os[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (CircleImageView)os[1];
        this.avatarImage.setTag(null);
        this.descText = (TextView)os[2];
        this.descText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (63 == variableId) {
            this.setItem((DrawBroadcastItem)variable);
            return true;
        }
        return false;
    }
    
    public void setItem(@Nullable final DrawBroadcastItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock the setter also takes, so an update
            // arriving mid-pass survives for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DrawBroadcastItem item = this.item;
        // Mask 0x3 covers both the item bit and the full-refresh bit.
        final long itemDirty = mDirtyFlags & 0x3L;
        String desc = null;
        String avatar = null;
        // With a null item both values stay null and are still written below, which clears the
        // avatar and the text.
        if (itemDirty != 0L && item != null) {
            desc = item.getDesc();
            avatar = item.getAvatar();
        }
        if (itemDirty != 0L) {
            // The corner radius 0.0f and the two null arguments are passed as fixed values on
            // every call.
            ImageBindingAdapters.loadCornerImage(this.avatarImage, avatar, 0.0f,
                    (RoundedCornersTransformation.CornerType) null, (Integer) null);
            TextViewBindingAdapter.setText(this.descText, desc);
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
