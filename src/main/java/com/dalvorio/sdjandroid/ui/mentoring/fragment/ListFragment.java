/*
 * Shows a paged list of income entries requested from /api/v2/mentor/profitDetails. onBindView
 * reads the "type" argument, then initRecyclerview adds the item spacing and builds the adapter
 * over the list field. Next, initLoad copies type into requestBean and hands the RecyclerView, the
 * adapter, the item class and the request to BaseLoadMoreLogic, with nullView as its status view.
 * The adapter must exist before initLoad runs because it is passed to BaseLoadMoreLogic.
 */
package com.dalvorio.sdjandroid.ui.mentoring.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.NullViewRecyclerBinding;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.responbean.IncomRequestBean;
import com.dalvorio.sdjandroid.model.responbean.IncomeResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.IncomeAdaoter;
import com.gallavik.btmandroid.core.Common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ListFragment extends Basev4Fragment<NullViewRecyclerBinding> {
    IncomeAdaoter adapter;
    /**
     * Read from the arguments and copied into requestBean.type before the first request.
     */
    int type;
    private BaseLoadMoreLogic baseLoadMoreLogic;
    IncomRequestBean requestBean = new IncomRequestBean();
    /**
     * Backing list shared with the adapter.
     */
    List<IncomeResponseBean.DataBean.ListData>list = new ArrayList<>();

    @Override
    public Object setLayout() {
        return R.layout.fragment_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // Requires an arguments Bundle; getInt returns 0 when "type" is absent.
        type = getArguments().getInt("type");
        initRecyclerview();
        initLoad();

    }
    public void initRecyclerview(){
        // Transparent 15dp gaps between items, with a gap after the last item but none before the
        // first, inset by the marginbuttom20 dimension on both sides.
        viewDataBinding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.trans))
                .thickness(CommonUtil.dp2px(getActivity(),15))
                .lastLineVisible(true)
                .firstLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        adapter = new IncomeAdaoter(getActivity(), R.layout.item_income, list);
    }
    public void initLoad(){
        // Set before loadData so the first page request already carries the type.
        requestBean.type = type;
        baseLoadMoreLogic = new BaseLoadMoreLogic(
                getActivity(),
                viewDataBinding.recyclerView,
                adapter,
                IncomeResponseBean.DataBean.ListData.class)
                .setStatusView(viewDataBinding.nullView)
                .loadData("/api/v2/mentor/profitDetails", requestBean)
                .getDataBean(s -> {
                    // The callback gets the raw response string; JSON errors are only logged.
                    try {
                        IncomeResponseBean responseBean = JsonUtils.fromJson(s, IncomeResponseBean.class);
                        int code = responseBean.code;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
    }
}
