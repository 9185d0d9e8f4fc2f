/*
 * Shows the egg log under a total header. The empty-state layout is hidden, the header is inflated
 * and added to the list, and BaseLoadMoreLogic pages the eggs detail endpoint into eggList. Each
 * raw answer sets the header's label and value from result_txt and result_qty.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.RecyclerListBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.EggsDetailResp;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 鸡蛋明细: the eggs that the explore chickens found (+) and that were collected (-), under the eggs held.
 */
@Route(path = "/app/EggDetailsActivity")
public class EggDetailsActivity extends BaseActivity<RecyclerListBinding> {
    List<EggsDetailResp.DataBean.ListBean> eggList = new ArrayList<>();

    @Override
    public Object getLayout() {
        return R.layout.recycler_list;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        this.<android.support.v7.widget.Toolbar>findViewById(R.id.title_bar).setTitle(R.string.egg_details_title);
        // the eggs held head the list; with no rows they read 0
        viewDataBinding.nullReLayout.getRoot().setVisibility(View.GONE);
        // Inflated against the recycler with attachToRoot false, so it takes the recycler's layout
        // params but joins the list only through addHeadView.
        View header = LayoutInflater.from(activityContext).inflate(R.layout.list_total_header, viewDataBinding.recyclerView, false);
        BaseLoadMoreLogic loadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerView,
                new BaseBindingListAdapter<>(activityContext, R.layout.eggs_detail, eggList), EggsDetailResp.DataBean.ListBean.class);
        // Added before loadData, so the header is in place when the first page arrives.
        loadLogic.addHeadView(header);
        loadLogic.loadData("/api/v2/explorers/eggsDetail", new BaseListRequestBean());
        loadLogic.getDataBean(s -> {
            try {
                // The whole response is parsed again here, apart from the loader's own handling of
                // the rows. A parse failure is printed and leaves the header text as it was.
                EggsDetailResp resp = JsonUtils.fromJson(s, EggsDetailResp.class);
                ((TextView) header.findViewById(R.id.total_label)).setText(resp.data.result_txt);
                ((TextView) header.findViewById(R.id.total_value)).setText(resp.data.result_qty);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
}
