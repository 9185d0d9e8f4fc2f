/*
 * Withdrawal screen: on each resume it loads the wallet figures from "/api/v1/wallet/withdraw"
 * into bean and loads payment methods through PaymentMethodLoader, which builds a
 * PaymentMethodPresenter. As the user types an amount, judgeNumber trims it to two decimals and
 * caps it, and afterTextChanged shows the estimate, checks the minimum and sets confirmStatus and
 * status. These fields, together with method, decide whether the confirm button is enabled and
 * whether the confirm dialog opens. Confirming posts the amount and pay type to
 * "/api/v1/payment/to_user_balance", and a code-0 reply swaps the form for a result panel.
 * EventBus is registered in OnBindingView and unregistered in onDestroy, and an auth-success event
 * reloads the payment methods.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.WithdrawDepositBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.WithdrawRequestBean;
import com.dalvorio.sdjandroid.model.responbean.AppConfigBean;
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean;
import com.dalvorio.sdjandroid.model.responbean.WDepositRtResponseBean;
import com.dalvorio.sdjandroid.model.responbean.stockInfoResponseBean;
import com.dalvorio.sdjandroid.present.PaymentMethodLoader;
import com.dalvorio.sdjandroid.present.PaymentMethodPresenter;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.dialog.WithdrAwannouncementDialog;
import com.dalvorio.sdjandroid.ui.dialog.WithdrawChooseDialog;
import com.dalvorio.sdjandroid.ui.dialog.WithdrawConfirmDialog;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 提现界面
 */
@Route(path = "/app/withdrawDepositActivity")
public class withdrawDepositActivity extends BaseActivity<WithdrawDepositBinding> implements TextWatcher, ISuccess {

    String selectType = "wx";
    PaymentMethodResponseBean paymentMethodResponseBean;
    PaymentMethodPresenter payMentMethodChoosePre;
    /**
     * Starts as a fresh empty Method, so it is non-null until a chooser listener assigns something
     * else; touUserBalance reads its pay_type.
     */
    PaymentMethodResponseBean.Databean.Method method = new PaymentMethodResponseBean.Databean.Method();
    /**
     * Wallet data from the last code-0 wallet reply; while it is null, the cap in judgeNumber and
     * the checks in afterTextChanged are skipped.
     */
    stockInfoResponseBean.DataBean bean;
    /**
     * 0 means the amount may be confirmed and 2 means it is below the minimum; the confirm click
     * opens the dialog only at 0.
     */
    int status = 0;
    int type;
    @BindView(R.id.right_txt)
    TextView right;
    @BindView(R.id.title_txt)
    TextView title;
    private static final int DECIMAL_DIGITS = 2;//小数的位数
    private static final float MAX_VALUE = 9999.99f;//最大值
    @BindView(R.id.root_re)
    RelativeLayout root_re;
    @BindView(2131363239)
    View status_view;

    @OnClick(R.id.right_txt)
    public void onRigthclick(View view) {
        Router.navigateTo("/app/WithdrawHistoryActivity", activityContext);
    }

    @OnClick(R.id.dialoghint_txt)
    public void dialoghint_txt(View view) {
        // lighting is read from AppConfig in OnBindingView, which runs before any click can reach
        // here.
        WithdrAwannouncementDialog withdrAwannouncementDialog = new WithdrAwannouncementDialog(activityContext, lighting.notice);
        withdrAwannouncementDialog.setConfirm("知道了");
        withdrAwannouncementDialog.setTitle("提现须知");
        withdrAwannouncementDialog.show();
    }

    /**
     * True only while the typed amount passes the minimum check; the presenter's Handsome callback
     * reads it to enable or disable confirm.
     */
    boolean confirmStatus = false;

    @Override
    public Object getLayout() {
        return R.layout.activity_withdrawdeposit;
    }

    AppConfigBean.DataBean.Withdraw.Lighting lighting;

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; onMessageEvent receives events only between the
        // two.
        EventBus.getDefault().register(this);
        lighting = AppConfig.AppConfigHolder.getInstance()
                .withdraw.lighting;
        rxclick();
        // Asks the rest of the app to refresh its stock figures when this screen opens.
        EventBus.getDefault().post(new MessageEvent(MainActivity.EVENT_REFRESH_STOCK, "自定义modle"));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The activity itself is the watcher, so every edit runs onTextChanged (trimming and
        // capping) and then afterTextChanged (estimate and limits).
        viewDataBinding.stockNumberEdt.addTextChangedListener(this);
        viewDataBinding.setActivity(this);
        statusbar = status_view;
        statusbar.setBackgroundResource(R.color.white);
        root_re.setBackgroundResource(R.color.white);
        viewDataBinding.viewNoticeTxt.setText(Html.fromHtml("<u>查看</u>"));
        title.setText("提现");
        right.setText("提现记录");
        viewDataBinding.setStocknumber(AppConfig.AppConfigHolder.getInstance().tx_tips);
    }

    /**
     * Runs from onResume and from the auth event. Each run builds a new presenter from the current
     * selection and the current amount, replacing the previous presenter.
     */
    private void getWithdrawMethod() {
        new PaymentMethodLoader(activityContext, new PaymentMethodLoader.PaymentMethodListener() {
            @Override
            public void get(PaymentMethodResponseBean bean) {
                paymentMethodResponseBean = bean;
                payMentMethodChoosePre = new PaymentMethodPresenter(new WithdrawChooseDialog.IClickLisenner() {
                    @Override
                    public void onclick(PaymentMethodResponseBean.Databean.Method method1) {
                        // The choice is stored even when it is null, but the icon and texts are
                        // updated only for a non-null method.
                        method = method1;
                        if (method1 != null) {
                            Glide.with(activityContext).load(method1.icon).into(viewDataBinding.paytypeImg);
                            viewDataBinding.typeTxt.setText(method1.pay_type_name);
                            viewDataBinding.explainTxt.setText(method1.desc);
                        }

                    }

                    @Override
                    public void Handsome() {
                        // Confirm is enabled only when a method is chosen and confirmStatus is
                        // true; otherwise it is disabled.
                        if (method == null || !confirmStatus) {
                            viewDataBinding.confirmWithdrawTxt.setEnabled(false);
                            return;
                        } else if (confirmStatus) {
                            viewDataBinding.confirmWithdrawTxt.setEnabled(true);
                        }

                    }
                }, paymentMethodResponseBean, viewDataBinding.lin, withdrawDepositActivity.this, method);
                // An empty field counts as 0, so the new presenter starts with whatever amount is
                // already typed.
                double d = StringUtils.isEmpty(viewDataBinding.stockNumberEdt.getText().toString()) ? 0 : Double.parseDouble(viewDataBinding.stockNumberEdt.getText().toString());
                payMentMethodChoosePre.setAmount(d);
            }
        }).requestPaymentMethods(1);
    }


    /**
     * Fills bean and the balance texts through onSuccess; the loader flag is false here, unlike
     * the submit call.
     */
    public void load() {
        addCall(RequestClient.builder()
                .url("/api/v1/wallet/withdraw")
                .success(this)
                .loader(activityContext, false)
                .build().post());
    }


    public void touUserBalance() {
        WithdrawRequestBean withdrawRequestBean = new WithdrawRequestBean();
        // The amount sent is the typed value run through the shared DecimalFormat; the positivity
        // check below reads the raw text again.
        withdrawRequestBean.amount = StringUtils.getDecimalFormat().format(Double.parseDouble(viewDataBinding.stockNumberEdt.getText().toString()));
        Double.parseDouble(viewDataBinding.stockNumberEdt.getText().toString());
        // For example, "0" or "0.00" shows the message and sends nothing.
        if (Double.parseDouble(viewDataBinding.stockNumberEdt.getText().toString()) <= 0) {
            show("提现金额必须大于0");
            return;
        }
        // pay_type is turned into its string form for the request body.
        withdrawRequestBean.pay_type = method.pay_type + "";
        addCall(RequestClient.builder()
                .url("/api/v1/payment/to_user_balance")
                .raw(JsonUtils.gson.toJson(withdrawRequestBean))
                .success(this)
                .loader(activityContext, true)
                .build().post());
    }

    @Override
    public void onSuccess(String response, String url, long id) {
        super.onSuccess(response, url, id);
        if (url.equals("/api/v1/wallet/withdraw")) {
            stockInfoResponseBean bean1 = null;
            try {
                bean1 = JsonUtils.fromJson(response, stockInfoResponseBean.class);
                if (bean1.code == 0) {
                    bean = bean1.data;
                    viewDataBinding.freezeValueTxt.setText("冻结闪电价值：" + (bean1.data).freeze_value + "元，");
                    // The balance line is rewritten only while the field is empty, so a red
                    // below-minimum message is not overwritten by a refresh.
                    if (viewDataBinding.stockNumberEdt.getText().toString().length() == 0) {
                        viewDataBinding.myStockNumberTxt.setText(getResources().getText(R.string.mystocknumber).toString() + (bean1.data).stock_value + "元，");
                    }
                    viewDataBinding.setStocknumber(AppConfig.AppConfigHolder.getInstance().tx_tips);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (url.equals("/api/v1/payment/to_user_balance")) {
            WDepositRtResponseBean wDepositRtResponseBean = null;
            try {
                wDepositRtResponseBean = JsonUtils.fromJson(response, WDepositRtResponseBean.class);
                if (wDepositRtResponseBean.code == 0) {
                    // Hides the history link and the form, then shows the result panel.
                    right.setVisibility(View.GONE);
                    viewDataBinding.withdrawDepositLin.setVisibility(View.GONE);
                    viewDataBinding.withdrawDepositSucceedLin.setVisibility(View.VISIBLE);
                    withdrawDepositResult(wDepositRtResponseBean);
                    viewDataBinding.setStocknumber(AppConfig.AppConfigHolder.getInstance().tx_tips);
                    // This runs after withdrawDepositResult, so the desc text from the server
                    // replaces the amount line that method just set.
                    viewDataBinding.resultHintTxt.setText(wDepositRtResponseBean.data.desc);
                    // The stock refresh is posted again so other screens pick up the lower
                    // balance; the keyboard is then hidden.
                    EventBus.getDefault().post(new MessageEvent(MainActivity.EVENT_REFRESH_STOCK, "自定义modle"));
                    StringUtils.hideKeyboard(activity);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ok_txt:
                finish();
                break;
            case R.id.withdrawall_txt:
                if (bean != null) {
                    // Putting the full balance into the field runs the watcher, which may cap it
                    // at the configured maximum.
                    viewDataBinding.stockNumberEdt.setText(bean.stock_value);
                }
                break;
            case R.id.confirmwithdraw_txt:
                if (method == null) {
                    show("请选择提现方式");
                    return;
                }
                // With status 2 (below the minimum) the click does nothing and no message is
                // shown.
                if (status == 0) {
                    if (!viewDataBinding.stockNumberEdt.getText().toString().equals("")) {
                        // The dialog is created once and reused, and its confirm button submits
                        // whatever the field holds at that moment.
                        if (dialog == null) {
                            dialog = new WithdrawConfirmDialog(activityContext, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dimis();
                                    touUserBalance();
                                }
                            });
                        }
                        dialog.show();
                        // The texts are set after show(), using the amount field and the current
                        // estimate text.
                        dialog.setData("¥" + viewDataBinding.stockNumberEdt.getText(), getResources().getString(R.string.withdraw_number_hint) + viewDataBinding.estimateTxt.getText().toString());
                    } else {
                        show("请输入金额");
                    }
                    status = 0;
                }
                break;
        }
    }

    WithdrawConfirmDialog dialog;

    private void rxclick() {
        RxUtils.rxClick(viewDataBinding.chooseRe, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Taps are ignored until payment methods have loaded.
                if (paymentMethodResponseBean == null) return;
                WithdrawChooseDialog withdrawChooseDialog = new WithdrawChooseDialog(activityContext, paymentMethodResponseBean);
                // A choice made here updates method and the row, but its Handsome is empty, so the
                // enabled state of confirm is not re-evaluated.
                withdrawChooseDialog.setClickListener(new WithdrawChooseDialog.IClickLisenner() {
                    @Override
                    public void onclick(PaymentMethodResponseBean.Databean.Method method1) {
                        method = method1;
                        Glide.with(activityContext).load(method1.icon).into(viewDataBinding.paytypeImg);
                        viewDataBinding.typeTxt.setText(method1.pay_type_name);
                        viewDataBinding.explainTxt.setText(method1.desc);
                    }

                    @Override
                    public void Handsome() {

                    }

                });
                withdrawChooseDialog.show();
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (!s.equals("")) {
            // judgeNumber may call setText, which runs the watcher callbacks again with the
            // corrected text.
            judgeNumber(s, (viewDataBinding).stockNumberEdt);
        }


    }


    @Override
    public void afterTextChanged(Editable s) {
        // An emptied field disables confirm, resets status to 0 and restores the balance line.
        if (TextUtils.isEmpty(s.toString())) {
            viewDataBinding.confirmWithdrawTxt.setEnabled(false);
            confirmStatus = false;
            status = 0;
            viewDataBinding.withdrawallTxt.setVisibility(View.VISIBLE);
            if (bean == null) return;
            viewDataBinding.myStockNumberTxt.setText(getResources().getText(R.string.mystocknumber) + bean.stock_value + "元，");
            return;
        }

        if (bean != null) {
            double num = "".equals(s.toString()) || (".").equals(s.toString()) ? 0 : Double.parseDouble(s.toString());
            if (s.toString() != null) {
                if (!s.toString().equals("") && !s.toString().equals(".")) {
                    if (s.toString().contains(".")) {
                        // More than two decimals returns early and leaves the update to the pass
                        // caused by judgeNumber's truncation.
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            return;
                        }
                    }
                    // Estimate = amount / today_stock_price, to six decimals: 100 / 2.5 gives
                    // "40.000000".
                    double mToMprType = num / (Double.parseDouble(bean.today_stock_price));
                    DecimalFormat decimalFormat = new DecimalFormat("######0.000000");
                    viewDataBinding.estimateTxt.setText("预计" + decimalFormat.format(mToMprType) + "闪电");
                    // Below lighting.limit_min: confirm is disabled, status is 2, the message
                    // turns red and withdraw-all is hidden.
                    if (num < lighting.limit_min) {
                        viewDataBinding.confirmWithdrawTxt.setEnabled(false);
                        confirmStatus = false;
                        status = 2;
                        viewDataBinding.myStockNumberTxt.setText("提现最低金额为" + lighting.limit_min + "元");
                        viewDataBinding.myStockNumberTxt.setTextColor(getResources().getColor(R.color.red));
                        viewDataBinding.withdrawallTxt.setVisibility(View.GONE);
                    } else {
                        viewDataBinding.myStockNumberTxt.setTextColor(getResources().getColor(R.color.color222222));
                        viewDataBinding.confirmWithdrawTxt.setEnabled(true);
                        confirmStatus = true;
                        status = 0;
                        viewDataBinding.myStockNumberTxt.setText(getResources().getText(R.string.mystocknumber).toString() + bean.stock_value + "元，");
                        viewDataBinding.withdrawallTxt.setVisibility(View.VISIBLE);
                    }
                    // The presenter is given the new amount only once payment methods have loaded.
                    if (payMentMethodChoosePre != null) {
                        payMentMethodChoosePre.setAmount(num);
                    }

                } else {
                    // Empty text has already returned above, so this branch handles only the text
                    // ".".
                    viewDataBinding.confirmWithdrawTxt.setEnabled(true);
                    confirmStatus = true;
                    status = 0;
                    viewDataBinding.withdrawallTxt.setVisibility(View.VISIBLE);

                    if (bean == null) return;
                    viewDataBinding.myStockNumberTxt.setText(getResources().getText(R.string.mystocknumber).toString() + bean.stock_value + "元，");
                }

            }
        } else {
            // Before the wallet data arrives, any non-empty amount enables confirm with no limit
            // check.
            viewDataBinding.confirmWithdrawTxt.setEnabled(true);
        }

    }

    /**
     * Trims the amount to two decimals, turns a lone "." into "0.", then caps the value. Each
     * setText here re-enters the watcher.
     */
    public void judgeNumber(CharSequence s, EditText editText) {
        if (s != null) {
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    // For "12.345" the dot is at 2 and there are 3 digits after it, so the text is
                    // cut to the first 5 characters: "12.34".
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
            if (s.toString().trim().equals(".")) {
                s = "0" + s;
                editText.setText(s);
                // "." becomes "0." with the cursor after the dot.
                editText.setSelection(2);
            }
            if (s.length() != 0) {
                if (bean == null) return;
                // The balance is rounded down to cents: "15.678" becomes 15.67.
                BigDecimal stock_value = new BigDecimal(bean.stock_value).setScale(2, BigDecimal.ROUND_DOWN);
                double limitMax = AppConfig.AppConfigHolder.getInstance()
                        .withdraw.balance.limit_max;
                // A configured limit_max of 0 means 20000; the cap is the lower of that and the
                // balance.
                double max = limitMax == 0 ? 20000 : limitMax;
                double min = Math.min(max, stock_value.doubleValue());

                if (Double.parseDouble(s.toString()) > min) {
                    // The cap is written back in its double text form: 15.67 gives "15.67", while
                    // a balance of 100 gives "100.0".
                    editText.setText(min + "");
                    editText.setSelection((min + "").length());
                }

            }
        }
    }


    /**
     * Fills the result panel; the code check repeats the caller's, so nothing changes for a
     * non-zero code.
     */
    private void withdrawDepositResult(WDepositRtResponseBean bean1) {
        if (bean1.code == 0) {
            viewDataBinding.resultImg.setImageResource(R.mipmap.dhchenggong);
            viewDataBinding.resultTxt.setText(getResources().getText(R.string.submitsussese_hint));
            viewDataBinding.resultHintTxt.setText("提现金额¥" + bean1.data.amount + " (24小时内到账)");
            viewDataBinding.amountTxt.setText(bean1.data.amount);
            viewDataBinding.typenameTxt.setText(bean1.data.pay_type_name);
            viewDataBinding.resultHintTxt.setFocusable(true);

        }
    }

    @Override
    protected void onResume() {
        // Each return to the screen reloads the wallet figures and rebuilds the method presenter.
        super.onResume();
        load();
        getWithdrawMethod();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only the AlibcAuthSucceed event, matched by its ordinal against pos, is acted on: it
        // reloads the payment methods.
        if (EvenBusId.AlibcAuthSucceed.ordinal() == messageEvent.pos) {
            getWithdrawMethod();
        }
    }

}
