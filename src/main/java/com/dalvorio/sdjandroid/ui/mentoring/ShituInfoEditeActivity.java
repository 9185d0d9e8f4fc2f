/*
 * Edits one profile value, a phone number or a wx id, in a single text field and saves it to the
 * server. OnBindingView reads the edit type and any current value from the intent. showUi then
 * picks the endpoint, title and hint for that type, and rxClick wires the save button. A save
 * builds an EditeInfoRepeustBean and posts it through loading, and onSuccess closes the screen
 * once the server answers with code 0. RequestUrl is set in showUi and read both when posting and
 * when matching the reply.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.text.InputType;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.StockNumberBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.EditeInfoRepeustBean;
import com.dalvorio.sdjandroid.ui.Ege.FriendExpeditionActivity;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

@Route(path = "/app/ShituInfoEditeActivity")
public class ShituInfoEditeActivity extends BaseActivity<StockNumberBinding> implements ISuccess {
    String RequestUrl="";
    int type;
    @Override
    public Object getLayout() {
        return R.layout.activity_shifuinfo_edt;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar=viewDataBinding.divider;
        type=getIntent().getIntExtra("EditeType",0);
        String velua=getIntent().getStringExtra("velua");
        if (velua!=null) viewDataBinding.stockNumberInput.setText(velua);
        showUi();
        rxClick();
        StringUtils.focusInput(this,viewDataBinding.stockNumberInput);
    }

    private void showUi() {
        // Branches are tried in order, so if two type constants share a value the earlier branch
        // wins. With no match, RequestUrl stays empty and the title and hint keep their layout
        // values. Only the mobile case switches the keyboard to phone input.
        if (type== TudiInfoCenterActivity.mobile){
            RequestUrl = "/api/v2/mentor/modifyProfile";
            viewDataBinding.stockNumberInput.setInputType(InputType.TYPE_CLASS_PHONE);
            viewDataBinding.titleBar.setTitle("填写手机号码");
           viewDataBinding. stockNumberInput.setHint("请输入手机号");
        }else  if (type== TudiInfoCenterActivity.wx){
            RequestUrl = "/api/v2/mentor/modifyProfile";
            viewDataBinding.titleBar.setTitle("填写微信号");
            viewDataBinding.stockNumberInput.setHint("请输入微信号");
        }else  if (type==FriendExpeditionActivity.wx){
            viewDataBinding.titleBar.setTitle("修改微信号");
            viewDataBinding.stockNumberInput.setHint("请输入微信号");
            RequestUrl = "/api/v2/explorers/saveWechatId";
        }
    }

    private void rxClick() {
        RxUtils.rxClick(viewDataBinding.saveView,o -> {
            // All spaces are removed, not just those at the ends, so "138 0000 0000" is sent as
            // "13800000000".
            String velua=viewDataBinding.stockNumberInput.getText().toString().trim().replace(" ","");
            // An empty value only shows a toast, and no bean or request is made.
            if (StringUtils.isEmpty(velua)){
                show("输入信息不能为空！");
                return;
            }
            repeustBean=new EditeInfoRepeustBean();
            // The value fills mobile or wx_id depending on type, and the other field stays unset
            // in the bean.
            if (type== TudiInfoCenterActivity.mobile){
                repeustBean.mobile=velua;
            }else if (type== TudiInfoCenterActivity.wx||type==FriendExpeditionActivity.wx){
                repeustBean.wx_id=velua;
            }
            loading(repeustBean);
        });
    }
    EditeInfoRepeustBean repeustBean;
    /**
     * The bean is serialized with JsonUtils.toJson and sent as the raw POST body with a loading
     * indicator. The reply comes back through onSuccess because this activity is registered as the
     * success callback.
     */
    public void loading(EditeInfoRepeustBean repeustBean){
        addCall(RequestClient.builder()
                .url(RequestUrl)
                .loader(activity,true)
                .raw(JsonUtils.toJson(repeustBean))
                .success(this)
                .build()
                .post());
    }
    @Override
    public void onSuccess(String response,String url,long time) {
        super.onSuccess(response,url,time);
        try {
            // Only replies for the current RequestUrl are handled. A non-zero code leaves the
            // screen open with no message from this method.
            if (RequestUrl.equals(url)){
                BaseResponseBean responseBean=JsonUtils.fromJson(response,BaseResponseBean.class);
                if (responseBean.code==0){
                    // Posts UPDATE_TUDI on the default EventBus so subscribers can refresh before
                    // this screen closes.
                    EventBus.getDefault().post(new MessageEvent(EvenBusId.UPDATE_TUDI.ordinal()));
                    show("保存成功");
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
