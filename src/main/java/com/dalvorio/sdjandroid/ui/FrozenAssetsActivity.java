package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivityFrozenassetsBinding;

/**
 * 冻结资产. No request for the frozen entries is named in the app, so it shows its empty state.
 */
@Route(path = "/app/FrozenAssetsActivity")
public class FrozenAssetsActivity extends BaseActivity<ActivityFrozenassetsBinding> {

    @Override
    public Object getLayout() {
        return R.layout.activity_frozenassets;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        viewDataBinding.toolbar.setTitle("冻结资产");
        viewDataBinding.nullRe.setVisibility(View.VISIBLE);
    }
}
