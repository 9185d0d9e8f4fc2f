/*
 * Binds a refreshable list layout that has a title and a subtitle text. setTitleText and
 * setSubtitleText store their string, OR in bit 0x1 or 0x2, notify property listeners with ids 95
 * or 142 and request a rebind; setVariable routes those same ids to them. invalidateAll sets bit
 * 0x4. executeBindings tests each text view against its own bit plus 0x4, so changing one string
 * rewrites only its own view, while a full invalidate rewrites both.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RefreshListBinding4 extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with id title_layout is slot 3, which the constructor casts to
        // SmartRefreshLayout and stores as refreshLayout.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.title_layout, 3);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout container;
    /**
     * Slot 2; it shows titleText.
     */
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * Slot 1; it shows subtitleText.
     */
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private java.lang.String titleText;
    @Nullable
    private java.lang.String subtitleText;

    public RefreshListBinding4(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 2 are the tagged views, and 3 and 4 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        // Only 95 and 142 are accepted. Any other id returns false, so the caller knows the value
        // went nowhere.
        if (95 == variableId) {
            // The cast throws ClassCastException if the value for this id is not a String.
            setTitleText((java.lang.String) variable);
        }
        else if (142 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable java.lang.String titleText) {
        // The field is written before the bit is set, so any pass that sees the bit also sees the
        // new value.
        this.titleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 95 changed before the rebind is requested.
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setSubtitleText(@Nullable java.lang.String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are taken. A setter that lands in between leaves its bit
        // set again, so that view is rewritten on the next pass.
        java.lang.String titleText = this.titleText;
        java.lang.String subtitleText = this.subtitleText;
        // 0x6 combines subtitle bit 0x2 with full bit 0x4. For example, flags of 0x1 (only the
        // title changed) give 0x1 & 0x6 = 0, so the subtitle view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        // 0x5 combines title bit 0x1 with full bit 0x4. For example, flags of 0x4 after
        // invalidateAll give 0x4, so the title is written.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): subtitleText
        flag 2 (0x4L): null
    flag mapping end*/
}
