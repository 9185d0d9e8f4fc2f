/*
 * Edits and saves an Alipay account and real name. Binding wires the status bar view, registers
 * click handlers, attaches text watchers and then prefills both fields from preferences. The
 * watchers enable saveTxt only while both fields hold text. save posts both values with spaces
 * removed; on code 0 it shows a message and stores them under the two preference keys that
 * getZfbAccount reads back, and the screen finishes after any response.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.AccountEditBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.requestbean.SaveZhifubaoCount;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONException;

/**
 * 绑定支付宝
 */
@Route(path = "/app/MyzhifubaoActivity")
public class MyzhifubaoActivity extends BaseActivity<AccountEditBinding> {
/**
 * Preference key for the saved account; written after a successful save and read back when the
 * screen opens.
 */
public static final String ZHI_FU_BAO_ACCOUNT = "ZHI_FU_BAO_ACCOUNT";
public static final String ZHI_FU_BAO_NAME = "ZHI_FU_BAO_NAME";
    /**
     * Filled by MyzhifubaoActivity_ViewBinding.
     */
    @BindView(R.id.status_view)
    View status_view;

    @Override
    public Object getLayout() {
        return R.layout.activity_zhifubao;
    }
    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = status_view;
        rxclick();

        // Each watcher checks its own text and the other field's, so save is enabled only when
        // both are non-empty; account "a" with an empty name leaves it disabled.
        viewDataBinding.zhifubaoEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()))
                    viewDataBinding.saveTxt.setEnabled(false);
                else {
                    if (!TextUtils.isEmpty(viewDataBinding.nameEdt.getText().toString()))
                        viewDataBinding.saveTxt.setEnabled(true);
                    else {
                        viewDataBinding.saveTxt.setEnabled(false);
                    }
                }
            }
        });

        viewDataBinding.nameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()))
                    viewDataBinding.saveTxt.setEnabled(false);
                else {
                    if (!TextUtils.isEmpty(viewDataBinding.zhifubaoEdt.getText().toString()))
                        viewDataBinding.saveTxt.setEnabled(true);
                    else {
                        viewDataBinding.saveTxt.setEnabled(false);
                    }
                }
            }
        });
        // Called after the watchers are attached, so setText fires them and the save button
        // reflects the restored values; with both values stored, it ends up enabled.
        getZfbAccount();
    }
    private void rxclick(){
        RxUtils.rxClick(viewDataBinding.delectImg, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Clearing the field fires its watcher, which disables save.
                viewDataBinding.zhifubaoEdt.setText("");
            }
        });
        RxUtils.rxClick(viewDataBinding.delect1Img, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                viewDataBinding.nameEdt.setText("");
            }
        });
        RxUtils.rxClick(viewDataBinding.saveTxt, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                save();
            }
        });

    }
    public void save() {
        SaveZhifubaoCount saveZhifubaoCount = new SaveZhifubaoCount();
        // trim then replace removes every space, so " 138 0000 " becomes "1380000".
        saveZhifubaoCount.account = viewDataBinding.zhifubaoEdt.getText().toString().trim().replace(" ", "");
        saveZhifubaoCount.real_name = viewDataBinding.nameEdt.getText().toString().trim().replace(" ", "");
        RequestClient.builder()
                .url("/api/v2/payment/saveAliPayAccount")
                .raw(JsonUtils.gson.toJson(saveZhifubaoCount))
                .loader(activityContext, true)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String object, long code) {
                        try {
                            BaseResponseBean json = JsonUtils.fromJson(response, BaseResponseBean.class);
                            // Only code 0 shows the success message and stores the values locally.
                            if (json.code == 0) {
                                show("保存成功");
                                if(saveZhifubaoCount!=null){
                                    SPUtils.getInstance().put(ZHI_FU_BAO_NAME,saveZhifubaoCount.real_name);
                                    SPUtils.getInstance().put(ZHI_FU_BAO_ACCOUNT,saveZhifubaoCount.account);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after any parsed response or parse failure, so the screen closes
                        // even when the save was rejected.
                        finish();
                    }
                })
                .build()
                .post();
    }
    /**
     * 获取支付宝账号
     */
    public void getZfbAccount(){
        // An absent key yields an empty or null string, and both are skipped by TextUtils.isEmpty.
        String account = SPUtils.getInstance().getString(ZHI_FU_BAO_ACCOUNT);
        String name = SPUtils.getInstance().getString(ZHI_FU_BAO_NAME);
        if(!TextUtils.isEmpty(account)) {
            viewDataBinding.zhifubaoEdt.setText(account);
            // Places the cursor after the restored text.
            viewDataBinding.zhifubaoEdt.setSelection(account.length());
        }
        if(!TextUtils.isEmpty(name)){
            viewDataBinding.nameEdt.setText(name);
            viewDataBinding.nameEdt.setSelection(name.length());
        }
    }
}
