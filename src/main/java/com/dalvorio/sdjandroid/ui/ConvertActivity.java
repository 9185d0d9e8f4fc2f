package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ConvertOrderBinding;

/**
 * 兑换. No request for this screen's data is named in the app, so it shows its layout only.
 */
@Route(path = "/app/ConvertActivity")
public class ConvertActivity extends BaseActivity<ConvertOrderBinding> {

    @Override
    public Object getLayout() {
        return R.layout.convert_order;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        viewDataBinding.setTitle("兑换");
    }
}
