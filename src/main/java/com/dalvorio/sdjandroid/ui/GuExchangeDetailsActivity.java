package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivityGuexchangeDetailsBinding;
import com.dalvorio.sdjandroid.model.responbean.ExchangeDetailsResponseBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.json.JSONException;

/**
 * 兑换详情 of one district (the "district_id" extra): today's and yesterday's price and the
 * estimated number; "exchange now" goes on to the confirm screen.
 */
@Route(path = "/app/GuExchangeDetailsActivity")
public class GuExchangeDetailsActivity extends BaseActivity<ActivityGuexchangeDetailsBinding> {
    private int districtId;

    @Override
    public Object getLayout() {
        return R.layout.activity_guexchange_details;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        districtId = getIntent().getIntExtra("district_id", 1);
        viewDataBinding.setHandlers(this);
        viewDataBinding.refreshLayout.setOnRefreshListener(layout -> loadData());
        loadData();
    }

    private void loadData() {
        addCall(RequestClient.builder()
                .url("/api/v1/exchange/exchange_detail")
                .params("district_id", districtId)
                .loader(this, false)
                .success((response, url, tag) -> {
                    viewDataBinding.refreshLayout.finishRefresh();
                    try {
                        ExchangeDetailsResponseBean bean = JsonUtils.fromJson(response, ExchangeDetailsResponseBean.class);
                        if (bean.code == 0 && bean.data != null) {
                            viewDataBinding.todayGupriceTxt.setText(String.valueOf(bean.data.today_price));
                            viewDataBinding.yetodayGupriceTxt.setText(bean.data.yesterday_price);
                            viewDataBinding.exchangeTxt.setText(bean.data.estimate_exchange_number);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .build()
                .post());
    }

    public void onclick(View view) {
        if (view == viewDataBinding.exchangenowTxt) {
            Bundle bundle = new Bundle();
            bundle.putInt("district_id", districtId);
            NavigationUtil.navigateWithBundle("/app/ExchangeconfirmActivity", this, bundle);
        }
    }
}
