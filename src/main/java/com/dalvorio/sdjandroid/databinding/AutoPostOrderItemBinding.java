/*
 * Binds a list-row layout of seven view slots to public fields for an image, a goods name and four
 * text labels, two of which are CustomTextView. The constructor maps the views once, tags the root
 * and calls invalidateAll, which sets the dirty flag and requests a rebind. setVariable routes
 * variable id 150 to setDataBean, which only stores the bean. executeBindings reads and clears the
 * flags without writing any view, so no view content comes from the bean here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.AutoPostOrderResponseBean;

public class AutoPostOrderItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.goodsname_txt, 2);
        sViewsWithIds.put(R.id.getgu_txt, 3);
        sViewsWithIds.put(R.id.gusum_txt, 4);
        sViewsWithIds.put(R.id.getegg_txt, 5);
        sViewsWithIds.put(R.id.eggsum_txt, 6);
    }
    // views
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView eggSumText;
    @NonNull
    public final android.widget.TextView getEggText;
    @NonNull
    public final android.widget.TextView getGuText;
    @NonNull
    public final android.widget.TextView goodsNameText;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView guSumText;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView imageView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private AutoPostOrderResponseBean.Data.DataBean dataBean;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public AutoPostOrderItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six id-mapped views. Each cast below must match the
        // view type at that slot, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.eggSumText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[6];
        this.getEggText = (android.widget.TextView) bindings[5];
        this.getGuText = (android.widget.TextView) bindings[3];
        this.goodsNameText = (android.widget.TextView) bindings[2];
        this.guSumText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[4];
        this.imageView = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (150 == variableId) {
            setDataBean((AutoPostOrderResponseBean.Data.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false, so the caller knows this layout has no such variable.
            return variableSet;
    }

    public void setDataBean(@Nullable AutoPostOrderResponseBean.Data.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock makes hasPendingBindings report false once this
            // pass has taken them.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
