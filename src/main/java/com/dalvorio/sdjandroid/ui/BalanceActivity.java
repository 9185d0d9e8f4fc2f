/*
 * Shows the wallet. Three links open the balance log, recharge and withdrawal screens, and each
 * time the screen returns to the foreground it asks the server for the balance and writes it into
 * balanceTxt.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.WalletBinding;
import com.dalvorio.sdjandroid.model.responbean.BalanceResponseBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.json.JSONException;

/**
 * 余额: the balance, with its log, recharge and withdrawal.
 */
@Route(path = "/app/BalanceActivity")
public class BalanceActivity extends BaseActivity<WalletBinding> {

    @Override
    public Object getLayout() {
        return R.layout.wallet;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        viewDataBinding.logTxt.setOnClickListener(v -> NavigationUtil.navigateTo("/app/BalanceLogActivity", this));
        viewDataBinding.rechargeTxt.setOnClickListener(v -> NavigationUtil.navigateTo("/app/RechargeActivity", this));
        viewDataBinding.withdrawTxt.setOnClickListener(v -> NavigationUtil.navigateTo("/app/withdrawDepositActivity", this));
    }

    @Override
    protected void onResume() {
        // Loading in onResume rather than once at bind time means the figure is fetched again
        // after coming back from recharge or withdrawal.
        super.onResume();
        addCall(RequestClient.builder()
                .url("/api/v2/user/balance")
                .loader(this, false)
                .success((response, url, tag) -> {
                    try {
                        BalanceResponseBean bean = JsonUtils.fromJson(response, BalanceResponseBean.class);
                        // Any code other than 0, or a body that fails to parse, leaves the
                        // previous text in place, and nothing is shown to the user.
                        if (bean.code == 0) {
                            viewDataBinding.balanceTxt.setText(bean.data.balance);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .build()
                .post());
    }
}
