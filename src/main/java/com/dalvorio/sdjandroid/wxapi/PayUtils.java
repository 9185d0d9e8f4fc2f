/*
 * Drives payment completion. aliPay runs the Alipay SDK payment on a background thread and hands
 * the result map to a handler, which posts an EventBus event on success or shows a toast on
 * failure. checkResult then asks the server for the trade order. The static From field, set before
 * the call, chooses between the RequestClient query and the Retrofit query in retrofitCheckResult.
 * Both paths post EventBus events. When a bundle holding a serializable result bean under key
 * "bundle" is supplied, they fill in that bean and route to a result screen.
 */
package com.dalvorio.sdjandroid.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.model.EventBusBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean2;
import com.dalvorio.sdjandroid.model.responbean.ConsignResponsBean;
import com.dalvorio.sdjandroid.model.responbean.FTbuyResponsBean;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.sdd.NetObserver;
import com.dalvorio.sdjandroid.sdd.RetofitLjex;
import com.dalvorio.sdjandroid.ui.PayResultActivity;
import com.dalvorio.sdjandroid.ui.TradeResultActivity;
import com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.net2.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class PayUtils {
    /**
     * Mode shared by checkResult's branches: 10002 and 10003 go to retrofitCheckResult, 10001
     * turns on consign handling, and any other value only gets the refresh event and the server
     * message.
     */
    public static int From;
    /**
     * What-code that tags messages from aliPay's thread so the handler recognises them.
     */
    private static final int SDK_PAY_FLAG = 542;

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that initialises
     * this class, and aliPay's messages are handled there.
     */
    private static Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2; PayResult wraps it to expose the
                    // result text and the status code.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        EventBus.getDefault().post(new EventBusBean(14588));
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(SdjApplication.appContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    public static void checkResult(Activity activity, String out_trad_no, Bundle bundle) {
        // These two modes skip the generic endpoint entirely and return early.
        if (From == 10002 || From == 10003) {
            retrofitCheckResult(activity, bundle, out_trad_no);
            return;
        }
        // Posts out_trade_no to the order query; the lambda receives the raw response text.
        RequestClient.builder().url("/api/v2/pet/queryTradeOrder").params("out_trade_no", out_trad_no).loader(activity, false).success((response, error, meg) -> {
            BaseResponseBean baseResponseBean = null;
            try {
                // The same response is parsed twice: here as BaseResponseBean for code and msg,
                // and later as ConsignResponsBean for the trade details.
                baseResponseBean = DataConverter.getSingleBean(response, BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This refresh event is posted for every response, before any mode check.
            HenhouseFragment.EventBean eventBean = new HenhouseFragment.EventBean();
            eventBean.type = 879846;
            EventBus.getDefault().post(eventBean);
            if (From == 10001) {
                if (baseResponseBean.code == 0) {
                    // Closes the activity only when the code is 0 and its local class name
                    // contains "ConsignActivity".
                    if (activity.getLocalClassName().contains("ConsignActivity")) {
                        activity.finish();
                    }
                }
            }

            if (From == 10001) {
                ConsignResponsBean consignResponsBean = null;
                try {
                    consignResponsBean = DataConverter.getSingleBean(response, ConsignResponsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A non-zero code returns here, skipping the list item, the result screen,
                // PayResultEvent(5) and the final toast.
                if (consignResponsBean.code != 0) {
                    return;
                }
                // Builds a list item from the returned trade, marked as the user's own (is_self 1)
                // and with traded quantity set to "0".
                BuyOrSellResponseBean2.ListData listData = new BuyOrSellResponseBean2.ListData();
                listData.is_self = 1;
                // The id arrives as a string; parseInt throws NumberFormatException if it is not
                // numeric.
                listData.id = Integer.parseInt(consignResponsBean.data.trade.id);
                listData.price = consignResponsBean.data.trade.price;
                listData.type = consignResponsBean.data.trade.type;
                listData.trade_no = consignResponsBean.data.trade.trade_no;
                listData.remaining_qty = consignResponsBean.data.trade.remaining_qty;
                listData.trans_qty = consignResponsBean.data.trade.trans_qty;
                listData.unit_price = consignResponsBean.data.trade.unit_price;
                listData.unit_qty = consignResponsBean.data.trade.unit_qty;
                listData.traded_qty = "0";
                EventBus.getDefault().post(listData);
                if (bundle != null) {
                    PayResultActivity.PayResultBean payResultBean = (PayResultActivity.PayResultBean) bundle.getSerializable("bundle");
                    // success comes from the first parse's code. total appends 元 to trans_amount,
                    // so 12.5 becomes "12.5元".
                    payResultBean.success = baseResponseBean.code == 0;
                    payResultBean.total = consignResponsBean.data.trade.trans_amount + "元";
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("bundle", payResultBean);
                    // A new Bundle carries the updated bean under the same key to the result
                    // screen.
                    Router.route("/app/PayResultActivity", activity, bundle1);
                }
                // Posted whether or not a bundle was supplied.
                EventBus.getDefault().post(new WXPayEntryActivity.PayResultEvent(5));
            }
            // Shown in every mode that reaches this point, provided the server message is
            // non-empty.
            if (baseResponseBean != null && !TextUtils.isEmpty(baseResponseBean.msg))
                ToastUtil.show(activity, baseResponseBean.getMsg());
        }).build().post();
    }

    public static void retrofitCheckResult(Context activity, Bundle bundle, String out_trad_no) {
        // The query runs on the io scheduler and is observed on the main thread, so the routing
        // and toasts below run on the UI thread.
        RetofitLjex.retrofitNet.queryTradOrder(out_trad_no).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<FTbuyResponsBean>() {
                    @Override
                    public void onResult(FTbuyResponsBean fTbuyResponsBean) {
                        try {
                            if (bundle != null) {
                                TradeResultActivity.TradeResultBean

                                        tradeResultActivity = (TradeResultActivity.TradeResultBean) bundle.getSerializable("bundle");
                                tradeResultActivity.success = fTbuyResponsBean.code == 0;
                                // total is set only on success, so a failed trade keeps whatever
                                // total the bean already held; the title is then chosen from
                                // success.
                                if (fTbuyResponsBean.code == 0)
                                    tradeResultActivity.total = fTbuyResponsBean.data.trade_detail.trade_amount + "元";
                                tradeResultActivity.title = tradeResultActivity.success ? "饭团已增加，快去喂食小鸡获得闪电股" : "抱歉，交易失败，请稍后重试，金额将退回";
                                Bundle bundle1 = new Bundle();
                                bundle1.putSerializable("bundle", tradeResultActivity);
                                Router.route("/app/TradeResultActivity", activity, bundle1);
                                if (!TextUtils.isEmpty(fTbuyResponsBean.msg))
                                    ToastUtil.show(activity, fTbuyResponsBean.getMsg());
                            }
                        } catch (Exception e) {
                            // Any exception while building the result is only logged, and the
                            // event below is still posted.
                            Log.e("ljwx", e.toString());
                        }
                        // Posted after every onResult, including when bundle is null.
                        EventBus.getDefault().post(new WXPayEntryActivity.PayResultEvent(8754));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only a toast appears; no event is posted and no result screen
                        // opens.
                        ToastUtil.show(activity, "交易失败");
                    }
                });
    }

    /**
     * 支付宝支付
     */
    public static void aliPay(Activity activity, String payInfo) {
        // payV2 blocks until payment ends, so it runs on a new thread and its result goes back
        // through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
