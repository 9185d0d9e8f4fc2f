/*
 * Holds references to the views of a form layout: a status view, a title bar, a nested scroll
 * view, two edit fields with their labels, a get-code text and a submit text. It binds no
 * variables. setVariable accepts every id without storing anything, and executeBindings only
 * clears the dirty flag that invalidateAll sets to 0x1. The views are exposed as public final
 * fields for direct use.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;

public class VerificationCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are keyed by raw numeric view ids instead of R.id names. The constructor
        // reads statusView from slot 1 and titleBar from slot 2.
        sViewsWithIds.put(2131363239, 1);
        sViewsWithIds.put(2131363363, 2);
        sViewsWithIds.put(R.id.srcollview, 3);
        sViewsWithIds.put(R.id.mobile_txt, 4);
        sViewsWithIds.put(R.id.moble_edt, 5);
        sViewsWithIds.put(R.id.verificationcode_txt, 6);
        sViewsWithIds.put(R.id.code_edt, 7);
        sViewsWithIds.put(R.id.getcode_txt, 8);
        sViewsWithIds.put(R.id.submit_txt, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.EditText codeEdit;
    @NonNull
    public final android.widget.TextView getCodeText;
    @NonNull
    public final android.widget.TextView mobileText;
    @NonNull
    public final android.widget.EditText mobileEdit;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomerNestedScrollView scrollView;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar titleBar;
    @NonNull
    public final android.widget.TextView verificationText;
    private long mDirtyFlags = -1L;

    public VerificationCodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0 and the nine id-mapped views at 1 to 9. Only the root has its
        // tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.codeEdit = (android.widget.EditText) bindings[7];
        this.getCodeText = (android.widget.TextView) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileText = (android.widget.TextView) bindings[4];
        this.mobileEdit = (android.widget.EditText) bindings[5];
        this.scrollView = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[3];
        this.statusView = (android.view.View) bindings[1];
        this.submitText = (android.widget.TextView) bindings[9];
        this.titleBar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[2];
        this.verificationText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is the full-refresh bit; with no variables there are no
                // other flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and ignores the value, so the result does not tell a caller
            // whether the layout uses that variable.
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is written to the views. Taking and clearing the flag only lets
            // hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
