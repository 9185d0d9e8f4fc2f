/*
 * Fills one list row from a nullable ListData entry, writing its time_desc into timeTxt; the info
 * text, image and number text are only exposed as fields for callers to fill. setListData or
 * invalidateAll set a bit in mDirtyFlags and request a rebind. Later, executeBindings takes those
 * bits under the lock, clears them, and rewrites the time text if either bit was set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ChickInfoResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class ChickInfoItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the three views with no bound value are looked up by id, at slots 2 to 4; timeTxt at
     * slot 1 is found through its binding tag, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info_txt, 2);
        sViewsWithIds.put(R.id.ji_img, 3);
        sViewsWithIds.put(R.id.number_txt, 4);
    }
    // views
    @NonNull
    public final TextView infoTxt;
    @NonNull
    public final ImageView jiImg;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final CustomTextView numberTxt;
    @NonNull
    public final TextView timeTxt;
    // variables
    @Nullable
    private ChickInfoResponseBean.DataBean.ListData listData;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ChickInfoItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.infoTxt = (TextView) bindings[2];
        this.jiImg = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberTxt = (CustomTextView) bindings[4];
        // timeTxt carries a bound expression, so its binding tag is cleared once the view has been
        // captured.
        this.timeTxt = (TextView) bindings[1];
        this.timeTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * Id 63 goes to setListData through an unchecked cast, so a value of another type throws
     * ClassCastException; any other id returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setListData((ChickInfoResponseBean.DataBean.ListData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the row, sets bit 0x1, notifies listeners of property 63 and asks for a rebind; the
     * text changes only when executeBindings runs.
     */
    public void setListData(@Nullable ChickInfoResponseBean.DataBean.ListData ListData) {
        this.listData = ListData;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Sets the flags to 0x2 alone, replacing any pending bits; the 0x3 mask in executeBindings
     * still matches, so the time text is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every step below works on the same row even if setListData is
        // called during the rebind.
        final com.dalvorio.sdjandroid.model.responbean.ChickInfoResponseBean.DataBean.ListData listData = this.listData;
        java.lang.String listDataTimeDesc = null;

        // Mask 0x3 covers the row bit and the invalidate bit; for example, after only setListData
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no row, listDataTimeDesc stays null and the time text is set from null.
                if (listData != null) {
                    // read listData.time_desc
                    listDataTimeDesc = listData.time_desc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTxt, listDataTimeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listData
        flag 1 (0x2L): null
    flag mapping end*/
}
