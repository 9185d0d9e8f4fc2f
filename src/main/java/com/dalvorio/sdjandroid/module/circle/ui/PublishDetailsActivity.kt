/*
 * Wires a ViewPager of two PublishDetailFragment pages to a title strip and lets the fragments
 * push PubInfo into the header. Cancellation runs through PublishDetailVM. A completed cancel
 * posts CancelPubEvent and updates the header locally without reloading.
 */
package com.dalvorio.sdjandroid.module.circle.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.widget.PagerTitleView
import com.dalvorio.sdjandroid.common.widget.SimplePagerAdapter
import com.dalvorio.sdjandroid.databinding.PubInfoBinding
import com.dalvorio.sdjandroid.module.circle.data.PubInfo
import com.dalvorio.sdjandroid.module.circle.event.CancelPubEvent
import com.dalvorio.sdjandroid.module.circle.ui.dialog.CancelPublishDialog
import com.dalvorio.sdjandroid.module.circle.ui.fragment.PublishDetailFragment
import com.dalvorio.sdjandroid.module.circle.vm.PublishDetailVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.onClick
import com.gallavik.btmandroid.core.rx.EventBus
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.content.Context

/**
 * One of the user's own publications (the "pubId" extra): its info on top, and who looked at it
 * (tab "1") and who was invited (tab "2") below.
 */
@Route(path = "/circle/publishDetail")
class PublishDetailsActivity : BaseActivity<PubInfoBinding>() {

    companion object {
        /**
         * The key must match the extra read in OnBindingView.
         */
        @JvmStatic
        fun createBundle(pubId: String): Bundle = Bundle().apply { putString("pubId", pubId) }
    }

    /**
     * Used for both the navigator's count and its title views, so its length must equal the number
     * of fragments.
     */
    private val titles = arrayOf("查看", "邀请")

    override fun getLayout(): Any = R.layout.pub_info

    override fun OnBindingView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id, which is still passed to both pages and to the
        // cancel call.
        val pubId = intent.getStringExtra("pubId") ?: ""
        val fragments = arrayOf<Fragment>(
            PublishDetailFragment.newInstance("1", pubId),
            PublishDetailFragment.newInstance("2", pubId)
        )
        viewDataBinding.viewPager.adapter = SimplePagerAdapter(supportFragmentManager, fragments)
        viewDataBinding.magicIndicator.navigator = CommonNavigator(this).apply {
            // Adjust mode spreads the two titles evenly across the strip's width instead of
            // letting them scroll.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView =
                    PagerTitleView(context!!).apply {
                        text = titles[index]
                        // Tapping a title only moves the pager; the strip follows through
                        // ViewPagerHelper.bind below.
                        setOnClickListener { viewDataBinding.viewPager.currentItem = index }
                    }

                // No indicator is drawn under the selected title.
                override fun getIndicator(context: Context?): IPagerIndicator? = null
            }
        }
        // Forwards the pager's page and scroll changes to the strip so that swipes update the
        // selected title.
        ViewPagerHelper.bind(viewDataBinding.magicIndicator, viewDataBinding.viewPager)
        // The status reads 审核中/展示中 and is enabled while the publication can still be cancelled.
        val cancel = ViewModelProviders.of(this).get(PublishDetailVM::class.java)
        cancel.cancelResultData.observe(this, Observer {
            it?.let { id ->
                EventBus.post(CancelPubEvent(id))
                // Rebinding a copy with pubState 5 updates the header without a reload; if no
                // PubInfo has been shown yet, it stays null.
                viewDataBinding.pubInfo = viewDataBinding.pubInfo?.copy(pubState = 5)
            }
        })
        findViewById<View>(R.id.status_text).onClick {
            // cancelPub runs from the dialog's callback, so nothing is sent until the dialog calls
            // it; a disabled view ignores the tap.
            if (it.isEnabled) CancelPublishDialog(this) { cancel.cancelPub(pubId) }.show()
        }
        findViewById<View>(R.id.iv_status).onClick {
            NavigationUtil.navigateWithBundle("/circle/SearchWx", this, SearchWxActivity.buildArgs(pubId))
        }
    }

    /**
     * Called by the tabs' fragments when they reload.
     */
    fun showPubInfo(pubInfo: PubInfo?) {
        // Each call replaces the whole header binding, so whichever page reports last decides what
        // is shown.
        viewDataBinding.pubInfo = pubInfo
    }
}
