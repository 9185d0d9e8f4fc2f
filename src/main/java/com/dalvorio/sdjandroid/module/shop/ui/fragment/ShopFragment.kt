/*
 * Runs the shop tab, which shows a five-column grid of nav items, a list of orders and a guide
 * page in a web view, refreshed by pull-down. refreshData asks the view model to load nav data and
 * start polling. The two LiveData observers then fill the adapters, and the nav observer reloads
 * the web page when its link changes. Polling starts when the tab becomes visible or resumes, and
 * stops when it is hidden or paused. Pausing also releases any playing video. Video playback can
 * be started by page scripts through the bridge registered as "obj".
 */
package com.dalvorio.sdjandroid.module.shop.ui.fragment

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.LogUtils
import com.dalvorio.sdjandroid.MainActivity
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.common.util.CommandHelper
import com.dalvorio.sdjandroid.common.util.WebViewHelper
import com.dalvorio.sdjandroid.databinding.TkOrderBinding
import com.dalvorio.sdjandroid.module.common.event.NewMsgEvent
import com.dalvorio.sdjandroid.module.shop.data.NavItem
import com.dalvorio.sdjandroid.module.shop.data.OrderItem
import com.dalvorio.sdjandroid.module.shop.vm.ShopMainVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper
import com.gallavik.btmandroid.core.ext.onSingleClick
import com.gallavik.btmandroid.core.rx.RxBus
import com.gallavik.btmandroid.core.rx.bindToLifecycle
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

import fm.jiecao.jcvideoplayer_lib.JCMediaManager
import fm.jiecao.jcvideoplayer_lib.JCUtils
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

import kotlinx.android.synthetic.main.fragment_shop.*

class ShopFragment : NewBaseFragment<TkOrderBinding, ShopMainVM>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_shop
    }

    override fun getViewModelClass(): Class<ShopMainVM> {
        return ShopMainVM::class.java
    }

    private val navItemHolderFactory = ClickableBindingType.forLayout(NavItem::class.java, R.layout.item_shop_tag)
    private val navAdapter = SingleTypeAdapter<NavItem>(navItemHolderFactory)

    private val orderItemHolderFactory = ClickableBindingType.forLayout(OrderItem::class.java, R.layout.item_main_order)
    private val orderAdapter = SingleTypeAdapter<OrderItem>(orderItemHolderFactory)

    @SuppressLint("NewApi")
    override fun initView() {
        immersionBar.titleBar(titleBar).statusBarDarkFont(true).init()

        refresh.setOnRefreshListener {
            refreshData()
        }

        // Page scripts reach this bridge as the global obj, so they can call obj.playVideo(url).
        web.addJavascriptInterface(VideoJsBridge(), "obj")

        WebViewHelper.setupWebView(web)

        // Each row holds five nav items, so ten items fill two rows.
        list.layoutManager = GridLayoutManager(activity, 5)
        list.adapter = navAdapter
        list_order.adapter = orderAdapter
        list_order.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                        .drawable(R.drawable.divider)
                        .margin(ToastUtils2.dp2px(context!!, 15f), ToastUtils2.dp2px(context!!, 15f))
                        .build()
        )
        // The position indexes the adapter's current items, so it is only valid against the list
        // last passed to setItems.
        orderItemHolderFactory.setItemClickListener { view, position, id ->
            val bundle = Bundle()
            bundle.putString("id", orderAdapter.items[position].id)
            NavigationUtil.navigateWithBundle("/app/OrderDetailsActivity", activity, bundle)
        }
        // The title fades in over the first 150dp of scrolling
        tv_title.alpha = 0f
        // With 150dp equal to 450px, scrollY 225 gives an alpha of 0.5, and any scrollY of 450 or
        // more is clamped to 1.
        scroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            tv_title.alpha = Math.min(1.0, scrollY * 1.0 / DensityUtils.dp2px(activity, 150f)).toFloat()
        }
        // The subscription ends with this fragment's lifecycle. Any positive unread count shows
        // the alert icon, and zero or less shows the plain one.
        RxBus.toObservable(NewMsgEvent::class.java).bindToLifecycle(this)
                .subscribe {
                    if (it.msg > 0) {
                        msg_img.setImageResource(R.mipmap.xiaoxitishi)
                    } else {
                        msg_img.setImageResource(R.mipmap.xiaoxi)
                    }
                }
    }

    override fun initListeners() {
        lyt_search.onSingleClick {
            // The search screen opens only when authorizeTaobao returns true.
            if (TaobaoHelper.authorizeTaobao(activity)) {
                NavigationUtil.navigateTo("/app/SearchActivity", activity)
            }
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.navLiveData.observe(this, Observer {
            // The refresh spinner is stopped even when the value is null, so a failed load does
            // not leave it spinning.
            refresh.finishRefresh()
            if (it != null) {
                navAdapter.setItems(it.list)
                navAdapter.notifyDataSetChanged()
                // Reload the guide page only when its link changed
                if (guideLink != it.guide_link) {
                    web.loadUrl(it.guide_link)
                    guideLink = it.guide_link
                }
            }
        })

        viewModel.tkOrderLiveData.observe(this, Observer {
            if (it != null) {
                orderAdapter.setItems(it.list)
                orderAdapter.notifyDataSetChanged()
                // The whole order object goes to the binding for the layout's bound fields, and
                // its list feeds the adapter.
                binding.setOrder(it)
            }
        })
    }

    private fun refreshData() {
        viewModel.loadNav()
        viewModel.startPolling()
    }

    // Holds the link last loaded into the web view and is compared by the nav observer.
    private var guideLink = ""

    // The visibility hint can arrive before the view exists, so the refresh waits for
    // isViewCreated. The clipboard check needs a resumed activity. Losing visibility stops
    // polling.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (isViewCreated()) {
                refreshData()
            }
            if (isResumed) {
                activity?.let {
                    CommandHelper.checkClipboard(it as AppCompatActivity)
                }
            }
        } else {
            viewModel.stopPolling()
        }

    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            // The clipboard check is posted 100 ms later through a view, so it runs after resume
            // has finished. The refresh runs at once.
            tv_title.postDelayed({
                activity?.let {
                    CommandHelper.checkClipboard(it as AppCompatActivity)
                }
            }, 100)
            refreshData()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paused playback is torn down and polling is stopped, which matches the startPolling in
        // refreshData.
        releasePlayer()
        viewModel.stopPolling()
    }

    private fun releasePlayer() {
        try {
            // Any exception from the player is caught and printed, so onPause always goes on to
            // stop polling.
            val player = JCMediaManager.instance().mediaPlayer
            if (player.isPlaying()) {
                player.stop()
            }

            // All videos are released only when the fullscreen-quit time is nonzero.
            if (JCVideoPlayer.CLICK_QUIT_FULLSCREEN_TIME != 0L) {
                JCVideoPlayer.releaseAllVideos()
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    // Called from the guide page's JavaScript to play a video fullscreen
    inner class VideoJsBridge {
        /**
         * WebView calls interface methods on its own background thread, so the UI work is posted
         * with runOnUiThread.
         */
        @JavascriptInterface
        fun playVideo(url: String) {
            LogUtils.d("=====videoUrl: $url")
            // The host activity is cast to MainActivity to record the URL, so this fragment must
            // live in that activity.
            activity?.runOnUiThread {
                (activity as MainActivity).fullscreenVideoTag = url
                JCVideoPlayer.startFullscreen(context, JCVideoPlayerStandard::class.java, url, "")
                val activity = JCUtils.getAppCompActivity(context)
                // The orientation is forced on the activity that hosts the player.
                activity.requestedOrientation = JCVideoPlayer.FULLSCREEN_ORIENTATION
            }
        }
    }
}
