/*
 * Shows activity_test and hands its data-binding layout a bean holding three fixed strings through
 * setBean.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivityTestBinding;

public class TestActivity extends BaseActivity<ActivityTestBinding> {
    @Override
    public Object getLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {

        DataBean dataBean = new DataBean();
        dataBean.a = "100";
        dataBean.b = "101";
        dataBean.c = "102";

        // The layout reads the public fields a, b and c once this bean is set.
        viewDataBinding.setBean(dataBean);
    }

    public static class DataBean {
        public String a;
        public String b;
        public String c;
    }
}
