/*
 * Shows a task detail screen: a paged list bound through BaseBindingListAdapter, plus a header
 * whose progress bar and task fields come from the same server response. OnBindingView builds the
 * adapter first and then the BaseLoadMoreLogic that needs it, and only then wires pull-to-refresh
 * to that logic. Each response from "/api/v2/task/monthlyDetail" reaches the getDataBean callback,
 * which ends the refresh animation and fills the header.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.TaskDetailBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.TaskResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/TaskActivity")
public class TaskActivity extends BaseActivity<TaskDetailBinding> {
    /**
     * Static, so every instance shares one value; it is passed to the adapter as its fourth
     * constructor argument.
     */
    public static String type = "每日任务";
    /**
     * Backing list handed to the adapter; the load logic receives the adapter, not this list.
     */
    List<TaskResponseBean.DataBean.ListData> list = new ArrayList<>();
    /**
     * Rebuilt on each response from the task_way entries, each followed by two newlines; for
     * example entries "a" and "b" give "a\n\nb\n\n".
     */
    String strAll = "";
    private BaseBindingListAdapter<TaskResponseBean.DataBean.ListData> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;

    @Override
    public Object getLayout() {
        return R.layout.activity_task;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.divider;
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Guards a refresh that arrives before intBaseLoadMoreLogic has assigned
                // mLoadLogic.
                if (mLoadLogic == null)
                    return;
                // Each refresh passes a new request bean with default fields.
                mLoadLogic.onRefresh(new BaseListRequestBean());
            }
        });
    }


    public void initBaseBindingListAdapter() {
        mListAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_task, list, type);
    }

    public void intBaseLoadMoreLogic() {
        // Must run after initBaseBindingListAdapter, because mListAdapter is passed in here; the
        // stored value is whatever the chained setStatusView returns.
        mLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.taskLogRecyclerView, mListAdapter, TaskResponseBean.DataBean.ListData.class)
                .loadData("/api/v2/task/monthlyDetail", new BaseListRequestBean()).setStatusView(viewDataBinding.nullLayout);
        mLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
        mLoadLogic.getDataBean(json -> {
            // Stopping the refresh before parsing means the spinner ends even when parsing throws
            // JSONException.
            viewDataBinding.refreshLayout.finishRefresh();
            try {
                TaskResponseBean bean = JsonUtils.fromJson(json, TaskResponseBean.class);
                // The progress arrives as a string and is parsed to an int for the bar; for
                // example "40" sets the bar to 40.
                viewDataBinding.progressBar.setProgress(Integer.parseInt(bean.data.task.progress));
                viewDataBinding.setTask(bean.data.task);
                strAll = "";
                for (String bean1 : bean.data.task_way) {
                    strAll = strAll + bean1 + "\n\n";
                }
            } catch (JSONException e) {
                Log.e("devtag", e.toString());
            }
        });
    }
}
