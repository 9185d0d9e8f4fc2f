package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.support.v4.view.ViewPager

/**
 * The banner needs no action on page changes; the pager's own scrolling is all that happens.
 */
class BannerPageChangeListener : ViewPager.SimpleOnPageChangeListener()
