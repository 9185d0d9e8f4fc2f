/*
 * Lets the user pick a province, city and district and submits the choice. On bind it shows the
 * user's nickname and avatar and reads a saved area string. If that string is empty, it requests
 * the region data, saves the data string and builds the picker from it; otherwise it builds the
 * picker from the saved string. Picking an option fills the shared request with the three ids and
 * posts it. On success, the login fields held in WechatLoginPresenter.lastLogin are written to
 * preferences, lastLogin is cleared, and the app opens the main screen and closes this one.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.requestbean.ChooseAreaRequest;
import com.dalvorio.sdjandroid.model.responbean.LoginResponseBean;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.WechatLoginPresenter;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.widget.AreaPickerView.AreaPickerView;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/AreaChooseActivity")
public class AreaChooseActivity extends BaseActivity implements ISuccess {
    @BindView(R.id.icon_img)
    ImageView icon_img;
    @BindView(R.id.title_txt)
    TextView itleTxt;
    @BindView(R.id.area_txt)
    TextView area_txt;
    @BindView(R.id.close_img)
    ImageView close_img;
    @BindView(R.id.nick_name_txt)
    TextView nick_name_txt;
    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.lin)
    LinearLayout rootLin;
    AreaPickerView areaPickerView;
    /**
     * One request object is reused for every submission; the select listener overwrites all four
     * fields before each post.
     */
    ChooseAreaRequest request = new ChooseAreaRequest();

    @Override
    public Object getLayout() {
        return R.layout.activity_areachoose;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = statusView;
        close_img.setVisibility(View.GONE);
        itleTxt.setText("选择地区");
        nick_name_txt.setText(UserConfig.getInstance().nickname);
        Glide.with(activityContext).load(UserConfig.getInstance().avatarUrl).into(icon_img);
        String s = ShandinjiPreference.getApp(PreferenceKeys.AREA.name(), "");
        // An empty string, the default passed above, means no area data has been saved.
        if (s.equals("")) {
            loadProvince();
        } else {
            initPickerView(s);
        }
    }

    @OnClick(R.id.close_img)
    public void onclick() {
        // Taps inside the fast-click window are ignored.
        if (StorageUtil.isFastClick()) {
            return;
        }
        // Before the picker is built areaPickerView is null, so the exception here is swallowed
        // and the tap does nothing.
        try {
            areaPickerView.pvOptions.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onSuccess(String response, String url, long requesttime) {
        super.onSuccess(response, url, requesttime);
        if (url.equals("/api/v1/region/region_json")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Only the data field is kept; a missing field or bad JSON is caught, and the
                // picker is then not built.
                String data = jsonObject.getString("data");
                ShandinjiPreference.putUser(PreferenceKeys.AREA.name(), data);
                initPickerView(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("/api/v1/user/modify_district".equals(url)) {
            // Reads lastLogin, which must still hold the login result when this response arrives;
            // it is cleared right after, so it is used once.
            ShandinjiPreference.putUser(PreferenceKeys.NICKNAME.name(), WechatLoginPresenter.lastLogin.data.nickname);
            ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), WechatLoginPresenter.lastLogin.data.access_token);
            ShandinjiPreference.putUser(PreferenceKeys.AVATARURL.name(), WechatLoginPresenter.lastLogin.data.avatar);
            WechatLoginPresenter.lastLogin=null;
            Router.navigateTo("/main/index", activity);
            finish();
        }
    }

    public void loadProvince() {
        addCall(RequestClient.builder()
                .url("/api/v1/region/region_json")
                .loader(this, true)
                .success(this)
                .loader(activityContext, false)
                .build()
                .post());
    }

    public void setArea() {
        addCall(RequestClient.builder()
                .url("/api/v1/user/modify_district")
                .raw(JsonUtils.gson.toJson(request))
                .success(this)
                .loader(activityContext, false)
                .build()
                .post());
    }

    private void initPickerView(String area) {

        // Only the first call builds and shows the picker; later calls leave it unchanged,
        // whatever data they pass.
        if (areaPickerView == null) {
            areaPickerView = new AreaPickerView(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    int s_area1 = areaPickerView.options1Items.get(options1).getId();
                    int s_area2 = areaPickerView.options2Items.get(options1).get(options2).getId();
                    int s_area3 = areaPickerView.options3Items.get(options1).get(options2).get(options3).getId();
                    request.is_gps = 0;
                    request.province = s_area1;
                    request.city = s_area2;
                    request.district = s_area3;
                    setArea();
                }
            });
            areaPickerView.setOnOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    String s_area1 = areaPickerView.options1Items.get(options1).getName();
                    String s_area2 = areaPickerView.options2Items.get(options1).get(options2).getName();
                    String s_area3 = areaPickerView.options3Items.get(options1).get(options2).get(options3).getName();
                    // While the wheels move, the label shows the three names joined by dashes, and
                    // nothing is submitted.
                    area_txt.setText(s_area1 + "-" + s_area2 + "-" + s_area3);
                }
            });
            // Embedded in rootLin as an inline view with its own layout rather than as a dialog.
            areaPickerView.setViewGroup(rootLin);
            areaPickerView.setIsdialog(false);
            areaPickerView.setResLayout(R.layout.layout_areachoosedialog);
            areaPickerView.setCustermoView(true);
            areaPickerView.setJsonData(area);
            areaPickerView.show();
        }
    }

}
