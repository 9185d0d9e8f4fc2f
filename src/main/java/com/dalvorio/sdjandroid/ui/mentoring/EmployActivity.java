/*
 * Collects a mentor application form (real name, ID card, mobile, region and detailed address) and
 * submits it as a raw JSON body. A draft is read back from app preferences when the screen opens
 * and written again in onDestroy, so entries survive leaving the screen. The region comes from an
 * area picker whose JSON data is cached in user preferences after the first region fetch. The
 * province, city and district fields are shared state: initData and the picker's selection
 * callback set them, and load and saveForm read them. A submission counts as successful only when
 * the response code is 0; the screen then posts an update event and closes.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.AddressFormBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.EmplayRequestBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.AreaPickerView.AreaPickerView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应聘表单
 */
@Route(path = "/app/EmployActivity")
public class EmployActivity extends BaseActivity<AddressFormBinding> {

    /**
     * Created once, on the first region tap that has data, and reused afterwards with that first
     * JSON data.
     */
    AreaPickerView areaPickerView;
    /**
     * Draft restored in initData; it stays null when no draft is stored or parsing returns null,
     * and saveForm falls back to its region only when the province field is empty.
     */
    EmplayRequestBean requestBean;
    /**
     * The three region fields start empty and are filled from the restored draft or from a picker
     * selection.
     */
    String city = "";
    String province = "";
    String district = "";
    @Override
    public Object getLayout() {
        return R.layout.activity_employ;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar =  viewDataBinding.divider;
        rxClick();
        initData();

    }

    public void initData(){
        // Reads the draft JSON that saveForm stores under the EMPLOY key; an empty string means no
        // draft has been saved.
        String app =  ShandinjiPreference.getApp(PreferenceKeys.EMPLOY.name(),"");
        if (app.equals("")){
            viewDataBinding.chooseAreaTxt.setHint("选择地区");
            return;
        }
        try {
            requestBean  = JsonUtils.fromJson(app,EmplayRequestBean.class);
            if (requestBean == null) {
                viewDataBinding.chooseAreaTxt.setHint("选择地区");
                return;
            }
            // Hands the restored bean to the layout binding; the region hint stays visible only
            // when the draft has no province.
            viewDataBinding.setRequest(requestBean);
            province = requestBean.province;
            city = requestBean.city;
            district = requestBean.district;
            if (StringUtils.isEmpty(requestBean.province)){
                viewDataBinding.chooseAreaTxt.setHint("选择地区");
            }else {
                viewDataBinding.chooseAreaTxt.setHint("");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void load(){
        // This local shadows the draft field, so submitting builds a fresh bean from the current
        // inputs and leaves the restored draft untouched.
        EmplayRequestBean requestBean = new EmplayRequestBean();
        requestBean.real_name = viewDataBinding.realNameEdit.getText().toString();
        requestBean.id_card = viewDataBinding.idCardEdit.getText().toString();
        requestBean.mobile = viewDataBinding.mobileEdit.getText().toString();
        requestBean.address = viewDataBinding.addressEdit.getText().toString();
        requestBean.province = province;
        requestBean.city = city;
        requestBean.district = district;
        String raw = JsonUtils.toJson(requestBean);
        // success(this) routes the reply to onSuccess, which tells it apart from the region
        // request by its URL.
        addCall(RequestClient.builder()
                .url("/api/v2/mentor/applyContract")
                .loader(activityContext,true)
                .raw(raw)
                .success(this)
                .build().post());
    }

    /**
     * Checks fields in screen order and stops at the first empty one, so only one message is shown
     * at a time; load runs only when all five are filled. The region check reads the displayed
     * region text, not the province field.
     */
    private void noNull(){

        if (StringUtils.isEmpty(viewDataBinding.realNameEdit.getText().toString())){
            show("真实姓名不能为空");
            return;
        }
        if (StringUtils.isEmpty(viewDataBinding.idCardEdit.getText().toString())){
            show("身份证号不能为空");
            return;
        }
        if (StringUtils.isEmpty(viewDataBinding.mobileEdit.getText().toString())){
            show("手机号不能为空");
            return;
        }
        if (StringUtils.isEmpty(viewDataBinding.regionTxt.getText().toString())){
            show("地区不能为空");
            return;
        }
        if (StringUtils.isEmpty(viewDataBinding.addressEdit.getText().toString())){
            show("具体地址不能为空");
            return;
        }

        load();

    }

    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.chooseAreaRe,o -> {
            // When no cached region data exists, loadProvince fetches it and onSuccess opens the
            // picker; otherwise the cached JSON opens the picker directly.
            String area = ShandinjiPreference.getUser(PreferenceKeys.AREA.name(),"");
            if (area.equals("")){
                loadProvince();
            }else {
                initPickerView(area);

            }

        });

        RxUtils.rxClick(viewDataBinding.confirmWithdrawTxt,o -> {
            noNull();
        });

    }

    public void loadProvince(){
        addCall(RequestClient.builder()
                .url("/api/v1/region/region_json")
                .loader(this,true)
                .success(this)
                .build().post());
    }

    @Override
    public void onSuccess(String response, String u, long timestap) {
        super.onSuccess(response, u, timestap);
        if (u.equals("/api/v1/region/region_json")){

            try {
                JSONObject responseJson = new JSONObject(response);
                // Only the "data" member is cached and passed to the picker; if it is missing,
                // getString throws, nothing is cached and the picker does not open.
                String responseJsonData = responseJson.getString("data");
                ShandinjiPreference.putUser(PreferenceKeys.AREA.name(),responseJsonData);
                initPickerView(responseJsonData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (u.equals("/api/v2/mentor/applyContract")) {

            try {
                BaseResponseBean bean =  JsonUtils.fromJson(response, BaseResponseBean.class);
                // The application is treated as accepted only for code 0; any other code leaves
                // the screen open and shows nothing here.
                if (bean.code == 0){
                    EventBus.getDefault().post(new MessageEvent(EvenBusId.UPDATE_SHIFU.ordinal()));
                    show("信息提交成功");
                    // finish leads to onDestroy, so the values just submitted are also saved as
                    // the draft.
                    finish();
                }
            }catch (JSONException e){
                e.printStackTrace();
            }

        }

    }



    public void initPickerView(String responseJsonData){
        // Only the first call uses responseJsonData; later calls reshow the existing picker with
        // its original data.
        if (areaPickerView == null){
            areaPickerView = new AreaPickerView(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    province =
                            areaPickerView.options1Items.get(options1).getName();
                    city =
                            areaPickerView.options2Items
                                    .get(options1).get(options2).getName();
                    district =
                            areaPickerView.options3Items
                                    .get(options1).get(options2).get(options3).getName();

                    // Shown as "province city district" separated by single spaces; noNull checks
                    // this text.
                    viewDataBinding.regionTxt.setText(province+" "+ city+" "+district);

                }
            });
            areaPickerView.setIsdialog(false);
            areaPickerView.setJsonData(responseJsonData);
        }
        areaPickerView.show();
    }


    public void saveForm(){
        EmplayRequestBean requestBean = new EmplayRequestBean();
        requestBean.real_name = viewDataBinding.realNameEdit.getText().toString();
        requestBean.id_card = viewDataBinding.idCardEdit.getText().toString();
        requestBean.mobile = viewDataBinding.mobileEdit.getText().toString();
        requestBean.address = viewDataBinding.addressEdit.getText().toString();
        // Prefers the current region fields and falls back to the restored draft's region only
        // when the province field is empty.
        if (!StringUtils.isEmpty(province)){
            requestBean.province = province;
            requestBean.city = city;
            requestBean.district = district;
        }else
        if (this.requestBean != null){
            requestBean.province = this.requestBean.province;
            requestBean.city = this.requestBean.city;
            requestBean.district = this.requestBean.district;
        }
        String raw = JsonUtils.toJson(requestBean);
        // Overwrites any earlier draft; initData reads it the next time the screen opens.
        ShandinjiPreference.putApp(PreferenceKeys.EMPLOY.name(),raw);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including after a successful submit.
        saveForm();
    }

}
