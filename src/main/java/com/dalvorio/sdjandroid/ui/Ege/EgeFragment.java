/*
 * Fragment that pages the egg record list into a recycler through BaseLoadMoreLogic, posting a
 * default BaseListRequestBean to the egg record endpoint. It exposes refresh so its host can
 * reload the list.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.NullViewRecyclerBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.EgglogResp;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Egg records shown under the warehouse on the explore screen, which reloads them on pull-to-refresh.
 */
public class EgeFragment extends BaseFragment<NullViewRecyclerBinding> {

    /**
     * Backing list handed to the adapter; being final, it stays the same list object for the
     * fragment's life.
     */
    private final List<EgglogResp.DataBean.ListData> list = new ArrayList<>();
    private BaseLoadMoreLogic loadLogic;

    @Override
    public Object setLayout() {
        return R.layout.fragment_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        BaseBindingListAdapter<EgglogResp.DataBean.ListData> adapter = new BaseBindingListAdapter<>(getActivity(), R.layout.item_egglog, list);
        loadLogic = new BaseLoadMoreLogic(getActivity(), viewDataBinding.recyclerView, adapter, EgglogResp.DataBean.ListData.class)
                .loadData("/api/v2/event/eggRecord", new BaseListRequestBean());
    }

    /**
     * loadLogic is only set in onBindView, so calling this before the view is bound throws a
     * NullPointerException.
     */
    public void refresh() {
        loadLogic.refresh();
    }
}
