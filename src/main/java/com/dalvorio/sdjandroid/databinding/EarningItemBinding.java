/*
 * Binds one earnings ranking entry, a ListData, to a row that shows rank, avatar, nickname, role
 * name, a prefixed ID line and an amount. Views with a binding expression are found by binding tag
 * at indices 0 to 6. Four views that only carry ids are registered in sViewsWithIds at indices 7
 * to 10 so that mapBindings can expose them too. setListData marks bit 0x1 and invalidateAll marks
 * bit 0x2. On either bit, executeBindings reads the entry's public fields once, builds two derived
 * strings and writes all six text and image views together.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.model.responbean.EarningRespnseBean;

public class EarningItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array. These views receive no values from
     * the data.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.huangguan_img, 7);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.content_re, 8);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.img, 9);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.bg_touxiang, 10);
    }
    // views
    @NonNull
    private final com.gallavik.btmandroid.core.widget.RoundImageView avatar;
    @NonNull
    private final android.widget.TextView nickname;
    @NonNull
    private final android.widget.TextView roleName;
    @NonNull
    private final android.widget.TextView wechatId;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView amount;
    @NonNull
    public final android.view.View backgroundAvatar;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.ImageView crownIcon;
    @NonNull
    public final android.widget.RelativeLayout imageLayout;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView rank;
    // variables
    @Nullable
    private EarningRespnseBean.DaraBean.ListData listData;

    public EarningItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 11 slots cover the 7 tagged views plus the 4 id-only ones. Passing 0 to super means
        // no observable fields are tracked.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Slots 7 to 10 come from sViewsWithIds, and unlike the tagged views below, their tags are
        // left untouched.
        this.backgroundAvatar = (android.view.View) bindings[10];
        this.contentLayout = (android.widget.RelativeLayout) bindings[8];
        this.crownIcon = (android.widget.ImageView) bindings[7];
        this.imageLayout = (android.widget.RelativeLayout) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[2];
        this.avatar.setTag(null);
        this.nickname = (android.widget.TextView) bindings[3];
        this.nickname.setTag(null);
        this.roleName = (android.widget.TextView) bindings[4];
        this.roleName.setTag(null);
        this.wechatId = (android.widget.TextView) bindings[5];
        this.wechatId.setTag(null);
        this.amount = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[6];
        this.amount.setTag(null);
        this.rank = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[1];
        this.rank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit, which forces a full
                // first bind.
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
            // Id 63 carries the ListData; any other id is rejected with false.
            if (63 == variableId) {
                setListData((EarningRespnseBean.DaraBean.ListData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the entry first, then sets its flag under the lock, then notifies observers of id 63
     * and schedules the rebind.
     */
    public void setListData(@Nullable EarningRespnseBean.DaraBean.ListData listData) {
        this.listData = listData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear means a setter running during this pass is picked up by a later
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.model.responbean.EarningRespnseBean.DaraBean.ListData listData = this.listData;
        int listDataRank = 0;
        java.lang.String listDataWxId = null;
        java.lang.String listDataRoleName = null;
        java.lang.String listDataNickname = null;
        java.lang.String listDataAvatar = null;
        java.lang.String listDataWxIdWechatId = null;
        java.lang.String integerToStringListDataRank = null;
        java.lang.String listDataAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read directly rather than through getters. With a null entry the
                // strings stay null and rank stays 0.
                if (listData != null) {
                    // read listData.role_name
                    listDataRoleName = listData.role_name;
                    // read listData.nickname
                    listDataNickname = listData.nickname;
                    // read listData.wx_id
                    listDataWxId = listData.wx_id;
                    // read listData.avatar
                    listDataAvatar = listData.avatar;
                    // read listData.rank
                    listDataRank = listData.rank;
                    // read listData.amount
                    listDataAmount = listData.amount;
                }


                // read ("微信号 : ") + (listData.wx_id)
                listDataWxIdWechatId = "微信号 : " + listDataWxId;
                // read ("") + (listData.rank)
                integerToStringListDataRank = "" + listDataRank;
        }
        // Both derived strings were built above by concatenation. The ID line is the fixed label
        // "微信号 : " followed by wx_id, so "abc" gives "微信号 : abc", and a null wx_id or entry gives
        // "微信号 : null". Rank 12 becomes "12", and a null entry shows "0".
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes through the app's ImageBindingAdapter.loadImage, even when it is
            // null.
            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.avatar, listDataAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, listDataNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roleName, listDataRoleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wechatId, listDataWxIdWechatId);
            // amount is shown as the raw string from the entry, with no formatting or suffix
            // added.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amount, listDataAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rank, integerToStringListDataRank);
        }
    }

    /**
     * No fields are observed, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listData
        flag 1 (0x2L): null
    flag mapping end*/
}
