/*
 * Shows one title and value pair from a nullable Link in two text views inside a linear layout.
 * setLink or invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, then rewrites both texts if either bit was set. Both views
 * are public so callers can style them directly.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.data.Link;

public class LinkItemBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because both text views are reached through binding tags; none is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleTxt;
    @NonNull
    public final TextView valueTxt;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.common.data.Link link;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LinkItemBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the title at 1 and the value at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTxt = (TextView) bindings[1];
        this.titleTxt.setTag(null);
        this.valueTxt = (TextView) bindings[2];
        this.valueTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * Id 63 is cast to Link, unchecked, so another type throws ClassCastException; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setLink((com.dalvorio.sdjandroid.common.data.Link) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 63; the texts change on the next executeBindings, not
     * here.
     */
    public void setLink(@Nullable Link Link) {
        this.link = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Replaces any pending bits with 0x2, which the 0x3 mask below still matches.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the title and the value come from the same Link.
        final com.dalvorio.sdjandroid.common.data.Link link = this.link;
        java.lang.String linkValue = null;
        java.lang.String linkTitle = null;

        // Mask 0x3 is the link bit or the invalidate bit; for example, flags 0x1 after setLink
        // give 0x1 & 0x3 = 0x1, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null link, both strings stay null and both views get null text.
                if (link != null) {
                    // read link.value
                    linkValue = link.getValue();
                    // read link.title
                    linkTitle = link.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, linkTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueTxt, linkValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): null
    flag mapping end*/
}
