/*
 * Binds one rewards record to a row. setDataList stores the record, sets bit 0x1 and requests a
 * rebind. executeBindings then copies the type name, level name, stock reward and a formatted
 * success time into four text views. invalidateAll sets bit 0x2, and both bits fall under the 0x3
 * mask that gates the writes. The source layout is exposed to callers but gets no data here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.responbean.RewardsResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class RewardsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private RewardsResponseBean.DataBean.DataList dataList;
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout sourceLayout;
    @NonNull
    public final TextView typeNameText;
    @NonNull
    private final RelativeLayout itemLayout;
    @NonNull
    private final TextView successTimeText;
    @NonNull
    private final CustomTextView stockRewardText;
    @NonNull
    public final TextView levelNameText;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // The source layout has an id but no bound expression, so it is located by id at index 5
        // rather than by a binding tag.
        RewardsItemBinding.sViewsWithIds.put(R.id.source_re, 5);
    }
    
    public RewardsItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Six views are collected: indices 0 to 4 are tagged bound views whose tags are cleared,
        // and index 5 comes through sViewsWithIds and is left as is.
        final Object[] os = mapBindings(bindingComponent, view, 6, RewardsItemBinding.sIncludes, RewardsItemBinding.sViewsWithIds);
        this.typeNameText = (TextView)os[4];
        this.typeNameText.setTag(null);
        this.itemLayout = (RelativeLayout)os[0];
        this.itemLayout.setTag(null);
        this.successTimeText = (TextView)os[1];
        this.successTimeText.setTag(null);
        this.stockRewardText = (CustomTextView)os[2];
        this.stockRewardText.setTag(null);
        this.sourceLayout = (RelativeLayout)os[5];
        this.levelNameText = (TextView)os[3];
        this.levelNameText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Id 63 is the only variable this binding takes; any other id returns false.
        if (63 == variableId) {
            this.setDataList((RewardsResponseBean.DataBean.DataList)variable);
            return true;
        }
        return false;
    }
    
    public void setDataList(@Nullable final RewardsResponseBean.DataBean.DataList dataList) {
        this.dataList = dataList;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The snapshot and reset share the setter's lock, so a record set during this pass
            // keeps its bit for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RewardsResponseBean.DataBean.DataList dataList = this.dataList;
        final long dataDirty = mDirtyFlags & 0x3L;
        String stock_reward = null;
        String type_name = null;
        String level_name = null;
        String formatTime = null;
        long success_time = 0L;
        // With a null record the time stays 0L and is still formatted, so the time view shows
        // StringUtils.formatTime(0) while the other three texts clear to null.
        if (dataDirty != 0L) {
            if (dataList != null) {
                type_name = dataList.type_name;
                level_name = dataList.level_name;
                success_time = dataList.success_time;
                stock_reward = dataList.stock_reward;
            }
            formatTime = StringUtils.formatTime(success_time);
        }
        // The second check repeats the first mask, so all four texts are written only when the
        // record bit or the full-refresh bit was set.
        if (dataDirty != 0L) {
            TextViewBindingAdapter.setText(this.typeNameText, type_name);
            TextViewBindingAdapter.setText(this.successTimeText, formatTime);
            TextViewBindingAdapter.setText(this.stockRewardText, stock_reward);
            TextViewBindingAdapter.setText(this.levelNameText, level_name);
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
