/*
 * Binds a published post to a card showing its type, amounts, praise, time, status, description,
 * timestamp and look/invite counts. Each setter stores the item or listener, ORs bit 0x1 or 0x2
 * and requests a rebind, and invalidateAll sets 0x4. executeBindings reads the item's getters and
 * asks PubItemUtil for the status text and verified flag. It then derives visibility, enabled and
 * selected states from pubState and pushes everything to the views. The listener is put on the
 * card root last.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.circle.data.PubItemUtil;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class PublishedItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // lyt_extra is found by id at index 14 and exposed as bottomLayout; its tag is left alone.
        sViewsWithIds.put(R.id.lyt_extra, 14);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout cardLayout;
    @NonNull
    private final android.widget.TextView typeText;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView praiseAmountText;
    @NonNull
    public final android.widget.LinearLayout tagLayout;
    @NonNull
    private final android.widget.LinearLayout extraLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final android.widget.FrameLayout extraFrame;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.TextView tsText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView praiseText;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.circle.data.PublishedItem publishedItem;
    @Nullable
    private android.view.View.OnClickListener clickListener;

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x4.
     */
    private long dirtyFlags = -1;

    public PublishedItemBinding(@NonNull
                                android.databinding.DataBindingComponent bindingComponent, @NonNull
                                        View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots, index 0 being the card root; the casts below must match the layout's view
        // at each index.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cardLayout = (android.widget.FrameLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.typeText = (android.widget.TextView) bindings[1];
        this.typeText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[10];
        this.amountText.setTag(null);
        this.praiseAmountText = (android.widget.TextView) bindings[11];
        this.praiseAmountText.setTag(null);
        this.tagLayout = (android.widget.LinearLayout) bindings[7];
        this.tagLayout.setTag(null);
        this.extraLayout = (android.widget.LinearLayout) bindings[12];
        this.extraLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[14];
        this.extraFrame = (android.widget.FrameLayout) bindings[13];
        this.extraFrame.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.descText = (android.widget.TextView) bindings[4];
        this.descText.setTag(null);
        this.tsText = (android.widget.TextView) bindings[5];
        this.tsText.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.countText = (android.widget.TextView) bindings[8];
        this.countText.setTag(null);
        this.praiseText = (android.widget.TextView) bindings[9];
        this.praiseText.setTag(null);
        setRootTag(root);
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
        // Id 63 sets the published item and 97 the listener; any other id returns false and stores
        // nothing.
        if (63 == variableId) {
            setPublishedItem((com.dalvorio.sdjandroid.module.circle.data.PublishedItem) variable);
        } else if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPublishedItem(
            @Nullable com.dalvorio.sdjandroid.module.circle.data.PublishedItem publishedItem) {
        this.publishedItem = publishedItem;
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
            // Snapshot and reset share a lock, so bits set by a concurrent setter survive for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.module.circle.data.PublishedItem publishedItem = this.publishedItem;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int publishedItemPubState = 0;
        java.lang.String publishedItemTime = null;
        java.lang.String publishedItemBeLookCount = null;
        java.lang.String publishedItemDesc = null;
        java.lang.String publishedItemPayAmount = null;
        java.lang.String publishedItemPubTypeDesc = null;
        java.lang.String publishedItemTs = null;
        java.lang.String publishedItemInviteCount = null;
        java.lang.String publishedItemPraiseAmount = null;
        java.lang.String publishedItemPraiseNum = null;
        java.lang.String publishedItemStatusText = null;
        java.lang.String publishedItemPraiseAmountWithPlus = null;
        java.lang.String publishedItemLookAndInviteCount = null;
        boolean publishedItemVerified = false;
        boolean publishedItemPubStateNotEq3 = false;
        boolean publishedItemPubStateEq1 = false;

        // Bit 0x1 or 0x4. A null item leaves pubState 0 and all strings null, yet PubItemUtil
        // still receives the null item itself. For example, praiseAmount "5" gives "+5", and
        // beLookCount "8" with inviteCount "20" gives "8/20".
        if ((dirtyFlags & 0x5L) != 0) {
                if (publishedItem != null) {
                    // read publishedItem.payAmount
                    publishedItemPayAmount = publishedItem.getPayAmount();
                    // read publishedItem.praiseNum
                    publishedItemPraiseNum = publishedItem.getPraiseNum();
                    // read publishedItem.desc
                    publishedItemDesc = publishedItem.getDesc();
                    // read publishedItem.praiseAmount
                    publishedItemPraiseAmount = publishedItem.getPraiseAmount();
                    // read publishedItem.time
                    publishedItemTime = publishedItem.getTime();
                    // read publishedItem.ts
                    publishedItemTs = publishedItem.getTs();
                    // read publishedItem.inviteCount
                    publishedItemInviteCount = publishedItem.getInviteCount();
                    // read publishedItem.pubTypeDesc
                    publishedItemPubTypeDesc = publishedItem.getPubTypeDesc();
                    // read publishedItem.pubState
                    publishedItemPubState = publishedItem.getPubState();
                    // read publishedItem.beLookCount
                    publishedItemBeLookCount = publishedItem.getBeLookCount();
                }
                // read PubItemUtil.statusText(publishedItem)
                publishedItemStatusText = PubItemUtil.statusText(publishedItem);
                // read PubItemUtil.isVerified(publishedItem)
                publishedItemVerified = PubItemUtil.isVerified(publishedItem);
                // read "+" + publishedItem.praiseAmount
                publishedItemPraiseAmountWithPlus = "+" + publishedItemPraiseAmount;
                // read publishedItem.pubState != 3
                publishedItemPubStateNotEq3 = publishedItemPubState != 3;
                // read publishedItem.pubState == 1
                publishedItemPubStateEq1 = publishedItemPubState == 1;
                // read publishedItem.beLookCount + "/"
                java.lang.String publishedItemBeLookCountSlash = publishedItemBeLookCount + "/";
            // State 1 sets 0x10 and 0x40, while any other state sets 0x8 and 0x20; the two
            // booleans below read only 0x20 and 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(publishedItemPubStateEq1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read publishedItem.beLookCount + "/" + publishedItem.inviteCount
                publishedItemLookAndInviteCount = publishedItemBeLookCountSlash + publishedItemInviteCount;
        }
        // state 1 shows everything; otherwise state 3 and state 2 decide separately
        boolean publishedItemPubStateEq1OrEq3 = (dirtyFlags & 0x20L) != 0 && publishedItemPubState == 3;
        // Trace: state 2 sets 0x8, so this is true; state 3 sets 0x20, so the line above is true;
        // state 1 sets neither, so both are false here until forced true below, and any other
        // state leaves both false.
        boolean publishedItemPubStateEq1OrEq2 = (dirtyFlags & 0x8L) != 0 && publishedItemPubState == 2;
        if ((dirtyFlags & 0x5L) != 0) {
                if (publishedItemPubStateEq1) {
                    publishedItemPubStateEq1OrEq2 = true;
                    publishedItemPubStateEq1OrEq3 = true;
                }
        } else {
                // Without a data bit both flags drop to false, but the view updates that read them
                // are skipped then as well.
                publishedItemPubStateEq1OrEq2 = false;
                publishedItemPubStateEq1OrEq3 = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // tagLayout, extraLayout, extraFrame and divider all share this flag, so they are
            // visible for state 1 or 3 and hidden for any other state.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.tagLayout, publishedItemPubStateEq1OrEq3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, publishedItemPubTypeDesc);
            // typeText is enabled and descText selected for every state except 3; a null item
            // (state 0) counts as not 3.
            ViewBindingAdapter.setEnabledState(this.typeText, publishedItemPubStateNotEq3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, publishedItemPayAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseAmountText, publishedItemPraiseAmountWithPlus);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.extraLayout, publishedItemPubStateEq1OrEq3);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.extraFrame, publishedItemPubStateEq1OrEq3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, publishedItemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, publishedItemStatusText);
            // The status text is enabled only for state 1 or 2.
            ViewBindingAdapter.setEnabledState(this.statusText, publishedItemPubStateEq1OrEq2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, publishedItemDesc);
            ViewBindingAdapter.setSelectedState(this.descText, publishedItemPubStateNotEq3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tsText, publishedItemTs);
            // The timestamp row is visible only when PubItemUtil.isVerified returns true for the
            // item.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.tsText, publishedItemVerified);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.divider, publishedItemPubStateEq1OrEq3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, publishedItemLookAndInviteCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseText, publishedItemPraiseNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The card root receives the listener on bit 0x2 or 0x4, after any data updates in the
            // same pass.
            this.cardLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
