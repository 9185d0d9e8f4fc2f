/*
 * Hosts the common web-view layout and declares its WebView through a ButterKnife binding;
 * OnBindingView sets nothing up, so no page loads.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;

/**
 * 购物车
 */
public class CartActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public Object getLayout() {
        return R.layout.common_webview;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
    }

}
