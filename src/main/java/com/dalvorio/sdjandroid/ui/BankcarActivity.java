package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.BankCardFormBinding;

/**
 * 银行卡. No request for this screen's data is named in the app, so it shows its layout only.
 */
@Route(path = "/app/BankcarActivity")
public class BankcarActivity extends BaseActivity<BankCardFormBinding> {

    @Override
    public Object getLayout() {
        return R.layout.bank_card_form;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        viewDataBinding.titleBar.setTitle("银行卡");
    }
}
