/*
 * Pages the frozen log into a list through BaseLoadMoreLogic with a default BaseListRequestBean,
 * using the layout's null view as its empty state. On each raw answer it copies the response's
 * tips into hintTxt above the list.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.ActivityFrozenassetsBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.FrozenLogResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 冻结资产: the user's orders whose lightning is still frozen, each with its lightning, under the
 * total frozen.
 */
@Route(path = "/app/FrozenAssetsActivity")
public class FrozenAssetsActivity extends BaseActivity<ActivityFrozenassetsBinding> {
    List<FrozenLogResponseBean.DataBean.ListBean> list = new ArrayList<>();
    BaseBindingListAdapter<FrozenLogResponseBean.DataBean.ListBean> adapter;
    BaseLoadMoreLogic loadLogic;

    @Override
    public Object getLayout() {
        return R.layout.activity_frozenassets;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Hands the layout's status view to the base class's statusbar field.
        statusbar = viewDataBinding.statusView;
        viewDataBinding.toolbar.setTitle("冻结资产");
        adapter = new BaseBindingListAdapter<>(activityContext, R.layout.frozen_log_item, list);
        // Set before the adapter goes to BaseLoadMoreLogic, so the flag is already in place for
        // the first rows.
        adapter.isgoods = true;
        loadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerview, adapter,
                FrozenLogResponseBean.DataBean.ListBean.class);
        loadLogic.setStatusView(viewDataBinding.nullRe);
        loadLogic.loadData("/api/v2/stock/frozenLog", new BaseListRequestBean());
        loadLogic.getDataBean(s -> {
            try {
                FrozenLogResponseBean bean = JsonUtils.fromJson(s, FrozenLogResponseBean.class);
                // Only tips is read from this parse; the rows come from the loader. A parse
                // failure is printed and leaves hintTxt unchanged.
                viewDataBinding.hintTxt.setText(bean.data.tips);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
}
