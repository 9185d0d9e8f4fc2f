/*
 * Binds the tablayout_title layout, which has a root RelativeLayout, the rightTxt text view, the
 * closeImg image and an XTabLayout. It has no variables, so its only binding work is done when bit
 * 0x1 is set: executeBindings then hands rightTxt and a fixed route to
 * ViewAdapter.adatperLinkRouter. The constructor maps the four views and calls invalidateAll,
 * which sets that bit, so the link is attached on the first pass and again after any later
 * invalidateAll.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class TablayoutTitleBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * closeImg and tablayout are id-only views in slots 2 and 3; slot 0 is the root and slot 1 is
     * rightTxt.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.close_img, 2);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tablayout, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView closeImg;
    @NonNull
    public final android.widget.TextView rightTxt;
    @NonNull
    public final android.widget.RelativeLayout rootRe;
    @NonNull
    public final com.androidkun.xtablayout.XTabLayout tablayout;

    /**
     * Clears the binding tags only on rightTxt and rootRe, the two views read from the bound
     * slots, and then schedules the first bind.
     */
    public TablayoutTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.closeImg = (android.widget.ImageView) bindings[2];
        this.rightTxt = (android.widget.TextView) bindings[1];
        this.rightTxt.setTag(null);
        this.rootRe = (android.widget.RelativeLayout) bindings[0];
        this.rootRe.setTag(null);
        this.tablayout = (com.androidkun.xtablayout.XTabLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only dirty bit this class sets or tests, so this is the sole trigger for the
     * router link.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flags.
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
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Nothing is observed, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock. The link is set only when bit 0x1 was
     * present, so a pass with no pending bits does nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.rightTxt, "/app/RichTransactionHistoryActivity");
        }
    }

    @NonNull
    public static TablayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given parent and component. The default-component
     * overloads delegate here or to bind.
     */
    @NonNull
    public static TablayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TablayoutTitleBinding>inflate(inflater, R.layout.tablayout_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TablayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TablayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tablayout_title, null, false), bindingComponent);
    }
    @NonNull
    public static TablayoutTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TablayoutTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that includes the found tag unless the view carries exactly
        // the tablayout_title tag string.
        if (!"layout/tablayout_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TablayoutTitleBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
