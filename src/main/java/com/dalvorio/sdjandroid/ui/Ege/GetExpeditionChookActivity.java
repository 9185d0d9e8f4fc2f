/*
 * Lists the explore chickens taken under a total header. The header's label is fixed from a string
 * resource, BaseLoadMoreLogic pages the take record endpoint into listGet through GetchookAdapter,
 * and each raw answer writes total_number into the header's value.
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
import com.dalvorio.sdjandroid.model.responbean.GetChookLogResp;
import com.dalvorio.sdjandroid.ui.adapter.GetchookAdapter;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取探险鸡: the explore chickens taken, with their total (the take log's request, as ChookLogActivity loads it).
 */
@Route(path = "/app/GetExpeditionChookActivity")
public class GetExpeditionChookActivity extends BaseActivity<RecyclerListBinding> {
    List<GetChookLogResp.DataBean.ListData> listGet = new ArrayList<>();

    @Override
    public Object getLayout() {
        return R.layout.recycler_list;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        this.<android.support.v7.widget.Toolbar>findViewById(R.id.title_bar).setTitle(R.string.get_chook_title);
        // the total heads the list; with none taken it reads 0
        viewDataBinding.nullReLayout.getRoot().setVisibility(View.GONE);
        // Inflated against the recycler without attaching, so addHeadView is the only place it
        // joins the list.
        View header = LayoutInflater.from(activityContext).inflate(R.layout.list_total_header, viewDataBinding.recyclerView, false);
        ((TextView) header.findViewById(R.id.total_label)).setText(R.string.get_chook_total);
        BaseLoadMoreLogic loadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerView,
                new GetchookAdapter(activityContext, R.layout.item_getchooklog, listGet), GetChookLogResp.DataBean.ListData.class);
        loadLogic.addHeadView(header);
        BaseListRequestBean data = new BaseListRequestBean();
        // Each page asks for 13 rows, rather than whatever BaseListRequestBean starts with.
        data.page_size = 13;
        // The header is added and the page size is set before this call, since the first request
        // is built from this bean.
        loadLogic.loadData("/api/v2/event/takeChickRecord", data);
        loadLogic.getDataBean(s -> {
            try {
                // A parse failure is printed and the value keeps its previous text; the label is
                // unaffected because it was set once above.
                GetChookLogResp resp = JsonUtils.fromJson(s, GetChookLogResp.class);
                ((TextView) header.findViewById(R.id.total_value)).setText(resp.data.total_number);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
}
