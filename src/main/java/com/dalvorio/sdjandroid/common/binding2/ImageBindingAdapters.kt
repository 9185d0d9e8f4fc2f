/*
 * Binds image attributes in data-binding layouts to Glide requests for avatars, rounded and
 * cornered images, and images that resize their ImageView to the loaded picture. The Glide
 * requests set DiskCacheStrategy.DATA, so the unmodified source is cached on disk and each
 * transform is applied again from it. Avatar and round-image loads go through the application
 * context, while the cornered and resizing loads use the view's own context. Two adapters share
 * android:src, and data binding picks one by the bound value's type: an Int resource id goes to
 * bindImageResource, a String to loadCornerImage.
 */
package com.dalvorio.sdjandroid.common.binding2

import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.SdjApplication
import com.dalvorio.sdjandroid.common.util.ScaledDownsampleStrategy
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.gallavik.btmandroid.core.util.DimenUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object ImageBindingAdapters {

    @BindingAdapter("android:src")
    @JvmStatic
    fun bindImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @BindingAdapter("srcRes")
    @JvmStatic
    fun bindImageDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    @BindingAdapter("circleAvatar")
    @JvmStatic
    fun loadCircleAvatar(view: ImageView, url: String?) {
        // A null or empty url loads a fixed placeholder drawable and returns, so the circle crop
        // below is never applied to it.
        if (TextUtils.isEmpty(url)) {
            Glide.with(SdjApplication.appContext)
                .load(view.resources.getDrawable(R.drawable.shibaibg))
                .into(view)

            return
        }
        // skipMemoryCache(false) keeps memory caching on, so binding the same url again can skip
        // decoding.
        val options = RequestOptions().circleCrop().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(SdjApplication.appContext).load(url).apply(options).into(view)
    }

    @BindingAdapter("circleAvatarDefault")
    @JvmStatic
    fun loadCircleAvatarDefault(view: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(SdjApplication.appContext)
                .load(view.resources.getDrawable(R.mipmap.ic_king_head_empty))
                .into(view)

            return
        }
        val options = RequestOptions().circleCrop().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(SdjApplication.appContext).load(url).apply(options).into(view)
    }

    @BindingAdapter("roundAvatar")
    @JvmStatic
    fun loadRoundAvatar(view: ImageView, url: String?) {
        // Corners use a 5 dp radius converted to pixels; unlike the other adapters, this one skips
        // the memory cache, so each bind loads again from the disk cache or the network.
        val options = RequestOptions().transform(RoundedCorners(DimenUtil.dp2px(5f))).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(SdjApplication.appContext).load(url).apply(options).into(view)
    }

    /**
     * 圆角图片
     */
    @BindingAdapter("roundImage")
    @JvmStatic
    fun loadRoundImage(view: ImageView, url: String?) {
        // CenterCrop() runs first so the corners are rounded on the already transformed bitmap;
        // swapping the order changes the result.
        val options = RequestOptions().transforms(CenterCrop(), RoundedCorners(DimenUtil.dp2px(5f))).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(SdjApplication.appContext).load(url).apply(options).into(view)
    }


    /**
     * requireAll = false lets any subset of these attributes trigger the adapter; a missing
     * cornerRadius arrives as 0f and the other missing ones as null.
     */
    @BindingAdapter(value = ["android:src", "cornerRadius", "cornerType", "scaleType"], requireAll = false)
    @JvmStatic
    fun loadCornerImage(view: ImageView, url: String?, cornerRadius: Float, cornerType: RoundedCornersTransformation.CornerType?, scaleType: Int?) {
        //        use src
        if (url == null) {
            // A null url leaves the view as it is, so a drawable already set through android:src
            // stays visible.
            return
        }
        // scaleType 1 picks CenterInside and any other value or null picks CenterCrop; the radius
        // is given in dp and becomes pixels through ToastUtils2.dp2px, and a null cornerType
        // rounds all four corners.
        val options = RequestOptions().dontAnimate().transforms(
            if (scaleType != null && scaleType == 1) CenterInside() else CenterCrop(),
            RoundedCornersTransformation(ToastUtils2.dp2px(view.context, cornerRadius), 0,
                cornerType ?: RoundedCornersTransformation.CornerType.ALL
            )
        ).diskCacheStrategy(DiskCacheStrategy.DATA)

        Glide.with(view.context).load(url).apply(options).into(view)
    }

    //    原始高度自动调整的图片
    @BindingAdapter("adjustSize")
    @JvmStatic
    fun loadAdjustSize(view: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        val options = RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(view.context).load(url).apply(options).into(object : ViewTarget<ImageView, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Width becomes the full screen width, and height keeps the image's aspect ratio:
                // on a 1080 px screen with a 600x400 drawable, 1080*400/600 = 720. Multiplying
                // before dividing keeps integer precision.
                var params = view.layoutParams
                params.width = ScreenUtils.getScreenWidth()
                params.height =
                    params.width * resource.intrinsicHeight / resource.intrinsicWidth
                view.layoutParams = params
                view.setImageDrawable(resource)
            }
        })
    }

    //    按图片原始尺寸设置控件大小
    @BindingAdapter("autoSizeSrc")
    @JvmStatic
    fun loadAutoSizeImage(view: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        val options = RequestOptions().dontAnimate().downsample(ScaledDownsampleStrategy.SCALE_3X).diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(view.context).load(url).apply(options).into(object : ViewTarget<ImageView, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val params = view.layoutParams
                // The view takes the drawable's intrinsic pixel size after the downsampling set
                // above.
                params.width = resource.intrinsicWidth
                params.height = resource.intrinsicHeight
                view.layoutParams = params
                view.setImageDrawable(resource)
            }
        })
    }
}
