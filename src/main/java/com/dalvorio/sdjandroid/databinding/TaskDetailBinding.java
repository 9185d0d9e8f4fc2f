/*
 * Binds a monthly task detail screen to one Task object, filling the title bar and four text views
 * from its month, progress, quota and completed quota. setTask stores the task, sets bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings snapshots and clears the bits and
 * swaps each null string field for a default. When either bit is set, it builds the display
 * strings and writes them. The status text view gets its fixed link only on a 0x2 pass, which the
 * constructor's invalidateAll makes the first pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.model.responbean.TaskResponseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class TaskDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 through 6 are absent because those views, including the title bar and every
        // bound text view, are found by their layout tags.
        sViewsWithIds.put(R.id.status_bar_fix, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.title_re1, 10);
        sViewsWithIds.put(R.id.progressbar, 11);
        sViewsWithIds.put(R.id.task_log_recyclerview, 12);
        sViewsWithIds.put(R.id.null_lin, 13);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mStatusTxt;
    @NonNull
    private final TextView mAddTxt;
    @NonNull
    private final CustomTextView mRateTxt;
    @NonNull
    private final TextView mProgressTxt;

    @NonNull
    public final LinearLayout nullLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView taskLogRecyclerView;
    @NonNull
    public final TextView quotaTxt;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final CenteredTitleBar titleBar;
    @Nullable
    private TaskResponseBean.DataBean.Task mTask;

    public TaskDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // The size 14 is one past the highest slot (13) in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mStatusTxt = (TextView) bindings[2];
        this.mStatusTxt.setTag(null);
        this.mAddTxt = (TextView) bindings[3];
        this.mAddTxt.setTag(null);
        this.mRateTxt = (CustomTextView) bindings[4];
        this.mRateTxt.setTag(null);
        this.mProgressTxt = (TextView) bindings[6];
        this.mProgressTxt.setTag(null);
        this.nullLayout = (LinearLayout) bindings[13];
        this.progressBar = (ProgressBar) bindings[11];
        this.refreshLayout = (SmartRefreshLayout) bindings[8];
        this.scrollView = (CustomerNestedScrollView) bindings[9];
        this.divider = (View) bindings[7];
        this.taskLogRecyclerView = (RecyclerView) bindings[12];
        this.quotaTxt = (TextView) bindings[5];
        this.quotaTxt.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[10];
        // The title bar is taken by tag because executeBindings sets its title, and its tag is
        // cleared once it is located.
        this.titleBar = (CenteredTitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 0x2 falls within the data mask 0x3 and also triggers the link branch, so a full
            // invalidate rewrites every bound view.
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

        boolean variableSet = true;
        // Only id 63 is accepted, which is the same id setTask passes to notifyPropertyChanged.
        // Other ids return false.
        if (63 == variableId) {
            setTask((TaskResponseBean.DataBean.Task) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null task is accepted; the next pass then fills every view with its default text.
     */
    public void setTask(@Nullable TaskResponseBean.DataBean.Task Task) {

        this.mTask = Task;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one object even if setTask runs in
        // the meantime.
        TaskResponseBean.DataBean.Task task = mTask;
        java.lang.String taskCompletedQuota = null;
        boolean progressEgg = false;
        boolean taskProgress = false;
        boolean taskMonth = false;
        java.lang.String taskQuota = null;
        boolean quotaEgg = false;
        java.lang.String taskProgress1 = null;
        java.lang.String taskMonth1 = null;
        java.lang.String quotaJavaLangString = null;
        java.lang.String progressJavaLangStringprogress = null;
        java.lang.String monthJavaLangStringMonth = null;
        java.lang.String monthJavaLangStringMonth1 = null;
        java.lang.String progressEggProgressMonthMonth = null;
        java.lang.String taskCompletedQuota1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null task all four string locals stay null, and each one takes its default
            // below.
            if (task != null) {
                // read task.completed_quota
                taskCompletedQuota = task.completed_quota;
                // read task.quota
                taskQuota = task.quota;
                // read task.progress
                taskProgress1 = task.progress;
                // read task.month
                taskMonth1 = task.month;
            }


            // task.progress == null
            progressEgg = taskProgress1 == null;
            // Each null check records its branch in the local flags, one pair of bits per field:
            // 0x8/0x4 for progress, 0x20/0x10 for month, 0x200/0x100 for quota and 0x80/0x40 for
            // completed quota. The higher bit of each pair means the field was null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (progressEgg) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // task.month == null
            taskMonth = taskMonth1 == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (taskMonth) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // task.quota == null
            taskProgress = taskQuota == null;
            // Here taskProgress is given the result of the quota null check, and
            // quotaJavaLangString below is chosen from it.
            if ((dirtyFlags & 0x3L) != 0) {
                if (taskProgress) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // task.completed_quota == null
            quotaEgg = taskCompletedQuota == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (quotaEgg) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

        }
        // task.progress == null ? "" : task.progress
        progressJavaLangStringprogress = (progressEgg) ? ("") : (taskProgress1);
        // task.month == null ? "" : task.month
        monthJavaLangStringMonth = (taskMonth) ? ("") : (taskMonth1);
        // task.quota == null ? "" : task.quota
        quotaJavaLangString = (taskProgress) ? ("") : (taskQuota);
        // task.completed_quota == null ? "——" : task.completed_quota
        taskCompletedQuota1 = (quotaEgg) ? ("——") : (taskCompletedQuota);

        // Example: a progress of "45" gives the fixed prefix followed by "45%"; a null progress
        // gives the prefix followed by "%" alone.
        if ((dirtyFlags & 0x3L) != 0) {


            // "本月任务完成进度" + progress + "%"
            progressEggProgressMonthMonth = ("本月任务完成进度") + (progressJavaLangStringprogress) + "%";
            // month + "月新增闪电"
            monthJavaLangStringMonth1 = (monthJavaLangStringMonth) + ("月新增闪电");
        }

        // Example: month "3", quota "100" and a null completed_quota give "3" plus the fixed
        // suffix in the add view, "——" in the rate view, "100" plus its unit in the quota view,
        // and "3" plus the task suffix as the title. A null month leaves only the suffixes.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAddTxt, monthJavaLangStringMonth1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRateTxt, taskCompletedQuota1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mProgressTxt, progressEggProgressMonthMonth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quotaTxt, quotaJavaLangString + "闪电");
            this.titleBar.setTitle("" + monthJavaLangStringMonth + "月任务");
        }
        // The fixed task link is attached to the status text only on a full invalidate, so a call
        // to setTask alone never attaches it again.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewAdapter.adatperLinkRouter((View) this.mStatusTxt, H5Urls.TASK_URL);
        }
    }
}
