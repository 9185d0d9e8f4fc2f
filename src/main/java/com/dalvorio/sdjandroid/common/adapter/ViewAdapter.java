/*
 * Binding adapters for generic views: click-to-route links, text color chosen by content, bold
 * selection on a SuperTextView, layout weight, spannable text and HTML text. Link clicks are
 * observed through RxView and throttled. A link starting with "http" then opens through
 * Router.routeToH5, and any other link goes to Router.route, both with the view's context. The
 * two-attribute link adapter first calls CheckMethod.checkTaoBaoLogin when its flag is 1, and
 * routes only on a true return or from the succeed() callback.
 */
package com.dalvorio.sdjandroid.common.adapter;

import android.databinding.BindingAdapter;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.present.CheckMethod;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.UserStatusCheck;

import java.util.concurrent.TimeUnit;

public class ViewAdapter {

    @BindingAdapter("link")
    public static void adatperLinkRouter(View view, String link){

        // An empty link binds no click listener, so this adapter leaves the view without a route.
        if(TextUtils.isEmpty(link)) return;

        // throttleFirst passes the first click and drops the others for the next 1000 ms, so a
        // double tap opens only one page.
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(x->{
                    // The test is a plain prefix match, so "https" links also take the H5 route.
                    if(link.startsWith("http")){
                        Router.routeToH5(link,view.getContext());
                    }else {
                        Router.route(link,view.getContext());
                    }

        });
    }

    @BindingAdapter("textstr")
    public static void adatperSetColor(TextView view, String editText){
        if(editText == null)return;
        // Any "+" in the text, e.g. "+12.5", gives color cFF661A; text such as "-3" gets
        // color222222. A null value leaves the current color untouched.
        if(editText.contains("+")){
            view.setTextColor(view.getContext().getResources().getColor(R.color.cFF661A));
        }else {
            view.setTextColor(view.getContext().getResources().getColor(R.color.color222222));
        }
    }


    /**
     * With requireAll, this overload is chosen only when both link and istaobaoauthorization are
     * set; a view with link alone uses the one-argument adapter. Its throttle window is 2000 ms.
     */
    @BindingAdapter(value = {"link","istaobaoauthorization"}, requireAll = true)
    public static void adatperLinkRouter(View view, String link,int isTaobaoAuthorization){

        if(TextUtils.isEmpty(link)) return;

        RxView.clicks(view)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(x->{
                    //检查淘宝授权
                    if(isTaobaoAuthorization == 1){
                        // A false return ends this click here and leaves routing to succeed(); a
                        // true return falls through to the routing below.
                        if(!CheckMethod.checkTaoBaoLogin(new UserStatusCheck.IChecklisner() {
                            @Override
                            public void succeed() {

                                if(link.startsWith("http")){
                                Router.routeToH5(link,view.getContext());
                            }else {
                                Router.route(link,view.getContext());
                            }

                            }

                            @Override
                            public void failure() {

                            }

                        })){return;}
                        }


                    // Reached when the flag is not 1, or when the login check returned true.
                    if(link.startsWith("http")){
                        Router.routeToH5(link,view.getContext());
                    }else {
                        Router.route(link,view.getContext());
                    }

                });




    }

    @BindingAdapter("stvbold")
    public static void adapterTvBold(SuperTextView view,int isbold){
        // 1 bolds the left text, 2 the center and 3 the right. Other values change nothing, and no
        // branch turns bold off.
        if(isbold == 1){
            view.setLeftTextIsBold(true);
        }else if(isbold == 2){
            view.setCenterTextIsBold(true);
        }else if(isbold == 3){
            view.setRightTextIsBold(true);
        }
    }

    @BindingAdapter(value = {"space_weight"},requireAll = true)
    public static void setWeight(View view, double weight) {
        //设置权重
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( 0, 0 );
        // Zero width and height plus a weight let a LinearLayout parent share out space by weight;
        // e.g. siblings with 1.0 and 2.0 split it 1:2. The new params replace any margins the view
        // had.
        lp.weight = (float) weight;
        view.setLayoutParams( lp );
    }
    @BindingAdapter(value = {"android:text_spannable"},requireAll = true)
    public static void setSpannable(TextView view, SpannableString s) {
        // Text is set only when the spannable is not empty.
        if(!TextUtils.isEmpty(s)){
            // A null or empty spannable leaves the previous text in place.
            view.setText(s);
        }

    }
    @BindingAdapter("html")
    public static void setHtml(TextView view, String s) {
        if(TextUtils.isEmpty(s)){
            // Empty input clears the text, unlike text_spannable, which keeps the old text.
            view.setText("");
        }else {
            // Html.fromHtml turns the markup tags into styled Spanned text.
            view.setText(Html.fromHtml(s));
        }




    }





}
