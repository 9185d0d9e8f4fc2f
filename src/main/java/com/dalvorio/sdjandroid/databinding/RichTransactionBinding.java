/*
 * Wires a transaction screen's buy and sell areas to the activity's click method and drives an
 * included tab-title layout as a child binding. The constructor maps the views, registers the
 * included binding as contained and invalidates both bindings. setActivity raises a dirty bit and
 * requests a rebind. executeBindings then attaches one reused ClickHandler, bound to the activity,
 * to both areas and always finishes by running the child's bindings. Pending state is this
 * binding's dirty bits plus whatever the child reports.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.RichTransactionActivity;

public class RichTransactionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewIdsToIndex;

    static {
        // Under the view in slot 1, includes "tablayout_title", inflated from
        // R.layout.tablayout_title, and stores its binding in slot 4.
        sIncludes.setIncludes(1, new String[]{"tablayout_title"}, new int[]{4}, new int[]{R.layout.tablayout_title});
        sViewIdsToIndex = new SparseIntArray();
        sViewIdsToIndex.put(2131363239, 5);
        sViewIdsToIndex.put(R.id.viewpager, 6);
        sViewIdsToIndex.put(R.id.buyorsell_re, 7);
        sViewIdsToIndex.put(R.id.sell_img, 8);
        sViewIdsToIndex.put(R.id.line, 9);
        sViewIdsToIndex.put(R.id.buy_img, 10);
    }

    @NonNull
    public final ImageView buyIcon;
    @NonNull
    public final RelativeLayout buyLayout;
    @NonNull
    public final RelativeLayout buySellLayout;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Child binding for the included layout. invalidateAll, hasPendingBindings and executeBindings
     * each forward to it.
     */
    @Nullable
    private final RichHistoryTabBinding tabLayoutTitle;
    @NonNull
    public final ImageView sellIcon;
    @NonNull
    public final RelativeLayout sellLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Created on the first pass that has a non-null activity and reused afterwards, rebound to
     * each new activity.
     */
    private ClickHandler clickHandler;
    @Nullable
    private RichTransactionActivity activity;
    private long mDirtyFlags = -1L;

    public RichTransactionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] os = mapBindings(bindingComponent, view, 11, sIncludes, sViewIdsToIndex);
        this.buyIcon = ((ImageView) os[10]);
        this.buyLayout = ((RelativeLayout) os[3]);
        this.buyLayout.setTag(null);
        this.buySellLayout = ((RelativeLayout) os[7]);
        this.line = ((View) os[9]);
        this.rootLayout = ((RelativeLayout) os[0]);
        this.rootLayout.setTag(null);
        this.tabLayoutTitle = ((RichHistoryTabBinding) os[4]);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.tabLayoutTitle);
        this.sellIcon = ((ImageView) os[8]);
        this.sellLayout = ((RelativeLayout) os[2]);
        this.sellLayout.setTag(null);
        this.divider = ((View) os[5]);
        this.titleLayout = ((RelativeLayout) os[1]);
        this.titleLayout.setTag(null);
        this.viewPager = ((ViewPager) os[6]);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Cascades the invalidate so the included layout also re-runs its bindings.
        this.tabLayoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has no bits of its own set, the pending state comes from the included
        // binding.
        return this.tabLayoutTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setActivity((RichTransactionActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable RichTransactionActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ClickHandler activityOnClickClickHandlerValue = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RichTransactionActivity activity = this.activity;
        if ((dirtyFlags & 3) != 0) {
            if (activity != null) {
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                }
                // bind returns the same handler, so both layouts share one listener that forwards
                // to the current activity.
                activityOnClickClickHandlerValue = clickHandler.bind(activity);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // With a null activity the value is null, which removes any listener set earlier on
            // both layouts.
            this.buyLayout.setOnClickListener(activityOnClickClickHandlerValue);
            this.sellLayout.setOnClickListener(activityOnClickClickHandlerValue);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // own bits were set.
        executeBindingsOn(tabLayoutTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Click listener that forwards any click to the bound activity's onclick. The activity must
     * therefore tell the buy and sell views apart by the view passed in.
     */
    public static class ClickHandler implements View.OnClickListener {
        private RichTransactionActivity activity;

        public ClickHandler bind(RichTransactionActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the caller clear the listeners rather than
            // install one with no target.
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.onclick(view);
        }
    }
}
