package com.dalvorio.sdjandroid.module.goods

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.JsonUtils
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.databinding.GoodsDetailBinding
import com.dalvorio.sdjandroid.model.responbean.CreateTklResp
import com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper
import com.gallavik.btmandroid.core.net.API
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 商品详情 of the item in the "itemId" extra; the coupon button opens the coupon link, the shop row
 * the shop, the share button the share page with the item's Taobao password.
 */
@Route(path = "/app/GoodsDetailActivitykt")
class GoodsDetailActivity : BaseActivity<GoodsDetailBinding>() {

    /**
     * Shared with GoodsShareActivity through static members, so values here outlive this activity.
     */
    companion object {
        /**
         * The goods picture last shown here; GoodsShareActivity puts it on its poster.
         */
        @JvmField
        var posterImage: Bitmap? = null

        /**
         * The keys must match the extras read by the receiving screen. This class reads only
         * "itemId" back.
         */
        @JvmStatic
        fun createBundle(itemId: String, sellerId: String, shopTitle: String): Bundle = Bundle().apply {
            putString("itemId", itemId)
            putString("sellerId", sellerId)
            putString("shopTitle", shopTitle)
        }
    }

    /**
     * Stays null until the detail request succeeds, so the coupon, shop and share taps do nothing
     * before that.
     */
    private var detail: GoodsDetailResp.DataBean? = null

    override fun getLayout(): Any = R.layout.goods_detail

    override fun OnBindingView(savedInstanceState: Bundle?) {
        viewDataBinding.btnCoupon.setOnClickListener {
            // The share link is used when present, the plain item link only when shareUrl is null.
            detail?.let { TaobaoHelper.openItem(this, it.shareUrl ?: it.itemUrl) }
        }
        viewDataBinding.shopText.setOnClickListener {
            detail?.shopInfo?.let { TaobaoHelper.openShop(this, it.shopId, it.sellerId) }
        }
        // A missing extra becomes "", which is still sent to the detail request and the share
        // link.
        val itemId = intent.getStringExtra("itemId") ?: ""
        // A new Taobao password is asked for on every tap rather than cached.
        findViewById<android.view.View>(R.id.btn_share).setOnClickListener {
            detail?.let { d ->
                TaobaoHelper.createTaokeLink(d.title, d.shareUrl ?: d.itemUrl, itemId) { response, _, _ ->
                    val tkl = JsonUtils.fromJson(response, CreateTklResp::class.java).data.tkl
                    // The item id, the password and the whole detail go to the share page in one
                    // bundle.
                    NavigationUtil.navigateWithBundle("/app/GoodsShareActivity", this, GoodsShareActivity.createBundle(itemId, tkl, d))
                }
            }
        }
        loadDetail(itemId)
    }

    /**
     * The returned Disposable is not stored, so nothing here cancels the request when the activity
     * ends.
     */
    @SuppressLint("CheckResult")
    private fun loadDetail(itemId: String) {
        API.buy().itemDetail(itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Set before binding, so the click handlers already see this detail.
                detail = it
                viewDataBinding.setData(it)
                viewDataBinding.setStock(it.lightningNum)
                viewDataBinding.setSold(it.volume)
                // the binding loads the shop's logo into the same view: bound first, the goods picture comes after it
                viewDataBinding.executePendingBindings()
                showPicture(it.pictUrl)
            }, { it.printStackTrace() })
    }

    private fun showPicture(url: String?) {
        // With no url the view keeps what the binding put there, and posterImage keeps whatever it
        // held before.
        if (url.isNullOrEmpty()) return
        Glide.with(this).asBitmap().load(url).into(object : BitmapImageViewTarget(viewDataBinding.goodsImage) {
            override fun setResource(resource: Bitmap?) {
                super.setResource(resource)
                // Set only once a bitmap arrives, so until then the share page gets the previous
                // picture or null.
                posterImage = resource
            }
        })
    }
}
