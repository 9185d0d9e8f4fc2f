/*
 * Binds a dialog layout to one Integer mode. Mode 1 selects one set of hint, confirm label and
 * title strings and passes true to ViewBindingAdapter.setInvisible for toggleView; any other
 * value, including null, selects the other set and passes false. setMode, or setVariable with id
 * 147, stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and
 * the constructor calls it so the first pass fills every view. executeBindings snapshots and
 * clears the bits under the lock, then updates only the views whose bits are set; the tip text is
 * written only on a full rebind.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class InputDialogBinding extends ViewDataBinding { @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means mode changed and 0x2 means full rebind. The -1 start value is replaced
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView numberTipText;
    @Nullable
    private Integer mode;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.TextView toggleView;
    @NonNull
    public final TextView pokerText;

    static {
        sIncludes = null;
        // Views registered here are found by id and put in the listed fixed slots of the bindings
        // array returned by mapBindings; the remaining views are located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_edit, 6);
        sViewsWithIds.put(R.id.tv_select_poker, 7);
    }

    public InputDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are eight slots: tagged views fill slots 0 to 5, and the id lookups fill the rest.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.inputEdit = (EditText) bindings[2];
        // Clears the binding tag that mapBindings used to find this view. divider and pokerText
        // come from the id table, so their tags are left unchanged.
        this.inputEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberTipText = (android.widget.TextView) bindings[4];
        this.numberTipText.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.titleBar = (CenteredTitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.confirmText = (android.widget.TextView) bindings[5];
        this.confirmText.setTag(null);
        this.toggleView = (android.widget.TextView) bindings[3];
        this.toggleView.setTag(null);
        this.pokerText = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. A pending 0x1 is still covered, because
            // every mask tested in executeBindings includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, that is, from a setter or invalidateAll until the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 147 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (147 == variableId) {
            setMode((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMode(@Nullable Integer mode) {
        this.mode = mode;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // change that arrives mid-bind is kept for the next pass.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear: the work below uses the local copy, so setters called while the
            // views update queue another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mode = this.mode;
        long modeDirty = dirtyFlags & 0x3;
        String titleText = null;
        String inputHint;
        boolean purchaseMode;
        String confirmLabel;
        if (modeDirty != 0) {
            // safeUnbox turns a null mode into 0, so null behaves like any mode other than 1. For
            // example, mode 2 gives purchaseMode false and picks the second string of each pair
            // below.
            purchaseMode = ViewDataBinding.safeUnbox(mode) == 1;
            if (modeDirty != 0) {
                if (purchaseMode) {
                    dirtyFlags |= 0x8;
                    dirtyFlags |= 0x20;
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x4;
                    dirtyFlags |= 0x10;
                    dirtyFlags |= 0x40;
                }
            }
            inputHint = purchaseMode ? "\u8bf7\u8f93\u5165\u6536\u8d2d\u6570\u91cf" : "\u8bf7\u8f93\u5165\u8f6c\u8ba9\u6570\u91cf";
            confirmLabel = purchaseMode ? "\u7acb\u5373\u6536\u8d2d" : "\u7acb\u5373\u8f6c\u8ba9";
            titleText = purchaseMode ? "\u6536\u8d2d\u6251\u514b" : "\u8f6c\u8ba9\u6251\u514b";
        } else {
            purchaseMode = false;
            confirmLabel = null;
            inputHint = null;
        }
        // Runs when the mode changed or on a full rebind. The placeholders from the else branch
        // never reach the views, because this mask is the same one that chose the branch.
        if ((dirtyFlags & 0x3) != 0) {
            this.inputEdit.setHint(inputHint);
            this.titleBar.setTitle(titleText);
            TextViewBindingAdapter.setText(this.confirmText, confirmLabel);
            ViewBindingAdapter.setInvisible(this.toggleView, Boolean.valueOf(purchaseMode));
        }
        // Runs only on a full rebind (bit 0x2). The tip is built from the num_big_orange format
        // resource with three fixed arguments and passed to ViewAdapter.setHtml, so it does not
        // change with mode.
        if ((dirtyFlags & 0x2) != 0) {
            ViewAdapter.setHtml(this.numberTipText,
                    this.numberTipText.getResources()
                    .getString(R.string.num_big_orange, "\u9884\u4f30\u6536\u5165", "0.00", "\u5143"));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

}
