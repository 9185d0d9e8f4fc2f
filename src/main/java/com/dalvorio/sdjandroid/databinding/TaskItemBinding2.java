/*
 * Fills one task row from a ListData item and a click listener. setListData (id 63) sets dirty bit
 * 0x1, setClickListener (id 97) sets 0x2, and invalidateAll sets 0x4; the constructor calls
 * invalidateAll so the first pass binds everything. executeBindings snapshots the bits and reads
 * the item's fields, which are zero or null when the item is null. From the item's type it derives
 * the quota texts and decides whether the body text or the progress block is shown. It writes the
 * item views when 0x1 or 0x4 is set, and the button listener when 0x2 or 0x4 is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.TudiResponseBean;

public class TaskItemBinding2 extends ViewDataBinding { @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 item changed, 0x2 listener changed, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout progressContainer;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final android.widget.TextView completeQuotaText;
    @NonNull
    private final android.widget.TextView quotaText;
    @Nullable
    private TudiResponseBean.DataBean.Require.ListData listData;
    @Nullable
    private android.view.View.OnClickListener clickListener;
    @NonNull
    public final android.widget.TextView bodyText;
    @NonNull
    public final android.widget.TextView actionButton;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final LinearLayout planLayout;
    @NonNull
    public final android.widget.TextView subjectText;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // plan_lin is the only view found by id, in slot 9 of the ten-slot array. Slots 0 to 8
        // hold tagged views, which is why planLayout alone keeps its tag.
        sViewsWithIds.put(R.id.plan_lin, 9);
    }

    public TaskItemBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bodyText = (android.widget.TextView) bindings[3];
        this.bodyText.setTag(null);
        this.actionButton = (android.widget.TextView) bindings[8];
        this.actionButton.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer = (android.widget.RelativeLayout) bindings[4];
        this.progressContainer.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.completeQuotaText = (android.widget.TextView) bindings[6];
        this.completeQuotaText.setTag(null);
        this.quotaText = (android.widget.TextView) bindings[7];
        this.quotaText.setTag(null);
        this.planLayout = (LinearLayout) bindings[9];
        this.subjectText = (android.widget.TextView) bindings[2];
        this.subjectText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4. Both masks in executeBindings, 0x5 and 0x6, include
            // 0x4, so a full rebind updates the item views and the listener.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Two variable ids are handled; any other id returns false.
        if (63 == variableId) {
            setListData((TudiResponseBean.DataBean.Require.ListData) variable);
        } else if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setter order doesn't matter: each setter sets its own bit, and the bits accumulate until the
     * next pass.
     */
    public void setListData(@Nullable TudiResponseBean.DataBean.Require.ListData ListData) {
        this.listData = ListData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TudiResponseBean.DataBean.Require.ListData listData = this.listData;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Nonzero when the item changed or a full rebind is pending; it gates both the derivation
        // below and the item view writes.
        long listDataDirty = dirtyFlags & 0x5L;
        String listDataButtonName = null;
        String listDataIcon;
        String quotaString;
        String completeQuotaString;
        String listDataSubject;
        String listDataBody;
        int progressContainerVisibility;
        int listDataProgress;
        int bodyTextVisibility;
        if (listDataDirty != 0) {
            int listDataQuota;
            int listDataCompleteQuota;
            int listDataType;
            // A null item yields null strings and zero numbers; listDataButtonName keeps its
            // initial null.
            if (listData != null) {
                listDataProgress = listData.progress;
                listDataSubject = listData.subject;
                listDataBody = listData.body;
                listDataType = listData.type;
                listDataCompleteQuota = listData.complete_quota;
                listDataQuota = listData.quota;
                listDataButtonName = listData.button_name;
                listDataIcon = listData.icon;
            } else {
                listDataIcon = null;
                listDataSubject = null;
                listDataBody = null;
                listDataQuota = 0;
                listDataProgress = 0;
                listDataCompleteQuota = 0;
                listDataType = 0;
            }
            // Type 1 shows the progress block and hides the body text. Any other type, including 0
            // from a null item, does the opposite.
            boolean typeNotOne = listDataType != 1;
            boolean typeIsOne = listDataType == 1;
            // Example: complete_quota 3 and quota 10 put "3" in completeQuotaText and "/10" in
            // quotaText.
            completeQuotaString = "" + listDataCompleteQuota;
            String quotaSuffix = "/" + listDataQuota;
            if (listDataDirty != 0) {
                if (typeNotOne) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (typeIsOne) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }
            // Hidden views use GONE, so they take no space in the row.
            bodyTextVisibility = typeNotOne ? View.VISIBLE : View.GONE;
            progressContainerVisibility = typeIsOne ? View.VISIBLE : View.GONE;
            quotaString = "" + quotaSuffix;
        } else {
            listDataIcon = null;
            quotaString = null;
            completeQuotaString = null;
            listDataSubject = null;
            listDataBody = null;
            // These are placeholders only: the write block below uses the same 0x5 mask, so these
            // values are never applied.
            progressContainerVisibility = 0;
            listDataProgress = 0;
            bodyTextVisibility = 0;
        }
        // The listener is reapplied when it changed or on a full rebind, independent of item
        // changes.
        long clickListenerDirty = 0x6L & dirtyFlags;
        if ((dirtyFlags & 0x5) != 0) {
            this.bodyText.setVisibility(bodyTextVisibility);
            TextViewBindingAdapter.setText(this.bodyText, listDataBody);
            TextViewBindingAdapter.setText(this.actionButton, listDataButtonName);
            // The icon string is passed to ImageBindingAdapter.loadImage even when it is null.
            ImageBindingAdapter.loadImage(this.iconImage, listDataIcon);
            this.progressContainer.setVisibility(progressContainerVisibility);
            this.progressBar.setProgress(listDataProgress);
            TextViewBindingAdapter.setText(this.completeQuotaText, completeQuotaString);
            TextViewBindingAdapter.setText(this.quotaText, quotaString);
            TextViewBindingAdapter.setText(this.subjectText, listDataSubject);
        }
        if (clickListenerDirty != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so only the two setters and invalidateAll schedule work.
        return false;
    }

}
