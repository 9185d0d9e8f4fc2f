/*
 * Runs a balance withdrawal screen. It loads the user's balance and fee settings, checks the typed
 * amount as it changes, lets the user pick a payout method, posts the withdrawal, and then swaps
 * the form for a result panel. Both network requests report back to onSuccess, which tells them
 * apart by URL. The text watcher and the withdraw-all button return early while the bean field is
 * null, so balance data must arrive first. Payment methods reload on every onResume. The fee, the
 * confirm-button state and the selected method are shared between the watcher, the method
 * callbacks and the submit step.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.Editable;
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
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.databinding.WithdrawDepositBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.WithdrawRequestBean;
import com.dalvorio.sdjandroid.model.responbean.AppConfigBean;
import com.dalvorio.sdjandroid.model.responbean.BalanceResponseBean;
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean;
import com.dalvorio.sdjandroid.model.responbean.WDepositRtResponseBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.present.PaymentMethodLoader;
import com.dalvorio.sdjandroid.present.PaymentMethodPresenter;
import com.dalvorio.sdjandroid.ui.dialog.WithdrAwannouncementDialog;
import com.dalvorio.sdjandroid.ui.dialog.WithdrawChooseDialog;
import com.dalvorio.sdjandroid.ui.dialog.WithdrawConfirmDialog;
import com.gallavik.btmandroid.core.Common.SoftInputUtil;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Registered under this route path, which is the path the navigation helpers use to open the
 * screen.
 */
@Route(path = "/app/RichToMonyActivity")
public class RichToMonyActivity extends BaseActivity<WithdrawDepositBinding> implements TextWatcher, ISuccess {

    @BindView(R.id.title_txt)
    TextView title;

    @BindView(R.id.right_txt)
    TextView right;

    @BindView(R.id.root_re)
    RelativeLayout root_re;

    @BindView(R.id.status_view)
    View status_view;


    String selectType = "wx";

    /**
     * Balance data from the last successful balance response, and null until then; judgeNumber,
     * afterTextChanged and the withdraw-all click all return early while it is null.
     */
    BalanceResponseBean.DataBean bean;

    WithdrawConfirmDialog dialog;

    PaymentMethodResponseBean paymentMethodResponseBean;


    /**
     * Starts as an empty Method instead of null. The method callbacks replace it, and the
     * presenter's onclick may set it to null, which touUserBalance and Handsome check for.
     */
    PaymentMethodResponseBean.Databean.Method method = new PaymentMethodResponseBean.Databean.Method();

    /**
     * Withdraw limits and notice text from the app config, read in OnBindingView; limit_min
     * decides in afterTextChanged whether confirm is enabled.
     */
    AppConfigBean.DataBean.Withdraw.Balance balance;

    /**
     * fee_min stays 0 when the balance response has an empty min_fee, and a value of 0 selects the
     * free-first-withdrawal text in setFeeTxt and touUserBalance.
     */
    double fee_min = 0, fee_rate;
    private static final float MAX_VALUE = 9999.99f;

    /**
     * Fee last formatted by setFeeTxt; touUserBalance copies it into the result panel.
     */
    String feeStr = "";
    /**
     * A value of 1 makes confirm clicks do nothing; afterTextChanged sets 2 below the minimum and
     * 0 otherwise.
     */
    int status = 0;
    /**
     * True once the typed amount reaches limit_min; Handsome reads it to decide whether to enable
     * the confirm button.
     */
    boolean confirmStatus = false;

    PaymentMethodPresenter payMentMethodChoosePre;
    private static final int DECIMAL_DIGITS = 2;

    /**
     * Packs a withdrawal result under the "bean" key that OnBindingView reads back, so the screen
     * can open straight on the result panel.
     */
    public static Bundle createBundle(WDepositRtResponseBean rtResponseBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", rtResponseBean);
        return bundle;
    }


    @OnClick(R.id.right_txt)
    public void onRigthclick(View v) {
        // Drops clicks that isFastClick reports as coming too close together.
        if (StorageUtil.isFastClick()) return;
        NavigationUtil.navigateTo("/app/WithdrawHistoryActivity", activityContext);
    }

    @OnClick(R.id.dialoghint_txt)
    public void dialoghint_txt(View view) {
        WithdrAwannouncementDialog dialog = new WithdrAwannouncementDialog(activityContext, balance.notice);
        dialog.setConfirm("知道了");
        dialog.setTitle("提现须知");
        dialog.show();
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_withdraw_rich;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Must be read before anything that uses limit_min or notice, including the text watcher
        // registered below.
        balance = AppConfig.AppConfigHolder.getInstance().withdraw.balance;
        rxclick();
        right.setVisibility(View.GONE);

        // Forces the soft keyboard open and focuses the amount field so the user can type at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        viewDataBinding.stockNumberEdt.setFocusable(true);
        viewDataBinding.stockNumberEdt.requestFocus();

        // The activity is its own watcher: onTextChanged trims and caps the text, and
        // afterTextChanged checks it and updates the fee and the button state.
        viewDataBinding.stockNumberEdt.addTextChangedListener(this);
        statusbar = status_view;
        statusbar.setBackgroundResource(R.color.white);
        root_re.setBackgroundResource(R.color.white);
        title.setText("提现");
        right.setText("提现记录");
        viewDataBinding.setStocknumber(AppConfig.AppConfigHolder.getInstance().tx_tips);


        // The balance arrives later in onSuccess; until then the watcher and the withdraw-all
        // button do nothing.
        loadBalance();
        Serializable serializable = getIntent().getSerializableExtra("bean");
        // A result passed through createBundle skips the form and shows the result panel
        // immediately.
        if (serializable instanceof WDepositRtResponseBean) {
            showDrawResult((WDepositRtResponseBean) serializable);
        }
    }

    /**
     * Loads payout methods and builds a presenter that shows them in viewDataBinding.lin. Because
     * onResume calls this, each return to the screen replaces both the stored response and the
     * presenter.
     */
    public void getWithdrawMethod() {

        new PaymentMethodLoader(activityContext, new PaymentMethodLoader.PaymentMethodListener() {
            @Override
            public void get(PaymentMethodResponseBean bean) {
                paymentMethodResponseBean = bean;

                // onclick shows the chosen method's icon, name and description. Handsome enables
                // the confirm button only when a method is set and the amount has passed the
                // minimum check.
                payMentMethodChoosePre = new PaymentMethodPresenter(new WithdrawChooseDialog.IClickLisenner() {
                    @Override
                    public void onclick(PaymentMethodResponseBean.Databean.Method method1) {
                        method = method1;
                        if (method != null) {
                            Glide.with(activityContext).load(method.icon)
                                    .into(viewDataBinding.paytypeImg);
                            viewDataBinding.typeTxt.setText(method.pay_type_name);
                            viewDataBinding.explainTxt.setText(method.desc);
                        }
                    }

                    @Override
                    public void Handsome() {
                        if (method == null || !confirmStatus) {
                            viewDataBinding.confirmWithdrawTxt.setEnabled(false);
                        } else if (confirmStatus) {
                            viewDataBinding.confirmWithdrawTxt.setEnabled(true);
                        }
                    }
                }, paymentMethodResponseBean, viewDataBinding.lin, RichToMonyActivity.this, method);
                // Seeds the new presenter with the amount already typed, or 0 when the field is
                // empty, so it matches the current input after a resume.
                double aut = !StringUtils.isEmpty(viewDataBinding.stockNumberEdt.getText().toString()) ? Double.parseDouble(viewDataBinding.stockNumberEdt.getText().toString()) : 0;
                payMentMethodChoosePre.setAmount(aut);
            }
        }).requestPaymentMethods(1);
    }

    /**
     * Posts to the balance endpoint without a visible loader; onSuccess handles the reply under
     * the same URL.
     */
    private void loadBalance() {
        RequestClient.builder()
                .url("/api/v2/user/balance")
                .success(this)
                .loader(activityContext, false)
                .build()
                .post();
    }

    /**
     * Checks that an amount and a method are present, fills the result panel's amount, method and
     * fee fields before the request, then posts the withdrawal; onSuccess handles the reply.
     */
    public void touUserBalance() {
        if (viewDataBinding.stockNumberEdt.getText().toString() == null || viewDataBinding.stockNumberEdt.getText().toString().equals("")) {
            show("请输入提现金额");
            return;
        }
        if (method == null) {
            show("请选择提现方式");
            return;
        }
        WithdrawRequestBean requestBean = new WithdrawRequestBean();
        // Parses the field as a double and formats it with the shared decimal format before
        // sending it as a string.
        requestBean.amount = StringUtils.getDecimalFormat().format(Double.parseDouble(viewDataBinding.stockNumberEdt.getText().toString()));
        requestBean.pay_type = "" + method.pay_type;

        viewDataBinding.amountTxt.setText(requestBean.amount);
        viewDataBinding.typenameTxt.setText(method.pay_type_name);
        // Uses the same zero test as setFeeTxt: a zero fee_min shows the free-first-withdrawal
        // text, otherwise the fee that setFeeTxt last computed.
        if (fee_min == 0) {
            viewDataBinding.feeTxt.setText("首次提现免手续费");
        } else {
            viewDataBinding.feeTxt.setText("￥" + feeStr);
        }

        // Shows a loader while the withdrawal is posted and hands the call to addCall.
        addCall(RequestClient.builder()
                .url("/api/v2/user/withdraw")
                .raw(JsonUtils.gson.toJson(requestBean))
                .success(this)
                .loader(activityContext, true)
                .build()
                .post());
    }


    /**
     * Dispatches on the request URL, since the balance and withdraw requests both use this
     * activity as their success callback. A parse error is printed and leaves the screen as it
     * was.
     */
    @Override
    public void onSuccess(String response, String url, long starTime) {
        super.onSuccess(response, url, starTime);
        SoftInputUtil.hide(RichToMonyActivity.this);
        if (url.equals("/api/v2/user/balance")) {
            try {
                BalanceResponseBean bean = JsonUtils.fromJson(response, BalanceResponseBean.class);
                // Only a code of 0 updates the fees and the balance label; any other code leaves
                // bean null or at its previous value.
                if (bean.code == 0) {
                    RichToMonyActivity.this.bean = bean.data;
                    // fee_rate multiplies the amount in setFeeTxt; a rate of 0.01 on 100 gives
                    // 1.00.
                    fee_rate = Double.parseDouble(RichToMonyActivity.this.bean.fee_rate);
                    if (!"".equals(RichToMonyActivity.this.bean.min_fee)) {
                        fee_min = Double.parseDouble(RichToMonyActivity.this.bean.min_fee);
                    }
                    // Cuts the balance to two decimals without rounding up, so 12.349 becomes
                    // 12.34.
                    String z = new BigDecimal(bean.data.balance).setScale(2, BigDecimal.ROUND_DOWN).toString();
                    viewDataBinding.myStockNumberTxt.setText("可提现金额" + z + "元，");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/user/withdraw")) {
            try {
                WDepositRtResponseBean bean = JsonUtils.fromJson(response, WDepositRtResponseBean.class);
                showDrawResult(bean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the form and shows the result panel. Fields from data are filled only when data is
     * present; withdrawDepositResult then adds the success image and text for code 0.
     */
    private void showDrawResult(WDepositRtResponseBean bean) {
        right.setVisibility(View.GONE);
        viewDataBinding.withdrawDepositLin.setVisibility(View.GONE);
        viewDataBinding.withdrawDepositSucceedLin.setVisibility(View.VISIBLE);
        if (bean.data != null) {
            viewDataBinding.setStocknumber(bean.data.tips);
            viewDataBinding.resultHintTxt.setText(bean.data.desc);
            viewDataBinding.amountTxt.setText(bean.data.amount);
            viewDataBinding.feeTxt.setText(bean.data.fee);
        }
        withdrawDepositResult(bean);
        StringUtils.hideKeyboard(activity);
    }

    /**
     * Wires the confirm, withdraw-all, OK and method-choice buttons through RxUtils.rxClick.
     */
    private void rxclick() {
        RxUtils.rxClick(viewDataBinding.confirmWithdrawTxt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A status of 1 turns confirm clicks into no-ops; afterTextChanged sets status to
                // 2 or 0.
                if (status == 1) return;
                touUserBalance();
            }
        });
        RxUtils.rxClick(viewDataBinding.withdrawallTxt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Fills the field with the whole balance cut to two decimals. Setting the text
                // runs the watcher, which caps the value and updates the fee and the buttons.
                if (bean == null) return;
                String z = new BigDecimal(bean.balance).setScale(2, BigDecimal.ROUND_DOWN).toString();
                viewDataBinding.stockNumberEdt.setText(z);

            }
        });
        RxUtils.rxClick(viewDataBinding.okTxt, o -> RichToMonyActivity.this.finish());
        RxUtils.rxClick(viewDataBinding.chooseRe, o -> showWithdrawChooseDialog());
    }

    public void showWithdrawChooseDialog() {
        // Does nothing until getWithdrawMethod has loaded the methods.
        if (paymentMethodResponseBean == null) return;
        WithdrawChooseDialog dialog = new WithdrawChooseDialog(activityContext, paymentMethodResponseBean);
        // Picking a method here updates the same icon, name and description views as the
        // presenter's callback and replaces the selected method; this Handsome does nothing.
        dialog.setClickListener(new WithdrawChooseDialog.IClickLisenner() {
            @Override
            public void onclick(PaymentMethodResponseBean.Databean.Method method) {
                Glide.with(activityContext).load(method.icon)
                        .into(viewDataBinding.paytypeImg);
                viewDataBinding.typeTxt.setText(method.pay_type_name);
                viewDataBinding.explainTxt.setText(method.desc);
                RichToMonyActivity.this.method = method;
            }

            @Override
            public void Handsome() {

            }
        });
        dialog.show();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs judgeNumber on each change; it may rewrite the text, which runs the watcher again.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.equals("")) {
            judgeNumber(s, viewDataBinding.stockNumberEdt);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Does nothing until the balance has loaded, since the balance label needs bean.
        if (bean == null) return;

        // Empty input disables confirm and restores the grey available-balance label and the
        // withdraw-all button.
        if (TextUtils.isEmpty(s.toString())) {
            viewDataBinding.confirmWithdrawTxt.setEnabled(false);
            viewDataBinding.myStockNumberTxt.setTextColor(getResources().getColor(R.color.c999999));
            String z = new BigDecimal(bean.balance).setScale(2, BigDecimal.ROUND_DOWN).toString();
            viewDataBinding.myStockNumberTxt.setText("可提现金额" + z + "元，");
            viewDataBinding.withdrawallTxt.setVisibility(View.VISIBLE);
            return;
        }
        double num = 0.00;
        // A lone "." is treated as 0 instead of being parsed.
        if (!"".equals(s.toString()) && !".".equals(s.toString())) {
            num = Double.parseDouble(s.toString());
        }
        if (s.toString().contains(".")) {
            // Text with more than two decimals is left to judgeNumber, which trims it and sets the
            // text again, so this pass stops here.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                return;
            }
        }


        // Below limit_min, confirm is disabled and the label turns red and shows the minimum.
        // Entering 5 against a minimum of 10 takes this branch.
        if (num < balance.limit_min) {
            viewDataBinding.confirmWithdrawTxt.setEnabled(false);
            confirmStatus = false;
            status = 2;
            viewDataBinding.myStockNumberTxt.setText("提现最低金额为" + balance.limit_min + "元");
            viewDataBinding.myStockNumberTxt.setTextColor(getResources().getColor(R.color.red));
            viewDataBinding.withdrawallTxt.setVisibility(View.GONE);
        } else {
            viewDataBinding.confirmWithdrawTxt.setEnabled(true);
            confirmStatus = true;
            status = 0;
            viewDataBinding.myStockNumberTxt.setTextColor(getResources().getColor(R.color.c999999));
            String z = new BigDecimal(bean.balance).setScale(2, BigDecimal.ROUND_DOWN).toString();
            viewDataBinding.myStockNumberTxt.setText("可提现金额" + z + "元，");
            viewDataBinding.withdrawallTxt.setVisibility(View.VISIBLE);
            setFeeTxt(viewDataBinding.stockNumberEdt.getText().toString());
        }
        // Passes the parsed amount to the presenter once getWithdrawMethod has created it.
        if (payMentMethodChoosePre != null) {
            payMentMethodChoosePre.setAmount(num);
        }

    }

    /**
     * Computes the fee as amount times fee_rate, raised to at least fee_min and cut to two
     * decimals. For example, 100 at a rate of 0.01 with fee_min 2 gives max(2, 1.0), which shows
     * as "2.00".
     */
    private void setFeeTxt(String strnum) {
        double num = 0.00;
        if (!"".equals(strnum) && !".".equals(strnum)) {
            num = Double.parseDouble(strnum);
        }
        if (fee_min == 0) {
            viewDataBinding.feeRateTxt.setText("首次提现免手续费");
        } else {
            double amount = num * fee_rate;
            double z = Math.max(fee_min, amount);
            // Builds the BigDecimal from the double's printed form, so the cut works on the digits
            // shown rather than on the exact binary value.
            feeStr = new BigDecimal("" + z).setScale(2, BigDecimal.ROUND_DOWN).toString();
            viewDataBinding.feeRateTxt.setText("手续费" + feeStr);
        }
    }

    /**
     * Keeps the input to two decimals and caps it at the smaller of the withdraw limit and the balance.
     */
    public void judgeNumber(CharSequence s, EditText editText) {
        if (null != s) {
            if (s.toString().contains(".")) {
                // Cuts everything past two decimals. "12.345" has the point at index 2 and three
                // digits after it, so it becomes subSequence(0, 5) = "12.34", with the cursor
                // moved to the end.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 2 + 1);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
            // A lone "." becomes "0." with the cursor after it.
            if (s.toString().trim().equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }

            if (s.length() == 0) return;
            if (bean == null) return;
            // The cap is the smaller of limit_max and the balance cut to two decimals, with 20000
            // used when limit_max is 0. With a balance of 150.678 and a limit of 20000, an input
            // of 200 becomes "150.67".
            double balance = new BigDecimal(bean.balance).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            int limit_max = AppConfig.AppConfigHolder.getInstance().withdraw.balance.limit_max;
            if (limit_max == 0) limit_max = 20000;
            double max = Math.min(limit_max, balance);
            if (Double.parseDouble(s.toString()) > max) {
                // Replacing the text runs the watcher again with the capped value.
                editText.setText("" + max);
                editText.setSelection(("" + max).length());


            }
        }
    }

    private void withdrawDepositResult(WDepositRtResponseBean bean) {
        // Only a code of 0 sets the success image and text; showDrawResult has already filled the
        // other fields whenever data came back.
        if (bean.code == 0) {
            viewDataBinding.resultImg.setImageResource(R.mipmap.dhchenggong);
            viewDataBinding.resultTxt.setText(getResources().getText(R.string.submitsussese_hint));
            viewDataBinding.typenameTxt.setText(bean.data.pay_type_name);
            viewDataBinding.resultHintTxt.setText(bean.data.desc);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads payout methods on every resume, replacing the presenter built the last time.
        getWithdrawMethod();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        int pos = messageEvent.pos;
        EvenBusId.UPDATE_WDCHOOSE.ordinal();
    }

}
