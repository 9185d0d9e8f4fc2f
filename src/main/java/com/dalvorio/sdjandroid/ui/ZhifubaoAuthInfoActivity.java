/*
 * Fetches the user's shared profile when the screen binds and lays it out as three rows inside
 * linLayout, with a divider between rows and the reply's tips text above them. The reply arrives
 * through onSuccess, which keeps it in zhifubaoInfoResp only when its code is 0 and then builds
 * the rows in initData. The changeTxt click reads the mobile number from that stored reply, opens
 * the bind-mobile route with it and closes this screen, so it only works after a good reply has
 * come in.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.ChangeTipsBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.responbean.ZhifubaoInfoList;
import com.dalvorio.sdjandroid.model.responbean.ZhifubaoInfoResp;
import com.dalvorio.sdjandroid.present.Router;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 支付宝授权
 */
@Route(path = "/app/ZhifubaoAuthInfoActivity")
public class ZhifubaoAuthInfoActivity extends BaseActivity<ChangeTipsBinding> implements ISuccess {

    /**
     * Null until a code-0 reply arrives; while it is null, the changeTxt click does nothing.
     */
    ZhifubaoInfoResp zhifubaoInfoResp;

    @Override
    public Object getLayout() {
        return R.layout.activity_zhifubaoinfo;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // The request starts before the click is wired, and the null check in the click covers any
        // tap that lands before the reply.
        getInfo();
        rxClick();
    }

    private void getInfo() {
        // The reply comes back through onSuccess with this same url string, which is how it is
        // told apart from other calls.
        addCall(RequestClient.builder()
                .url("/api/v2/user/userInfoShare")
                .loader(activityContext, true)
                .success(this)
                .build().post());
    }

    private void rxClick(){
        RxUtils.rxClick(viewDataBinding.changeTxt, new Consumer<Object>() {
            @Override
            public void accept(Object o)  {
                // A tap before any good reply, or after a failed one, is ignored.
                if(zhifubaoInfoResp==null) return;
                Bundle bundle = new Bundle();
                // The number travels under the key "Mobile"; finish() then takes this screen off
                // the back stack, so Back from the next screen does not return here.
                bundle.putString("Mobile",zhifubaoInfoResp.data.user_info.mobile);
                Router.navigateWithBundle("/app/BindingmobileActivity",activityContext,bundle);
                finish();
            }
        });
    }

    @Override
    public void onSuccess(String response, String url, long id) {
        super.onSuccess(response, url, id);
        // Replies for any other url pass through untouched after the base class has handled them.
        if ("/api/v2/user/userInfoShare".equals(url)) {
            try {
                ZhifubaoInfoResp resp = JsonUtils.fromJson(response, ZhifubaoInfoResp.class);
                // Only code 0 fills the rows. Only a response with code 0 is kept in the field,
                // so the bind-mobile click never reads data from a failed reply.
                if (resp.code == 0) {
                    zhifubaoInfoResp = resp;
                    initData(resp.data);
                }
            } catch (JSONException e) {
                // Bad JSON is only logged: no rows are built and the field stays null, so the
                // click stays inert.
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call appends its rows to linLayout; nothing here removes the views added by an earlier
     * call.
     */
    private void initData(ZhifubaoInfoResp.DataBean bean) {
        viewDataBinding.tipsTxt.setText(bean.tips);
        List<ZhifubaoInfoList> list = new ArrayList<>();
        // The loop and switch always yield exactly three entries in a fixed order: type 0 avatar
        // URL, type 1 nickname, type 2 province and city.
        for (int i = 0; i < 3; i++) {
            switch (i) {
                case 0:
                    ZhifubaoInfoList zhifubaoInfoList = new ZhifubaoInfoList();
                    zhifubaoInfoList.name = "头像";
                    zhifubaoInfoList.type = 0;
                    zhifubaoInfoList.imgUrl = bean.user_info.avatar;
                    list.add(zhifubaoInfoList);
                    break;
                case 1:
                    ZhifubaoInfoList zhifubaoInfoList1 = new ZhifubaoInfoList();
                    zhifubaoInfoList1.name = "昵称";
                    zhifubaoInfoList1.type = 1;
                    zhifubaoInfoList1.value = bean.user_info.nick_name;
                    list.add(zhifubaoInfoList1);
                    break;
                case 2:
                    ZhifubaoInfoList zhifubaoInfoList2 = new ZhifubaoInfoList();
                    zhifubaoInfoList2.name = "地址";
                    zhifubaoInfoList2.type = 2;
                    // Province and city are joined with one space, for example "A" and "B" become
                    // "A B".
                    zhifubaoInfoList2.value = bean.user_info.province + " " + bean.user_info.city;
                    list.add(zhifubaoInfoList2);
                    break;

            }
        }
        // The rounded white background is applied only once data has arrived, so the container has
        // no card look before then.
        viewDataBinding.linLayout.setBackground(getResources().getDrawable(R.drawable.bg_round10dp_white));
        for (int i = 0; i < list.size(); i++) {
            ZhifubaoInfoList p = list.get(i);
            View view = LayoutInflater.from(activityContext).inflate(R.layout.item_zhifubaoinfo, null);
            ImageView headImg = view.findViewById(R.id.head_img);
            TextView nameTxt = view.findViewById(R.id.name_txt);
            TextView valueTxt = view.findViewById(R.id.value_txt);
            // Type 0 shows only the image, loaded by Glide from imgUrl; every other type hides the
            // image and shows the value text.
            if (p.type == 0) {
                Glide.with(activityContext).load(p.imgUrl).into(headImg);
                headImg.setVisibility(View.VISIBLE);
                valueTxt.setVisibility(View.GONE);
                nameTxt.setText(p.name);
            } else {
                valueTxt.setVisibility(View.VISIBLE);
                headImg.setVisibility(View.GONE);
                nameTxt.setText(p.name);
                valueTxt.setText(p.value);
            }
            viewDataBinding.linLayout.addView(view);
            // A divider goes after every row but the last: three rows give two dividers.
            if (i < list.size() - 1) {
                View linView = LayoutInflater.from(activityContext).inflate(R.layout.lin, null);
                viewDataBinding.linLayout.addView(linView);
            }
        }
    }
}
