/*
 * Shows a trade result bound to a TradeResultBean taken from the starting Intent's "bundle" extra;
 * tapping finishTxt closes the screen.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.TradeResultBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;

import java.io.Serializable;

/**
 * 交易结果页
 */
@Route(path = "/app/TradeResultActivity")
public class TradeResultActivity extends BaseActivity<TradeResultBinding> {


    @Override
    public Object getLayout() {
        return R.layout.trade_result_activity;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {

        // The cast expects the extra to be a TradeResultBean; with no such extra the result is
        // null and is handed to setResult as is.
        TradeResultBean bean = (TradeResultBean) getIntent().getSerializableExtra("bundle");
        viewDataBinding.setResult(bean);
        viewDataBinding.finishTxt.setOnClickListener((v) -> finish());
    }


    /**
     * Serializable so a caller can put it in an Intent as the "bundle" extra; the public fields
     * are filled by that caller before the screen starts.
     */
    public static class TradeResultBean implements Serializable {
        public String title;
        public int from;
        public boolean success;
        public String price;
        public String total;
        public String count;
        public String priceTitle;
        public String totalTitle;
        public String countTitle;
    }

}
