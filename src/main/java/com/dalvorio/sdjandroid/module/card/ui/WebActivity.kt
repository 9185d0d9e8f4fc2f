/*
 * Shows a page in a WebView set up by WebViewHelper, with a refresh button that reloads the
 * current page and a close text that finishes the activity.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.os.Bundle
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.util.WebViewHelper
import com.dalvorio.sdjandroid.databinding.WebViewBinding
import com.gallavik.btmandroid.core.ext.onClick

class WebActivity : BaseActivity<WebViewBinding>() {
    override fun getLayout(): Any = R.layout.activity_web

    override fun OnBindingView(savedInstanceState: Bundle?) {
        WebViewHelper.setupWebView(viewDataBinding.webView)
        bindButtons()
    }
    private fun bindButtons() {
        viewDataBinding.ivRefresh.onClick { viewDataBinding.webView.reload() }
        viewDataBinding.closeTxt.onClick { finish() }
    }

}
