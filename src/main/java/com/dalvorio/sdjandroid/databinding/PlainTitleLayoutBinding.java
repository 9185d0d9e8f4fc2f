/*
 * Holds typed references to the seven views of a layout, root included: a title bar, text views
 * and linear layouts, for callers to use directly. The layout declares no binding variables and no
 * expressions. setVariable accepts any id, no fields are observed, and executeBindings only clears
 * the single dirty bit that invalidateAll sets. hasPendingBindings therefore reports true from
 * construction until the first scheduled pass runs, and false after that.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class PlainTitleLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The all-ones start value is replaced by 1 in the constructor's invalidateAll. Bit 1 is the
     * only bit this binding uses.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView footerView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363363, 1);
        sViewsWithIds.put(2131363599, 2);
        sViewsWithIds.put(2131362708, 3);
        sViewsWithIds.put(2131363646, 4);
        sViewsWithIds.put(2131362029, 5);
        sViewsWithIds.put(2131363579, 6);
    }

    public PlainTitleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every slot from 1 to 6 is looked up through the id table. Only the root at slot 0 is
        // found by its tag, so only its tag is cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[5];
        this.middleLayout = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (CenteredTitleBar) bindings[1];
        this.titleView = (TextView) bindings[6];
        this.contentView = (TextView) bindings[2];
        this.footerView = (TextView) bindings[4];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, including ids this layout has no variable for, and stores
        // nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bit is all the pass does, and it is what makes hasPendingBindings turn
            // false.
            this.dirtyFlags = 0L;
        }

    }
}
