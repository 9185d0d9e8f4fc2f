/*
 * Holds direct references to the seven child views of a bank card form (a background view, a title
 * bar, a scroll view, three text inputs and a submit text) so callers can reach them after
 * inflation. The constructor has mapBindings walk the inflated hierarchy into an eight-slot array,
 * with slot 0 as the root, and then marks everything dirty. No values are bound into these views,
 * so a rebind only takes and clears the dirty flag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class BankCardFormBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to the slot that mapBindings fills with that view; slots run 1 to 7,
     * and slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.srcollview, 3);
        sViewsWithIds.put(R.id.realname_edt, 4);
        sViewsWithIds.put(R.id.carno_edt, 5);
        sViewsWithIds.put(R.id.bank_name_edt, 6);
        sViewsWithIds.put(R.id.submit_txt, 7);
    }
    // views
    @NonNull
    public final EditText bankNameEdt;
    @NonNull
    public final EditText carNoEdt;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText realNameEdt;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final TextView submitTxt;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final View bgView;

    /**
     * The super constructor is given 0 observable fields, so no change notification ever arrives
     * here and none is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BankCardFormBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 8 must be larger than the highest slot in sViewsWithIds (7), or that view
        // would have no place in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bankNameEdt = (EditText) bindings[6];
        this.carNoEdt = (EditText) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.realNameEdt = (EditText) bindings[4];
        this.scrollView = (CustomerNestedScrollView) bindings[3];
        this.bgView = (View) bindings[1];
        this.submitTxt = (TextView) bindings[7];
        this.titleBar = (CenteredTitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock the writers use, so bits set on another thread are seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Overwrites any pending bits with 0x1, the only flag this class has, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Takes and zeroes the flags under the lock, which makes hasPendingBindings return false
     * afterwards; there is nothing further to apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
