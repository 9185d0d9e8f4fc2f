/*
 * Shows a member card screen whose layout is bound to the latest member info and whose toolbar
 * background fades in as the page scrolls. Pull-to-refresh, onReload and every onResume call
 * loadData, which calls loadMemberInfo and loadPopup on vm; the results arrive through two
 * LiveData observers. When the member state changes, the observer rebuilds the embedded WebView in
 * a container chosen by state, and lastState and webView carry that state between results. The
 * page's own URL loads in place, while any other link opens in a routed Taobao screen. A
 * JavaScript bridge lets the page open customer service, the apply or activate screens, or an
 * intro dialog.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui

import android.arch.lifecycle.Observer
import android.net.http.SslError
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.view.animation.AnimationUtils
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.qiyukf.unicorn.api.QiyuTracker
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.common.util.StatUtil
import com.dalvorio.sdjandroid.common.util.WebViewHelper
import com.dalvorio.sdjandroid.common.widget.NestScrollWebView
import com.dalvorio.sdjandroid.constants.ClipboardUtil
import com.dalvorio.sdjandroid.databinding.MemberInfoBinding
import com.dalvorio.sdjandroid.module.cmcc.ui.dialog.CardIntroDialog
import com.dalvorio.sdjandroid.module.cmcc.vm.BlackCardVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.dalvorio.sdjandroid.present.customerservice.CustomerServiceHelper
import com.gallavik.btmandroid.core.ext.click
import kotlinx.android.synthetic.main.activity_black_card.*

@Route(path = "/black/card")
class BlackCardActivity : NewBaseActivity<MemberInfoBinding, BlackCardVM>() {

    // Hands the base class the layout resource id from getLayoutId.
    override fun getLayout(): Any {
        return getLayoutId()
    }

    fun getLayoutId(): Int {
        return R.layout.activity_black_card
    }

    override fun providerViewModelClass() = BlackCardVM::class.java

    override fun setupView() {
        immersionBar.statusBarDarkFont(true)
                .titleBar(tool_bar)
                .init()

        refresh.apply {

            setupStatusView(this)
            setOnRefreshListener { loadData() }
        }

        scroll_view.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            updateToolbarAlpha(scrollY)
        }

        // Forces the toolbar fully transparent 300 ms after setup, even if no scroll event ever
        // fires.
        scroll_view.postDelayed({
            updateToolbarAlpha(0)
        }, 300)
    }

    // Sets toolbar opacity in proportion to scroll over the length ToastUtils2.dp2px returns for
    // 100f. If that length is 200, scrollY 100 gives (100/200)*255 = 127, and any scrollY of 200
    // or more is capped at 255.
    private fun updateToolbarAlpha(scrollY: Int) {
        val distance = ToastUtils2.dp2px(tool_bar.context, 100f)
        val absScrollY = Math.abs(scrollY)
        val alpha = Math.min(255, ((absScrollY.toFloat() / distance) * 255).toInt())
        // mutate: the toolbar's colour drawable shares its state with every view of that colour
        val alphaBg = tool_bar.background.mutate()
        alphaBg.alpha = alpha
    }

    // Shared by pull-to-refresh, onReload and onResume.
    private fun loadData() {
        vm.loadMemberInfo()
        vm.loadPopup()
    }

    //记录上一次状态
    private var lastState = -1

    // Holds the WebView currently attached, so it can be released before a replacement is built.
    private var webView: WebView? = null

    override fun setupClick() {
        //申请权益
        btn_apply_now.click {

            // Does nothing until member info is bound. State 0 routes to the apply screen, and any
            // other state routes to activation.
            val memberInfo = viewDataBinding.memberInfo
            if (memberInfo != null) {
                StatUtil.trackEvent("applyCard1_click")
                NavigationUtil.navigateTo(if (memberInfo.state == 0) "/app/CardApplyActivity" else "/app/ActiveMember", this)
            }

        }

        //复制邀请码
        tv_copy.click {
            val memberInfo = viewDataBinding.memberInfo
            if (memberInfo != null) {
                ClipboardUtil.copyToClipboard(this,memberInfo.member_info.invite_code)
                ToastUtils2.showToast(this,"复制成功")
            }
        }

        //邀请有礼
        iv_invite.click {
            val memberInfo = viewDataBinding.memberInfo

            if (memberInfo != null) {
                StatUtil.trackEvent("invite_click")
                NavigationUtil.navigate(this,memberInfo.share_url)
            }
        }

        //查看会员邀请
        iv_member_invite.click {
            val memberInfo = viewDataBinding.memberInfo

            if (memberInfo != null) {
                StatUtil.trackEvent("minvite_click")
                NavigationUtil.navigate(this, memberInfo.share_url)
            }
        }

        //黑卡兑换记录
        lyt_converted.click {
            StatUtil.trackEvent("myBenefit_click")
            NavigationUtil.navigate(this,"/app/ConvertedActivity")
        }

        btn_back.setOnClickListener {
            onBackPressed()
        }

    }

    // Shows the error view only before the first member info is bound, so a failed refresh keeps
    // the existing content.
    override fun isShowErrorOnReqError(): Boolean {
        return viewDataBinding.memberInfo == null
    }

    // Shows the loading view only before the first member info is bound.
    override fun isShowLoadingOnReqStart(): Boolean {
        return viewDataBinding.memberInfo == null
    }

    override fun onReload() {
        loadData()
    }

    override fun setupObserver() {
        super.setupObserver()

        vm.memberInfoResult.observe(this, Observer {

            // Tracks "mhome_visit" for state 2 and "home_visit" for any other state, null
            // included.
            StatUtil.trackEvent(if (it?.state == 2) "mhome_visit" else "home_visit")

            if (it != null && it.state == 2 && it.has_package != 0) {
                playGiftAnimation()
            }

            // Rebinding and rebuilding happen only when state changes. A result with the same
            // state, such as the one each onResume brings, leaves the binding and WebView as they
            // were.
            if (lastState != it?.state) {
                viewDataBinding.memberInfo = it
                scroll_view.postDelayed({
                    updateToolbarAlpha(0)
                },100)

                lastState = it?.state ?: -1
                scroll_view.scrollTo(0,0)

                // Releases the old WebView and empties both containers before attaching a new one.
                // Only the container that matches the state then holds a page.
                WebViewHelper.releaseWebView(webView)
                lyt_web.removeAllViews()
                lyt_web_activated.removeAllViews()

                val container = if (it?.state == 2) lyt_web_activated else lyt_web

                webView = WebViewHelper.attachWebView(container, WebBridge(this@BlackCardActivity), NestScrollWebView(this@BlackCardActivity))

                if (it?.state != 2) {
                    webView?.setBackgroundColor(ContextCompat.getColor(this@BlackCardActivity, R.color.color222222))
                }

                webView?.apply {
                    setWebViewClient(object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                            // Compares against the URL of the result captured by this observer
                            // call. Any other URL is blocked and passed to openTaobao.
                            val isIntercept = url != it?.url

                            if (isIntercept) {
                                openTaobao(url)
                            }
                            LogUtils.e("isIntercept ==$isIntercept")
                            return isIntercept
                        }

                        // Same rule as the String overload above, for the request-based callback.
                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            val reqUrl = request?.url?.toString()
                            val isIntercept = reqUrl != it?.url

                            if (isIntercept) {
                                openTaobao(request?.url?.toString())
                            }
                            LogUtils.e("isIntercept ==$isIntercept")
                            return isIntercept
                        }

                        // Cancels on every SSL error, so a page with a certificate error does not
                        // load.
                        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                            handler?.cancel()
                        }

                    })

                    // Leaves the web view unfocusable before loading the member page URL.
                    setFocusable(false)
                    loadUrl(it!!.url)
                }
            }


        })

        // Shows the intro dialog only when popup equals 1, using the picture link and target URL.
        vm.popupResult.observe(this, Observer {

            if (it != null && it.popup == 1) {
                CardIntroDialog(this, it.pic.link, it.target_url).show()
            }
        })

    }

    // Records the click and routes to the Taobao screen. The target URL goes in a Bundle with an
    // empty type.
    private fun openTaobao(url: String?) {
        StatUtil.trackEvent("mlifeBenefit_click")
        val bundle = Bundle().apply {

            putString("KEY_WEBVIEW_URL", url)
            putString("KEY_TAOBAO_TYPE", "")
        }
        ARouter.getInstance().build("/app/TaobaoActivity").with(bundle).navigation()
    }

    // Reloads every time the screen becomes visible, including the first start.
    override fun onResume() {
        super.onResume()
        loadData()
    }

    // Plays the scale animation on the gift label. It runs only for results with state 2 and a
    // nonzero has_package.
    private fun playGiftAnimation() {
        val fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale)

        //播放动画
        tv_gift.animation = fadeAnimation
        fadeAnimation.start()
    }

    //供网页调用的 JS 接口
    class WebBridge(val activity: NewBaseActivity<*, *>) {

        /**
         * The title argument is ignored. A fixed page title goes to QiyuTracker before customer
         * service opens.
         */
        @JavascriptInterface
        fun qiyukf(title: String) {

            QiyuTracker.onResume(activity, "页面标题")
            CustomerServiceHelper.openCustomerService(activity)
            StatUtil.trackEvent("service_click")
        }

        /**
         * "1" routes to activation. Any other string records a click and routes to the apply
         * screen.
         */
        @JavascriptInterface
        fun activeBlackCard(state: String) {
            if (state == "1") {
                NavigationUtil.navigateTo("/app/ActiveMember", activity)
            } else {
                StatUtil.trackEvent("applyCard2_click")
                NavigationUtil.navigateTo("/app/CardApplyActivity", activity)
            }
        }

        @JavascriptInterface
        fun introduceDialog(url: String, state: String) {

            // Returns early if the activity is finishing or destroyed, so no dialog is shown on a
            // dead window.
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            // The dialog and navigation are posted to the UI thread because the bridge call
            // arrives off it.
            activity.runOnUiThread {
                if (state == "1") {

                    NavigationUtil.navigate(activity,"/app/ActiveMember")
                } else {
                    CardIntroDialog(activity, url).show()

                }
            }

        }

    }
}
