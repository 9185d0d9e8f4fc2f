package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ExplainUseBinding;

/**
 * 兑换说明. No request for the rule texts is named in the app, so it shows its layout only.
 */
@Route(path = "/app/ConvertExpalinActivity")
public class ConvertExplainActivity extends BaseActivity<ExplainUseBinding> {

    @Override
    public Object getLayout() {
        return R.layout.explain_use;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        viewDataBinding.titleBar.setTitle("兑换说明");
    }

    /**
     * One numbered rule row: its number and its text.
     */
    public static class ExplainBean {
        public String position;
        public String txt;
    }
}
