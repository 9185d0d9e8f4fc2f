/*
 * Holds the nine id-mapped views of a layout under a RelativeLayout root, found by one mapBindings
 * pass in the constructor, among them two CustomTextView fields and a RecyclerView. No data flows
 * through the binding. invalidateAll sets one flag, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class RewardsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final View divide;
    @NonNull
    public final CustomTextView friendsumTxt;
    @NonNull
    private final RelativeLayout rootRe;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView nullTxt;
    @NonNull
    public final RecyclerView recyclerView;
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

    static {
        // Ids take slots 1 to 9 and the root takes slot 0, which is why mapBindings is asked for
        // 10 entries; for example R.id.recyclerview maps to 8 and becomes recyclerView.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.title_lin, 1);
        VIEWS_WITH_IDS.put(R.id.rewards_hint_txt, 2);
        VIEWS_WITH_IDS.put(R.id.rewards_txt, 3);
        VIEWS_WITH_IDS.put(R.id.divide, 4);
        VIEWS_WITH_IDS.put(R.id.sum_re, 5);
        VIEWS_WITH_IDS.put(R.id.friendsum_txt, 6);
        VIEWS_WITH_IDS.put(R.id.rewards_lin, 7);
        VIEWS_WITH_IDS.put(R.id.recyclerview, 8);
        VIEWS_WITH_IDS.put(R.id.null_txt, 9);
    }

    public RewardsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS);
        // divide is typed as plain View, so any view class at slot 4 is accepted; the other casts
        // require the named widget type or a subclass.
        this.divide = (View) bindings[4];
        this.friendsumTxt = (CustomTextView) bindings[6];
        this.rootRe = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then stores this binding on it.
        this.rootRe.setTag(null);
        this.nullTxt = (TextView) bindings[9];
        this.recyclerView = (RecyclerView) bindings[8];
        this.rewardsHintTxt = (TextView) bindings[2];
        this.rewardsLin = (LinearLayout) bindings[7];
        this.rewardsTxt = (CustomTextView) bindings[3];
        this.sumRe = (LinearLayout) bindings[5];
        this.titleLin = (LinearLayout) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with executeBindings, so the answer reflects whether that pass has already
        // reset the flag.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Never reports a change because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
