/*
 * Data binding adapters that turn layout attributes on an ImageView into image loads. String URLs
 * go through Glide with the application context, while a Drawable is set directly. The avatar and
 * rounded variants build RequestOptions that skip the memory cache and keep only the source data
 * on disk, then apply a circle crop or 5dp rounded corners before loading into the view.
 */
package com.dalvorio.sdjandroid.common.adapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;
import com.gallavik.btmandroid.core.util.DimenUtil;

public class ImageAdapter {

    /**
     * 普通图片加载
     */
    @BindingAdapter("android:src")
    public static void adapt(ImageView iv, String url){

        RequestOptions requestOptions = new RequestOptions();
        // DATA caches the fetched source bytes on disk, not the transformed result, so each
        // display re-applies any transformation.
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        // Using the application context ties the request to the app's lifetime rather than to the
        // screen that holds the view.
        Glide.with(SdjApplication.appContext).load(url).apply(requestOptions).into(iv);

    }
    @BindingAdapter("srcRes")
    public static void adapt(ImageView iv, Drawable drawable){

        iv.setImageDrawable(drawable);

    }

    /**
     * 头像加载 -- 圆形
     */
    @BindingAdapter("circleAvatar")
    public static void adapt_circleAvatar(ImageView iv, String url){

        // A null or empty URL shows the local shibaibg drawable instead, without the circle crop,
        // and returns before any URL load.
        if(TextUtils.isEmpty(url)){
            Glide.with(SdjApplication.appContext).load(iv.getResources().getDrawable(R.drawable.shibaibg)).into(iv);
            return;
        }
        RequestOptions options = new RequestOptions().circleCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA);

        Glide.with(SdjApplication.appContext).load(url).apply(options).into(iv);


    }

    @BindingAdapter("roundAvatar")
    public static void adapt_roundAvatar(ImageView iv, String url){

        // The corner radius is 5dp, converted to pixels by DimenUtil.dp2px.
        RoundedCorners corner = new RoundedCorners(DimenUtil.dp2px(5));
        RequestOptions options = new RequestOptions().transform(corner).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA);

        Glide.with(SdjApplication.appContext).load(url).apply(options).into(iv);


    }


    /**
     * 普通图片加载 -- 圆角
     */
    @BindingAdapter("roundImage")
    public static void adapt_roundImage(ImageView iv, String url){

        //居中裁剪 + 圆角
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DimenUtil.dp2px(5)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        // CenterCrop runs before RoundedCorners, so the image is first cropped to the view shape
        // and the corners are then rounded on that cropped edge.
        Glide.with(SdjApplication.appContext).load(url).apply(options).into(iv);

    }

}
