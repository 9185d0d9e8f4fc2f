/*
 * Lets the user buy or sell a quantity against one listed order passed in through the intent, and
 * shows the amount to pay or receive as they type. OnBindingView reads the order and the holdings
 * string, starts the balance request and wires the input and buttons through computMoney.
 * Confirming a sale calls pay directly. Confirming a purchase first opens a balance dialog whose
 * confirm button calls pay. pay fills the display fields price and count, then buy posts the order
 * and either opens the trade result page or starts an Alipay or WeChat payment. EventBus events
 * received in abc then close the screen or refresh the balance.
 */
package com.dalvorio.sdjandroid.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.databinding.BuyOrSellBinding;
import com.dalvorio.sdjandroid.databinding.RechargeBinding3;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.DecimalUtil;
import com.dalvorio.sdjandroid.common.util.DialogUtil;
import com.dalvorio.sdjandroid.model.requestbean.BuyBean;
import com.dalvorio.sdjandroid.model.responbean.BalanceResponseBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean2;
import com.dalvorio.sdjandroid.model.responbean.BuyResponbean;
import com.dalvorio.sdjandroid.model.responbean.FtConsignBuyBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.sdd.RetofitLjex;
import com.dalvorio.sdjandroid.ui.dialog.PayChannelDialog;
import com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment;
import com.dalvorio.sdjandroid.wxapi.PayUtils;
import com.dalvorio.sdjandroid.wxapi.WXPayEntryActivity;
import com.gallavik.btmandroid.core.Common.SoftInputUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.net2.util.ToastUtil;
import com.gallavik.btmandroid.core.util.MoneyInputFilter;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/app/FTBuySellActivity")
public class FTBuySellActivity extends BaseActivity<BuyOrSellBinding> {
    /**
     * Also copied into WXPayEntryActivity.payType before a WeChat payment; an incoming event whose
     * code equals this value (10002) is handled by abc as a payment result.
     */
    public static final int payType = 10002;
    public static final int payType2 = 10003;
    /**
     * Placeholder shown while the balance is unknown; showDialog compares mBalance against it to
     * decide whether to show "--" or treat the balance as zero.
     */
    String norValue = "--";

    /**
     * Event code that makes abc dismiss the payment dialog and request the balance again.
     */
    public static final int REFRESH_BALANCE = 100565465;
    private String myFtKg;// 持有量
    /**
     * The order being traded. Its type is 1 for a purchase and any other value for a sale, and
     * nearly every method below reads it, so it must be set before they run.
     */
    private BuyOrSellResponseBean2.ListData mDataBean;
    String mBalance = norValue;
    /**
     * Amount for the current input as a string, recomputed on every edit and reset to "0.00" when
     * the field is empty.
     */
    String mMoneyValue = "0.00";
    /**
     * Payment dialog created by showDialog; buy and abc dismiss it if it exists.
     */
    AlertDialog dialog;
    @BindView(R.id.status_view)
    View status_view;

    @Override
    public Object getLayout() {
        return R.layout.ftbuy_sell_activity;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // This screen sets a static flag on ConsignActivity here and onDestroy resets it to 0, so
        // it holds 2 only while this screen is alive.
        ConsignActivity.FromOtherPage = 2;
        RetofitLjex.init(this);
        EventBus.getDefault().register(this);
        getBalance();

        mDataBean = (BuyOrSellResponseBean2.ListData) getIntent().getSerializableExtra("bundle");
        myFtKg = getIntent().getStringExtra("food");
        // mDataBean and myFtKg must be read before the calls below, because convertFT, tradeMoney
        // and computMoney all read them.
        viewDataBinding.setListData(mDataBean);
        viewDataBinding.setSubtitle(convertFT());
        // Passing false draws only the "quantity" label, without the amount in brackets, because
        // nothing has been typed yet.
        tradeMoney(false);
        computMoney();
        //输入框上方的背景点击后隐藏键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        SoftInputUtil.watchTouchOutside(viewDataBinding.getRoot(), false, viewDataBinding.editText);
    }


    /**
     * 获取余额
     */
    public void getBalance() {
        RequestClient.builder().url("/api/v2/user/balance").success((response, code, timestamp) -> {
            try {
                BalanceResponseBean responseBean = JsonUtils.fromJson(response, BalanceResponseBean.class);
                // mBalance changes only when the response code is 0; otherwise it keeps its
                // previous value, which starts as "--".
                if (responseBean.code == 0) {
                    mBalance = responseBean.data.balance;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).loader(activityContext, false).build().post();
    }


    //------------------聚焦输入框计算的实时金额-------------------------
    public void computMoney() {
        InputFilter[] filters = {new MoneyInputFilter(8)};
        viewDataBinding.editText.setFilters(filters);

        viewDataBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (TextUtils.isEmpty(s)) {
                    mMoneyValue = "0.00";
                    viewDataBinding.confirmText.setEnabled(false);
                } else {
                    // Amount is quantity times the order price. For example, input "2" with price
                    // "3.5" stores the product from DecimalUtil.multiply as a string. A price that
                    // is not a number makes parseDouble throw here.
                    mMoneyValue = DecimalUtil.multiply(Double.parseDouble(text), Double.parseDouble(mDataBean.price)) + "";
                    // Confirm is enabled only while the field has text and disabled again when it
                    // is emptied.
                    viewDataBinding.confirmText.setEnabled(true);
                }
                tradeMoney(true);
            }
        });


        // throttleFirst drops any further taps within one second of the first. A purchase needs
        // the balance dialog before paying, while a sale is submitted at once.
        RxView.clicks(viewDataBinding.confirmText).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mDataBean.type == 1) {//购买
                showDialog();
            } else {
                pay();
            }
        });

        // The "all" button fills in the largest allowed quantity and moves the cursor to the end.
        // A purchase uses the order's remaining quantity. A sale uses the smaller of the remaining
        // quantity and the user's holdings.
        viewDataBinding.allText.setOnClickListener(view -> {
            if (mDataBean.type == 1) {
                //输入全部的挂单量
                viewDataBinding.editText.setText(mDataBean.remaining_qty);
                viewDataBinding.editText.setSelection(viewDataBinding.editText.getText().toString().length());
            } else {
                double remain_qty = Double.parseDouble(mDataBean.remaining_qty);
//                输入全部的持有量或者剩余可卖的
                if (new Double(remain_qty).compareTo(Double.valueOf(Double.parseDouble(myFtKg))) < 0) {
                    viewDataBinding.editText.setText(mDataBean.remaining_qty);
                } else {
                    DecimalFormat df = new DecimalFormat("0.00");
                    viewDataBinding.editText.setText(myFtKg);
                }
                viewDataBinding.editText.setSelection(viewDataBinding.editText.getText().toString().length());
            }
        });
    }


    public void pay() {
        String editTextString = viewDataBinding.editText.getText().toString().trim();
        // Empty input, a lone "." and "0" submit nothing.
        if (TextUtils.isEmpty(editTextString) || ".".equals(editTextString) || "0".equals(editTextString)) {
            return;
        }
        // These are display strings with units appended, for example the price followed by
        // unit_price, and putParams later passes them to the result page.
        price = mDataBean.price + mDataBean.unit_price;
        count = editTextString + mDataBean.unit_qty;
        boolean isBuy = mDataBean.type == 1;
        buy(mDataBean.id, editTextString, isBuy);
    }

    String price, count, total;

    public void buy(int id, String count, final boolean isBuy) {
        BuyBean buyBean = new BuyBean();
        buyBean.id = "" + id;
        buyBean.food_weight = count;
        buyBean.pay_type = 1;
        String url = isBuy ? "/api/v2/pet/buyPetFood" : "/api/v2/pet/sellPetFood";
        // The request body is the JSON of buyBean. The same callback handles both purchase and
        // sale, told apart by url.
        RequestClient.builder().url(url).raw(JsonUtils.gson.toJson(buyBean)).loader(this, true).success((response, code, timestamp) -> {
            try {
                BaseResponseBean consignSellResponse = new Gson().fromJson(response, BaseResponseBean.class);
                if (!TextUtils.isEmpty(consignSellResponse.getMsg())) {
                    ToastUtil.showCenter(this, consignSellResponse.getMsg());
                }
                // Sales and balance payments settle directly from this response. Any other
                // purchase goes on to the external payment channel chosen in PayChannelDialog.
                if (mDataBean.type == 2 || buyBean.pay_type == 1) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    try {
                        // If trade_amount cannot be read, total keeps its earlier value, and the
                        // result page shows whatever that is.
                        FtConsignBuyBean consignBuy = JsonUtils.fromJson(response, FtConsignBuyBean.class);
                        total = consignBuy.data.trade_amount + "元";
                    } catch (Exception e) {
                        Log.e("ljwx", e.toString());
                    }
                    // Code 900 opens the result page in its failure form, because putParams
                    // receives false, and leaves this screen open.
                    if (consignSellResponse.code == 900) {
                        NavigationUtil.navigateWithBundle("/app/TradeResultActivity", this,
                                putParams(consignSellResponse.code == 0));
                    }
                    // On success this opens the result page, tells HenhouseFragment listeners to
                    // refresh, posts a pay result event and closes the screen.
                    if (consignSellResponse.code == 0) {
                        NavigationUtil.navigateWithBundle("/app/TradeResultActivity", this,
                                putParams(consignSellResponse.code == 0));
                        HenhouseFragment.EventBean event = new HenhouseFragment.EventBean();
                        event.type = HenhouseFragment.EVENT_VALUE;
                        EventBus.getDefault().post(event);
                        EventBus.getDefault().post(new WXPayEntryActivity.PayResultEvent(8751));
                        finish();
                    }
                } else {
                    int payChannel = PayChannelDialog.mSelectPayChannel;
                    // Channel 2 starts Alipay with the returned content and keeps out_trade_no in
                    // aliid. Channel 3 builds a WeChat PayReq from the response fields and keeps
                    // trade_no in orderId for the check in abc.
                    if (payChannel == 2) {
                        try {
                            FtConsignBuyBean consignBuy = JsonUtils.fromJson(response, FtConsignBuyBean.class);
                            aliid = ((FtConsignBuyBean.DataBean) consignBuy.data).out_trade_no;
                            PayUtils.aliPay(this, ((FtConsignBuyBean.DataBean) consignBuy.data).content);
                        } catch (Exception e) {
                            ToastUtils.showShort("请求失败");
                        }
                    } else if (payChannel == 3) {
                        BuyResponbean mBuyBean = new Gson().fromJson(response, BuyResponbean.class);
                        PayReq payRequest = new PayReq();
                        payRequest.appId = mBuyBean.data.appid;
                        payRequest.partnerId = mBuyBean.data.mch_id;
                        payRequest.prepayId = mBuyBean.data.prepay_id;
                        payRequest.packageValue = mBuyBean.data.packages;
                        payRequest.nonceStr = mBuyBean.data.nonce_str;
                        payRequest.timeStamp = "" + mBuyBean.data.timestamp;
                        payRequest.sign = mBuyBean.data.sign;
                        SdjApplication.wxApi.sendReq(payRequest);
                        WXPayEntryActivity.payType = payType;
                        orderId = mBuyBean.data.trade_no;
                    }
                }
            } catch (Exception e) {
                Log.e("ljwx", e.toString());

            }
        }).build().post();
    }

    String aliid;

    /**
     * Builds the bundle for TradeResultActivity from the price, count and total fields, so pay and
     * buy must have set them first. The titles and labels depend on mDataBean.type and on
     * isSuccess.
     */
    public Bundle putParams(boolean isSuccess) {
        TradeResultActivity.TradeResultBean bean = new TradeResultActivity.TradeResultBean();
        bean.title = isSuccess ? "收益将转入你的余额" : "抱歉，交易失败，请稍后重试，饭团将退回账户";
        if (mDataBean.type == 1) {
            bean.title = isSuccess ? "饭团已增加，快去喂食小鸡获得闪电" : "抱歉，交易失败，请稍后重试， 金额将退回账户";
        }
        bean.priceTitle = mDataBean.type == 1 ? "买入价格" : "卖出价格";
        bean.price = this.price;
        bean.countTitle = mDataBean.type == 1 ? "买入数量" : "卖出数量";
        bean.count = this.count;
        bean.totalTitle = mDataBean.type == 1 ? "金额" : "收益";
        bean.total = this.total;
        bean.from = mDataBean.type;
        bean.success = isSuccess;
        Bundle b = new Bundle();
        b.putSerializable("bundle", bean);
        return b;
    }

    private String orderId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abc(WXPayEntryActivity.PayResultEvent event) {
        // On this code, PayUtils.checkResult is asked to check the stored WeChat order, with a
        // failure bundle prepared, and the screen closes even when no order id was stored.
        if (event.code == 10002) {
            PayUtils.From = mDataBean.type == 1 ? payType : payType2;
            if (!TextUtils.isEmpty(orderId)) {
                PayUtils.checkResult(this, orderId, putParams(false));
            }
            finish();
        } else if (event.code == REFRESH_BALANCE) {
            // The dialog is dismissed and the balance requested again, so the next showDialog uses
            // the updated balance.
            if (dialog != null && !isFinishing()) {
                dialog.dismiss();
            }
            getBalance();
        }
    }


    //------------------计算金额showForCurrentTradeMomey-------------------------
    public void tradeMoney(boolean isCompute) {
        // Builds the label, with the amount appended in brackets when isCompute is true, and
        // colours only the amount digits.
        String payNumer = mDataBean.type == 1 ? "购买数量 " : "出售数量 ";
        String string = "";
        if (mDataBean.type == 1) {
            string = "(支付" + mMoneyValue + "元)";
        } else {
            string = "(收入" + mMoneyValue + "元)";
        }
        if (isCompute) {
            payNumer += string;
        } else {
            payNumer += "";
        }
        SpannableString textSpanned = new SpannableString(payNumer);
        ForegroundColorSpan foreSpan = new ForegroundColorSpan(getResources().getColor(R.color.cFF661A));
        //先设置内容和颜色
        if (isCompute) {
            // Offset 8 is the length of the 5-character label plus the 3-character "(支付" or "(收入"
            // prefix. For mMoneyValue "12.5" the span covers indexes 8 to 12 of "购买数量 (支付12.5元)".
            textSpanned.setSpan(foreSpan, 8, mMoneyValue.length() + 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        viewDataBinding.setSpanTitle(textSpanned);
    }


    public String convertFT() {
        return "当前持有饭团数量" + myFtKg + mDataBean.unit_qty;
    }


    /**
     * 弹出支付框
     */
    public void showDialog() {
        RechargeBinding3 rechargeBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.pay_yue_dialog, null, false);
        dialog = DialogUtil.createDialog(this, rechargeBinding.getRoot());
        // The total comes from the order price and the typed quantity. While the balance is still
        // "--", the tips line shows "--", and both formatting and the enough check treat the
        // balance as zero.
        String trim = viewDataBinding.editText.getText().toString().trim();
        BigDecimal totalMomey2PointShow = PayChannelDialog.computeTotalMomey2Point(mDataBean.price, trim);
        String format = new DecimalFormat("0.00").format(Double.parseDouble(norValue.equals(mBalance) ? "0.00" : mBalance));
        rechargeBinding.payTips.setText(" (当前余额 " + (norValue.equals(mBalance) ? mBalance : format) + "元)");
        boolean balanceEnough = PayChannelDialog.isBalanceEnough(norValue.equals(mBalance) ? "0" : mBalance, totalMomey2PointShow);
        // When the balance is too low, the recharge entry is shown and confirm is disabled. For
        // example, balance "10" against a total of 12.00 shows recharge and blocks paying.
        rechargeBinding.rechargeEntry.setVisibility(balanceEnough ? View.GONE : View.VISIBLE);
        rechargeBinding.confirm.setEnabled(balanceEnough);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The dialog is not shown if the activity is finishing. Its width is set to full after
        // show, through the window attributes.
        if (!isFinishing()) {
            dialog.show();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        rechargeBinding.totalMoney.setText("￥" + totalMomey2PointShow);
        RxUtils.rxClick(rechargeBinding.confirm, aVoid -> {
            pay();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in OnBindingView, so abc stops receiving events
        // once the screen is gone.
        EventBus.getDefault().unregister(this);
        ConsignActivity.FromOtherPage = 0;
    }

}
