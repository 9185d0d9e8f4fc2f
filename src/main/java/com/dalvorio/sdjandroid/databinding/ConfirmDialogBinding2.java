/*
 * Binds a confirmation dialog layout to one boolean, showWarning, by way of a dirty-flag cycle.
 * The constructor takes the views from the array that mapBindings returns. setShowWarning, or
 * setVariable with id 58, stores the value and marks it dirty. executeBindings later pushes
 * pending changes into the views. mDirtyFlags is shared state guarded by synchronized(this): bit
 * 0x1 means showWarning changed and bit 0x2 means a full refresh that also applies the two fixed
 * backgrounds. The warning text follows showWarning whenever either bit is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

import tech.linjiang.android.drawable.Drawables;

public class ConfirmDialogBinding2 extends ViewDataBinding {

    /**
     * A null value here means mapBindings has no included layouts to expand into child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id btn_cancel is placed in slot 4 of the bindings array, which is where
        // the constructor reads cancelButton from.
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    private final LinearLayout buttonRow;
    @NonNull
    private final LinearLayout bottomContainer;
    @NonNull
    private final TextView warningText;
    /**
     * Holds the last value given to setShowWarning and starts as false, so the first pass shows
     * the text for the false case.
     */
    @Nullable
    private boolean showWarning;

    /**
     * Reads each view from a fixed slot and resets the tags of the bound views. It then tags the
     * root and calls invalidateAll, so the first pass applies the text and both backgrounds.
     */
    public ConfirmDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero means no observable local fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // The count of 5 must exceed the highest slot read below, which is 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelButton = (TextView) bindings[4];
        this.confirmButton = (TextView) bindings[3];
        // Resets this view's tag to null after mapBindings has used the view. cancelButton is left
        // alone because it was found by id.
        this.confirmButton.setTag(null);
        this.buttonRow = (LinearLayout) bindings[0];
        this.buttonRow.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[1];
        this.bottomContainer.setTag(null);
        this.warningText = (TextView) bindings[2];
        this.warningText.setTag(null);
        setRootTag(root);
        // Without this call nothing would be bound until a setter ran, and the backgrounds would
        // stay unapplied.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending 0x1 bit is dropped. The text is still
     * refreshed because executeBindings tests the combined mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidateAll runs until executeBindings zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 58 is accepted, and any other id returns false without touching state. The cast
     * unboxes the Object, so a null or non-Boolean value throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setShowWarning((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field first, then sets bit 0x1 under the lock and notifies property 58. It
     * schedules a rebind, so the views change only when executeBindings runs.
     */
    public void setShowWarning(boolean showWarning) {
        this.showWarning = showWarning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public boolean getShowWarning() {
        return showWarning;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during binding queues its
     * change for the next pass. The method then works from a local snapshot of showWarning.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showWarningDeleteWarningTextSorryDeleteWarningText = null;
        boolean showWarning = this.showWarning;

        // The 0x3 mask covers both bits. For example, flags of 0x2 alone after invalidateAll still
        // recompute the text from the current showWarning.
        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(showWarning) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // Chooses the first fixed string when showWarning is true and the second when
                    // it is false.
                    showWarningDeleteWarningTextSorryDeleteWarningText = ((showWarning) ? ("请再次确认删除您的账号及数据,请谨慎操作") : ("该操作将会永远删除您的账号及数据，请谨慎操作"));
        }
        // These backgrounds do not depend on showWarning, so they are set only on a full refresh
        // (bit 0x2) and not after each setShowWarning.
        if ((dirtyFlags & 0x2L) != 0) {
                // only the first of the seven state blocks carries values; the rest stay unset
                Drawables.setViewBackground(this.confirmButton,
                        0, Integer.valueOf(-1118475), 0, (Integer) null, (float) 0, (float) 0, (float) 10, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        0, (Integer) null, 0, (Integer) null, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        0, (Integer) null, 0, (Integer) null, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        0, (Integer) null, 0, (Integer) null, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        0, (Integer) null, 0, (Integer) null, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        0, (Integer) null, 0, (Integer) null, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        0, (Integer) null, 0, (Integer) null, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                // Uses the same argument layout as the confirmButton call. The fill color differs:
                // it comes from R.color.white, resolved through this view's resources, instead of
                // a fixed integer.
                Drawables.setViewBackground(this.bottomContainer,
                        0, Integer.valueOf(getColorFromResource(this.bottomContainer, R.color.white)), 0, (Integer) null, (float) 0, (float) 0, (float) 10, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        0, (Integer) null, 0, (Integer) null, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        0, (Integer) null, 0, (Integer) null, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        0, (Integer) null, 0, (Integer) null, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        0, (Integer) null, 0, (Integer) null, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        0, (Integer) null, 0, (Integer) null, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        0, (Integer) null, 0, (Integer) null, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, (float) 0, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                        (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        // Uses the same test as the block that computes the string, so setText always receives the
        // value chosen for this pass.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, showWarningDeleteWarningTextSorryDeleteWarningText);
        }
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showWarning
        flag 1 (0x2L): null
    flag mapping end*/
}
