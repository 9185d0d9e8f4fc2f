/*
 * Lets the user enter a unit price and a quantity, shows their product as the order total, and
 * submits a consign trade request of the kind given by the intent extra "key". OnBindingView
 * installs the field watchers, registers with EventBus and calls requestData, which fills
 * ConsignBean and the balance. The submit button is throttled: type 1 calls excute directly, while
 * other types first open a balance dialog whose confirm button calls excute. For types 1 and 2,
 * excute's response broadcasts the new order and opens PayResultActivity; other types start Alipay
 * or WeChat pay, and abc handles the WeChat result event.
 */
package com.dalvorio.sdjandroid.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.databinding.ConsignBinding;
import com.dalvorio.sdjandroid.databinding.RechargeBinding3;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.DecimalUtil;
import com.dalvorio.sdjandroid.common.util.DialogUtil;
import com.dalvorio.sdjandroid.model.EventBusBean;
import com.dalvorio.sdjandroid.model.binding.ConsignBean;
import com.dalvorio.sdjandroid.model.responbean.BalanceResponseBean;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean2;
import com.dalvorio.sdjandroid.model.responbean.ConsignResponsPayBean;
import com.dalvorio.sdjandroid.model.responbean.FtConsignBuyBean;
import com.dalvorio.sdjandroid.model.responbean.TradRequestBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.dialog.PayChannelDialog;
import com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment;
import com.dalvorio.sdjandroid.wxapi.PayUtils;
import com.dalvorio.sdjandroid.wxapi.WXPayEntryActivity;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.net2.util.ToastUtil;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Opened through ARouter by this exact path string; the layout is bound through ConsignBinding.
 */
@Route(path = "/app/CosignActivity")
public class ConsignActivity extends BaseActivity<ConsignBinding> {

    /**
     * Price text captured just before each edit, so an edit that adds a third decimal digit can be
     * put back.
     */
    private String discountStr;
    /**
     * Static, so it is shared by every instance: set to 2 once OnBindingView finishes and back to
     * 0 in onDestroy.
     */
    public static int FromOtherPage = 0;
    /**
     * Unit price field; its trimmed text is sent as "price" and is the first factor of the total.
     */
    @BindView(R.id.etleft)
    EditText etlfet;

    @Override
    public Object getLayout() {
        return R.layout.consign_activity;
    }


    /**
     * Only empty text or "0." clears this; a plain "0" still counts as set, giving a total of 0.
     */
    private boolean leftValue;//输入框的值是否非零
    private boolean rightValue;//输入框的值是否非零

    /**
     * Quantity field; its trimmed text is sent as "food_weight".
     */
    @BindView(R.id.et_right)
    EditText etright;

    /**
     * Read from extra "key" with default 1. It is sent to both trade endpoints and picks both the
     * submit path and the response branch in excute.
     */
    private int type;
    /**
     * Null until the tradeRequest response arrives; meanwhile the watchers skip total updates and
     * excute refuses to submit.
     */
    private ConsignBean bean;

    /**
     * Parsed tradeRequest response; putParams appends its unit_price and unit_qty texts to the
     * entered numbers.
     */
    private TradRequestBean mPrepareBean;
    /**
     * Balance payment dialog created by showPayChannel; dismissed after a submit response or a
     * balance refresh.
     */
    AlertDialog dialog;

    /**
     * trade_no of the pending WeChat payment, set in wxPay and passed to PayUtils.checkResult by
     * abc.
     */
    private String orderId;
    private String discountStr2;
    String aliid;

    /**
     * Event code that marks WeChat payments started from this screen; abc compares incoming codes
     * against it.
     */
    public static final int payType = 10001;
    public static final String value = "abc";
    /**
     * Placeholder shown as the balance until a real balance arrives; showPayChannel treats it as
     * zero when testing whether funds suffice.
     */
    private String norValue = "--";
    private String mBalance = norValue;
    /**
     * trans_amount of the last accepted order, read by putParams for the total line.
     */
    public String totalPrice = "";

    /**
     * initView runs before requestData so the watchers and type are set before the prepare request
     * uses type. EventBus is registered here so abc receives payment events.
     */
    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = status_view;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Only ACTION_DOWN touches on the root view hide the keyboard, and only for whichever of
        // the two fields is focused.
        watchTouchOutside(viewDataBinding.getRoot(), false, etlfet, etright);
        initView();
        EventBus.getDefault().register(this);
        requestData();
        FromOtherPage = 2;
    }


    /**
     * Unregisters from EventBus to balance the registration in OnBindingView, so abc gets no
     * events after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && !isFinishing()) {
            dialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
        FromOtherPage = 0;
    }

    /**
     * Bound by a numeric id and assigned to statusbar in OnBindingView.
     */
    @BindView(2131363239)
    View status_view;

    /**
     * Both watchers follow the same steps with the roles of the two fields swapped, so a change in
     * either field recomputes total = price × quantity.
     */
    public void initView() {
        type = getIntent().getIntExtra("key", 1);
        viewDataBinding.priceEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saves the text before the change; the decimal-limit branch below restores it.
                discountStr = s.toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String tempDiscount = s.toString().trim();
                //小数点后最多两位，超出时恢复为修改前的内容
                if (!TextUtils.isEmpty(tempDiscount) && tempDiscount.contains(".")) {
                    // Example: "12.345" splits into "12" and "345". The fraction has three digits,
                    // so the saved text is put back, the cursor moves to its end, and nothing else
                    // runs.
                    String[] split = tempDiscount.split("\\.");
                    if (split.length > 1) {
                        String s1 = split[1];
                        if (!TextUtils.isEmpty(s1) && s1.length() > 2) {
                            etlfet.setText(discountStr);
                            try {
                                CharSequence s2 =
                                        etlfet.getText().toString().trim();
                                etlfet.setSelection(s2.length());

                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            return;
                        }
                    }
                }

                // A lone "." becomes "0." with the cursor at the end. setText fires the watcher
                // again, which then takes the "0." branch below.
                if (".".equals(tempDiscount)) {
                    viewDataBinding.priceEdt.setText("0.");
                    viewDataBinding.priceEdt.setSelection(
                            viewDataBinding.priceEdt.getText().toString().length());
                    return;
                }

                String etrightinput = etright.getText().toString();
                String trim1 = s.toString();
                // If either side is "0." or this field is empty, the total is reset to 0 and the
                // button is disabled. The bean null check comes after leftValue so the flag stays
                // accurate before data loads.
                if (TextUtils.isEmpty(trim1) || "0.".equals(trim1) || "0.".equals(etrightinput)) {
                    leftValue = false;
                    if (bean == null) return;
                    bean.setTotalPriceString(0);
                    bean.setClickable(leftValue && rightValue);
                    return;
                }
                leftValue = true;

                // With no quantity yet, leftValue stays true but the shown total keeps its last
                // value.
                if (TextUtils.isEmpty(etrightinput) || bean == null)
                    return;
                // Example: price "2.5" and quantity "4" give DecimalUtil.multiply(2.5, 4.0) =
                // 10.0. The button becomes clickable only if rightValue is also true.
                double totalPrice = DecimalUtil.multiply(Double.parseDouble(trim1), Double.parseDouble(etrightinput));
                bean.setTotalPriceString(totalPrice);
                bean.setClickable(leftValue && rightValue);
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Quantity watcher: it sets rightValue instead of leftValue, and its local etrightinput
        // holds the price field's text as the other factor.
        viewDataBinding.countEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Quantity text before the change, restored when a third decimal digit is typed.
                discountStr2 = s.toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String tempDiscount = s.toString().trim();
                //小数点后最多两位，超出时恢复为修改前的内容
                if (!TextUtils.isEmpty(tempDiscount) && tempDiscount.contains(".")) {
                    String[] split = tempDiscount.split("\\.");
                    if (split.length > 1) {
                        String s1 = split[1];
                        if (!TextUtils.isEmpty(s1) && s1.length() > 2) {
                            // Same two-decimal limit as the price field, e.g. "3.141" reverts to
                            // the previous text.
                            etright.setText(discountStr2);
                            try {
                                CharSequence s2 =
                                        etright.getText().toString().trim();
                                etright.setSelection(s2.length());

                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            return;
                        }
                    }
                }

                if (".".equals(tempDiscount)) {
                    viewDataBinding.countEdt.setText("0.");
                    viewDataBinding.countEdt.setSelection(
                            viewDataBinding.countEdt.getText().toString().length());
                    return;
                }


                String etrightinput = etlfet.getText().toString();
                String trim1 = s.toString();
                // Empty quantity, or "0." on either side, sets the total to 0 and disables submit.
                if (TextUtils.isEmpty(trim1) || "0.".equals(trim1) || "0.".equals(etrightinput)) {
                    rightValue = false;
                    if (bean == null) return;
                    bean.setTotalPriceString(0);
                    bean.setClickable(leftValue && rightValue);
                    return;
                }
                rightValue = true;

                if (TextUtils.isEmpty(etrightinput) || bean == null)
                    return;
                // Example: quantity "1.5" and price "2" give 3.0 as the total.
                double totalPrice = DecimalUtil.multiply(Double.parseDouble(trim1), Double.parseDouble(etrightinput));
                bean.setTotalPriceString(totalPrice);
                bean.setClickable(leftValue && rightValue);
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // throttleFirst keeps only the first click in each one-second window, so rapid taps send
        // one request. Type 1 submits at once; other types must confirm in the balance dialog
        // first.
        com.jakewharton.rxbinding2.view.RxView.clicks(submit)
                .throttleFirst(1L, TimeUnit.SECONDS).subscribe(object -> {
            //提交订单
            if (type == 1) {
                excute();
            } else {
                showPayChannel();
            }
        });
    }

    @BindView(R.id.btnSubmit)
    TextView submit;

    /**
     * Sends two independent requests that both write mBalance, so whichever response is handled
     * last decides the shown balance. It is also called again from abc, which rebuilds bean and
     * rebinds the layout.
     */
    public void requestData() {//请求预下单

        RequestClient.builder()
                .url("/api/v2/pet/tradeRequest")
                .params("type", type)
                .loader(this, true)
                .success((response, url, time) -> {
                    BlockChainLoader.stopLoading();
                    Gson gson = new Gson();
                    mPrepareBean = gson.fromJson(response, TradRequestBean.class);
                    // A fresh ConsignBean is built for each response. init() runs only after the
                    // four server fields are copied, then the layout is rebound to it.
                    bean = new ConsignBean(type);

                    bean.unit_qty = mPrepareBean.data.unit_qty;
                    bean.unit_price = mPrepareBean.data.unit_price;
                    bean.food_qty = mPrepareBean.data.food_qty;
                    bean.tips = mPrepareBean.data.tips;
                    bean.init();
                    viewDataBinding.setConsign(bean);

                    // The response code is not checked here, so any parsed response replaces the
                    // balance.
                    mBalance = mPrepareBean.data.balance;

                })
                .build()
                .post();

        // Balance request without a blocking loader; mBalance changes only when code is 0, and
        // parse errors are just printed.
        RequestClient.builder()
                .url("/api/v2/user/balance")
                .success((response, url, time) -> {
                    try {
                        BalanceResponseBean balanceResponseBean = JsonUtils.fromJson(response, BalanceResponseBean.class);
                        if (balanceResponseBean.code == 0) {
                            mBalance = balanceResponseBean.data.balance;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .loader(activityContext, false)
                .build()
                .post();

    }

    /**
     * Rejects a missing bean or a total under 0.01; e.g. price 0.01 × quantity 0.5 = 0.005 is
     * refused. pay_type is always sent as 1, whatever channel was chosen.
     */
    public void excute(){
        if (bean == null || bean.getTotalPrice() < 0.01) {
            ToastUtil.showLjwx(this,"总金额太小");
            return;
        }
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("food_weight", etright.getText().toString().trim());
        params.put("price", etlfet.getText().toString().trim());
        params.put("type", type);
        params.put("pay_type", 1);

        RequestClient.builder()
                .url("/api/v2/pet/createTradeRequest")
                .params(params)
                .loader(this, true)
                .success((response, url, time) -> {
                    try {
                        // Posted as soon as any response arrives, before its code is checked; yes
                        // is true only for type 1.
                        EventBusBean bean = new EventBusBean();
                        bean.tag = EventBusBean.FANTUAN_COSIGN;
                        bean.yes = type == 1;
                        EventBus.getDefault().post(bean);
                        // Types 1 and 2 finish here. When code is 0 the new order is rebuilt as a
                        // list item, broadcast, and followed by the result screen. A non-zero code
                        // only dismisses the dialog.
                        if (type == 1 || type == 2) {
                            if (dialog != null) dialog.dismiss();
                            Gson gson = new Gson();
                            ConsignResponsPayBean responsPayBean = gson.fromJson(response, ConsignResponsPayBean.class);
                            if (responsPayBean.code == 0) {
                                if (!TextUtils.isEmpty(responsPayBean.getMsg())) {
                                    ToastUtil.showCenter(this, responsPayBean.getMsg());
                                }

                                BuyOrSellResponseBean2.ListData resultBean = new BuyOrSellResponseBean2.ListData();
                                resultBean.is_self = 1;
                                resultBean.price = responsPayBean.data.result.price;
                                resultBean.type = responsPayBean.data.result.type;
                                resultBean.trade_no = responsPayBean.data.result.trade_no;
                                resultBean.remaining_qty = responsPayBean.data.result.remaining_qty;
                                resultBean.trans_qty = responsPayBean.data.result.trans_qty;
                                resultBean.unit_qty = responsPayBean.data.result.unit_qty;
                                resultBean.unit_price = responsPayBean.data.result.unit_price;
                                // An id such as "123.0" keeps the part before the dot and becomes
                                // 123, while "45" parses directly. A null id leaves the field at
                                // its default.
                                if (responsPayBean.data.result.id != null) {
                                    String[] masfs = responsPayBean.data.result.id.split("\\.");
                                    if (masfs.length > 1){
                                        resultBean.id = Integer.parseInt(masfs[0]);
                                    }else{
                                        resultBean.id = Integer.parseInt(responsPayBean.data.result.id);
                                    }
                                }
                                // The order was just created, so nothing is traded yet; is_self 1
                                // marks it as the user's own.
                                resultBean.traded_qty = "0";
                                EventBus.getDefault().post(resultBean);
                                HenhouseFragment.EventBean eventBean = new HenhouseFragment.EventBean();
                                eventBean.type = HenhouseFragment.EVENT_VALUE;
                                EventBus.getDefault().post(eventBean);
                                finish();
                                // totalPrice must be set before putParams runs, because putParams
                                // uses it for the total line of the result bundle.
                                totalPrice = responsPayBean.data.result.trans_amount;
                                NavigationUtil.navigateWithBundle("/app/PayResultActivity", activityContext, putParams(responsPayBean.code == 0));
                                return;
                            }
                        } else {
                            // The channel comes from the static
                            // PayChannelDialog.mSelectPayChannel: 2 starts Alipay and keeps
                            // out_trade_no in aliid, 3 starts WeChat pay, and any other value only
                            // dismisses the dialog.
                            if (PayChannelDialog.mSelectPayChannel == 2) {
                                try {
                                    FtConsignBuyBean buyBean = JsonUtils.fromJson(response, FtConsignBuyBean.class);
                                    aliid = buyBean.data.out_trade_no;
                                    PayUtils.aliPay(this, buyBean.data.content);
                                } catch (Exception e) {
                                    ToastUtils.showShort("请求失败");
                                }
                            } else if (PayChannelDialog.mSelectPayChannel == 3) {
                                wxPay(new Gson().fromJson(response, ConsignResponsPayBean.class));
                            }
                        }
                        if (dialog != null) dialog.dismiss();
                    }catch (Exception e){
                        String toString = e.toString();
                        Log.e("ljwx",toString);
                    }
                })
                .build()
                .post();
    }

    /**
     * Runs on the main thread. A payType event checks orderId's payment result and opens the
     * result screen with success true; a REFRESH_BALANCE event closes the dialog and reloads
     * prices and balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abc(WXPayEntryActivity.PayResultEvent event) {
        if (event.code == payType) {
            PayUtils.From = payType;
            PayUtils.checkResult(ConsignActivity.this, orderId, putParams(true));
        }else if(event.code == FTBuySellActivity.REFRESH_BALANCE){
            if (dialog != null&&!isFinishing()) {
                dialog.dismiss();
            }
            requestData();
        }
    }

    /**
     * Copies the server's payment fields into a WeChat PayReq, turns the timestamp into a string,
     * saves trade_no for abc, and sends the request through the application's shared API object.
     */
    public void wxPay(ConsignResponsPayBean payResponsePayBean) {
        WXPayEntryActivity.payType = payType;
        PayUtils.From = payType;
        PayReq request = new PayReq();
        request.appId = payResponsePayBean.data.result.appid;
        request.partnerId = payResponsePayBean.data.result.mch_id;
        request.prepayId = payResponsePayBean.data.result.prepay_id;
        request.packageValue = payResponsePayBean.data.result.packages;
        request.nonceStr = payResponsePayBean.data.result.nonce_str;
        request.timeStamp = payResponsePayBean.data.result.timestamp + "";
        request.sign = payResponsePayBean.data.result.sign;
        orderId = payResponsePayBean.data.result.trade_no;
        SdjApplication.wxApi.sendReq(request);
    }

    /**
     * Result-screen bundle stored under "bundle". Price and count are the entered text followed by
     * the server's unit strings, and total is totalPrice plus "元". If mPrepareBean is null, an
     * unfilled PayResultBean is sent.
     */
    public Bundle putParams(boolean success) {
        PayResultActivity.PayResultBean payResultBean = new PayResultActivity.PayResultBean();
        if (mPrepareBean != null) {
            payResultBean.price = etlfet.getText().toString().trim() + mPrepareBean.data.unit_price;
            payResultBean.count = etright.getText().toString().trim() + mPrepareBean.data.unit_qty;
            payResultBean.total = totalPrice + "元";
            payResultBean.from = type;
            payResultBean.success = success;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle", payResultBean);
        return bundle;
    }


    /**
     * The listener returns false, so the touch still goes on to normal handling after the keyboard
     * check.
     */
    public static void watchTouchOutside(final View root, final boolean useMoveAction, final View... views) {
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideOnTouchOutside(event, useMoveAction, views);

                return false;
            }
        });
    }

    /**
     * For each focused view whose on-screen rectangle does not contain the raw touch point, focus
     * is cleared and the keyboard hidden; unfocused views are skipped.
     */
    public static void hideOnTouchOutside(MotionEvent event, boolean useMoveAction, View... views) {
        if (!checkEvent(event, useMoveAction)) return;

        for (View view : views) {

            // The view is not covering the touch area. Clear focus and hide soft keyboard
            if (view.isFocused()) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    hide(view);
                }
            }
        }
    }

    /**
     * In move mode it accepts only ACTION_MOVE events with more than one historical point;
     * otherwise it accepts only ACTION_DOWN.
     */
    private static boolean checkEvent(MotionEvent event, boolean useMoveAction) {
        if (useMoveAction) {
            if (event.getAction() == MotionEvent.ACTION_MOVE && event.getHistorySize() > 1) {
                return true;
            }
        } else {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
        }
        return false;
    }

    public static boolean hide(View view) {
        return hide(view, 0);
    }

    public static boolean hide(View view, int flags) {
        // Focus is cleared before the keyboard is hidden, so the field does not keep focus without
        // a keyboard.
        view.clearFocus();
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }

    /**
     * Builds a bottom dialog showing the order total and available balance. Confirm is disabled
     * and the recharge entry shown when isBalanceEnough is false for the balance against the
     * total.
     */
    public void showPayChannel() {

        final RechargeBinding3 view = DataBindingUtil.inflate(LayoutInflater.from(ConsignActivity.this), R.layout.pay_yue_dialog, null, false);
         dialog = DialogUtil.createDialog(ConsignActivity.this, view.getRoot());

        String etleft = etlfet.getText().toString().trim();
        String etright1 = etright.getText().toString().trim();
        BigDecimal b = PayChannelDialog.computeTotalMomey2Point(etleft, etright1);

        DecimalFormat df = new DecimalFormat("0.00");
        // "--" and an empty string map to "0.00" before parsing; any other value that is not a
        // number would throw here.
        String balanc = df.format(Double.parseDouble(mBalance.equals(norValue) || TextUtils.isEmpty(mBalance) ? "0.00" : mBalance));
        view.payTips.setText(" (可用余额 " + (mBalance.equals(norValue) ? mBalance : balanc) + "元)");
        // An unknown or empty balance is compared as "0", so any positive total disables confirm.
        boolean flag = PayChannelDialog.isBalanceEnough(!mBalance.equals(norValue) && !TextUtils.isEmpty(mBalance) ? mBalance : "0", b);
        view.rechargeEntry.setVisibility(flag ? View.GONE : View.VISIBLE);
        view.confirm.setEnabled(flag);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // Width is set only after show, and only while the activity is not finishing; the gravity
        // is set either way.
        if (!isFinishing()) {
            dialog.show();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        RxUtils.rxClick(view.confirm, object -> {
            //去提交订单
            excute();
        });
        view.totalMoney.setText("￥" + PayChannelDialog.computeTotalMomey2Point(etleft, etright1));

    }

}
