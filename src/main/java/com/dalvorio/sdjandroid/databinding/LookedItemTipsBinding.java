/*
 * Binds the tips text of one LookedItem to a single TextView. setLookedItem sets bit 1 and
 * invalidateAll sets bit 2, and executeBindings takes and clears both under the lock before
 * writing the text.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.module.circle.data.LookedItem;

public class LookedItemTipsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    @Nullable
    private LookedItem lookedItem;
    @NonNull
    private final TextView tipsText;

    public LookedItemTipsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout has only one tagged view, so slot 0 of the mapped array is the tips TextView.
        this.tipsText = (TextView) mapBindings(bindingComponent, root, 1, includes, viewsWithIds)[0];
        this.tipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full bind; mask 3 covers both bits, so a full invalidate and an item
            // change do the same work.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 63 is handled; any other id returns false and changes nothing.
        if (63 != variableId) {
            return false;
        }
        setLookedItem((LookedItem) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLookedItem(@Nullable LookedItem lookedItem) {
        this.lookedItem = lookedItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String tips;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LookedItem lookedItem = this.lookedItem;
        // With no pending bits the text is left as it is. With pending bits and a null item, null
        // is written, which clears the view.
        if ((dirtyFlags & 3) == 0 || lookedItem == null) {
            tips = null;
        } else {
            tips = lookedItem.getTips();
        }
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, tips);
        }
    }
}
