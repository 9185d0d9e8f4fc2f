/*
 * Lists pet-food trade offers of one type and lets the user open an offer, buy it or sell it (1 is
 * buy and 2 is sell, per putParams). type is read from the arguments in onAttach. It sets the
 * request order, the header arrow, the result labels and which EventBus offers are accepted.
 * Loading goes through BaseLoadMoreLogic: the first response fills the title and the header once,
 * and every response stores the food quantity later passed to the trade screen. buy posts a JSON
 * request; for type 2 it opens a result screen, and for other types it starts a WeChat payment
 * from the returned fields.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.databinding.AmountBinding;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.BuyBean;
import com.dalvorio.sdjandroid.model.requestbean.BuyOrSellRequestBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean2;
import com.dalvorio.sdjandroid.model.responbean.BuyResponbean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.TradeResultActivity;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.wxapi.WXPayEntryActivity;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.net2.util.ToastUtil;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;
import com.gallavik.btmandroid.core.widget.MyHeaderF8;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsignmentFragment3 extends Basev4Fragment<AmountBinding> {
    /**
     * Argument key under which newInstance stores the list type and onAttach reads it.
     */
    private static final String LIST_TYPE = "ConsignmentFragment";
    /**
     * Assigned to WXPayEntryActivity.payType right after the WeChat pay request is sent.
     */
    public static final int payType = 10002;
    public static final int payType2 = 10003;
    BaseBindingListAdapter<BuyOrSellResponseBean2.ListData> buyOrSellAdapter;
    Dialog dialog;
    /**
     * count, price and total are read by putParams into the trade result bean.
     */
    String count;
    String price;
    String total;
    private String orderId;

    @BindView(R.id.null_re)
    LinearLayout null_re;
    @Override
    public Object setLayout() {
        return R.layout.fragment_consignment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscription follows the
        // fragment's lifetime, not its view's.
        EventBus.getDefault().register(this);

    }

    List<BuyOrSellResponseBean2.ListData> list = new ArrayList<>();
    private BaseLoadMoreLogic baseLoadMoreLogic;
    int type;

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        viewDataBinding.refreshLayout.setRefreshHeader(new MyHeaderF8(getActivity()));
        initRecyclerview();
        initLoad();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are required; newInstance sets them, and a fragment created without arguments
        // fails when it attaches.
        if (getArguments() == null) throw new RuntimeException("params can nnt be null!");
        type = getArguments().getInt(LIST_TYPE);

    }

    public void initRecyclerview() {

        // Tapping an offer the user owns (is_self 1) opens its log details keyed by the offer id;
        // any other offer goes to the buy/sell screen through showDialog.
        buyOrSellAdapter = new
                BaseBindingListAdapter(getActivity(), R.layout.item_rice_transaction, list)
                .bindOnclickView((data, pos, view) -> {
                    BuyOrSellResponseBean2.ListData b = (BuyOrSellResponseBean2.ListData) data;

                    if (b.is_self == 1) {

                        Bundle bundle = new Bundle();
                        bundle.putString("key", b.id + "");
                        NavigationUtil.navigateWithBundle("/app/ConsignmentLogDetailsActivity", getActivity(), bundle);

                    } else showDialog(b);
                });
    }

    public static ConsignmentFragment3 newInstance(int type) {
        ConsignmentFragment3 consignmentFragment = new ConsignmentFragment3();
        Bundle bundle = new Bundle();
        bundle.putInt(LIST_TYPE, type);
        consignmentFragment.setArguments(bundle);
        return consignmentFragment;
    }

    /**
     * Empties the adapter's list and builds a new loader with the default order, so any order
     * chosen from the header is replaced.
     */
    public void refresh() {
        buyOrSellAdapter.list.clear();
        initLoad();
    }

    /**
     * perform lets the header setup in initLoad's callback run only on the first response, even
     * after refresh builds a new loader. foodQtyKg holds the latest food quantity and stays empty
     * until a response arrives.
     */
    private boolean perform = false;
    private String foodQtyKg = "";

    public void initLoad() {
        BuyOrSellRequestBean b = new BuyOrSellRequestBean();
        b.type = type;
        b.page_size = 100;
        // Type 1 lists ascending and other types descending, 100 items per page.
        b.order = type == 1 ? "asc" : "desc";

        baseLoadMoreLogic = new BaseLoadMoreLogic(getContext(), viewDataBinding.recyclerView, buyOrSellAdapter, BuyOrSellResponseBean2.ListData.class)
                .loadData("/api/v2/pet/foodTradeList", b).setStatusView(null_re).refresh(viewDataBinding.refreshLayout).getData(data -> {
                    if (!perform) {
                        viewDataBinding.setTitle(data.getData().unit_stock);
                        viewDataBinding.getRoot().setVisibility(View.VISIBLE);
                        initHeadView();
                        perform = true;
                    }

                    foodQtyKg = data.data.food_qty;
                });
    }

    /**
     * Current direction of the header toggle per type: type 1 starts true, matching the "asc" in
     * initLoad, and other types start false, matching "desc".
     */
    boolean type1asc = true, type2asc = false;

    public View initHeadView() {

        // The first arrow image depends on type and is one of the two images the toggle below
        // switches between.
        viewDataBinding.richNumberImg.setBackgroundResource(type != 1 ? R.mipmap.dhjiantoux : R.mipmap.dhjiantous);
        // Clicks are throttled to one per second. Each click asks for the opposite of the current
        // direction and flips the flag, e.g. type 1 with type1asc true requests "desc" and sets
        // the flag to false. The refresh uses a new request without the page size set in initLoad.
        RxView.clicks(viewDataBinding.richNumberRe)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(ignored -> {
                    BuyOrSellRequestBean b = new BuyOrSellRequestBean();
                    b.type = type;
                    if (type == 1) {
                        b.order = type1asc ? "desc" : "asc";
                        type1asc = !type1asc;
                        viewDataBinding.richNumberImg.setBackgroundResource(type1asc ? R.mipmap.dhjiantous : R.mipmap.dhjiantoux);
                    } else {
                        b.order = type2asc ? "desc" : "asc";
                        type2asc = !type2asc;
                        viewDataBinding.richNumberImg.setBackgroundResource(type2asc ? R.mipmap.dhjiantous : R.mipmap.dhjiantoux);
                    }

                    baseLoadMoreLogic.onRefresh(b);
                });

        return viewDataBinding.getRoot();
    }

    /**
     * Passes the offer and the last food quantity to FTBuySellActivity in a bundle.
     */
    public void showDialog(BuyOrSellResponseBean2.ListData b) {


        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle",b);
        bundle.putString("food",foodQtyKg);


        NavigationUtil.navigateWithBundle("/app/FTBuySellActivity",getContext(),bundle);
    }

    /**
     * isBuy chooses buyPetFood or sellPetFood. The id and weight go as a raw JSON body with a
     * loader shown, and the success callback stops that loader first.
     */
    public void buy(int id, String f, boolean isBuy) {
        BuyBean b = new BuyBean();
        b.id = id + "";
        b.food_weight = f;


        RequestClient.builder().url(isBuy ? "/api/v2/pet/buyPetFood" : "/api/v2/pet/sellPetFood")
                .raw(JsonUtils.gson.toJson(b))
                .loader(getActivity(), true)
                .success((response, stateCode, id1) -> {
                    BlockChainLoader.stopLoading();
                    try {


                        // Type 2 parses a base response. Code 0 or 900 opens the result screen,
                        // marked as success only for 0. Code 0 also dismisses the dialog and, when
                        // the message is not empty, shows it as a toast, opens the result screen
                        // again, posts a henhouse event and reloads this list. The method then
                        // returns before the payment path.
                        if (type == 2) {
                            BaseResponseBean dataBean = new Gson().fromJson(response, BaseResponseBean.class);
                            if (dataBean.code == 900 || dataBean.code == 0) {

                                NavigationUtil.navigateWithBundle("/app/TradeResultActivity", getActivity(), putParams(dataBean.code == 0));

                            }

                            if (dataBean.code == 0) {
                                if (dialog != null) dialog.dismiss();
                                if (!TextUtils.isEmpty(dataBean.getMsg())) {
                                    ToastUtil.show(getActivity(), dataBean.getMsg());

                                    NavigationUtil.navigateWithBundle("/app/TradeResultActivity", getActivity(), putParams(dataBean.code == 0));

                                    HenhouseFragment.EventBean eventBean = new HenhouseFragment.EventBean();
                                    eventBean.type = HenhouseFragment.EVENT_VALUE;
                                    EventBus.getDefault().post(eventBean);
                                    refresh();
                                }
                            }

                            return;
                        }
                        // Other types read the response as a WeChat prepay order: its fields fill
                        // a PayReq sent through the application's WeChat API, and the trade number
                        // is kept in orderId.
                        BuyResponbean dataBean = new Gson().fromJson(response, BuyResponbean.class);
                        if (dataBean.code == 0) {
                            if (dialog != null) dialog.dismiss();

                        }

                        PayReq req = new PayReq();
                        req.appId = dataBean.getData().appid;
                        req.partnerId = dataBean.getData().mch_id;
                        req.prepayId = dataBean.getData().prepay_id;
                        req.packageValue = dataBean.getData().packages;
                        req.nonceStr = dataBean.getData().nonce_str;
                        req.timeStamp = dataBean.getData().timestamp + "";
                        req.sign = dataBean.getData().sign;

                        SdjApplication.wxApi.sendReq(req);
                        WXPayEntryActivity.payType = payType;

                        orderId = dataBean.getData().trade_no;
                    } catch (Exception e) {
                        //失败
                    }
                })
                .build()
                .post();
    }

    /**
     * Builds the bundle for TradeResultActivity. The labels follow type: buy wording for 1, sell
     * wording otherwise. success is true only when type is 2 and succ is true, so type 1 always
     * reports failure.
     */
    public Bundle putParams(boolean succ){
        TradeResultActivity.TradeResultBean b = new TradeResultActivity.TradeResultBean();
        b.title = succ ? "收益将转入你的余额" : "抱歉，交易失败，请稍后重试，饭团将退回账户";
        b.priceTitle = type == 1? "买入价格" : "卖出价格";
        b.price = this.price;

        b.countTitle = type == 1? "买入数量" : "卖出数量";
        b.count = this.count;

        b.totalTitle = type == 1? "金额" : "收益";
        b.total = this.total;

        b.from = this.type;//1买 2卖
        b.success = type != 2 ? false : succ;
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle",b);
        return bundle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abd(WXPayEntryActivity.PayResultEvent e) {
        if (e.code == 5) return;
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abc(BuyOrSellResponseBean2.ListData b) {
        if (b.type != type) return;//如果返回信息类型与当前fragment不一致则返回
        buyOrSellAdapter.listAdd(b, 0, baseLoadMoreLogic.headerFooterAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }
}
