/*
 * Result page after a package payment. It keeps the `order_id` extra and offers two ways on. One
 * opens that order's details. The other, and the toolbar back arrow, return to the mentor page.
 * Every route finishes this screen so it does not stay on the back stack.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.OrderResultBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.gallavik.btmandroid.core.util.RxUtils;

@Route(path = "/app/LibaoPayResultActivity")
public class LibaoPayResultActivity extends BaseActivity<OrderResultBinding> {

    String order_id;


    @Override
    public Object getLayout() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar=viewDataBinding.topDivider;
        order_id=getIntent().getStringExtra("order_id");
        rxClick();

    }

    public void rxClick() {

        RxUtils.rxClick(viewDataBinding.lookOrderTxt, o ->{
            // Without an order id the button is ignored and the page stays open.
            if(order_id!=null){
                Bundle bundle=new Bundle();
                // The details route receives the order id under the key "id".
                bundle.putString("id",order_id);
                NavigationUtil.navigateWithBundle("/app/OrderDetailsActivity",activity,bundle);
                finish();
            }
        });

        RxUtils.rxClick(viewDataBinding.returnTxt, o ->{
            NavigationUtil.navigateTo("/app/ShituDetailsActivity",activityContext);
            finish();
        });
        // Mirrors the return button so both exits land on the same page.
        viewDataBinding.titleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtil.navigateTo("/app/ShituDetailsActivity",activityContext);
                finish();
            }
        });

    }
}
