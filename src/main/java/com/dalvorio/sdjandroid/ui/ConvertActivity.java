package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.databinding.ConvertOrderBinding;
import com.dalvorio.sdjandroid.model.responbean.PetHomeResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.json.JSONException;

/**
 * 兑换: the converted and convertible orders.
 */
@Route(path = "/app/ConvertActivity")
public class ConvertActivity extends BaseActivity<ConvertOrderBinding> {

    @Override
    public Object getLayout() {
        return R.layout.convert_order;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // title is the converted orders' value (the bar's title is the layout's): the app names no
        // request that converts an order, so none is converted; the convertible ones are the
        // henhouse's count (its home answer)
        viewDataBinding.setTitle("0");
        addCall(RequestClient.builder()
                .url("/api/v2/pet/home")
                .loader(this, false)
                .success((response, url, tag) -> {
                    try {
                        PetHomeResponseBean bean = JsonUtils.fromJson(response, PetHomeResponseBean.class);
                        if (bean.code == 0) viewDataBinding.setConvertableText(String.valueOf(bean.data.convert_count));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .build()
                .post());
    }
}
