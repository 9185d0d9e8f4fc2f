/*
 * Lets the user buy extra egg-warehouse capacity: a paged list from
 * /api/v2/event/expandEggWarehouse fills a recycler view, and the response, kept in bean, supplies
 * the unit price and the balance. The plus and minus controls and the number field all change the
 * shared number field. Each then compares a cost based on number against the balance to show or
 * hide the recharge area and enable or disable the confirm button, and getMoney writes the rounded
 * total into buyDescTxt. Confirming opens a dialog whose confirm action posts number as quantity
 * to /api/v2/event/buyEggWarehouseVolume. An EventBus subscription, registered in OnBindingView
 * and removed in onDestroy, refreshes the list when a ConfirmOrder event arrives.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.RechargeBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.CommonDialogBean;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.AddEggWarehouseResp;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.adapter.ExpansionLogic;
import com.dalvorio.sdjandroid.ui.dialog.Common1Dialog;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Registered under this ARouter path so other screens can open it by path rather than by class.
 */
@Route(path = "/app/AddEggWarehouseActivity")
public class AddEggWarehouseActivity extends BaseActivity<RechargeBinding> {
    /**
     * Backing list handed to the adapter; the load-more logic fills it page by page.
     */
    List<ExpandWarehouseResBean.DataBean.Record.ListData> list=new ArrayList<>();
    private BaseBindingListAdapter<ExpandWarehouseResBean.DataBean.Record.ListData> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;
    @Override
    public Object getLayout() {
        return R.layout.activity_addeggwarehouse;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        if (AppConfig.AppConfigHolder.getInstance().buy_limit.egg_warehouse == 0) {
            viewDataBinding.buyLayout.setVisibility(View.GONE);
        } else {
            viewDataBinding.buyLayout.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().register(this);
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
        rxClick();
    }
    /**
     * Set to 1 by the plus and minus controls just before they call setText, so the text watcher
     * knows the change came from code; the watcher resets it to 0.
     */
    int click;
    /**
     * Quantity to buy, starting at 100; changed in steps of 10 by the plus and minus controls or
     * directly by typing, and sent as quantity by load.
     */
    int number=100;
    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.confirmBuyTxt, o -> {
           // Only the first listener is supplied; it triggers the purchase request, so nothing is
           // sent until the user confirms in the dialog.
           Common1Dialog dialog=new Common1Dialog(activityContext, new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   load();
               }
           },null);
           dialog.show();
           SpannableStringBuilder builder = new SpannableStringBuilder();
           // The quantity is colored over its full length so it stands out inside the confirmation
           // sentence.
           SpannableString spannableString=new SpannableString(number+"");
           spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.cFF7733)), 0, (number+"").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
           CommonDialogBean commonDialogBean=new CommonDialogBean();
           commonDialogBean.title="提示";
           builder.append("确定购买").append(spannableString).append("个容量吗？");
           commonDialogBean.spanContent=builder;
           dialog.setContent(commonDialogBean);
        });
        // Opens the main screen on its buy tab and closes this one.
        RxUtils.rxClick(viewDataBinding.buttonTxt, o -> {
            Bundle bundle = new Bundle();
            bundle.putString("tab", "buy");
            NavigationUtil.navigateWithBundle("/main/index", this, bundle);
            finish();
        });
        viewDataBinding.rechargeRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before the first list response arrives there is no unit price or balance to
                // compare against, so taps are ignored.
                if(bean==null){
                    return;
                }
                click=1;
                // Example: with number 100 and unit_price "0.5", one tap gives 110 and a cost of
                // 55, which is compared with the balance.
                number=number+10;
                float f= (float) (number*Float.parseFloat(bean.data.buy.unit_price));

                if(Float.parseFloat(bean.data.buy.balance)<f){
                    viewDataBinding.rechargeLayout.setVisibility(View.VISIBLE);
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                }else {
                    viewDataBinding.rechargeLayout.setVisibility(View.GONE);
                    viewDataBinding.confirmBuyTxt.setEnabled(true);
                }
                // setText fires the text watcher below, which repeats the balance check, moves the
                // caret and refreshes the total through getMoney.
                viewDataBinding.numberEdit.setText(number+"");
            }
        });

        viewDataBinding.lessLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(bean==null){
                    return;
                }
                // The control refuses to go below the current value once number is 10 or less, so
                // stepping down from 100 stops at 10.
                if(number<=10){
                    return;
                }
                click=1;

                float f= (float) (number*Float.parseFloat(bean.data.buy.unit_price));

                number=number-10;

                if(Float.parseFloat(bean.data.buy.balance)<f){
                    viewDataBinding.rechargeLayout.setVisibility(View.VISIBLE);
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                }else {
                    viewDataBinding.rechargeLayout.setVisibility(View.GONE);
                    viewDataBinding.confirmBuyTxt.setEnabled(true);
                }
                viewDataBinding.numberEdit.setText(number+"");
            }
        });
        viewDataBinding.numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field only disables confirm; number keeps its last value.
                if(TextUtils.isEmpty(s.toString())){
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                    return;
                }
                // The text is parsed before the bean check, but number is only updated once the
                // list response has arrived.
                int n=Integer.parseInt(s.toString());

                if(bean==null){
                    return;
                }
                number=n;
                float f= (float) (number*Float.parseFloat(bean.data.buy.unit_price));

                // Locale.US fixes the decimal separator to a dot, so the formatted string can be
                // parsed back with Float.parseFloat; the cost is first rounded to three decimals.
                DecimalFormat df = new DecimalFormat("#.000", new DecimalFormatSymbols(Locale.US));
                String a= df.format(f);

                Float.parseFloat(a);
                if(Float.parseFloat(bean.data.buy.balance)<Float.parseFloat(a)){
                    viewDataBinding.rechargeLayout.setVisibility(View.VISIBLE);
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                    viewDataBinding.confirmBuyTxt.setText("余额不足");
                }else {
                    viewDataBinding.rechargeLayout.setVisibility(View.GONE);
                    viewDataBinding.confirmBuyTxt.setText("确定");
                    viewDataBinding.confirmBuyTxt.setEnabled(true);
                }
                // Only after a plus or minus tap is the caret moved to the end, so typing by the
                // user is not disturbed.
                if(click==1){
                    viewDataBinding.numberEdit.setSelection(viewDataBinding.numberEdit.getText().toString().length());
                }
                getMoney();
                click=0;
            }
        });
    }

    /**
     * Computes number times unit_price, rounds it to three decimals, then rounds up to whole
     * cents. Example: number 10 and unit_price "0.1234" give 1.234, then "123.400", ceil 124, and
     * a shown total of 1.24.
     */
    private void getMoney(){
        double  price=Double.parseDouble(bean.data.buy.unit_price);

       double  p=number*price;
        DecimalFormat df = new DecimalFormat("#.000", new DecimalFormatSymbols(Locale.US));
        String a= df.format(p);

        // Parsing the three-decimal string back drops float noise in the product before scaling by
        // 100.
        double d=Double.parseDouble(a);

        // round the total up to whole cents
        DecimalFormat df1 = new DecimalFormat("#.000", new DecimalFormatSymbols(Locale.US));
        String b= df1.format(d*100);

        // The scaled value is again cut to three decimals before Math.ceil, so a tiny binary error
        // such as 1230.0000000000002 does not push a whole cent upward.
        double t= Math.ceil(Double.parseDouble(b));

        // The total is passed as Double.toString of t/100, so a whole amount shows as, for
        // example, "12.0".
        setmoney(number+"",(t/100)+"");
    }
    /**
     * Posts the current number as quantity; the response returns through onSuccess with this URL.
     */
    private void load(){
        addCall(  RequestClient.builder()
                .url("/api/v2/event/buyEggWarehouseVolume")
                .params("quantity",number+"")
                .loader(activityContext,false)
                .success(this)
                .build()
                .post());
    }
    /**
     * Holds the last list response; it stays null until the first page arrives, and all quantity
     * handlers return early while it is null.
     */
    AddEggWarehouseResp bean=null;
    public void initBaseBindingListAdapter() {
        viewDataBinding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration
                .Builder(activityContext)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(1)
                .lastLineVisible(false)
                .firstLineVisible(false)
                .create());
        // Must be created before intBaseLoadMoreLogic, which passes mListAdapter into
        // ExpansionLogic.
        mListAdapter = new BaseBindingListAdapter<ExpandWarehouseResBean.DataBean.Record.ListData>(activityContext, R.layout.item_expansion_log, list);
    }

    public void intBaseLoadMoreLogic() {
        // Requests the expansion log with a default list request and shows emptyTxt as its status
        // view; further pages load as scrollView scrolls.
        mLoadLogic = new ExpansionLogic(activityContext, viewDataBinding.recyclerView, mListAdapter, ExpandWarehouseResBean.DataBean.Record.ListData.class)
                .loadData("/api/v2/event/expandEggWarehouse", new BaseListRequestBean())
                .setStatusView(viewDataBinding.emptyTxt);
        mLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
        // Each response is parsed again as AddEggWarehouseResp so the header data (unit price,
        // balance) can be bound alongside the list.
        mLoadLogic.getDataBean(data -> {
            try {
                bean= JsonUtils.fromJson(data, AddEggWarehouseResp.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A code of 0 is treated as success: the data is bound, the cost for the current
            // number is checked against the balance, and the total line is rebuilt.
            if (bean.code == 0) {
                viewDataBinding.setData(bean.data);
                float f= (float) (number*Float.parseFloat(bean.data.buy.unit_price));
                // The pattern has no leading #, so a cost below 1 formats as, for example, ".500",
                // which Float.parseFloat still reads as 0.5.
                DecimalFormat df = new DecimalFormat(".000", new DecimalFormatSymbols(Locale.US));
                 String  a= df.format(f);
                if(Float.parseFloat(bean.data.buy.balance)<Float.parseFloat(a)){
                    viewDataBinding.rechargeLayout.setVisibility(View.VISIBLE);
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                    viewDataBinding.confirmBuyTxt.setText("余额不足");
                }else {
                    viewDataBinding.confirmBuyTxt.setText("确定");
                    viewDataBinding.confirmBuyTxt.setEnabled(true);
                    viewDataBinding.rechargeLayout.setVisibility(View.GONE);
                }
                getMoney();
            }
        });
    }
    /**
     * Builds the purchase summary sentence with both the count n and the amount numberMoney in the
     * highlight color.
     */
    private void setmoney(String n,String numberMoney){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString1=new SpannableString(numberMoney);
        spannableString1.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.cFF7733)), 0, numberMoney.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString spannableString2=new SpannableString(n);
        spannableString2.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.cFF7733)), 0, n.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("购买").append(spannableString2).append("个仓库容量，余额支付").append(spannableString1).append("元");
        viewDataBinding.buyDescTxt.setText(builder);
    }
    /**
     * This activity is the success handler for its requests, so the URL decides which response is
     * being handled.
     */
    @Override
    public void onSuccess(String status, String url, long id) {
        super.onSuccess(status, url, id);
        if ("/api/v2/event/buyEggWarehouseVolume".equals(url)) {
            BaseResponseBean bean = null;
            try {
                bean = JsonUtils.fromJson(status, BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (bean.code == 0) {
                show("购买成功");
                // Other subscribers are told about the completed purchase before this screen
                // closes.
                EventBus.getDefault().post(new MessageEvent(EvenBusId.Pay_forTanxianji.ordinal()));
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only ConfirmOrder events reload the list; every other event id is ignored.
        if (EvenBusId.ConfirmOrder.ordinal() == event.pos) {
            mLoadLogic.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
