/*
 * Binds one mentor-list entry to a row layout. The constructor collects the row's views from the
 * inflated tree, and each setter stores a list entry or click listener, marks a dirty bit and
 * schedules a rebind. executeBindings then copies the nickname, role, avatar, earning amount and
 * mentee count into the views, and attaches the listener to the choose text. Bit 0x1 tracks the
 * entry, 0x2 the listener and 0x4 a full refresh from invalidateAll. All three bits live in the
 * shared dirtyFlags field, which is guarded by the object's lock.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.MentorChooseResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class MentorChooseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id tudi lands at index 7 of the bindings array; because it is found by its
        // id and not by a binding tag, the constructor never clears its tag.
        sViewsWithIds.put(R.id.tudi, 7);
    }

    // views
    @NonNull
    public final CustomTextView earningText;
    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView chooseText;
    @NonNull
    private final CustomTextView menteeCountText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView tudiView;
    // variables
    @Nullable
    private MentorChooseResponseBean.DataBean.ListData listData;
    @Nullable
    private android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 alone,
     * so the first pass refreshes both the data views and the listener.
     */
    private long dirtyFlags = -1;

    public MentorChooseBinding(@NonNull
                               android.databinding.DataBindingComponent bindingComponent
            , @NonNull View view) {
        super(bindingComponent, view, 0);
        // mapBindings walks the root once and fills an eight-slot array by index, so each cast
        // below must match the view type at that index in the layout.
        final Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.earningText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[6];
        // Clears the marker tag mapBindings used to find this view.
        this.earningText.setTag(null);
        this.avatarView = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[1];
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.chooseText = (android.widget.TextView) bindings[3];
        this.chooseText.setTag(null);
        this.menteeCountText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[5];
        this.menteeCountText.setTag(null);
        this.roleText = (android.widget.TextView) bindings[4];
        this.roleText.setTag(null);
        this.tudiView = (android.widget.TextView) bindings[7];
        setRootTag(view);
        // Queues the first executeBindings so the views reflect the current variables, which are
        // still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x4 alone passes both the 0x5 test for data and the 0x6
            // test for the listener in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including one left by a setter whose rebind has not run yet.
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
        // Variable id 63 goes to the list entry and 97 to the listener; any other id returns false
        // so the caller knows this layout does not take it. For example, setVariable(97, listener)
        // stores the listener and returns true.
        if (63 == variableId) {
            setListData((com.dalvorio.sdjandroid.model.responbean.MentorChooseResponseBean.DataBean.ListData) variable);
        } else if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListData(
            @Nullable MentorChooseResponseBean.DataBean.ListData listData) {
        // The field is written before the bit is set, so the pass triggered by the bit reads the
        // new entry.
        this.listData = listData;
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
            // Snapshot and clear happen under the same lock, so a setter that runs mid-pass sets a
            // fresh bit and schedules another pass instead of having its bit wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.model.responbean.MentorChooseResponseBean.DataBean.ListData listData = this.listData;
        java.lang.String listDataRoleName = null;
        java.lang.String listDataNickname = null;
        java.lang.String listDataEarningAmount = null;
        java.lang.String listDataAvatar = null;
        int listDataMenteeQty = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String listDataMenteeQtyText = null;

        // Runs when the entry changed (0x1) or on a full refresh (0x4). For example, mentee_qty 12
        // becomes the text "12", while a null entry leaves every string null and the count text
        // "0".
        if ((dirtyFlags & 0x5L) != 0) {
                if (listData != null) {
                    // read listData.role_name
                    listDataRoleName = listData.role_name;
                    // read listData.nickname
                    listDataNickname = listData.nickname;
                    // read listData.avatar
                    listDataAvatar = listData.avatar;
                    // read listData.mentee_qty
                    listDataMenteeQty = listData.mentee_qty;
                    // read listData.earning_amount
                    listDataEarningAmount = listData.earning_amount;
                }

                // read "" + listData.mentee_qty
                listDataMenteeQtyText = "" + listDataMenteeQty;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on bit 0x2 or 0x4; the listener, which may be null, is attached only to the
            // choose text and not to the whole row.
            this.chooseText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.earningText, listDataEarningAmount);
            // The avatar string goes to the app's own image adapter; how a null value is shown
            // depends on that adapter.
            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter
                    .loadImage(this.avatarView, listDataAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, listDataNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menteeCountText, listDataMenteeQtyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, listDataRoleName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
