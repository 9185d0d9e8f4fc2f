/*
 * Shows the outcome of an order from a PayResultBean that the caller puts in the intent under the
 * "bundle" key. The layout reads it through the binding, and the finish button just closes the
 * screen.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.PayResultActivityBinding;

import java.io.Serializable;

/**
 * 发布结果页: the result of a consign (from 1) or purchase (from 2) order.
 */
@Route(path = "/app/PayResultActivity")
public class PayResultActivity extends BaseActivity<PayResultActivityBinding> {

    @Override
    public Object getLayout() {
        return R.layout.pay_result_activity;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // A missing extra casts to null and binds null.
        viewDataBinding.setBean((PayResultBean) getIntent().getSerializableExtra("bundle"));
        viewDataBinding.tvFinish.setOnClickListener(v -> finish());
    }

    /**
     * Implements Serializable so it can travel as an Intent extra. from tells the kind of order,
     * as the class comment gives.
     */
    public static class PayResultBean implements Serializable {
        public int from;
        public boolean success;
        public String price;
        public String count;
        public String total;
    }
}
