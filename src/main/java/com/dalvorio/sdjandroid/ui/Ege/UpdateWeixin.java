/*
 * Edits one profile value, a mobile number or a WeChat id, chosen by the "EditeType" extra and
 * optionally prefilled from the "velua" extra. The save button strips spaces from the input,
 * rejects an empty result, and posts the value as JSON to the profile endpoint. The reply comes
 * back through onSuccess, which on code 0 broadcasts an update event, confirms with a message and
 * closes the screen.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.text.InputType;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.StockNumberBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.EditeInfoRepeustBean;
import com.dalvorio.sdjandroid.ui.mentoring.TudiInfoCenterActivity;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 修改微信号
 */
public class UpdateWeixin extends BaseActivity<StockNumberBinding> implements ISuccess {

    /**
     * Rebuilt on every save and carries only the field that matches type.
     */
    EditeInfoRepeustBean repeustBean;

    /**
     * Defaults to 0 when the extra is missing; a value matching neither constant keeps the
     * layout's default title and hint and sends a request with neither field set.
     */
    int type;

    @Override
    public Object getLayout() {
        return R.layout.activity_shifuinfo_edt;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.divider;
        type = getIntent().getIntExtra("EditeType", 0);
        String valueStr = getIntent().getStringExtra("velua");
        if (valueStr != null){
            viewDataBinding.stockNumberInput.setText(valueStr);
        }
        showUi();
        rxClick();
        StringUtils.focusInput(this, viewDataBinding.stockNumberInput);
    }

    private void showUi() {
        if (type == TudiInfoCenterActivity.mobile) {
            // The phone input type brings up a numeric keypad for the mobile field.
            viewDataBinding.stockNumberInput.setInputType(InputType.TYPE_CLASS_PHONE);
            viewDataBinding.titleBar.setTitle("填写手机号码");
            viewDataBinding.stockNumberInput.setHint("请输入手机号");
        } else if (type == TudiInfoCenterActivity.wx) {
            viewDataBinding.titleBar.setTitle("填写微信号");
            viewDataBinding.stockNumberInput.setHint("请输入微信号");
        }
    }

    private void rxClick() {
        RxUtils.rxClick(viewDataBinding.saveView, o -> {
            // Removes every space, not just the ends, so " ab c d " becomes "abcd".
            String info = viewDataBinding.stockNumberInput.getText().toString().trim().replace(" ", "");

            // Stops without sending a request when nothing is left after stripping.
            if (StringUtils.isEmpty(info)) {
                show("输入信息不能为空！");
                return;
            }
            repeustBean = new EditeInfoRepeustBean();
            if (type == TudiInfoCenterActivity.mobile) {
                repeustBean.mobile = info;
            } else if (type == TudiInfoCenterActivity.wx) {
                repeustBean.wx_id = info;
            }
            loading(repeustBean);
        });
    }

    /**
     * 数据请求
     */
    public void loading(EditeInfoRepeustBean mRepeustBean) {
        addCall(RequestClient.builder()
                .url("/api/v2/mentor/modifyProfile")
                .loader(activity, true)
                .raw(JsonUtils.toJson(mRepeustBean))
                .success(this)
                .build()
                .post());
    }

    @Override
    public void onSuccess(String response, String url, long t) {
        // The base class's handling runs first; onSuccess receives replies for every request that
        // uses this callback, so the url check picks out the profile save.
        super.onSuccess(response, url, t);
        try {
            if ("/api/v2/mentor/modifyProfile".equals(url)) {
                BaseResponseBean resData = JsonUtils.fromJson(response, BaseResponseBean.class);
                // A non-zero code leaves the screen open and shows no message here.
                if (resData.code == 0) {
                    // Lets screens that listen for UPDATE_TUDI refresh the changed profile.
                    EventBus.getDefault().post(new MessageEvent(EvenBusId.UPDATE_TUDI.ordinal()));
                    show("保存成功");
                    finish();
                }
            }
        } catch (JSONException e) {
            // A reply that fails to parse is only logged.
            e.printStackTrace();
        }
    }

}
