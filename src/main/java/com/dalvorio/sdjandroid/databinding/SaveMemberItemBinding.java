/*
 * Binds one saved-member entry to a row of three text views (title, time, value). setItem stores
 * the entry, sets bit 0x1 and requests a rebind. executeBindings reads getTitle, getTime and
 * getValue and writes them. invalidateAll sets bit 0x2 so the first pass writes everything, and
 * valueText is public so callers can reach it directly.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.module.step.data.SaveMemberItem;

public class SaveMemberItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private SaveMemberItem item;
    private long mDirtyFlags;
    @NonNull
    private final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView timeText;
    
    public SaveMemberItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Four tagged views come back by index: 0 is the root, 1 the title, 2 the time and 3 the
        // value.
        final Object[] os = mapBindings(bindingComponent, view, 4, SaveMemberItemBinding.sIncludes, SaveMemberItemBinding.sViewsWithIds);
        this.rootLayout = (RelativeLayout)os[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView)os[1];
        this.titleText.setTag(null);
        this.timeText = (TextView)os[2];
        this.timeText.setTag(null);
        this.valueText = (TextView)os[3];
        this.valueText.setTag(null);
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
            this.setItem((SaveMemberItem)variable);
            return true;
        }
        return false;
    }
    
    public void setItem(@Nullable final SaveMemberItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(63);
        // Observers are notified first; the text views change only in the later executeBindings
        // pass.
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SaveMemberItem item = this.item;
        // Mask 0x3 matches either an item change or a full refresh; for the bits 0x1 the result is
        // nonzero, so all three texts are rewritten.
        final long itemDirty = mDirtyFlags & 0x3L;
        String title = null;
        String time = null;
        String value = null;
        // A null item leaves all three strings null, and they are still written, which clears the
        // row.
        if (itemDirty != 0L && item != null) {
            value = item.getValue();
            time = item.getTime();
            title = item.getTitle();
        }
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.timeText, time);
            TextViewBindingAdapter.setText(this.valueText, value);
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
