/*
 * Binds a row with two text views: the constructor takes the root LinearLayout and both TextViews
 * from the mapped view array, and a single click listener variable is pushed to both text views.
 * The pending work is kept in mDirtyFlags, which is guarded by synchronizing on the binding. Bit 1
 * marks a new listener and bit 2 marks a full rebind. Setters and invalidateAll only raise bits
 * and request a rebind. executeBindings later takes and clears the bits, then applies only the
 * parts they select.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import tech.linjiang.android.drawable.Drawables;

public class ClickableTextBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private View.OnClickListener mClickListener;

    /**
     * Starts with every bit set, so the binding counts as pending from construction. The
     * constructor's invalidateAll then narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;

    public ClickableTextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a three-slot array with no includes and no id table, so views are found from their
        // tags alone. Slot 0 is the root, slot 1 the second text and slot 2 the first text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        firstText = (TextView) bindings[2];
        // Clears the tag that the mapping step read.
        firstText.setTag(null);
        secondText = (TextView) bindings[1];
        secondText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass applies both the listener and the background.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, which drops a pending bit 1. Bit 2 alone
            // still reapplies the listener, because executeBindings tests the mask 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted and any other id returns false. A value of the wrong
        // type for this id fails the cast with ClassCastException.
        if (97 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // A null listener is allowed and is passed through to both text views on the next pass.
        this.mClickListener = ClickListener;

        synchronized (this) {
            // ORs bit 1 so that a pending full rebind (bit 2) is kept.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(97);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step. A setter that runs during this pass
            // raises a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 3 covers both bits: flags are 1 after setClickListener and 2 after invalidateAll.
        // Either way the same listener goes to both texts.
        if ((dirtyFlags & 3) != 0) {
            firstText.setOnClickListener(clickListener);
            secondText.setOnClickListener(clickListener);
        }
        // static background styling, applied on full rebinds only
        if ((dirtyFlags & 2) != 0) {
            Integer noInteger = null;
            Float noFloat = null;
            Drawable noDrawable = null;
            // Every argument is a literal or a typed null, so each full rebind applies an
            // identical background. It is applied to the first text only.
            Drawables.setViewBackground(firstText, 0, noInteger, 0, noInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, Integer.valueOf(-3909), noInteger,
                    Integer.valueOf(-2050175), 6, 0, noFloat, noFloat, 0.0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat,
                    noInteger, noFloat, 0, noInteger, 0, noInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat,
                    noInteger, noFloat, 0, noInteger, 0, noInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat,
                    noInteger, noFloat, 0, noInteger, 0, noInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat,
                    noInteger, noFloat, 0, noInteger, 0, noInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat,
                    noInteger, noFloat, 0, noInteger, 0, noInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat,
                    noInteger, noFloat, 0, noInteger, 0, noInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat,
                    noInteger, noFloat, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

}
