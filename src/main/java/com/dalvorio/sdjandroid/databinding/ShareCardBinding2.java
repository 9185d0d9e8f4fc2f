/*
 * Binds a share-card layout to one ShareInfo: two image URLs (avatar and QR code), a title and an
 * invite code. setShareInfo stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears the flags under a lock, refreshes the images
 * and texts when either bit is set, and paints two fixed backgrounds with
 * Drawables.setViewBackground only on a full rebind.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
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

public class ShareCardBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found through its binding tag, and none is looked up by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private ShareInfo shareInfo;
    /**
     * Bits: 0x1 means shareInfo changed and 0x2 means full rebind. It starts with all bits set,
     * then the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView qrCode;
    @NonNull
    public final FrameLayout cardLayout;
    @NonNull
    private final FrameLayout bottomLayout;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    public final TextView cmccCodeText;

    public ShareCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one per tagged view, and each view has its tag cleared after the cast.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[2];
        this.avatar.setTag(null);
        this.qrCode = (ImageView) bindings[6];
        this.qrCode.setTag(null);
        this.cardLayout = (FrameLayout) bindings[5];
        this.cardLayout.setTag(null);
        this.bottomLayout = (FrameLayout) bindings[0];
        this.bottomLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.cmccCodeText = (TextView) bindings[4];
        this.cmccCodeText.setTag(null);
        setRootTag(root);
        // The first pass, run for bit 0x2, writes both backgrounds and the still-null ShareInfo
        // values.
        this.invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2. The 0x3 content mask also covers 0x2, so the texts and
     * images are still refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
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
     * Only variable id 63, the id setShareInfo notifies with, is accepted, and any other id
     * returns false. A value that is not a ShareInfo fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            this.setShareInfo((ShareInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passing null or the same object still marks bit 0x1 and schedules a pass that rewrites all
     * four bound views.
     */
    public void setShareInfo(@Nullable ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags under the lock lets a setter that runs mid-pass
        // schedule a new pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShareInfo shareInfo = this.shareInfo;
        // These stay null unless shareInfo is non-null, so a null ShareInfo sends null URLs and
        // null texts to every view.
        String shareInfoCmccInviteCode = null;
        String shareInfoTitle = null;
        String shareInfoQr_code = null;
        String shareInfoAvatar = null;

        // The getters are read only when a content or full rebind is pending and the object
        // exists.
        if ((dirtyFlags & 0x3L) != 0 && shareInfo != null) {
            shareInfoCmccInviteCode = shareInfo.getCmccInviteCode();
            shareInfoTitle = shareInfo.getTitle();
            shareInfoQr_code = shareInfo.getQr_code();
            shareInfoAvatar = shareInfo.getAvatar();
        }

        // Both images go through loadCornerImage with a zero float and null for the last two
        // arguments, the same call shape GoodsDetailBinding uses for goodsImage.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.avatar, shareInfoAvatar, 0.0f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.qrCode, shareInfoQr_code, 0.0f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shareInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cmccCodeText, shareInfoCmccInviteCode);
        }
        // static backgrounds, applied once on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // cardLayout gets the colour resolved from R.color.white and 5.0f in the first
            // parameter group. Every other group holds only zeros, nulls and null drawables, so
            // neither background depends on bound data and both can be set once.
            Drawables.setViewBackground(this.cardLayout,
                    0, getColorFromResource(this.cardLayout, R.color.white), 0, (Integer) null, 0.0f, 0.0f, 5.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    0, (Integer) null, 0, (Integer) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    0, (Integer) null, 0, (Integer) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    0, (Integer) null, 0, (Integer) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    0, (Integer) null, 0, (Integer) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    0, (Integer) null, 0, (Integer) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    0, (Integer) null, 0, (Integer) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            // Same call as above, but with a literal colour int and 15.0f where cardLayout has the
            // resource colour and 5.0f. The groups repeat identical types, so an argument shifted
            // by one position still compiles; keep the order matched to setViewBackground's
            // parameter list.
            Drawables.setViewBackground(this.footerLayout,
                    0, 234881023, 0, (Integer) null, 0.0f, 0.0f, 15.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    0, (Integer) null, 0, (Integer) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    0, (Integer) null, 0, (Integer) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    0, (Integer) null, 0, (Integer) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    0, (Integer) null, 0, (Integer) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    0, (Integer) null, 0, (Integer) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    0, (Integer) null, 0, (Integer) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
    }

    /**
     * The constructor passes 0 observable fields to super, so no field change ever arrives here,
     * and false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
