/*
 * Shows a paged profit list that BaseLoadMoreLogic loads from "/api/v2/egg/profitChart" into a
 * binding list adapter. The adapter is created first because the load logic takes it in its
 * constructor. The raw response string is also parsed into ProceedsBean so the first row fills the
 * header binding item, and the callback flag limits that to one successful parse.
 */
package com.dalvorio.sdjandroid.sdd;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.ProceedsItemBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/ProceedsActivity")
public class ProceedsActivity extends BaseActivity<ProceedsItemBinding> {
    private BaseLoadMoreLogic mMoreLogic;
    private BaseBindingListAdapter<ProceedsItemBean.ListData> mListAdapter;

    @Override
    public Object getLayout() {
        return R.layout.proceeds_activity;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // The order matters: intBaseLoadMoreLogic passes mListAdapter, which would still be null
        // if this call ran second.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
    }

    /**
     * Set after the first successful parse so later pages do not replace the header item. It stays
     * false when parsing throws, so the next response tries again.
     */
    boolean callback = false;

    public void initBaseBindingListAdapter() {
        mListAdapter = new BaseBindingListAdapter<>(activity,
                R.layout.sdd_proceeds_item, new ArrayList<>());
    }

    public void intBaseLoadMoreLogic() {
        mMoreLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerView, mListAdapter, ProceedsItemBean.ListData.class);
        mMoreLogic.loadData("/api/v2/egg/profitChart", null);
        mMoreLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
        mMoreLogic.noNotifyAll();
        mMoreLogic.getDataBean(new BaseLoadMoreLogic.StringDataCallback() {
            @Override
            public void getDataBean(String str) {
                if (callback) {
                    return;
                }
                try {
                    ProceedsBean proceedsBean = JsonUtils.fromJson(str, ProceedsBean.class);
                    // An empty first page leaves the header item unset but still sets callback, so
                    // later pages never fill it.
                    if (proceedsBean.data.list.size() > 0) {
                        viewDataBinding.setItem(proceedsBean.data.list.get(0));
                    }
                    callback = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //设置页面没有数据
        mMoreLogic.setStatusView(findViewById(R.id.null_re));
    }

    /**
     * Whole-response model for parsing the raw string. Its row shape matches
     * ProceedsItemBean.ListData.
     */
    public static class ProceedsBean {

        public int code;
        public DataBean data;
        public String msg;
        public int time;

        public static class DataBean {

            public int page;
            public int page_size;
            public List<ListBean> list;

            public static class ListBean {

                public String avatar_url;
                public String nickname;
                public String total_profit;
                public int serial;
            }
        }
    }
}
