/*
 * Binding adapter for the imageUrl attribute; it loads the URL into the ImageView with Glide,
 * using the view's context.
 */
package com.dalvorio.sdjandroid.common.util;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageBindingAdapter {
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView iv, String url){
        Glide.with(iv.getContext()).load(url).into(iv);
    }
}
