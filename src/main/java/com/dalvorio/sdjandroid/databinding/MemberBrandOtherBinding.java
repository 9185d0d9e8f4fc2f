/*
 * Positions a single FrameLayout by setting its start and end margins from whether the bound
 * MemberBrandOtherItem is on the left. setItem stores the item, sets bit 0x1, notifies id 63 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings acts when either bit is set
 * (mask 0x3) and writes both margins in the same pass, so the two values always come from one
 * item.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.cmcc.data.MemberBrandOtherItem;

public class MemberBrandOtherBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout frameLayout;

    // variables
    @Nullable
    private MemberBrandOtherItem item;

    // others
    private long dirtyFlags = -1L;

    public MemberBrandOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);

        setRootTag(root);
        // Leaves bit 0x2 set so the first scheduled pass writes both margins even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 63 is the only accepted id; passing an object of another type under it makes the cast
        // throw ClassCastException.
        if (63 == variableId) {
            setItem((MemberBrandOtherItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MemberBrandOtherItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtFlag = 0L;
        // Snapshot and clear under the lock so a setItem that lands afterwards re-marks bit 0x1
        // and gets its own pass.
        synchronized (this) {
            dirtFlag = dirtyFlags;
            dirtyFlags = 0;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsLeft = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemIsLeftAndroidxDatabindingViewDataBindingSafeUnboxItemIsRight = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemIsRightAndroidxDatabindingViewDataBindingSafeUnboxItemIsLeft1 = 0;

        MemberBrandOtherItem item = this.item;

        if ((dirtFlag & 0x3L) != 0) {
            // A null item counts as not left and gets the same margins as a right-side item.
            androidxDatabindingViewDataBindingSafeUnboxItemIsLeft = item != null ? item.isLeft() : false;
            if (dirtFlag != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxItemIsLeft) {
                    dirtFlag |= 0x8L | 0x20L;
                } else {
                    dirtFlag |= 0x4L | 0x10L;
                }
            }
            // Worked values: isLeft true gives start margin 15 and end margin 5, and isLeft false
            // gives start 5 and end 15; the first int local feeds setMarginEnd and the second
            // feeds setMarginStart.
            if (androidxDatabindingViewDataBindingSafeUnboxItemIsLeft) {
                androidxDatabindingViewDataBindingSafeUnboxItemIsLeftAndroidxDatabindingViewDataBindingSafeUnboxItemIsRight = 5;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxItemIsLeftAndroidxDatabindingViewDataBindingSafeUnboxItemIsRight = 15;
            }
            if (androidxDatabindingViewDataBindingSafeUnboxItemIsLeft) {
                androidxDatabindingViewDataBindingSafeUnboxItemIsRightAndroidxDatabindingViewDataBindingSafeUnboxItemIsLeft1 = 15;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxItemIsRightAndroidxDatabindingViewDataBindingSafeUnboxItemIsLeft1 = 5;
            }
        }
        if ((dirtFlag & 0x3L) != 0) {
            ViewBindingAdapter.setMarginStart(this.frameLayout, androidxDatabindingViewDataBindingSafeUnboxItemIsRightAndroidxDatabindingViewDataBindingSafeUnboxItemIsLeft1);
            ViewBindingAdapter.setMarginEnd(this.frameLayout, androidxDatabindingViewDataBindingSafeUnboxItemIsLeftAndroidxDatabindingViewDataBindingSafeUnboxItemIsRight);
        }
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int fieldId) {
        return false;
    }
}
