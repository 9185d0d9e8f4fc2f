/*
 * Fills a share card from one ShareInfo. The avatar and QR code strings go to loadCornerImage for
 * two image views, and the title and invite code go to two text views. setShareInfo marks bit 0x1
 * and a full invalidation marks 0x2. executeBindings rebinds the four ShareInfo values when either
 * bit is set. It draws the fixed backgrounds of the content frame and header only on a full
 * invalidation. A null ShareInfo makes all four bind calls run with null values.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.ShareInfo;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import tech.linjiang.android.drawable.Drawables;

public class ShareCardBinding3 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    public final TextView inviteCodeText;

    /**
     * Holds the last value given to setShareInfo. It is read only inside executeBindings, after
     * the dirty bits have been taken.
     */
    @Nullable
    private ShareInfo shareInfo;

    /**
     * Indices: 0 root frame, 1 header, 2 avatar, 3 title, 4 invite code, 5 content frame, 6 QR
     * code. All seven come from mapBindings with no id lookup. invalidateAll runs last, so the
     * first pass also draws both backgrounds.
     */
    public ShareCardBinding3(
            @NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarImage = (CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.qrCodeImage = (ImageView) bindings[6];
        this.qrCodeImage.setTag(null);
        this.contentFrame = (FrameLayout) bindings[5];
        this.contentFrame.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.inviteCodeText = (TextView) bindings[4];
        this.inviteCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 means shareInfo changed and 0x2 means full invalidation. The constructor's
     * invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 still rebinds the ShareInfo values, because their mask 0x3 includes
            // it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 63 is the one setShareInfo reports through notifyPropertyChanged. Any other id
        // returns false, and an object that is not a ShareInfo fails the cast.
        if (63 == variableId) {
            setShareInfo((ShareInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShareInfo(@Nullable ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
        synchronized (this) {
            // Bit 0x1 alone refreshes the texts and images but not the backgrounds, which test 0x2
            // only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qrCodeImageShareInfoQr_code = null;
        java.lang.String titleTextShareInfoTitle = null;
        java.lang.String shareInfoAvatarString = null;
        java.lang.String inviteCodeTextShareInfoCmccInviteCode = null;
        // The field is read once, so all four getters below use the same object even if
        // setShareInfo runs meanwhile.
        com.dalvorio.sdjandroid.module.card.data.ShareInfo shareInfo = this.shareInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null ShareInfo the four locals stay null, and the bind calls below still run
            // and pass those nulls on.
            if (shareInfo != null) {
                // read shareInfo.qr_code
                qrCodeImageShareInfoQr_code = shareInfo.getQr_code();
                // read shareInfo.title
                titleTextShareInfoTitle = shareInfo.getTitle();
                // read shareInfo.avatar
                shareInfoAvatarString = shareInfo.getAvatar();
                // read shareInfo.cmccInviteCode
                inviteCodeTextShareInfoCmccInviteCode = shareInfo.getCmccInviteCode();
            }
        }
        // Example: setShareInfo(info) leaves 0x1. 0x1 & 0x3 is nonzero, so both images and both
        // texts rebind. 0x1 & 0x2 is zero, so neither setViewBackground call runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both images go through the same loadCornerImage call with 0f and a null corner type
            // and Integer; only the view and the string differ.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.avatarImage, shareInfoAvatarString, 0f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.qrCodeImage, qrCodeImageShareInfoQr_code, 0f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextShareInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeText, inviteCodeTextShareInfoCmccInviteCode);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // These typed null locals let each null argument of setViewBackground carry its
            // Integer, Float or Drawable parameter type.
            Integer nullInteger = null;
            Float nullFloat = null;
            Drawable nullDrawable = null;

            // draws the backgrounds of the content frame and the header
            Drawables.setViewBackground(this.contentFrame,
                    0, getColorFromResource(this.contentFrame, R.color.white), 0, nullInteger, 0.0F, 0.0F, 3.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
            // Uses the same argument layout as the content frame call. It has a literal Integer
            // instead of a color resource, and 10.0F instead of 3.0F in the matching slot. In both
            // calls the other six argument groups and all seven drawables are zero or null.
            Drawables.setViewBackground(this.headerLayout,
                    0, Integer.valueOf(234881023), 0, nullInteger, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                    nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // The superclass was given a field count of 0, so nothing is observed and no field change
        // is handled.
        return false;
    }
}
