/*
 * Builds a four-page pager of published-info lists, one PublishedInfoSubFragment per page with a
 * tab string from "0" to "3", plus a tab strip that labels the pages from titles. onViewCreated
 * sets up the pager first, and then the indicator, which binds itself to that pager. Title i
 * labels page i, so the order of titles must match the order of the fragment list.
 */
package com.dalvorio.sdjandroid.module.circle.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.databinding.IndicatorPagerBinding
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.common.widget.PagerTitleView
import com.dalvorio.sdjandroid.common.widget.SimplePagerAdapter

import kotlinx.android.synthetic.main.fragment_published_info.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 发布的信息
 */
class PublishedInfoFragment : NewBaseFragment<IndicatorPagerBinding, BaseViewModel>(){
    /**
     * getCount returns the size of this list and getTitleView reads it by index, so it must hold
     * exactly as many entries, in the same order, as the pages built in setupViewPager.
     */
    private val titles = arrayListOf("全部","审核中","展示中","已结束")


    override fun getLayoutId(): Int {
        return R.layout.fragment_published_info
    }

    override fun getViewModelClass() = BaseViewModel::class.java
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager needs its adapter in place before setupIndicator binds the tab strip to it.
        setupViewPager()
        setupIndicator()
    }

    private fun setupViewPager(){
        // Each page gets a tab string equal to its position, so page 2 asks its list for tab "2".
        val fragments = listOf<Fragment> (
            PublishedInfoSubFragment.newInstance("0"),
            PublishedInfoSubFragment.newInstance("1"),
            PublishedInfoSubFragment.newInstance("2"),
            PublishedInfoSubFragment.newInstance("3")

        )

        view_pager.apply {
            // childFragmentManager is used because these pages are nested inside this fragment.
            adapter = SimplePagerAdapter(childFragmentManager, fragments.toTypedArray())

        }

    }



    private fun setupIndicator(){
        val titleNavigator = CommonNavigator(context).apply {
            // Adjust mode spreads the four titles across the full width of the strip.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getIndicator(context: Context?): IPagerIndicator? {
                    // Returning null draws no indicator under the selected title, so only the
                    // title view marks the selection.
                    return null
                }

                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    // The double-bang throws if the navigator passes a null context.
                    return PagerTitleView(context!!).apply {
                        text = titles[index]
                        mNormalSize = 14f
                        // The normal and selected sizes are both 14, so a selected title differs
                        // only by colour.
                        mSelectSize = 14f
                        mNorColor = Color.parseColor("#666666")
                        mSelectColor = Color.parseColor("#FF661A")
                        setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View) {
                                // Tapping a title moves the pager to the page at the same index.
                                view_pager.currentItem = index
                            }
                        })
                    }
                }
            }
        }
        lyt_tabs.apply {
            navigator = titleNavigator
        }

        // Links the pager and the strip so that page scrolls and selections show up in the tabs.
        ViewPagerHelper.bind(lyt_tabs, view_pager)

        // Marks the first title as selected at start, matching the pager's opening page 0.
        lyt_tabs.onPageSelected(0)

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
