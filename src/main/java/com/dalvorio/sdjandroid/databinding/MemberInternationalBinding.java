/*
 * Shows or hides a left indicator and shifts a right indicator according to whether the bound
 * MemberInternationalItem is on the left, inside a root FrameLayout that no binding writes to.
 * setItem stores the item, sets bit 0x1, notifies id 63 and requests a rebind, and invalidateAll
 * sets bit 0x2. When mask 0x3 matches, executeBindings derives one boolean and two margin values
 * from isLeft and writes all three to the indicator views in the same pass.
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
import com.dalvorio.sdjandroid.module.cmcc.data.MemberInternationalItem;

public class MemberInternationalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final View leftIndicator;
    @NonNull
    private final View rightIndicator;

    // variables
    @Nullable
    private MemberInternationalItem item;

    // others
    private long dirtyFlags = -1L;

    public MemberInternationalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Index 0 is the root frame, 1 the left indicator and 2 the right indicator; setTag(null)
        // clears each view's binding tag once it is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);

        leftIndicator = (View) bindings[1];
        leftIndicator.setTag(null);

        rightIndicator = (View) bindings[2];
        rightIndicator.setTag(null);

        setRootTag(root);
        // Sets bit 0x2 so the first pass applies indicator state even before any item is set.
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
        if (63 == variableId) {
            // Only id 63 is handled; any other id returns false without touching the item.
            setItem((MemberInternationalItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MemberInternationalItem item) {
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
        synchronized (this) {
            dirtFlag = dirtyFlags;
            // Copying and clearing under the lock lets a setItem that runs afterwards re-mark bit
            // 0x1 for another pass.
            dirtyFlags = 0;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsLeft = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsRight1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemIsLeftAndroidxDatabindingViewDataBindingSafeUnboxItemIsRight = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemIsRightAndroidxDatabindingViewDataBindingSafeUnboxItemIsLeft1 = 0;

        MemberInternationalItem item = this.item;

        if ((dirtFlag & 0x3L) != 0) {
            // A null item is treated as isLeft false, the same as a right-side item.
            androidxDatabindingViewDataBindingSafeUnboxItemIsLeft = item != null ? item.isLeft() : false;
            if (dirtFlag != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxItemIsLeft) {
                    dirtFlag |= 0x8L | 0x20L;
                } else {
                    dirtFlag |= 0x4L | 0x10L;
                }
            }
            // Worked values: isLeft true gives the right indicator start margin 20 and end margin
            // 0, and isLeft false gives start 0 and end 20.
            if (androidxDatabindingViewDataBindingSafeUnboxItemIsLeft) {
                androidxDatabindingViewDataBindingSafeUnboxItemIsLeftAndroidxDatabindingViewDataBindingSafeUnboxItemIsRight = 0;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxItemIsLeftAndroidxDatabindingViewDataBindingSafeUnboxItemIsRight = 20;
            }
            if (androidxDatabindingViewDataBindingSafeUnboxItemIsLeft) {
                androidxDatabindingViewDataBindingSafeUnboxItemIsRightAndroidxDatabindingViewDataBindingSafeUnboxItemIsLeft1 = 20;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxItemIsRightAndroidxDatabindingViewDataBindingSafeUnboxItemIsLeft1 = 0;
            }
            // This is the inverse of isLeft and is passed to setGone for the left indicator: true
            // for a right-side or null item, false for a left-side one.
            androidxDatabindingViewDataBindingSafeUnboxItemIsRight1 = !androidxDatabindingViewDataBindingSafeUnboxItemIsLeft;
        }
        if ((dirtFlag & 0x3L) != 0) {
            ViewBindingAdapter.setGone(this.leftIndicator, androidxDatabindingViewDataBindingSafeUnboxItemIsRight1);
            ViewBindingAdapter.setMarginStart(this.rightIndicator, androidxDatabindingViewDataBindingSafeUnboxItemIsRightAndroidxDatabindingViewDataBindingSafeUnboxItemIsLeft1);
            ViewBindingAdapter.setMarginEnd(this.rightIndicator, androidxDatabindingViewDataBindingSafeUnboxItemIsLeftAndroidxDatabindingViewDataBindingSafeUnboxItemIsRight);
        }
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int fieldId) {
        return false;
    }
}
