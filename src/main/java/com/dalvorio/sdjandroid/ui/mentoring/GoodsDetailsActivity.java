/*
 * Shows a product: its id arrives in the intent, the product detail request fills the title and
 * loads the item's detail page into a configured WebView. The response's SKU list is folded into a
 * stock total for every attribute value before the bean is kept. The buy button does nothing until
 * that bean exists. After that it opens a specification dialog built from the bean, and it opens
 * order confirmation with the chosen SKU id only when every attribute has a selection and the
 * stock is nonzero. initWebView runs before the request, so the settings are in place before
 * onSuccess calls loadUrl.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.alibaichuan.AliBaichuanConfig;
import com.dalvorio.sdjandroid.databinding.WebPageBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.dialog.chooseSpecificationDialog;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.SpecificationTagGroup.GoodsDetailsResponseBean;

import org.json.JSONException;

/**
 * 商品详情
 */
@Route(path = "/app/GoodsDetailsActivity")
public class GoodsDetailsActivity extends BaseActivity<WebPageBinding> {

    /**
     * item_id is sent as the request parameter; imgUrl, when present, replaces the product image
     * from the response.
     */
    String item_id;
    String imgUrl;
    /**
     * Built on the first buy tap from the bean available then, and reused for later taps.
     */
    chooseSpecificationDialog dialog;
    /**
     * Stays null until a detail response parses; it also stays null when parsing fails.
     */
    GoodsDetailsResponseBean bean = null;

    @Override
    public Object getLayout() {
        return R.layout.activity_goodsdetails;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar =  viewDataBinding.spacerView;
        // Both extras may be absent, which leaves the fields null.
        imgUrl = getIntent().getStringExtra("url");
        item_id = getIntent().getStringExtra("item_id");
        rxClick();
        initWebView();
        laod();
    }

    private void initWebView() {
        WebSettings webSettings = viewDataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        viewDataBinding.webView.getSettings().setBlockNetworkImage(false);


        webSettings.setAppCacheEnabled(true);
        // Uses the app's private "cache" directory as the Application Caches location.
        String appCachePath = activity.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();

        webSettings.setAppCachePath(appCachePath);//设置  Application Caches 缓存目录

        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setBlockNetworkLoads(false);

        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Puts AliBaichuanConfig.USER_AGENT before the WebView's default agent string, separated
        // by a space.
        webSettings.setUserAgentString(AliBaichuanConfig.USER_AGENT + " " + webSettings.getUserAgentString());

        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(viewDataBinding.webView, true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents follows the app's debuggable flag, so only
            // debuggable builds enable it.
            WebView.setWebContentsDebuggingEnabled(
                    (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode( WebSettings.MIXED_CONTENT_ALWAYS_ALLOW );
        }
        // LOAD_NO_CACHE makes each page load come from the network instead of the HTTP cache.
        viewDataBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    public void rxClick(){
        RxUtils.rxClick(viewDataBinding.buyImage,o -> {
            if (bean == null) return;
            if (dialog == null){
                dialog = new chooseSpecificationDialog(activityContext,bean);
                dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A map size equal to the attribute count means one value is selected per
                        // attribute; finalStock and finalSkuId are the dialog's values for that
                        // combination.
                        if (dialog.maps.size() == bean.data.attr.size()){
                            if (dialog.finalStock == 0){
                                show("没有库存");
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // The SKU id is passed as a string under "sku_id".
                            bundle.putString("sku_id",""+dialog.finalSkuId);
                            Router.navigateWithBundle("/app/ConfirmOrderActivity",activityContext,bundle);

                        }else {
                            show("请选择商品属性");
                        }
                    }
                });
            }
            dialog.showDialog();
        });
    }

    public void laod(){
        addCall(RequestClient.builder()
                .url("/api/v2/shop/productDetail")
                .loader(activity,true)
                .params("item_id",item_id)
                .success(this)
                .build().post());
    }
    @Override
    public void onSuccess(String response, String u, long timestap) {
        super.onSuccess(response, u, timestap);

        if (u.equals("/api/v2/shop/productDetail")){

            try {
                // On a parse failure the method returns early and bean keeps its earlier value.
                bean = JsonUtils.fromJson(response,GoodsDetailsResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            // Only code 0 fills the title, loads the page and computes stock.
            if (bean.code == 0){
                if (imgUrl != null)
                bean.data.item.imgUrl = imgUrl;
                viewDataBinding.titleText.setText(bean.data.item.item_title);

                viewDataBinding.webView.loadUrl(bean.data.item.detail_url);
                for (int i = 0; i < bean.data.attr.size(); i++) {
                    GoodsDetailsResponseBean.DataBean.Attr attr = bean.data.attr.get(i);

                    // 每个属性值的库存为包含该属性值的所有 SKU 库存之和
                    for (GoodsDetailsResponseBean.DataBean.Attr.AttrValue attrValue:attr.attr_value){
                        int stock = 0;
                        for (GoodsDetailsResponseBean.DataBean.SkuList skuList:bean.data.sku_list) {
                            // Each sku_attr is read as comma-separated "name:value" pairs,
                            // compared as strings with the attribute name value and the attribute
                            // value. For example, with SKUs "1:10,2:20" (stock 3) and "1:10,2:21"
                            // (stock 5), value 10 of attribute 1 gets 3 + 5 = 8.
                            String[] attrs = skuList.sku_attr.split(",");
                            for (String attrString:attrs) {
                                String [] nameAndValue = attrString.split(":");
                                if (nameAndValue[0].equals(""+attr.attr_name.value)&&nameAndValue[1].equals(""+attrValue.value)){
                                    stock += skuList.sku_stock;
                                }
                            }
                        }

                        // Stored on the value inside the bean, so a dialog built from this bean
                        // later carries these totals.
                        attrValue.stock = stock;

                    }
                }
            }


        }

    }




}
