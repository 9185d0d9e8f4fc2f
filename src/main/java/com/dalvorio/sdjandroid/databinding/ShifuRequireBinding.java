/*
 * Binds one requirement row to a subject text, a progress bar and a completed/quota pair of texts.
 * The title and plan layouts have ids but no bound values and are reached only through
 * sViewsWithIds. setData and invalidateAll set dirty bits 1 and 2. executeBindings reads the
 * numbers, turns them into text, sets the bar's progress and pushes everything when either bit is
 * set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ShifuResponseBean;

public class ShifuRequireBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps title_re to slot 6 and plan_lin to slot 5 of the array mapBindings returns, so those
     * two layouts can be kept as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout planLayout;
    @NonNull
    private final TextView subjectText;
    @NonNull
    private final ProgressBar progressBar;
    @Nullable
    private ShifuResponseBean.DataBean.Require.ListData data;
    @NonNull
    private final TextView completeText;
    @NonNull
    private final TextView quotaText;
    @NonNull
    public final LinearLayout titleLayout;
    /**
     * Bit 1 means the data changed and bit 2 means a full invalidation. The constructor replaces
     * the starting -1 with 2.
     */
    private long dirtyFlags = -1L;

    // views that have ids but no bound expressions
    static {
        sViewsWithIds.put(R.id.title_re, 5);
        sViewsWithIds.put(R.id.plan_lin, 6);
    }

    public ShifuRequireBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 7 views. Slots 0 to 4 are bound, and slots 5 and 6 are the two unbound layouts,
        // whose tags are left in place.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectText = (TextView) bindings[1];
        this.subjectText.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.completeText = (TextView) bindings[3];
        this.completeText.setTag(null);
        this.quotaText = (TextView) bindings[4];
        this.quotaText.setTag(null);
        this.planLayout = (LinearLayout) bindings[6];
        this.titleLayout = (LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 63 is accepted. Any other id returns false.
        if (63 != variableId) {
            return false;
        }
        setData((ShifuResponseBean.DataBean.Require.ListData) variable);
        return true;
    }

    public void setData(@Nullable ShifuResponseBean.DataBean.Require.ListData data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int progress;
        String complete = null;
        int progress2 = 0;
        String subject = null;
        String quota = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags in one locked step, so a setData that arrives during
            // binding triggers another pass.
            this.dirtyFlags = 0;
        }
        ShifuResponseBean.DataBean.Require.ListData listData = this.data;
        if ((dirtyFlags & 3) != 0) {
            int quota_i;
            if (listData != null) {
                // The row's progress value feeds the bar, while complete_quota is held in
                // progress2 only until its text is built.
                progress = listData.progress;
                subject = listData.subject;
                progress2 = listData.complete_quota;
                quota_i = listData.quota;
            } else {
                progress = 0;
                quota_i = 0;
            }
            // Must run before progress2 is overwritten below, or the completed text would show the
            // bar's progress instead.
            complete = new StringBuilder(String.valueOf(progress2)).toString();
            // A slash goes in front of the quota, so complete_quota 3, quota 10 and progress 30
            // give "3", "/10" and a bar at 30. With no row the result is "0", "/0" and 0.
            quota = new StringBuilder(String.valueOf("/" + quota_i)).toString();
            // From here on, progress2 holds the bar value, not the completed count.
            progress2 = progress;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.subjectText, subject);
            this.progressBar.setProgress(progress2);
            TextViewBindingAdapter.setText(this.completeText, complete);
            TextViewBindingAdapter.setText(this.quotaText, quota);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }
}
