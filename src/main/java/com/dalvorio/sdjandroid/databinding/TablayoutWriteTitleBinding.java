/*
 * Binds the tablayout_write_title layout, whose views are a root RelativeLayout, the rightTxt text
 * view, the closeImg image and an XTabLayout. With no variables, the single dirty bit 0x1 drives
 * all binding work: when it is set, executeBindings passes rightTxt and a fixed route to
 * ViewAdapter.adatperLinkRouter. Construction maps the four views and then calls invalidateAll, so
 * the first pending pass attaches the link, and it is attached again whenever invalidateAll is
 * called later.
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

public class TablayoutWriteTitleBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-only views closeImg and tablayout take slots 2 and 3, after the root in slot 0 and
     * rightTxt in slot 1.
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
     * Reads the four views from one mapBindings pass over the root. Only rightTxt and rootRe have
     * their tags cleared before invalidateAll schedules the first bind.
     */
    public TablayoutWriteTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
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
     * Sets the flags to 0x1, the only bit executeBindings checks here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from invalidateAll until executeBindings zeroes the flags.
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
     * Keeps no variable and answers true for any id, ignoring the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Always returns false, so no observed field can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then sets the route link on rightTxt only if bit
     * 0x1 was in the copy.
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
    public static TablayoutWriteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the tablayout_write_title resource through DataBindingUtil; the other inflate
     * overloads fill in the default component or go through bind without a parent.
     */
    @NonNull
    public static TablayoutWriteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TablayoutWriteTitleBinding>inflate(inflater, R.layout.tablayout_write_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TablayoutWriteTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TablayoutWriteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tablayout_write_title, null, false), bindingComponent);
    }
    @NonNull
    public static TablayoutWriteTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TablayoutWriteTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that includes the found tag unless the view's tag equals the
        // tablayout_write_title tag string exactly.
        if (!"layout/tablayout_write_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TablayoutWriteTitleBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
