package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dalvorio.sdjandroid.module.card.data.BannerRsp
import com.dalvorio.sdjandroid.present.NavigationUtil
import ezy.ui.view.BannerView

/**
 * Each banner page is its picture; a tap opens the banner's url.
 */
class BannerViewFactory(private val fragment: CardFragment, private val list: List<BannerRsp>) :
    BannerView.ViewFactory<BannerRsp> {

    override fun create(item: BannerRsp, position: Int, container: ViewGroup): View {
        val imageView = ImageView(container.context)
        // The image fills the page, and CENTER_CROP then cuts the picture to the page's shape
        // without bars.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Glide tied to the fragment stops the load when the fragment stops or is destroyed.
        Glide.with(fragment).load(item.pict_url).into(imageView)
        imageView.setOnClickListener {
            // The url is read from list by position, so list must stay in the banner's page order.
            NavigationUtil.navigateTo(list[position].url, fragment.activity)
        }
        return imageView
    }
}
