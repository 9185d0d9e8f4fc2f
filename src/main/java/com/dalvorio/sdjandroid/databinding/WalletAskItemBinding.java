/*
 * Binds a question row layout of three slots: the root, a hint text and a question container.
 * setAsk, reached through setVariable with id 9, only stores the Ask bean. It raises no dirty flag
 * and requests no rebind, and executeBindings writes no view, so the bean does not change what the
 * row shows here. hintText and questionLayout are public for direct access.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.WalletResponBean;

public class WalletAskItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hint0_txt, 1);
        sViewsWithIds.put(R.id.question_lin, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout questionLayout;
    @NonNull
    public final android.widget.TextView hintText;
    // variables
    @Nullable
    private WalletResponBean.DataBean.Ask ask;
    private long mDirtyFlags = -1L;

    public WalletAskItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.hintText = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionLayout = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class ever sets, and executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (9 == variableId) {
            setAsk((WalletResponBean.DataBean.Ask) variable);
        }
        else {
            // Any id other than 9 is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAsk(@Nullable WalletResponBean.DataBean.Ask ask) {
        this.ask = ask;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
