/*
 * Sends user feedback to the server. A throttled tap on submit reads the contact and content
 * fields. getData posts them and closes the screen when the response code is 0. FeedBackBean is
 * the shape the JSON response is parsed into.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.FeedbackBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.net2.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

@Route(path = "/app/FeedbackActivity")
public class FeedbackActivity extends BaseActivity<FeedbackBinding> {


    @Override
    public Object getLayout() {
        return R.layout.feedback_activity;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Taps within one second of the last accepted tap are ignored. Nothing is sent while the
        // trimmed contact is empty, but the content is sent untrimmed and may be empty.
        RxView.clicks(viewDataBinding.tvSubmit).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            String etContact = viewDataBinding.etContact.getText().toString().trim();
            if (!TextUtils.isEmpty(etContact)) {
                String etContent = viewDataBinding.etContent.getText().toString();
                getData(etContact, etContent);
            }
        });
    }

    public void getData(String etConatact, String etContent) {
        // The map with the two form fields is passed to the request builder as its params.
        WeakHashMap<String, Object> hashMap = new WeakHashMap<>();
        hashMap.put("content", etContent);
        hashMap.put("contact", etConatact);
        RequestClient.builder().url("/api/v2/user/feedback").params(hashMap).loader(this, false)
                .success((response, code, timestamp) -> {
                    try {
                        FeedBackBean responseBean = JsonUtils.fromJson(response, FeedBackBean.class);
                        // On code 0 the screen is closed first and then the server message is
                        // toasted, if there is one. Any other code leaves the form open with no
                        // message.
                        if (responseBean.code == 0) {
                                finish();
                            if (!TextUtils.isEmpty(responseBean.msg)){
                                ToastUtil.show(activityContext, responseBean.msg);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).build().post();
    }


    /**
     * Only code and msg are read after parsing; time is never used here.
     */
    public static class FeedBackBean {
        public int code;
        public String msg;
        public int time;
    }
}
