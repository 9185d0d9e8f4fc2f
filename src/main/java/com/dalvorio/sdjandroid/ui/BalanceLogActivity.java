/*
 * Pages the balance log into a list. It hands BaseLoadMoreLogic the recycler, an adapter over list
 * with balance_log_item rows and the row class, then starts it on the log endpoint with a
 * BalanceLogRequestBean.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.RecyclerListBinding;
import com.dalvorio.sdjandroid.model.requestbean.BalanceLogRequestBean;
import com.dalvorio.sdjandroid.model.responbean.BalanceLogResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额明细: each move of the balance, newest first, with its amount and what it was.
 */
@Route(path = "/app/BalanceLogActivity")
public class BalanceLogActivity extends BaseActivity<RecyclerListBinding> {
    /**
     * Backing list handed to the adapter at construction; the adapter and loader keep referring to
     * this same list.
     */
    List<BalanceLogResponseBean.DataBean.ListData> list = new ArrayList<>();
    BaseBindingListAdapter<BalanceLogResponseBean.DataBean.ListData> adapter;
    BaseLoadMoreLogic loadLogic;

    @Override
    public Object getLayout() {
        return R.layout.recycler_list;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        this.<android.support.v7.widget.Toolbar>findViewById(R.id.title_bar).setTitle(R.string.wallet_balance_log);
        adapter = new BaseBindingListAdapter<>(activityContext, R.layout.balance_log_item, list);
        loadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerView, adapter,
                BalanceLogResponseBean.DataBean.ListData.class);
        // Set before loadData, so the empty-state layout is already in place when the first answer
        // arrives.
        loadLogic.setStatusView(viewDataBinding.nullReLayout.getRoot());
        loadLogic.loadData("/api/v2/user/balanceLog", new BalanceLogRequestBean());
    }
}
