/*
 * Edits a delivery address and submits it to the server. The form is filled from an address passed
 * in the intent extra "addres", or otherwise from a draft saved in app preferences. The region is
 * picked in an AreaPickerView whose JSON is fetched from the region endpoint once and then cached
 * in user preferences. Confirm validates four fields and posts the form as raw JSON; success code
 * 0 posts a ConfirmOrder EventBus event and finishes. onDestroy always stores the current form as
 * the draft that initData restores next time.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.WithdrawBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.EditAddressResponseBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.OrderFormResponseBean;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.AreaPickerView.AreaPickerView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/EdietReceiptInformationActivity")
public class EdietReceiptInformationActivity extends BaseActivity<WithdrawBinding> {
    /**
     * Built lazily on the first tap of the place text and reused afterwards, so the region JSON is
     * parsed at most once per activity instance.
     */
    AreaPickerView areaPickerView;
    /**
     * Region values that are actually submitted; placeText only displays them. They start empty
     * and are set from the intent address, the saved draft, or the picker callback.
     */
    String city = "", province = "", district = "";
    OrderFormResponseBean.DataBean.DeliverAddress deliverAddress;

    /**
     * Draft loaded by initData; saveForm falls back to its region when no province has been chosen
     * in this session.
     */
    EditAddressResponseBean requestBean;
    @Override
    public Object getLayout() {
        return R.layout.activity_ediet_receiptinformation;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.divider;
        deliverAddress = (OrderFormResponseBean.DataBean.DeliverAddress) getIntent().getSerializableExtra("addres");
        if (deliverAddress != null) {
            province = deliverAddress.province;
            city = deliverAddress.city;
            district = deliverAddress.district;
            viewDataBinding.nameEdit.setText(deliverAddress.consignee);
            viewDataBinding.phoneEdit.setText(deliverAddress.mobile);
            viewDataBinding.placeText.setText(deliverAddress.province +" "+ deliverAddress.city+" "+ deliverAddress.district);
            viewDataBinding.placeEdit.setText(deliverAddress.address);
        } else {
            initData();
        }
        rxClick();
    }

    /**
     * The response comes back through onSuccess because success(this) is registered; the request
     * uses an loader shown with true.
     */
    public void loadProvince() {
        addCall(RequestClient.builder()
                .url("/api/v1/region/region_json")
                .loader(this, true)
                .success(this)
                .build()
                .post());
    }

    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.placeText, view -> {
            // An empty cached value means the region data has never been fetched, so a request is
            // made; otherwise the picker is built straight from the cache with no network call.
            String data= ShandinjiPreference.getUser(PreferenceKeys.AREA.name(),"");
            if(data.equals("")){
                loadProvince();
            }else {
                initPickerView(data);
            }
        });
        RxUtils.rxClick(viewDataBinding.confirmText, view -> {
            noNull();
        });
    }

    /**
     * The listener and JSON are applied only when the picker is first created; on later calls
     * jsondata is ignored and the existing picker is just shown again.
     */
    public void initPickerView(String jsondata) {
        if (areaPickerView == null) {
            areaPickerView = new AreaPickerView(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The three indices walk nested lists: options (2, 0, 1) picks the third
                    // province, that province's first city, and that city's second district.
                    province = areaPickerView.options1Items.get(options1).getName();
                    city = areaPickerView.options2Items.get(options1).get(options2).getName();
                    district = areaPickerView.options3Items.get(options1).get(options2).get(options3).getName();
                    viewDataBinding.placeText.setText(province + " " + city + " " + district);
                }
            });
            areaPickerView.setIsdialog(false);
            areaPickerView.setJsonData(jsondata);
        }

        areaPickerView.show();
    }

    @Override
    public void onSuccess(String response, String url, long userid) {
        super.onSuccess(response, url, userid);
        // Both requests in this activity report here, so the URL decides which response is being
        // handled.
        if (url.equals("/api/v1/region/region_json")) {
            try {
                JSONObject context = new JSONObject(response);
                String jsondata=context.getString("data");
                // Caching the data string before opening the picker means the next tap on the
                // place text skips the network request.
                ShandinjiPreference.putUser(PreferenceKeys.AREA.name(),jsondata);
                initPickerView(jsondata);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(url.equals("/api/v2/shop/editDeliverAddress")){
            try {
                BaseResponseBean baseResponseBean = JsonUtils.fromJson(response, BaseResponseBean.class);
                // Only code 0 counts as success; any other code leaves the screen open with no
                // action here beyond what the base class does.
                if(baseResponseBean.code==0){
                    show("地址提交成功");
                    // Subscribers listening for the ConfirmOrder id are notified before the
                    // activity closes.
                    EventBus.getDefault().post(new MessageEvent(EvenBusId.ConfirmOrder.ordinal()));
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fields are checked in screen order and the first empty one stops submission with its own
     * message; the region is checked through the displayed placeText, not the province field.
     */
    private void noNull(){
        if(StringUtils.isEmpty(viewDataBinding.nameEdit.getText().toString())){
            show("收货人不能为空");
            return;
        }
        if(StringUtils.isEmpty(viewDataBinding.phoneEdit.getText().toString())){
            show("手机号不能为空");
            return;
        }
        if(StringUtils.isEmpty(viewDataBinding.placeText.getText().toString())){
            show("地区不能为空");
            return;
        }
        if(StringUtils.isEmpty(viewDataBinding.placeEdit.getText().toString())){
            show("具体地址不能为空");
            return;
        }
        commit();
    }

    public void commit() {
        // Local variable that hides the field of the same name, so submitting does not change the
        // loaded draft.
        EditAddressResponseBean requestBean = new EditAddressResponseBean();
        requestBean.consignee = viewDataBinding.nameEdit.getText().toString();
        requestBean.mobile = viewDataBinding.phoneEdit.getText().toString();
        requestBean.address = viewDataBinding.placeEdit.getText().toString();
        requestBean.province=province;
        requestBean.city=city;
        requestBean.district=district;
        String rawdata = JsonUtils.toJson(requestBean);
        addCall(RequestClient.builder()
                .url("/api/v2/shop/editDeliverAddress")
                .loader(this, true)
                .raw(rawdata)
                .success(this)
                .build()
                .post());
    }

    /**
     * Restores the unsent draft written by saveForm; an empty or unparsable draft leaves the form
     * blank with the region hint on nameText.
     */
    public void initData(){
        String listData= ShandinjiPreference.getApp(PreferenceKeys.ADDRESS.name(),"");
        if (listData.equals("")){
            viewDataBinding.nameText.setHint("选择地区");
            return;
        }
        try {
            requestBean = JsonUtils.fromJson(listData, EditAddressResponseBean.class);
            if(requestBean==null){
                viewDataBinding.nameText.setHint("选择地区");
                return;
            }
            // The hint is cleared only when the draft contains a province.
            if(StringUtils.isEmpty(requestBean.province)){
                viewDataBinding.nameText.setHint("选择地区");
            }else {
                viewDataBinding.nameText.setHint("");
            }
            province=requestBean.province;
            city=requestBean.city;
            district=requestBean.district;
            viewDataBinding.nameEdit.setText(requestBean.consignee);
            viewDataBinding.phoneEdit.setText(requestBean.mobile);
            // Unlike the intent path, the draft region parts are joined with no separator.
            viewDataBinding.placeText.setText(requestBean.province+""+requestBean.city+""+requestBean.district);
            viewDataBinding.placeEdit.setText(requestBean.address);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Serializes the current form to app preferences under ADDRESS so the next opening without an
     * intent address can restore it.
     */
    public void saveForm(){
        EditAddressResponseBean requestBean = new EditAddressResponseBean();
        requestBean.consignee = viewDataBinding.nameEdit.getText().toString();
        requestBean.mobile = viewDataBinding.phoneEdit.getText().toString();
        requestBean.address = viewDataBinding.placeEdit.getText().toString();
        requestBean.province=province;
        requestBean.city=city;
        requestBean.district=district;
        // When nothing was picked and province is empty, the region of the previously loaded draft
        // is kept, so saving an untouched form does not erase it.
        if(!StringUtils.isEmpty(province)){
            requestBean.province=province;
            requestBean.city=city;
            requestBean.district=district;
        }else if(this.requestBean!=null){
            requestBean.province=this.requestBean.province;
            requestBean.city=this.requestBean.city;
            requestBean.district=this.requestBean.district;
        }
        String rawdata = JsonUtils.toJson(requestBean);
        ShandinjiPreference.putApp(PreferenceKeys.ADDRESS.name(),rawdata);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including right after a successful submit, so the draft always
        // mirrors the last form state.
        saveForm();
    }
}
