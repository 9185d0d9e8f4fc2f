/*
 * Fetches the explore chick's data once and hands its data object to the layout binding, whose
 * expressions fill the energy and buy panels.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.databinding.ExploreRechargeBinding;
import com.dalvorio.sdjandroid.model.responbean.GetExploreChickResp;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.json.JSONException;

/**
 * 获取能量: the energy and buy panels bound from the explore chick's energy answer (GetExploreChickResp).
 */
@Route(path = "/app/GetEnergyActivity")
public class GetEnergyActivity extends BaseActivity<ExploreRechargeBinding> {

    @Override
    public Object getLayout() {
        return R.layout.explore_recharge;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Load-more is switched off because the screen shows a single answer and has no pages.
        viewDataBinding.refreshLayout.setEnableLoadmore(false);
        // Unlike the other requests on these screens, this one sets no loader and is not passed to
        // addCall. A parse failure is printed and leaves the binding's bean unset.
        RequestClient.builder().url("/api/v2/explorers/getExploreChick").success((response, url, tag) -> {
            try {
                viewDataBinding.setBean(JsonUtils.fromJson(response, GetExploreChickResp.class).data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).build().post();
    }
}
