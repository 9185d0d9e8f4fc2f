/*
 * Wraps a layout whose root is a LinearLayout and exposes hintText and questionLayout, found by
 * id, for callers to drive directly. An Ask value can be passed in through setAsk or setVariable
 * with id 9, but executeBindings only clears the dirty bits and writes to no view. The views
 * therefore keep whatever the layout or the caller sets.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.WalletResponBean;

public class QuestionBinding extends ViewDataBinding { @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private WalletResponBean.DataBean.Ask ask;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final LinearLayout questionLayout;


    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to fixed slots 1 and 2 of the three-slot bindings array; slot 0 is the
        // tagged root, and it is the only view whose tag is cleared.
        sViewsWithIds.put(R.id.hint0_txt, 1);
        sViewsWithIds.put(R.id.question_lin, 2);
    }

    public QuestionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.hintText = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionLayout = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets.
            mDirtyFlags = 0x2l;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setAsk((WalletResponBean.DataBean.Ask) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAsk(@Nullable WalletResponBean.DataBean.Ask ask) {
        // Only records the value: this setter sets no dirty bit and requests no rebind.
        this.ask = ask;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is the whole pass, which lets hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
