/*
 * Binds the fragment_rewards layout's views to typed fields; there are no variables and no
 * expressions. The constructor maps 10 slots, with the root at slot 0 found by tag and slots 1 to
 * 9 found by id through sViewsWithIds. It then tags the root and calls invalidateAll. The bind
 * that follows only reads and clears mDirtyFlags, so callers use the binding as a typed holder for
 * the views. Instances come from inflate, or from bind, which checks the root tag first.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class FragmentRewardsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is ever set, by invalidateAll, and it is accessed inside synchronized(this). The
     * constructor's -1 is overwritten before the first bind.
     */
    private long mDirtyFlags;
    @NonNull
    public final View divide;
    @NonNull
    public final CustomTextView friendsumTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView nullTxt;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView rewardsHintTxt;
    @NonNull
    public final LinearLayout rewardsLin;
    @NonNull
    public final CustomTextView rewardsTxt;
    @NonNull
    public final LinearLayout sumRe;
    @NonNull
    public final LinearLayout titleLin;

    public FragmentRewardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // sIncludes is null, so nothing is included; the 10 slots are the root plus the nine ids
        // in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.divide = (View) bindings[4];
        this.friendsumTxt = (CustomTextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is the only view located by tag, so its tag is cleared after capture.
        this.mboundView0.setTag(null);
        this.nullTxt = (TextView) bindings[9];
        this.recyclerview = (RecyclerView) bindings[8];
        this.rewardsHintTxt = (TextView) bindings[2];
        this.rewardsLin = (LinearLayout) bindings[7];
        this.rewardsTxt = (CustomTextView) bindings[3];
        this.sumRe = (LinearLayout) bindings[5];
        this.titleLin = (LinearLayout) bindings[1];
        // Links the root to this binding, then schedules the first bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it makes hasPendingBindings true until the next bind clears
            // it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags and writes no view, so after one pass hasPendingBindings returns false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRewardsBinding>inflate(inflater, R.layout.fragment_rewards, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_rewards, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRewardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRewardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_rewards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRewardsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        // No includes. Each id maps to a slot from 1 to 9, matching the casts in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_lin, 1);
        sViewsWithIds.put(R.id.rewards_hint_txt, 2);
        sViewsWithIds.put(R.id.rewards_txt, 3);
        sViewsWithIds.put(R.id.divide, 4);
        sViewsWithIds.put(R.id.sum_re, 5);
        sViewsWithIds.put(R.id.friendsum_txt, 6);
        sViewsWithIds.put(R.id.rewards_lin, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.null_txt, 9);
    }
}
