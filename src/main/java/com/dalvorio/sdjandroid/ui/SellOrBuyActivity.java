/*
 * Takes a number from the user and submits it as a trade request when the confirm text is tapped.
 * Onclick drops repeat taps and empty input, then loadStudio sends the value with a fixed type and
 * amount through CreateTradeApi, with this activity as the success callback.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.model.requestbean.CreateTradeRequestBean;
import com.dalvorio.sdjandroid.present.CreateTradeApi;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

@Route(path = "/app/SellOrBuyActivity")
public class SellOrBuyActivity extends BaseActivity implements ISuccess {


    @BindView(R.id.number_edt)
    EditText number_edt;


    @OnClick(R.id.comfirm_txt)
    public void Onclick(View view) {
        // Returns early when StorageUtil.isFastClick reports a tap too soon after the last one.
        if (StorageUtil.isFastClick()) {
            return;
        }
        // The field takes digits only; an empty one asks for the number instead of reaching
        // parseDouble.
        if (number_edt.getText().toString().isEmpty()) {
            show(getString(R.string.input_number));
            return;
        }
        loadStudio(Double.parseDouble(number_edt.getText().toString()));
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {

    }

    @Override
    public Object getLayout() {
        return R.layout.activity_sellrich;
    }

    public void loadStudio(double count) {
        CreateTradeRequestBean bean1 = new CreateTradeRequestBean();
        // The double is turned into a string, so an entry of 5 is sent as "5.0".
        bean1.food_weight = count + "";
        bean1.type = 1;
        bean1.amount = "0.3";
        CreateTradeApi.createTrade(bean1, activityContext, this);

    }
	@Override
	public void onSuccess(String response, String url, long loginSuccess) {

	} }
