/*
 * Fills a share poster layout from a UserShareResponseBean.DataBean, loading the avatar and QR
 * code images through ImageBindingAdapter.loadImage and putting tips, title and content into three
 * text views. setShareData stores the bean and marks it dirty, and executeBindings then reads all
 * five fields together and writes all five views. The remaining views are exposed only as fields
 * looked up by id, for the caller to wire up. The bean is not registered as an observable, so
 * changing its fields after binding updates nothing until setShareData or invalidateAll runs
 * again.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean;

public class ShareBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 6 to 14 because slots 1 to 5 belong to the five bound views and slot 0 to
        // the root, which makes the 15-slot array built in the constructor.
        viewsWithIds.put(R.id.dimis_img, 6);
        viewsWithIds.put(R.id.share_Img, 7);
        viewsWithIds.put(R.id.poster_re, 8);
        viewsWithIds.put(R.id.group_code_txt, 9);
        viewsWithIds.put(R.id.share_re, 10);
        viewsWithIds.put(R.id.shareto_re, 11);
        viewsWithIds.put(R.id.shareto_txt, 12);
        viewsWithIds.put(R.id.weixinfriends_img, 13);
        viewsWithIds.put(R.id.shareweixincircle_img, 14);
    }
    // views
    @NonNull
    public final android.widget.ImageView dismissImg;
    @NonNull
    public final android.widget.TextView groupCodeTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView avatarImg;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView qrCodeImg;
    @NonNull
    private final android.widget.TextView tipsTxt;
    @NonNull
    public final android.widget.TextView titleTxt;
    @NonNull
    public final LinearLayout posterLayout;
    @NonNull
    public final RelativeLayout shareImgLayout;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final RelativeLayout shareToLayout;
    @NonNull
    public final android.widget.TextView shareToTxt;
    @NonNull
    public final android.widget.ImageView circleImg;
    @NonNull
    public final android.widget.TextView contentTxt;
    @NonNull
    public final android.widget.ImageView friendsImg;
    @Nullable
    private  UserShareResponseBean.DataBean shareData;

    public ShareBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots are reserved, so onFieldChange has nothing to route and always
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.dismissImg = (android.widget.ImageView) bindings[6];
        this.groupCodeTxt = (android.widget.TextView) bindings[9];
        this.avatarImg = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[1];
        this.avatarImg.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrCodeImg = (android.widget.ImageView) bindings[4];
        this.qrCodeImg.setTag(null);
        this.tipsTxt = (android.widget.TextView) bindings[5];
        this.tipsTxt.setTag(null);
        this.titleTxt = (android.widget.TextView) bindings[2];
        this.titleTxt.setTag(null);
        this.posterLayout = (LinearLayout) bindings[8];
        this.shareImgLayout = (RelativeLayout) bindings[7];
        this.shareLayout = (RelativeLayout) bindings[10];
        this.shareToLayout = (RelativeLayout) bindings[11];
        this.shareToTxt = (android.widget.TextView) bindings[12];
        this.circleImg = (android.widget.ImageView) bindings[14];
        this.contentTxt = (android.widget.TextView) bindings[3];
        this.contentTxt.setTag(null);
        this.friendsImg = (android.widget.ImageView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit; together with the bean bit 0x1 it forms the
                // single 0x3 mask used in executeBindings.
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
        // Id 31 is the only accepted variable; a value of another type fails the cast with a
        // ClassCastException before anything is stored.
        if (31 == variableId) {
            setShareData((UserShareResponseBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareData(@Nullable UserShareResponseBean.DataBean ShareData) {
        // Unlike setConsign, no updateRegistration call is made, so only assigning a bean through
        // this setter triggers a rebind.
        this.shareData = ShareData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
        // localize variables for thread safety
        java.lang.String shareDataContent = null;
        java.lang.String shareDataAvatar = null;
        java.lang.String shareDataQrCode = null;
        java.lang.String shareDataTips = null;
        com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean.DataBean shareData = this.shareData;
        java.lang.String shareDataTitle = null;

        // Both bits share one mask, so a new bean and invalidateAll lead to the same full refresh;
        // there is no update per field.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all five strings null, and both images and all three texts
                // are then set from null values.
                if (shareData != null) {
                    // read shareData.content
                    shareDataContent = shareData.content;
                    // read shareData.avatar
                    shareDataAvatar = shareData.avatar;
                    // read shareData.qr_code
                    shareDataQrCode = shareData.qr_code;
                    // read shareData.tips
                    shareDataTips = shareData.tips;
                    // read shareData.title
                    shareDataTitle = shareData.title;
                }
        }
        // The reads and the writes sit under the same mask, so every field read above is written
        // to its view in this same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.avatarImg, shareDataAvatar);
            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.qrCodeImg, shareDataQrCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTxt, shareDataTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, shareDataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTxt, shareDataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareData
        flag 1 (0x2L): null
    flag mapping end*/
}
