/*
 * Binds a nullable PubDataRsp onto a form layout: the content EditText gets its maximum length,
 * three notice TextViews get the notice strings, and a counter TextView gets a text built from
 * contentMaxLength. setPubData and invalidateAll each set a bit in mDirtyFlags and call
 * requestRebind. executeBindings then takes and clears those bits under the object's lock, and it
 * writes to the views only when bit 0x1 or 0x2 was set. The views reached through sViewsWithIds
 * are exposed as fields but never written during binding.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.circle.data.PubDataRsp;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class PubDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id fill slots 6 to 11 of the bindings array. Slots 0 to 5 hold
        // the root and the tagged views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.submit_text, 8);
        sViewsWithIds.put(R.id.header_text, 9);
        sViewsWithIds.put(R.id.hint_text, 10);
        sViewsWithIds.put(R.id.amount_hint_text, 11);
    }
    @NonNull
    public final EditText contentEdit;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView descNoticeText;
    @NonNull
    private final TextView amountNoticeText;
    @NonNull
    private final TextView verifyNoticeText;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView maxLengthText;
    @NonNull
    public final TextView amountHintText;
    @Nullable
    private PubDataRsp pubData;
    /**
     * Bit 0x1 marks a new pubData and 0x2 a full invalidation. Within one pass, 0x8 or 0x4 record
     * whether contentMaxLength was null. The constructor's invalidateAll replaces this initial
     * all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public PubDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 12 sizes the array for slots 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.contentEdit = (EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descNoticeText = (TextView) bindings[3];
        this.descNoticeText.setTag(null);
        this.amountNoticeText = (TextView) bindings[4];
        this.amountNoticeText.setTag(null);
        this.verifyNoticeText = (TextView) bindings[5];
        this.verifyNoticeText.setTag(null);
        this.titleBar = (CenteredTitleBar) bindings[6];
        this.headerText = (TextView) bindings[9];
        this.hintText = (TextView) bindings[10];
        this.titleText = (TextView) bindings[7];
        this.submitText = (TextView) bindings[8];
        this.maxLengthText = (TextView) bindings[2];
        this.maxLengthText.setTag(null);
        this.amountHintText = (TextView) bindings[11];
        setRootTag(root);
        // Forces a first pass, so the views are filled even if setPubData is never called. With
        // pubData null, the notices become null and the max length 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is folded into 0x2; the 0x3
                // checks in executeBindings treat both bits the same.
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
        // Only variable id 30 is handled. The cast throws ClassCastException if the value is not a
        // PubDataRsp, and any other id returns false without touching state.
        if (30 == variableId) {
            setPubData((PubDataRsp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPubData(@Nullable PubDataRsp PubData) {
        this.pubData = PubData;
        synchronized(this) {
            // The OR keeps any pending 0x2. The lock pairs with the snapshot in executeBindings,
            // so a bit set during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public PubDataRsp getPubData() {
        return pubData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means changes made after this point
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pubDataMaxLenght = 0;
        java.lang.String encryptDecryptStore0ContentMaxLength = null;
        java.lang.String wordCountText = null;
        java.lang.String pubDataVerifyNotice = null;
        java.lang.String pubDataDescNotice = null;
        boolean pubDataContentMaxLengthEmpty = false;
        java.lang.String pubDataContentMaxLength = null;
        java.lang.String pubDataAmountNotice = null;
        com.dalvorio.sdjandroid.module.circle.data.PubDataRsp pubData = this.pubData;

        if ((dirtyFlags & 0x3L) != 0) {
            // With pubData null, every string stays null and pubDataMaxLenght stays 0.
            if(pubData != null) {
                // read pubData.contentMaxLength
                pubDataContentMaxLength = pubData.getContentMaxLength();
                // read pubData.descNotice
                pubDataDescNotice = pubData.getDescNotice();
                // read pubData.amountNotice
                pubDataAmountNotice = pubData.getAmountNotice();
                // read pubData.verifyNotice
                pubDataVerifyNotice = pubData.getVerifyNotice();
                // read pubData.maxLenght
                pubDataMaxLenght = pubData.getMaxLenght();
            }

                // read pubData.contentMaxLength == null
                pubDataContentMaxLengthEmpty = (pubDataContentMaxLength) == (null);

            // Records which branch the null check took: 0x8 for null, 0x4 otherwise.
            if((dirtyFlags & 0x3L)!= 0) {
                if(pubDataContentMaxLengthEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read pubData.contentMaxLength == null ? "--" : pubData.contentMaxLength
                encryptDecryptStore0ContentMaxLength = pubDataContentMaxLengthEmpty ? "--" : pubDataContentMaxLength;
                // Example: contentMaxLength "200" gives "0/200" followed by the suffix character;
                // null gives "0/--" with the same suffix.
                wordCountText = ("0/" + encryptDecryptStore0ContentMaxLength) + "\u5b57";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every target is written in the same pass, so a null pubData replaces earlier notice
            // text with null instead of leaving it.
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.contentEdit, pubDataMaxLenght);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descNoticeText, pubDataDescNotice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountNoticeText, pubDataAmountNotice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyNoticeText, pubDataVerifyNotice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maxLengthText, wordCountText);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
