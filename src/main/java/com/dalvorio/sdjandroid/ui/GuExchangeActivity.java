package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivityGuexchangeBinding;
import com.dalvorio.sdjandroid.present.NavigationUtil;

/**
 * 股兑换. No request for the districts' list is named in the app, so it shows its layout; the area
 * row opens the area chooser.
 */
@Route(path = "/app/GuExchangeActivity")
public class GuExchangeActivity extends BaseActivity<ActivityGuexchangeBinding> {

    @Override
    public Object getLayout() {
        return R.layout.activity_guexchange;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        viewDataBinding.setHandlers(this);
    }

    public void click(View view) {
        if (view == viewDataBinding.areaRe) {
            NavigationUtil.navigateTo("/app/AreaChooseActivity", this);
        }
    }
}
