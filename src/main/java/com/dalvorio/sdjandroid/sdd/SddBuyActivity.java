/*
 * Lets the user buy a number of certificates. It loads the available stock from "/api/v2/egg/buy",
 * keeps it in mStock_number and shows it. Typed amounts are checked against that stock before they
 * are posted to "/api/v2/egg/buyCertify". The buy button is enabled only while the input is
 * non-empty, and clicks are throttled to one per second. On a zero response code it posts a
 * refresh event on EventBus and closes. It registers with EventBus when bound and unregisters in
 * onDestroy.
 */
package com.dalvorio.sdjandroid.sdd;

import com.dalvorio.sdjandroid.ui.SuperEdgeActivity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.SddBuyBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.EventBusBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.ui.dialog.HatchFailDialog;
import com.gallavik.btmandroid.core.Common.SoftInputUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.net2.util.ToastUtil;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/app/SddBuyActivity")
public class SddBuyActivity extends BaseActivity<SddBuyBinding> {

    @BindView(R.id.status_view)
    View status_view;
    /**
     * Stays 0 until myStock's response arrives, so any amount entered before then is rejected as
     * insufficient.
     */
    public long mStock_number;

    @Override
    public Object getLayout() {
        return R.layout.ssd_buy_activity;
    }

    public void onclick(View view) {
        // Shows the purchase help string in a dialog with a single confirm button.
        HatchFailDialog dialog = new HatchFailDialog(activityContext);
        dialog.setConfirm("知道了");
        dialog.setTitle("买闪电证须知");
        dialog.setContent(getResources().getString(R.string.withdraw_help));
        dialog.show();
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        myStock();
        // The class declares a @Subscribe method, so greenrobot EventBus accepts the registration.
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        viewDataBinding.setActivity(this);
        // Shows "0" until myStock's response replaces it with the real stock.
        viewDataBinding.setText("0");
        computMoney();
        //弹出输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        SoftInputUtil.watchTouchOutside(viewDataBinding.getRoot(), false, viewDataBinding.editText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销
        EventBus.getDefault().unregister(this);
    }

    // 接收方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abc(int i) {
    }

    public void computMoney() {
        viewDataBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String edString = editable.toString();
                //按钮是否可以点击
                viewDataBinding.executeButton.setEnabled(!TextUtils.isEmpty(edString));
            }
        });


        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap cannot post buyCertify twice.
        RxView.clicks(viewDataBinding.executeButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ignored -> {
                    String edString = viewDataBinding.editText.getText().toString().trim();
                    // Blank, "." and "0" are ignored without a message, and so is other text that
                    // parseLong cannot read, such as "1.5" or a number too long for a long.
                    if (TextUtils.isEmpty(edString) || ".".equals(edString) || "0".equals(edString)) {
                        return;
                    }

                    long amount;
                    try {
                        amount = Long.parseLong(edString);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Example: with stock 50, "30" calls buy(30), "007" parses to 7 and buys 7,
                    // and "80" shows the insufficient toast.
                    if (amount > mStock_number) {
                        ToastUtils.showShort("当前闪电数不足");
                        return;
                    }
                    buy(amount);
                });
        viewDataBinding.showHandText.setOnClickListener(o -> {
            // Fills the input with the whole stock and moves the cursor to the end. The text
            // watcher then enables the button.
            viewDataBinding.editText.setText(mStock_number + "");
            viewDataBinding.editText.setSelection(viewDataBinding.editText.getText().toString().length());
        });
    }

    //查询我的闪电证
    public void myStock() {
        // Posts with a single empty-key parameter. A JSONException is only logged, which leaves
        // mStock_number and the shown text unchanged.
        RequestClient.builder()
                .url("/api/v2/egg/buy")
                .params("", "")
                .loader(this, false)
                .success((response, msg, code) -> {
                    try {
                        Bean bean = JsonUtils.fromJson(response, Bean.class);
                        mStock_number = bean.data.stock_number;
                        viewDataBinding.setText(mStock_number + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .build()
                .post();
    }

    //买闪电证
    public void buy(long num) {
        RequestClient.builder()
                .url("/api/v2/egg/buyCertify")
                .params("quantity", num)
                .loader(this, true)
                .success((response, msg, code) -> {
                    // Called before parsing, so the loader is stopped even when the response
                    // cannot be read.
                    BlockChainLoader.stopLoading();
                    try {
                        BaseResponseBean bean = new Gson().fromJson(response, BaseResponseBean.class);
                        // Any non-zero code leaves the screen open, and this handler shows no
                        // message for it.
                        if (bean.code == 0) {
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                ToastUtil.show(this, bean.getMsg());
                            }
                            // The refresh event carries SuperEdgeActivity.REFRESH_TAG and is
                            // posted before finish, so subscribers learn of the purchase as this
                            // screen closes.
                            EventBusBean eventBean = new EventBusBean(SuperEdgeActivity.REFRESH_TAG);
                            EventBus.getDefault().post(eventBean);
                            finish();
                        }
                    } catch (Exception e) {
                        Log.e("ljwx", e.toString());
                    }
                })
                .build()
                .post();
    }

    /**
     * Response model for the stock query. Only data.stock_number is read.
     */
    public static class Bean {

        public int code;
        public DataBean data;
        public String msg;
        public int time;

        public static class DataBean {

            public long stock_number;
        }
    }
}
