/*
 * Binds a published post's detail to a header with avatar, nickname, time, a copy button and a
 * comment button. Each setter stores the item or listener, ORs bit 0x1 or 0x2 and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings reads the item, formats the copy text from
 * a string resource, and picks the comment button's label and enabled state from commentLook. It
 * gives one listener to both buttons.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PublishDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // lyt_user is found by id at index 6 and exposed as userLayout; its tag is not cleared.
        sViewsWithIds.put(R.id.lyt_user, 6);
    }

    // views
    @NonNull
    public final android.widget.TextView commentButton;
    @NonNull
    public final android.widget.LinearLayout userLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    private final com.allen.library.CircleImageView avatarView;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView copyWxButton;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.circle.data.PublishDetailItem detailItem;
    @Nullable
    private android.view.View.OnClickListener clickListener;

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x4.
     */
    private long dirtyFlags = -1;

    public PublishDetailBinding(@NonNull
                                android.databinding.DataBindingComponent bindingComponent, @NonNull
                                        View view) {
        super(bindingComponent, view, 0);
        // Seven slots: index 0 is the root, 1 to 5 are the avatar, nickname, copy button, time and
        // comment button, and 6 is the user row.
        final Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.commentButton = (android.widget.TextView) bindings[5];
        this.commentButton.setTag(null);
        this.userLayout = (android.widget.LinearLayout) bindings[6];
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.avatarView = (com.allen.library.CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.copyWxButton = (android.widget.TextView) bindings[3];
        this.copyWxButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
            Object variable) {
        boolean variableSet = true;
        // Id 63 stores the detail item and 97 the listener; other ids return false without storing
        // anything.
        if (63 == variableId) {
            setDetailItem((com.dalvorio.sdjandroid.module.circle.data.PublishDetailItem) variable);
        } else if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailItem(
            @Nullable com.dalvorio.sdjandroid.module.circle.data.PublishDetailItem detailItem) {
        this.detailItem = detailItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable
                                         android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local copy is taken and the field zeroed inside one lock, so a setter racing
            // with this pass only schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int detailItemCommentLook = 0;
        java.lang.String detailItemNickname = null;
        java.lang.String detailItemWxNum = null;
        java.lang.String detailItemTime = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean detailItemCommentLookEq0 = false;
        boolean detailItemCommentLookEq1 = false;
        java.lang.String copyWxButtonResourcesGetStringCopyWxDetailItemWxNum = null;
        com.dalvorio.sdjandroid.module.circle.data.PublishDetailItem detailItem = this.detailItem;
        java.lang.String commentButtonText = null;
        java.lang.String detailItemAvatar = null;

        // Bit 0x1 or 0x4. A null item leaves commentLook at 0 and every string null, so it is
        // treated like an item whose commentLook is 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (detailItem != null) {
                    // read detailItem.commentLook
                    detailItemCommentLook = detailItem.getCommentLook();
                    // read detailItem.nickname
                    detailItemNickname = detailItem.getNickname();
                    // read detailItem.wxNum
                    detailItemWxNum = detailItem.getWxNum();
                    // read detailItem.time
                    detailItemTime = detailItem.getTime();
                    // read detailItem.avatar
                    detailItemAvatar = detailItem.getAvatar();
                }

                // read detailItem.commentLook == 0
                detailItemCommentLookEq0 = (detailItemCommentLook) == (0);
                // The copy_wx resource is formatted with the WeChat number as its argument, looked
                // up through the copy button's own resources.
                copyWxButtonResourcesGetStringCopyWxDetailItemWxNum = copyWxButton.getResources()
                        .getString(R.string.copy_wx, detailItemWxNum);
            // A commentLook of 0 sets 0x40 and any other value sets 0x20; only 0x20 is tested
            // afterwards.
            if((dirtyFlags & 0x5L) != 0) {
                if(detailItemCommentLookEq0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Reached only for a non-zero commentLook: a value of 1 picks the first of two fixed
        // labels, and any other non-zero value, for example 2, picks the second.
        if ((dirtyFlags & 0x20L) != 0) {
                // read detailItem.commentLook == 1
                detailItemCommentLookEq1 = detailItemCommentLook == 1;
            if((dirtyFlags & 0x20L) != 0) {
                if(detailItemCommentLookEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                commentButtonText = detailItemCommentLookEq1 ? "\u5df2\u597d\u8bc4" : "\u5df2\u5dee\u8bc4";
        }
        // For commentLook 0 the third fixed label replaces whatever was chosen. When no data bit
        // is set, the text is reset to null, and the setText below is skipped anyway.
        if ((dirtyFlags & 0x5L) != 0) {
                // not yet commented: offer to comment instead of showing the result
                if (detailItemCommentLookEq0) {
                    commentButtonText = "\u8bc4\u4ef7TA";
                }
        } else {
                commentButtonText = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener serves both buttons, so it must tell them apart by the clicked
            // view.
            this.commentButton.setOnClickListener(clickListener);
            this.copyWxButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter
                    .setText(this.commentButton, commentButtonText);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter
                    .setEnabledState(this.commentButton, detailItemCommentLookEq0);

            // The avatar is loaded with corner radius 0, a null corner type and a null last
            // argument.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters
                    .loadCornerImage(this.avatarView, detailItemAvatar, 0.0F, (RoundedCornersTransformation.CornerType) null, (java.lang.Integer) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, detailItemNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, detailItemTime);
            android.databinding.adapters.TextViewBindingAdapter
                    .setText(this.copyWxButton, copyWxButtonResourcesGetStringCopyWxDetailItemWxNum);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Nothing observable is bound, so field changes are ignored.
        return false;
    }
}
