/*
 * Shows a PopupWithJoinResp.DataBean in a popup layout: the welcome text and quantity, plus the
 * nested header's nickname and avatar. The constructor maps eleven slots, clears the tags of the
 * bound views and schedules a full bind. setDataBean stores the bean, sets a dirty bit and
 * schedules a rebind. executeBindings takes and clears the bits under the object's lock, then
 * reads the bean and then its header, guarding each step with a null check. It passes three
 * strings to text views and the avatar string to ImageBindingAdapter.loadImage.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.PopupWithJoinResp;

public class PopupJoinBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids fill slots 5 to 10; slots 1 to 4 hold the bound views, and the root at 0 is
     * located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_img, 5);
        sViewsWithIds.put(R.id.captain_re, 6);
        sViewsWithIds.put(R.id.captain_txt, 7);
        sViewsWithIds.put(R.id.eggnumber_lin, 8);
        sViewsWithIds.put(R.id.get_now_txt, 9);
        sViewsWithIds.put(R.id.head_re, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout layoutCaptain;
    @NonNull
    public final android.widget.LinearLayout layoutEggNumber;
    @NonNull
    public final android.widget.RelativeLayout layoutHead;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvCaptain;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView tvQuantity;
    @NonNull
    public final android.widget.TextView tvGetNow;
    @NonNull
    private final android.widget.TextView tvNickname;
    @NonNull
    private final android.widget.TextView tvWelcome;
    // variables
    @Nullable
    private PopupWithJoinResp.DataBean mDataBean;
    /**
     * Holds -1L until the constructor's invalidateAll sets 0x2L; 0x1L marks a new DataBean.
     */
    private long mDirtyFlags = -1L;

    public PopupJoinBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, 0 to 10. The avatar image at slot 4 is tagged like the text views because
        // it also receives a bound value.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivBg = (android.widget.ImageView) bindings[5];
        this.ivAvatar = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[4];
        this.ivAvatar.setTag(null);
        this.layoutCaptain = (android.widget.LinearLayout) bindings[6];
        this.layoutEggNumber = (android.widget.LinearLayout) bindings[8];
        this.layoutHead = (android.widget.RelativeLayout) bindings[10];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCaptain = (android.widget.TextView) bindings[7];
        this.tvQuantity = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[3];
        this.tvQuantity.setTag(null);
        this.tvGetNow = (android.widget.TextView) bindings[9];
        this.tvNickname = (android.widget.TextView) bindings[1];
        this.tvNickname.setTag(null);
        this.tvWelcome = (android.widget.TextView) bindings[2];
        this.tvWelcome.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can reach all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-invalidation bit, which the 0x3L mask in
                // executeBindings treats like a data change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted and cast to PopupWithJoinResp.DataBean; any other id returns
        // false.
        if (30 == variableId) {
            setDataBean((PopupWithJoinResp.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores before marking dirty, so the scheduled pass sees this bean; several calls before that
     * pass collapse into one bind of the last bean.
     */
    public void setDataBean(@Nullable PopupWithJoinResp.DataBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so changing fields inside the bean has no effect until
     * setDataBean is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a bean set while the pass runs raises a new bit
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeanHeaderAvatar = null;
        java.lang.String dataBeanQuantity = null;
        java.lang.String dataBeanHeaderNickname = null;
        com.dalvorio.sdjandroid.model.responbean.PopupWithJoinResp.DataBean dataBean = mDataBean;
        com.dalvorio.sdjandroid.model.responbean.PopupWithJoinResp.DataBean.Header dataBeanHeader = null;
        java.lang.String dataBeanWelTxt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read directly rather than through getters. If dataBean is null, all
                // three stay null and the header is never read.
                if (dataBean != null) {
                    // read dataBean.header
                    dataBeanHeader = dataBean.header;
                    // read dataBean.wel_txt
                    dataBeanWelTxt = dataBean.wel_txt;
                    // read dataBean.quantity
                    dataBeanQuantity = dataBean.quantity;
                }


                // The header has its own null check. For example, a bean with a null header still
                // gets its welcome text and quantity shown, while the nickname view and loadImage
                // receive null.
                if (dataBeanHeader != null) {
                    // read dataBean.header.avatar
                    dataBeanHeaderAvatar = dataBeanHeader.avatar;
                    // read dataBean.header.nickname
                    dataBeanHeaderNickname = dataBeanHeader.nickname;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, dataBeanQuantity);
            // The avatar string is routed to ImageBindingAdapter.loadImage instead of a text
            // setter; it is null whenever the bean or its header is null.
            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.ivAvatar, dataBeanHeaderAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, dataBeanHeaderNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcome, dataBeanWelTxt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
