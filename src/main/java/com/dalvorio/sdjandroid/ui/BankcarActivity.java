/*
 * Form that saves the withdrawal bank card. save reads the three fields and stops at the first
 * empty one, showing its hint; otherwise it posts them as a JSON body. A code 0 answer shows a
 * message and closes the screen.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.BankCardFormBinding;
import com.dalvorio.sdjandroid.model.requestbean.SaveBankCarRqtBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.util.RxUtils;

import org.json.JSONException;

/**
 * 银行卡: the card that the balance is withdrawn to (holder, number, bank), saved for the user.
 */
@Route(path = "/app/BankcarActivity")
public class BankcarActivity extends BaseActivity<BankCardFormBinding> {

    @Override
    public Object getLayout() {
        return R.layout.bank_card_form;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Hands the layout's background view to the base class's statusbar field.
        statusbar = viewDataBinding.bgView;
        viewDataBinding.titleBar.setTitle("银行卡");
        RxUtils.rxClick(viewDataBinding.submitTxt, o -> save());
    }

    public void save() {
        SaveBankCarRqtBean requestBean = new SaveBankCarRqtBean();
        requestBean.real_name = viewDataBinding.realNameEdt.getText().toString().trim();
        // Spaces inside the number are removed as well, so "6222 0212 3456" is sent as
        // "622202123456"; trim alone would only strip the ends.
        requestBean.card_no = viewDataBinding.carNoEdt.getText().toString().trim().replace(" ", "");
        requestBean.bank = viewDataBinding.bankNameEdt.getText().toString().trim();
        // Checked in the order name, number, bank: only the first empty field's hint is shown, and
        // no request is sent.
        if (TextUtils.isEmpty(requestBean.real_name)) {
            show(getString(R.string.bankcard_name_hint));
            return;
        }
        if (TextUtils.isEmpty(requestBean.card_no)) {
            show(getString(R.string.bankcard_no_hint));
            return;
        }
        if (TextUtils.isEmpty(requestBean.bank)) {
            show(getString(R.string.bankcard_bank_hint));
            return;
        }
        addCall(RequestClient.builder()
                .url("/api/v2/payment/saveBankCard")
                .raw(JsonUtils.gson.toJson(requestBean))
                .loader(activityContext, true)
                .success((response, url, tag) -> {
                    try {
                        BaseResponseBean json = JsonUtils.fromJson(response, BaseResponseBean.class);
                        // On any other code the form stays open with no message, so the user can
                        // edit and submit again.
                        if (json.code == 0) {
                            show("保存成功");
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .build()
                .post());
    }
}
