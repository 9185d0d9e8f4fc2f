package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.RecyclerListBinding;

/**
 * 余额明细. No request for this screen's data is named in the app, so it shows its layout only.
 */
@Route(path = "/app/BalanceLogActivity")
public class BalanceLogActivity extends BaseActivity<RecyclerListBinding> {

    @Override
    public Object getLayout() {
        return R.layout.recycler_list;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        this.<android.support.v7.widget.Toolbar>findViewById(R.id.title_bar).setTitle(R.string.wallet_balance_log);
        viewDataBinding.nullReLayout.getRoot().setVisibility(android.view.View.VISIBLE);
    }
}
