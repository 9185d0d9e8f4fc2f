/*
 * Binds three nullable strings onto three TextViews inside a LinearLayout row. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and pushes only the texts they cover. The mapping is not positional: the first
 * view shows the third text, the second view shows the first text, and the third view shows the
 * second text.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InfoRowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView firstView;
    @NonNull
    private final TextView secondView;
    @NonNull
    private final TextView thirdView;

    @Nullable
    private String firstText;
    @Nullable
    private String secondText;
    @Nullable
    private String thirdText;

    /**
     * The root is index 0 of the four mapped views, and the TextViews follow at 1 to 3.
     * invalidateAll runs last, after every field is assigned, so the first pass covers all views.
     */
    public InfoRowBinding(
            @NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstView = (TextView) bindings[1];
        this.firstView.setTag(null);
        this.secondView = (TextView) bindings[2];
        this.secondView.setTag(null);
        this.thirdView = (TextView) bindings[3];
        this.thirdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 first text, 0x2 second text, 0x4 third text, 0x8 full invalidation. Every read and
     * write takes this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (0x9, 0xc, 0xa) includes 0x8, so this one bit
            // rebinds all three views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false.
        if (148 == variableId) {
            setFirstText((String) variable);
        } else if (136 == variableId) {
            setSecondText((String) variable);
        } else if (96 == variableId) {
            setThirdText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFirstText(@Nullable String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            // Bit 0x1 is covered only by mask 0x9, so this change rebinds just the second view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setSecondText(@Nullable String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public void setThirdText(@Nullable String thirdText) {
        this.thirdText = thirdText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // sets a fresh bit and requests another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mFirstText = firstText;
        java.lang.String mSecondText = secondText;
        java.lang.String mThirdText = thirdText;
        boolean firstEmpty = false;
        boolean thirdEmpty = false;
        java.lang.String thirdTextOrDefault = null;

        // Mask 0x9 means the first text changed or the whole binding was invalidated; 0xc is the
        // same test for the third text.
        if ((dirtyFlags & 0x9L) != 0) {
            firstEmpty = (mFirstText == null);
            if (firstEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            thirdEmpty = (mThirdText == null);
            if (thirdEmpty) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }

        // a missing first text shows as empty, a missing third text as "--"
        if ((dirtyFlags & 0x9L) != 0) {
            if (firstEmpty) {
                mFirstText = "";
            }
        } else {
            // When the first text is not being rebound, its local is discarded and the second view
            // is left alone.
            mFirstText = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: after setThirdText(null) the bits are 0x4. 0x4 & 0xc is nonzero, so the
            // first view shows "--". Both 0x4 & 0x9 and 0x4 & 0xa are zero, so the other two views
            // keep their text.
            thirdTextOrDefault = thirdEmpty ? "--" : mThirdText;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstView, thirdTextOrDefault);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondView, mFirstText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdView, mSecondText);
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // The superclass was given a count of 0 observed fields, so there is no field change to
        // handle.
        return false;
    }
}
