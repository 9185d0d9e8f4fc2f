/*
 * Lets the user buy warehouse capacity and lists past expansion records. The quantity starts at
 * 100 and changes through ±10 buttons or typing. Every change passes through the numberEdit
 * watcher, which checks the cost against the balance, toggles the confirm button and recharge
 * panel, and calls getMoney for the cent-rounded price text. Price and balance come from the bean
 * field, filled by the list-load callback, so the purchase handlers return early until the first
 * response arrives. Confirming opens a dialog whose OK runs load(); the server result comes back
 * through onSuccess.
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
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.ExpandWarehouseBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.CommonDialogBean;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean;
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

@Route(path = "/app/ExpansionWarehouseActivity")
public class ExpansionWarehouseActivity extends BaseActivity<ExpandWarehouseBinding> {
    List<ExpandWarehouseResBean.DataBean.Record.ListData> list = new ArrayList<>();

    private BaseBindingListAdapter<ExpandWarehouseResBean.DataBean.Record.ListData> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;

    @Override
    public Object getLayout() {
        return R.layout.activity_expansionwarehose;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // A chick_warehouse limit of 0 hides the whole purchase panel; any other value shows it.
        if (AppConfig.AppConfigHolder.getInstance().buy_limit.chick_warehouse==0){
            viewDataBinding.buyLin.setVisibility(View.GONE);
        }else {
            viewDataBinding.buyLin.setVisibility(View.VISIBLE);
        }
        // Registered here and unregistered in onDestroy, so ConfirmOrder events reach
        // onMessageEvent while the screen is alive.
        EventBus.getDefault().register(this);
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
        rxClick();
    }

    public void rxClick() {
        // Its positive click calls load(), which sends whatever number holds at the moment OK is
        // tapped.
        RxUtils.rxClick(viewDataBinding.confirmBuyTxt, view -> {
            Common1Dialog common1Dialog=new Common1Dialog(activityContext,new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    load();
                }
            },null);
            common1Dialog.show();
                // The dialog content is built after show(). It highlights the quantity in cFF7733
                // inside 确定购买 N 个容量吗？ ("buy N capacity?").
                SpannableStringBuilder builder = new SpannableStringBuilder();
                SpannableString str2 = new SpannableString(number+"");
                str2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cFF7733)), 0, (number+"").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                CommonDialogBean commonDialogBean=new CommonDialogBean();
                commonDialogBean.title="提示";
                builder.append("确定购买 ").append(str2).append(" 个容量吗？");
                commonDialogBean.spanContent=builder;
                common1Dialog.setContent(commonDialogBean);

        });

        RxUtils.rxClick(viewDataBinding.actionTxt, view -> {
            // Asks MainActivity to switch to its buy page, then closes this screen.
            EventBus.getDefault().post(new MessageEvent(MainActivity.EVENT_SWITCH_TO_BUY, 0));
            finish();

        });

        viewDataBinding.balanceRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored until the first list response has set bean with price and balance.
                if (bean==null)return;
                // click = 1 tells the text watcher to move the cursor to the end after the setText
                // below.
                click = 1;
                number = number + 10;

                // For example, 110 units at unit_price 0.05 cost 5.5; a balance below that shows
                // the recharge panel and disables confirm.
                float money=number*Float.parseFloat(bean.data.buy.unit_price);

                if (Float.parseFloat(bean.data.buy.balance) < money) {
                    viewDataBinding.rechargeRe.setVisibility(View.VISIBLE);
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                } else {
                    viewDataBinding.rechargeRe.setVisibility(View.GONE);
                    viewDataBinding.confirmBuyTxt.setEnabled(true);
                }

                // Setting the text fires afterTextChanged, which repeats the balance check and
                // refreshes the price text through getMoney.
                viewDataBinding.numberEdit.setText(number + "");
            }
        });

        viewDataBinding.lessRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean==null)return;
                // At 10 or less the tap is ignored, so 20 to 10 is the last step this button
                // allows.
                if (number <=10) return;
                click = 1;
                float money=number*Float.parseFloat(bean.data.buy.unit_price);
                number = number - 10;

                if (Float.parseFloat(bean.data.buy.balance) < money) {
                    viewDataBinding.rechargeRe.setVisibility(View.VISIBLE);
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                } else {
                    viewDataBinding.rechargeRe.setVisibility(View.GONE);
                    viewDataBinding.confirmBuyTxt.setEnabled(true);
                }

                viewDataBinding.numberEdit.setText(number + "");
            }
        });


        viewDataBinding.numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input disables confirm without changing number.
                if (TextUtils.isEmpty(editable.toString())) {
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                    return;
                }else{
                    // Input is capped at 8 characters, and the truncating setText re-enters this
                    // watcher with the shorter text. Eight digits (at most 99,999,999) keep
                    // Integer.parseInt within int range.
                    if (editable.toString().length()>8) {
                        viewDataBinding.numberEdit.setText(editable.toString().substring(0,8));
                        return;
                    }
                }
                int myvalue=Integer.parseInt(editable.toString());

                // Before bean arrives, typed values are parsed but not stored in number.
                if (bean==null)return;
                number = myvalue;
                float money=number*Float.parseFloat(bean.data.buy.unit_price);

                // Locale.US forces '.' as the decimal separator, so Float.parseFloat can read the
                // formatted string back. The cost is compared at three decimals.
                DecimalFormat decimalFormat = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));

                String Money = decimalFormat.format(money);

                float m = Float.parseFloat(Money);
                if (Float.parseFloat(bean.data.buy.balance) < Float.parseFloat(Money)) {
                    viewDataBinding.rechargeRe.setVisibility(View.VISIBLE);
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                    viewDataBinding.confirmBuyTxt.setText("余额不足");
                } else {
                    viewDataBinding.rechargeRe.setVisibility(View.GONE);
                    viewDataBinding.confirmBuyTxt.setText("确定");
                    viewDataBinding.confirmBuyTxt.setEnabled(true);
                }
                // Only edits made by the ± buttons move the cursor to the end; typed edits keep
                // the user's caret.
                if (click == 1) {
                    viewDataBinding.numberEdit.setSelection(viewDataBinding.numberEdit.getText().toString().length());
                }


                getMoney();
                // Reset so the next typed change is not treated as a button edit.
                click = 0;
            }
        });
    }
    /**
     * 1 while a ± button is updating numberEdit, 0 otherwise.
     */
    int click;
    /**
     * Quantity to buy; it starts at 100 and is what load() sends as quantity.
     */
    int number=100;
    /**
     * Last parsed list response; null until the first load callback.
     */
    ExpandWarehouseResBean bean=null;
    /**
     * Rounds the cost up to whole cents: 100 × 0.01234 = 1.234, times 100 is 123.4, and the
     * ceiling gives 124, shown as 1.24. Formatting to three decimals before the ceiling drops
     * floating-point noise, so an exact 1.23 stays 123.
     */
    private void getMoney(){
        double money=number*Double.parseDouble(bean.data.buy.unit_price);
        DecimalFormat decimalFormat = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
        money=Double.parseDouble(decimalFormat.format(money))*100;
        money=Double.parseDouble(decimalFormat.format(money));
        money=Math.ceil(money);



        // The price is passed as money / 100, so 124 becomes "1.24".
        setmoney(number+"",money/100+"");
    }

    /**
     * success(this) routes the response to onSuccess, which matches it by this URL.
     */
    private void load() {
                addCall(RequestClient
                    .builder()
                    .url("/api/v2/event/buyWarehouseVolume")
                    .params("quantity", number+"")
                    .loader(activityContext, false)
                    .success(this)
                    .build()
                    .post());

    }
    public void initBaseBindingListAdapter() {
        // 1px divider with no insets and no lines above the first row or below the last.
        viewDataBinding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activityContext)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(1)
                .lastLineVisible(false)
                .firstLineVisible(false)

                .create());
        mListAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_expansion_log, list);
    }

    public void intBaseLoadMoreLogic() {


        // The ExpansionLogic chain yields the BaseLoadMoreLogic stored in mLoadLogic, with nullTxt
        // given to it as the status view.
        mLoadLogic = new ExpansionLogic(activityContext, viewDataBinding.recyclerView, mListAdapter, ExpandWarehouseResBean.DataBean.Record.ListData.class)
                .loadData("/api/v2/event/expandWarehouse", new BaseListRequestBean())


                .setStatusView(viewDataBinding.nullTxt);




        mLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
        // Each response is parsed into bean again, so price and balance follow the latest load.
        mLoadLogic.getDataBean(response -> {
            try {
                bean = JsonUtils.fromJson(response, ExpandWarehouseResBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On code 0, the header data is bound, and the confirm state and price text are set
            // for the current number, such as the starting 100.
            if (bean.code ==0){
                viewDataBinding.setDataBean(bean.data);
                float money=number*Float.parseFloat(bean.data.buy.unit_price);
                // Pattern ".000" with Locale.US gives strings Float.parseFloat can read, such as
                // ".500" for 0.5 and "5.500" for 5.5.
                DecimalFormat decimalFormat = new DecimalFormat(".000", DecimalFormatSymbols.getInstance(Locale.US));

                String Money = decimalFormat.format(money);
                if (Float.parseFloat(bean.data.buy.balance) < Float.parseFloat(Money)) {
                    viewDataBinding.rechargeRe.setVisibility(View.VISIBLE);
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                    viewDataBinding.confirmBuyTxt.setText("余额不足");
                } else {
                    viewDataBinding.confirmBuyTxt.setText("确定");
                    viewDataBinding.confirmBuyTxt.setEnabled(true);
                    viewDataBinding.rechargeRe.setVisibility(View.GONE);
                }


                getMoney();

            }
        });
    }
    /**
     * Builds 购买 N 个仓库容量，余额支付 P 元 ("buy N capacity, pay P yuan from balance"), with N and P each
     * fully spanned in cFF7733.
     */
    private void setmoney(String num,String price){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString str1 = new SpannableString(price);
        str1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cFF7733)), 0, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString str2 = new SpannableString(num);
        str2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cFF7733)), 0, num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("购买 ").append(str2).append(" 个仓库容量，余额支付 ").append(str1).append(" 元");
        viewDataBinding.descTxt.setText(builder);

    }

    @Override
    public void onSuccess(String response, String url, long id) {
        super.onSuccess(response, url, id);
        // Only the purchase response is handled here; other URLs get only the base class handling.
        if ("/api/v2/event/buyWarehouseVolume".equals(url)) {
            BaseResponseBean baseResponseBean=null;
            try {
                baseResponseBean=JsonUtils.fromJson(response,BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On code 0 it shows a toast, posts Pay_forTanxianji on EventBus, and closes the
            // screen.
            if(baseResponseBean.code==0){
                show("购买成功");
                EventBus.getDefault().post(new MessageEvent(EvenBusId.Pay_forTanxianji.ordinal()));
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A ConfirmOrder event refreshes the list logic; any other event id is ignored.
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
