/*
 * Serves a FragmentPagerAdapter from the given array: page i is fragments[i] and the page count is
 * the array length.
 */
package com.dalvorio.sdjandroid.common.widget

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/**
 * Pages of a fixed array of fragments.
 */
class SimplePagerAdapter(fm: FragmentManager, private val fragments: Array<Fragment>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
