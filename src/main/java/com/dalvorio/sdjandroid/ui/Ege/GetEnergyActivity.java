package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ExploreRechargeBinding;

/**
 * 获取能量. No request for this screen's data is named in the app, so it shows its layout only.
 */
@Route(path = "/app/GetEnergyActivity")
public class GetEnergyActivity extends BaseActivity<ExploreRechargeBinding> {

    @Override
    public Object getLayout() {
        return R.layout.explore_recharge;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        viewDataBinding.refreshLayout.setEnableLoadmore(false);
    }
}
