/*
 * Shows a paged list of apply entries loaded from the mentor apply-list endpoint. Binding runs in
 * a fixed order: initRecyclerview builds the dividers and the adapter over the list field, then
 * initLoad creates the load-more logic with that adapter. initLoad must follow initRecyclerview,
 * or it would receive a null adapter. The null view is passed to the load logic as its status
 * view.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.HintListBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.TudiApplyListResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.ApprenticeApplyAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ApprenticeApplyListActivity")
public class ApprenticeApplyListActivity extends BaseActivity<HintListBinding> {

    ApprenticeApplyAdapter adapter;

    List<TudiApplyListResponseBean.DataBean.ListData> list = new ArrayList<>();

    private BaseLoadMoreLogic baseLoadMoreLogic;

    @Override
    public Object getLayout() {
        return R.layout.actiivty_apprentice_applylist;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar=viewDataBinding.separatorView;
        initRecyclerview();
        initLoad();
    }

    public void initRecyclerview() {
        // Transparent dividers 15dp thick separate the rows. The first and last dividers are
        // hidden, and both ends are inset by the same dimension.
        viewDataBinding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.trans))
                .thickness(CommonUtil.dp2px(activityContext, 15.0F))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        // The adapter is built here rather than in initLoad because the load logic takes it as a
        // constructor argument.
        adapter = new ApprenticeApplyAdapter(activityContext, R.layout.item_apprentice_apply, list);
    }

    public void initLoad() {
        // Requests the apply-list endpoint with a default list request. The item class tells the
        // logic which type each row is parsed into.
        baseLoadMoreLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerView, adapter,
                TudiApplyListResponseBean.DataBean.ListData.class
        ).loadData("/api/v2/mentor/applyList", new BaseListRequestBean()).setStatusView(viewDataBinding.nullView);

    }


}
