/*
 * Binds one group-trend entry to a row with an avatar and a time label. setListData, reached
 * directly or through setVariable with id 63, stores the entry, sets bit 0x1 and requests a
 * rebind. executeBindings then reads avatar and time_desc and updates both views when bit 0x1 or
 * the refresh bit 0x2 is set. The content text view is located by id and exposed to callers, but
 * it takes no value from the entry here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.view.View;

public class GroupTrendsItemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 holds the view found by this id; it has no binding tag, so the constructor clears
        // none.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.content_txt, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView avatar;
    @android.support.annotation.NonNull
    public final android.widget.TextView contentText;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.Nullable
    private com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp.DataBean.ListData mListData;
    @android.support.annotation.NonNull
    public final android.widget.TextView timeText;

    public GroupTrendsItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Found by id and given no binding expression, so it is neither tag-cleared nor updated by
        // executeBindings.
        this.contentText = (android.widget.TextView) bindings[3];
        this.avatar = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[1];
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so a refresh updates both views even when no entry has
                // been set.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is handled; anything else returns false.
        if (63 == variableId) {
            setListData((com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp.DataBean.ListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a concurrent setListData sets its bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listDataAvatar = null;
        java.lang.String listDataTimeDesc = null;
        com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp.DataBean.ListData listData = mListData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without an entry, both the image URL and the time text are passed as null.
                if (listData != null) {
                    // read listData.avatar
                    listDataAvatar = listData.avatar;
                    // read listData.time_desc
                    listDataTimeDesc = listData.time_desc;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.avatar, listDataAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, listDataTimeDesc);
        }
    }

    public void setListData(@android.support.annotation.Nullable com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp.DataBean.ListData ListData) {

        // Written outside the lock; only the dirty bit update is synchronized.
        mListData = ListData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): listData
        flag 1 (0x2L): null
    flag mapping end*/
}
