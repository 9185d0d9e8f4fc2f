/*
 * Shows a two-page hall of TransferHallFragment pages, indices 0 and 1, switched by two tab labels
 * or by swiping. Selecting a page restyles the tabs, swaps the bottom bar background and relabels
 * the operate button. That button opens the buy screen with the current page index as its
 * argument. The pager's current index is therefore the one piece of state that the tabs, the bar
 * and the navigation all follow.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.util.TypedValue
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.widget.SimplePagerAdapter
import com.dalvorio.sdjandroid.databinding.CardPurchaseBinding
import com.dalvorio.sdjandroid.module.card.ui.fragment.TransferHallFragment
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.click

@Route(path = "/joker/transfer/hall")
class TransferHallActivity : BaseActivity<CardPurchaseBinding>() {

    /**
     * Position in this list is the ViewPager position, which onPageSelected and bindTabClicks
     * treat as 0 for the transfer tab and 1 for the buy tab.
     */
    private var fragments: MutableList<Fragment> = ArrayList()

    override fun getLayout(): Any = R.layout.activity_transfer_hall

    override fun OnBindingView(savedInstanceState: Bundle?) {
        setupPager()
        setupEmpty()
        bindTabClicks()
    }

    private fun setupPager() {
        statusbar = viewDataBinding.statusBarSpace
        fragments.add(0, TransferHallFragment.newInstance(0))
        fragments.add(1, TransferHallFragment.newInstance(1))
        viewDataBinding.viewPager.adapter = SimplePagerAdapter(supportFragmentManager, fragments.toTypedArray())
        // Set before the listener is attached, and to the page already shown, so onPageSelected
        // does not run for the first page and the initial tab styling is not applied here.
        viewDataBinding.viewPager.currentItem = 0
        viewDataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Any position other than 0 is handled as the second page.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    setTabStyle(viewDataBinding.transferText, true)
                    setTabStyle(viewDataBinding.buyText, false)
                    viewDataBinding.bottomBar.background = resources.getDrawable(R.mipmap.ic_title_select1)
                    viewDataBinding.operateText.text = "我要转让"
                } else {
                    setTabStyle(viewDataBinding.transferText, false)
                    setTabStyle(viewDataBinding.buyText, true)
                    viewDataBinding.bottomBar.background = resources.getDrawable(R.mipmap.ic_title_select2)
                    viewDataBinding.operateText.text = "我要收购"
                }
            }
        })
    }

    private fun setupEmpty() {
    }

    /**
     * Active tabs are bold at 16sp and inactive tabs regular at 14sp; sp units make both sizes
     * follow the user's font scale.
     */
    fun setTabStyle(view: TextView, active: Boolean) {
        if (active) {
            view.setTypeface(Typeface.DEFAULT_BOLD)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            view.setTextColor(view.resources.getColor(R.color.color222222))
        } else {
            view.setTypeface(Typeface.DEFAULT)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            view.setTextColor(view.resources.getColor(R.color.c666666))
        }
    }

    private fun bindTabClicks() {
        // Tab taps only move the pager; the restyling then happens through onPageSelected.
        viewDataBinding.transferText.click { viewDataBinding.viewPager.currentItem = 0 }
        viewDataBinding.buyText.click { viewDataBinding.viewPager.currentItem = 1 }
        // currentItem is read at tap time, so the argument passed to the buy screen matches the
        // page being shown.
        viewDataBinding.operateText.click {
            NavigationUtil.navigateWithBundle("/joker/transfer/buy", this@TransferHallActivity,
                    BuyCardActivity.createArgs(viewDataBinding.viewPager.currentItem))
        }
    }
}
