package com.dalvorio.sdjandroid.module.circle.ui

import android.content.Context
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.widget.PagerTitleView
import com.dalvorio.sdjandroid.common.widget.SimplePagerAdapter
import com.dalvorio.sdjandroid.module.circle.ui.fragment.LookedFragment
import com.dalvorio.sdjandroid.module.circle.ui.fragment.PublishedInfoFragment
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 我的联系方式 (/circle/MyContact, from the contact hall's "my contact" card): my publications
 * (PublishedInfoFragment) and the contacts I looked at (LookedFragment).
 */
@Route(path = "/circle/MyContact")
class MyContactActivity : BaseActivity<ViewDataBinding>() {

    private val titles = arrayOf("我的发布", "我查看的")

    override fun getLayout(): Any = R.layout.activity_my_contact

    override fun OnBindingView(savedInstanceState: Bundle?) {
        findViewById<CenteredTitleBar>(R.id.title_bar).title = getString(R.string.social_my_contact)
        val pager = findViewById<ViewPager>(R.id.view_pager)
        pager.adapter = SimplePagerAdapter(supportFragmentManager, arrayOf<Fragment>(PublishedInfoFragment(), LookedFragment()))
        val indicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        indicator.navigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView =
                    PagerTitleView(context!!).apply {
                        text = titles[index]
                        setOnClickListener { pager.currentItem = index }
                    }

                override fun getIndicator(context: Context?): IPagerIndicator? = null
            }
        }
        ViewPagerHelper.bind(indicator, pager)
    }
}
