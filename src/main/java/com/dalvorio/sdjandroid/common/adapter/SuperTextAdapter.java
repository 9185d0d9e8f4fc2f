/*
 * Binding adapters that map custom layout attributes onto SuperTextView setters for its left,
 * right, top and bottom text slots, right icon, left text color and left bold. The left-top, left
 * and right text adapters replace a null or empty string with "" before setting, while the others
 * pass the value through as given. sLeftBottomTextStringDiy also resets the view to full width and
 * 40dp height when its text is empty.
 */
package com.dalvorio.sdjandroid.common.adapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.gallavik.btmandroid.core.util.DimenUtil;

public class SuperTextAdapter {

    @BindingAdapter("sLeftTopTextString")
    public static void adapterLefttop(SuperTextView view ,String txt){
        // TextUtils.isEmpty covers both null and "", so the setter always receives a non-null
        // string.
        if(TextUtils.isEmpty(txt)){
            txt = "";
        }
        view.setLeftTopString(txt);
    }


    @BindingAdapter("sLeftBottomTextStringDiy")
    public static void adapterLeftBotomDiy(SuperTextView view ,String txt){
        if(TextUtils.isEmpty(txt)){
            // With no bottom text, the view gets new LinearLayout params, match_parent wide and
            // 40dp tall. The non-empty branch leaves the current params as they are.
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DimenUtil.dp2px(40)));
        }
        // The text is still passed on when it is empty or null.
        view.setLeftBottomString(txt);
    }

    @BindingAdapter("sLeftBottomTextString")
    public static void adapterLeftBotom(SuperTextView view ,String txt){
        // No null check here, unlike sLeftTopTextString, so a null value goes straight to the
        // setter.
        view.setLeftBottomString(txt);
    }

    @BindingAdapter("sRightBottomTextString")
    public static void adapterRightBotom(SuperTextView view ,String txt){
        view.setRightBottomString(txt);
    }

    @BindingAdapter("sRightTopTextString")
    public static void adapterRightTop(SuperTextView view ,String txt){
        view.setRightTopString(txt);
    }


    @BindingAdapter("sLeftTextString")
    public static void adapterLeftString(SuperTextView view ,String txt){
        if(TextUtils.isEmpty(txt)){
            txt = "";
        }
        view.setLeftString(txt);
    }

    @BindingAdapter("sRightTextString")
    public static void adapterRightString(SuperTextView view ,String txt){
        if(TextUtils.isEmpty(txt)){
            txt = "";
        }
        view.setRightString(txt);
    }



    @BindingAdapter("sRightIconRes")
    public static void adapterRightIcon(SuperTextView view , Drawable drawable){
        view.setRightIcon(drawable);
    }

    @BindingAdapter("sLeftTextColor")
    public static void adapterLeftTextColor(SuperTextView view ,int txt){
        // The int goes straight to setLeftTextColor with no resource lookup.
        view.setLeftTextColor(txt);
    }
    @BindingAdapter("sLeftTextBlod")
    public static void setLeftTextBlod(SuperTextView view, int txt) {
        // Bold is switched on whenever this attribute is bound; the int value is not read.
        view.setLeftTextIsBold(true);
    }


}
