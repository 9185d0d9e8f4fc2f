/*
 * Shows one income record from a ListData on a row. The avatar image, the formatted creation time,
 * nickname, wx_id, note, amount and status name each go into their own view. Only one variable,
 * item, is tracked, so each rebind after setItem or invalidateAll rewrites every view.
 * executeBindings takes and clears the dirty bits under the lock before reading the item.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.responbean.IncomeResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class IncomeItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull public final RoundImageView avatarImage;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final TextView timeText;

    @NonNull
    private final TextView nicknameText;

    @NonNull
    private final TextView wxIdText;

    @NonNull
    private final TextView noteText;

    @NonNull
    private final CustomTextView amountText;

    @NonNull public final TextView statusText;

    // 0x1: item, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    @Nullable private IncomeResponseBean.DataBean.ListData item;

    public IncomeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots, all bound views found through their binding tags (there is no id map); each tag
        // is cleared once its view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, viewIdMap);
        this.avatarImage = (RoundImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.wxIdText = (TextView) bindings[4];
        this.wxIdText.setTag(null);
        this.noteText = (TextView) bindings[5];
        this.noteText.setTag(null);
        this.amountText = (CustomTextView) bindings[7];
        this.amountText.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the mask 0x3, so the first pass after construction writes every
            // view even though no item was set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only id 63, the item, is accepted; other ids return false.
            case 63 :
                setItem((IncomeResponseBean.DataBean.ListData) variable);
                return true;
        }
        return false;
    }

    public void setItem(@Nullable IncomeResponseBean.DataBean.ListData item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncomeResponseBean.DataBean.ListData item = this.item;
        String stringValueOfItemWxId = null;
        String itemWxId = null;
        String itemNickname = null;
        long itemCreateTime = 0;
        String executeItemCreateTime = null;
        String itemNote = null;
        String itemAvatar = null;
        String itemAmount = null;
        String itemStatusName = null;

        // One mask covers both item and invalidate-all; for example, the flags 0x1 left by setItem
        // give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, create_time stays 0 and every string stays null.
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.nickname;
                    // read item.wx_id
                    itemWxId = item.wx_id;
                    // read item.status_name
                    itemStatusName = item.status_name;
                    // read item.note
                    itemNote = item.note;
                    // read item.avatar
                    itemAvatar = item.avatar;
                    // read item.create_time
                    itemCreateTime = item.create_time;
                    // read item.amount
                    itemAmount = item.amount;
                }


                // read ("") + (item.wx_id)
                stringValueOfItemWxId = ("") + (itemWxId);


                // read StringUtils.convertTime(item.create_time)
                executeItemCreateTime = StringUtils.formatTime(itemCreateTime);
        }
        // The time comes from StringUtils.formatTime even for a null item, where it is given 0.
        // wx_id goes through string concatenation, so a null wx_id shows as "null", while a null
        // nickname or note shows empty.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.avatarImage, itemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, executeItemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, itemNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wxIdText, stringValueOfItemWxId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, itemNote);
            // amountText is a CustomTextView passed to the TextView adapter, so CustomTextView
            // must be a TextView subclass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStatusName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
