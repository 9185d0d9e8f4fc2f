/*
 * Shows a wallet screen with the held stock count, price and value (each with counting
 * animations), a cash balance, a price history line chart and a question list. onBindView wires
 * the clicks, scroll listener, list, three RiseAnimator instances and the chart, then sends the
 * wallet and balance requests. Both replies arrive in onSuccess and are told apart by URL. Figures
 * come from the shared UserConfig singleton. An EventBus MessageEvent animates price and count,
 * the count animation then plays the Lottie clip, and the clip's end animates the value.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import com.dalvorio.sdjandroid.ui.WalletActivity;
import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.databinding.FragmentWellectBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.responbean.BalanceResponseBean;
import com.dalvorio.sdjandroid.model.responbean.WalletResponBean;
import com.dalvorio.sdjandroid.present.RefreGuPresent;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.ipresent.IRefraFramentUi;
import com.dalvorio.sdjandroid.present.ipresent.IRefrest;
import com.dalvorio.sdjandroid.present.ipresent.IonemuniteRequestRefrest;
import com.dalvorio.sdjandroid.ui.adapter.AskAdapter;
import com.dalvorio.sdjandroid.ui.dialog.HatchFailDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.DimenUtil;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RiseAnimator;
import com.gallavik.btmandroid.core.widget.chart.component.axis.HorizontalAxis;
import com.gallavik.btmandroid.core.widget.chart.data.ChartData;
import com.gallavik.btmandroid.core.widget.chart.data.LineData;
import com.gallavik.btmandroid.core.widget.chart.data.style.LineStyle;
import com.gallavik.btmandroid.core.widget.chart.provider.component.point.Point;
import com.gallavik.btmandroid.core.widget.chart.provider.component.text.IText;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Serves as network callback, pull-to-refresh listener and UI refresh target for its host.
 * mIRefrest must be supplied through setMainActivity before a pull-to-refresh or an exhausted
 * price step, since both dereference it without a null check.
 */
public class WalletFragment extends BaseFragment<FragmentWellectBinding> implements ISuccess, OnRefreshListener, IRefraFramentUi, IonemuniteRequestRefrest {


    public static final int UpdatePrice = 111112;
    public static String TAG = "3";
    /**
     * These are parallel lists for the chart: the date label and the price at the same index form
     * one point, and fillChart draws nothing unless both lists have the same length.
     */
    List<String> mDataXAxis = new ArrayList<>();
    List<Double> mDataValues = new ArrayList<>();
    @BindView(R.id.status_view)
    View status_view;
    @BindView(R.id.value_txt)
    TextView title_txt;
    @BindView(R.id.msg_img)
    public ImageView msg_img;
    /**
     * Holds the rows of the question list; onSuccess replaces its contents in place and then
     * notifies headerFooterAdapter.
     */
    List<WalletResponBean.DataBean.Ask> askList = new ArrayList<>();
    AskAdapter askAdapter;
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    /**
     * numberRiseAnimator formats with the number format, while the price and value animators use
     * the value format.
     */
    RiseAnimator priceRiseAnimator, numberRiseAnimator, veluaRiseAnimator;
    double oldVelua = 0;
    IRefrest mIRefrest;
    /**
     * Set to 1 after the scroll view reports a downward scroll and to 0 after an upward one.
     */
    int isDown = 0;
    /**
     * Stores the stock value that the Lottie end listener last animated to, which is the starting
     * point of the next value animation.
     */
    double stock_value;
    /**
     * Set to 1 when the count animation starts and to 0 when the price animation starts, so
     * setvelua and setPriceRiseAnimator can tell which of the two ran most recently.
     */
    int isnumberChange = 0;
    boolean isSame = true;
    /**
     * sPrice and hatched hold the price and count last passed to the animators in onMessageEvent;
     * because they start at 0, the first event animates both up from zero.
     */
    double old, sPrice = 0f, hatched = 0f, price = 0f;

    public void setMainActivity(IRefrest mRefest) {
        this.mIRefrest = mRefest;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_wellect;
    }

    /**
     * Touch focus and nested scrolling are turned off so the list does not take focus or scroll on
     * its own inside the outer scroll view. AskAdapter is wrapped in a header-footer adapter, and
     * that wrapper is the one notified later.
     */
    public void initRecyclerview() {
        viewDataBinding.askRecyclerview.setFocusableInTouchMode(false);
        viewDataBinding.askRecyclerview.requestFocus();
        viewDataBinding.askRecyclerview.setHasFixedSize(true);
        viewDataBinding.askRecyclerview.setNestedScrollingEnabled(false);
        askAdapter = new AskAdapter(askList, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        viewDataBinding.askRecyclerview.setLayoutManager(manager);
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(manager, askAdapter);
        viewDataBinding.askRecyclerview.setAdapter(headerFooterAdapter);
        headerFooterAdapter.notifyDataSetChanged();

    }

    /**
     * RxUtils.rxClick wraps each view's clicks. The stock value row and the price text both open
     * the stock detail list screen, told apart by type 1 or 2 in the bundle.
     */
    private void setRxclick() {
        RxUtils.rxClick(viewDataBinding.stockveluaRe, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                Router.route("/app/StockDetailListActivity", getActivity(), bundle);
            }
        });
        RxUtils.rxClick(viewDataBinding.veluaRe, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Shows a dialog explaining that the stock value equals the held stock count times
                // today's stock price.
                HatchFailDialog dialog = new HatchFailDialog(getActivity());
                dialog.setConfirm("知道了");
                dialog.setTitle("闪电股价值");
                dialog.setContent("我的闪电股价值=我的闪电股数*今日闪电股价");
                dialog.show();
            }
        });
        RxUtils.rxClick(viewDataBinding.priceTxt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                Router.route("/app/StockDetailListActivity", getActivity(), bundle);
            }
        });
        RxUtils.rxClick(viewDataBinding.balanceRe, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Router.route("/app/BalanceActivity", getActivity());
            }
        });
    }

    @Override
    public void onBindView(@Nullable Bundle bundle, @NonNull View rootView) {
        setRxclick();
        viewDataBinding.tixianLottie.useHardwareAcceleration(true);
        viewDataBinding.tixianLottie.enableMergePathsForKitKatAndAbove(true);
        CommonUtil.displayWidth(getActivity());
        title_txt.setText("闪电股");
        BaseActivity.setStatusbar(status_view, getActivity());
        // A downward scroll clears a running Lottie animation.
        viewDataBinding.scrollview.setiScrollViewdownAndUp(new CustomerNestedScrollView.IScrollViewdownAndUp() {
            @Override
            public void down() {
                isDown = 1;
                if (viewDataBinding.tixianLottie.isAnimating()) {
                    viewDataBinding.tixianLottie.clearAnimation();
                }
            }

            @Override
            public void up() {
                isDown = 0;
            }
        });
        initRecyclerview();
        // This listener reads veluaRiseAnimator, which is only built further down; that works
        // because the body runs at animation end, after onBindView has returned.
        viewDataBinding.tixianLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Animates the value text from the last shown stock_value to the current
                // UserConfig stock_value, then keeps that value as the next starting point.
                veluaRiseAnimator.listen(viewDataBinding.veluaTxt);
                veluaRiseAnimator.rise(stock_value,UserConfig.getInstance().stock_value);
                stock_value=UserConfig.getInstance().stock_value;
           }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // The count animation is the first link of a chain: when it ends it plays the Lottie clip,
        // and the clip's end in turn animates the value text.
        numberRiseAnimator = new RiseAnimator(com.gallavik.btmandroid.core.Common.CommonUtil.getDecimalFormatNumber());
        numberRiseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isnumberChange = 1;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                viewDataBinding.tixianLottie.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });


        priceRiseAnimator = new RiseAnimator(com.gallavik.btmandroid.core.Common.CommonUtil.getDecimalFormatVelua());
        priceRiseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isnumberChange = 0;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // After a price animation ends, the clip is resumed and played, which again leads
                // to the value animation when the clip finishes.
                viewDataBinding.tixianLottie.resumeAnimation();
                viewDataBinding.tixianLottie.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        veluaRiseAnimator = new RiseAnimator(com.gallavik.btmandroid.core.Common.CommonUtil.getDecimalFormatVelua());
        // initChart has to run before loadData so the chart styling is in place by the time
        // onSuccess calls fillChart.
        initChart();

        viewDataBinding.refreshLayout.setHeaderTriggerRate(0.8f);
        viewDataBinding.refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled here; load-more is turned off, and refreshes go to this
        // fragment's onRefresh.
        viewDataBinding.refreshLayout.setEnableLoadmore(false);
        animation();
        // Before any network reply arrives, the texts are filled from the cached UserConfig values
        // so the screen does not start empty.
        price = UserConfig.getInstance().today_stock_price;
        setSize(CommonUtil.getDecimalFormatNumber().format(UserConfig.getInstance().hatched), CommonUtil.getDecimalFormatPrice().format(UserConfig.getInstance().today_stock_price));
        viewDataBinding.veluaTxt.setText("" + CommonUtil.getDecimalFormatVelua().format(UserConfig.getInstance().stock_value));
        // Both requests answer through onSuccess. EventBus registration comes as the final step,
        // so every animator used by onMessageEvent already exists when the first event arrives.
        loadData();
        loadBalance();
        //注册event
        EventBus.getDefault().register(this);
    }


    /**
     * Pads price on the right with "0" until it is as long as number, colors the padding with the
     * trans color, and shifts priceTxt's right margin. Example: number "1234.5678" (9 chars) and
     * price "1.23" (4) give size 5, the text "1.2300000" with its last five characters colored,
     * and a margin of dp2px(-40). When price is longer, size is negative, nothing is padded, and
     * the margin is size*5 dp, for example -10 for size -2.
     */
    public void setSize(String number, String price) {
        int size = number.length() - price.length();
        for (int i = 0; i < size; i++) {
            price += "0";
        }
        SpannableString spannableString = new SpannableString(price);
        if (size > 0) {
            ForegroundColorSpan text1 = new ForegroundColorSpan(getResources().getColor(R.color.trans));  //设置文字的前景色
            spannableString.setSpan(text1, price.length() - size, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//设置文字前景色
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewDataBinding.priceTxt.getLayoutParams();
        layoutParams.setMargins(0, DimenUtil.dp2px(0.5f), DimenUtil.dp2px(size > 0 ? -(size * 8) : size * 5), 0);
        viewDataBinding.stockNuberVelua.setText("" + number);
        viewDataBinding.priceTxt.setText(spannableString);
    }

    /**
     * Animates the value text up to hatched × additionPrice. If the count animation ran last, it
     * starts from the value before the latest count growth, (hatched − upSpeed × intervalTime) ×
     * additionPrice; for hatched 100, upSpeed 0.5 and intervalTime 10 that is 95 × additionPrice.
     * Otherwise it starts from the value before the latest price step, hatched × (additionPrice −
     * mumite20price).
     */
    public void setvelua() {
        if (isnumberChange == 1) {
            veluaRiseAnimator.listen(viewDataBinding.veluaTxt);
            veluaRiseAnimator.rise((UserConfig.getInstance().hatched - (UserConfig.getInstance().upSpeed * RefreGuPresent.intervalTime)) * UserConfig.getInstance().additionPrice, UserConfig.getInstance().hatched * UserConfig.getInstance().additionPrice);
        } else {
            veluaRiseAnimator.listen(viewDataBinding.veluaTxt);
            veluaRiseAnimator.rise(UserConfig.getInstance().hatched * (UserConfig.getInstance().additionPrice - UserConfig.getInstance().mumite20price), UserConfig.getInstance().hatched * UserConfig.getInstance().additionPrice);
        }
    }

    /**
     * Acts only when priceAnminationCanstart is set and the count animation ran last. While
     * surplus is above 0, the price goes up by one mumite20price step and is animated from the old
     * price to the new one; otherwise the host is asked to refresh. surplus is decremented in both
     * cases: surplus 3, additionPrice 1.00 and a step of 0.01 give 1.01 and surplus 2.
     */
    public void setPriceRiseAnimator() {//价格处理
        if (UserConfig.getInstance().priceAnminationCanstart && isnumberChange == 1) {
            if (UserConfig.getInstance().priceAnminationCanstart) {
                if (UserConfig.getInstance().surplus > 0) {
                    UserConfig.getInstance().additionPrice = UserConfig.getInstance().additionPrice + UserConfig.getInstance().mumite20price;
                    priceRiseAnimator.listen(viewDataBinding.priceTxt);
                    priceRiseAnimator.rise(UserConfig.getInstance().additionPrice - UserConfig.getInstance().mumite20price, UserConfig.getInstance().additionPrice);
                } else {
                    mIRefrest.reFrest();
                }
            }
            UserConfig.getInstance().surplus--;
        }

    }

    /**
     * Loads the Lottie clip from assets, with its images taken from the paoqianimages folder;
     * because looping is off, it plays once per start.
     */
    public void animation() {
        viewDataBinding.tixianLottie.setImageAssetsFolder("paoqianimages");
        viewDataBinding.tixianLottie.setAnimation("paoqian.json");
        viewDataBinding.tixianLottie.loop(false);
    }


    /**
     * 填充图表
     *
     * @param mDataXAxis 横轴
     * @param mDataValue 各点坐标
     */
    void fillChart(List<String> mDataXAxis, List<Double> mDataValue) {
        // Needs at least two points and lists of equal length; otherwise it returns and the chart
        // keeps its earlier data. The same guard keeps lastIndex at 1 or more for the modulo in
        // drawText.
        if (mDataValue.size() < 2 || mDataXAxis.size() != mDataValue.size()) return;
        LineData lineData1 = new LineData("A", "B", 3, 0xFFFFC72E, mDataValue);
        List<LineData> lineDatas = new ArrayList<>();
        lineDatas.add(lineData1);
        ChartData<LineData> chartData = new ChartData<>("", mDataXAxis, lineDatas);

        // The smallest price becomes the minimum of the left vertical axis.
        double min = Collections.min(mDataValue);
        double mmax = Collections.max(mDataValue);

        viewDataBinding.chart.getLeftVerticalAxis().setMinValue(min);

        final int lastIndex = mDataValue.size() - 1;

        viewDataBinding.chart.getProvider().setText(new IText() {
            @Override
            public void drawText(Canvas canvas, String text, float x, float y, int index, int total, Paint paint) {
                // only the first and last points get a label
                if (index % lastIndex != 0) return;

                paint.setTextAlign(Paint.Align.CENTER);//居中
                paint.setStyle(Paint.Style.FILL);//实心
                paint.setTextSize(com.gallavik.btmandroid.core.Common.CommonUtil.dp2px(getActivity(), 12));
                paint.setColor(0xFF222222);
                // The label is the point's text parsed back into a double and reformatted with the
                // price format.
                String string = CommonUtil.getDecimalFormatPrice().format(Double.parseDouble(text));
                // The first label is left-aligned and the last one right-aligned, both drawn 1.2
                // text heights below the point, so each extends inward from its end of the line.
                if (index == 0) {
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(string, x, y + 1.2f * paint.getTextSize(), paint);
                } else if (index == mDataValue.size() - 1) {
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(string, x, y + 1.2f * paint.getTextSize(), paint);
                } else canvas.drawText(string, x, y - paint.getTextSize() / 2, paint);


            }
        });
        // Setting the data with the first-run flag and then starting the chart animation redraws
        // the chart on every successful wallet reply.
        viewDataBinding.chart.setFirstAnim(true);
        viewDataBinding.chart.setChartData(chartData);
        // 刷新表格
        viewDataBinding.chart.startChartAnim(1000);
    }

    /**
     * Sets the chart up once: both vertical axes, the legend and the name are hidden, there is 30
     * dp padding on each side, the area under the line is filled, value text is shown, and the
     * line and point markers get their styles.
     */
    void initChart() {
        viewDataBinding.chart.setLineModel(0);
        //坐标轴
        viewDataBinding.chart.getRightVerticalAxis().setDisplay(false);
        viewDataBinding.chart.getLeftVerticalAxis().setDisplay(false);
        viewDataBinding.chart.getLegend().setDisplay(false);
        viewDataBinding.chart.setShowChartName(false);
        viewDataBinding.chart.getChartTitle().setDirection(1);
        viewDataBinding.chart.setPadding(new int[]{com.gallavik.btmandroid.core.Common.CommonUtil.dp2px(getActivity(), 30), 0, com.gallavik.btmandroid.core.Common.CommonUtil.dp2px(getActivity(), 30), 0});
        viewDataBinding.chart.getProvider().setArea(true);
        viewDataBinding.chart.getProvider().setAreaAlpha(255);
        viewDataBinding.chart.getProvider().setStartZero(true);
        viewDataBinding.chart.getProvider().setShowText(true);
        HorizontalAxis horizontalAxis = viewDataBinding.chart.getHorizontalAxis();
        horizontalAxis.setAxisDirection(2);
        horizontalAxis.getAxisStyle().setWidth(getActivity(), 1).setColor(0xFFF4F4F4);
        horizontalAxis.getScaleStyle().setTextSpSize(getActivity(), 10);
        horizontalAxis.getScaleStyle().setTextColor(0xFF666666);
        horizontalAxis.getScaleStyle().setPadding(com.gallavik.btmandroid.core.Common.CommonUtil.dp2px(getActivity(), 10));

        //曲线
        LineStyle lineStyle1 = viewDataBinding.chart.getProvider().getLineStyle();
        lineStyle1.setWidth(getActivity(), 2);  //2dp/px
        lineStyle1.setColor(getResources().getColor(R.color.cFFC72E));

        //拐点
        Point point = new Point();
        point.getPointStyle().setShape(0);
        point.getPointStyle().setWidth(getActivity(), 6);
        viewDataBinding.chart.getProvider().setPoint(point);
    }


    /**
     * Both requests report back to this fragment through onSuccess with their URL, so the URL
     * strings here must match the ones compared there.
     */
    private void loadData() {
        RequestClient.builder()
                .url("/api/v1/wallet/index")
                .success(this).loader(getActivity(), false)
                .build().post();
    }

    private void loadBalance() {
        RequestClient.builder()
                .url("/api/v2/user/balance")
                .success(this).loader(getActivity(), false)
                .build().post();
    }

    @Override
    public void onSuccess(String response, String url, long updateTime) {
        // A reply that arrives after the host activity is gone does not touch the views. Otherwise
        // the refresh indicator is finished for either reply.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        viewDataBinding.refreshLayout.finishRefresh(true);
        if (url.equals("/api/v1/wallet/index")) {
            try {
                // The chart lists are cleared before parsing, so a reply with a non-zero code
                // leaves them empty.
                mDataValues.clear();
                mDataXAxis.clear();
                WalletResponBean walletResponBean = DataConverter.getSingleBean(response, WalletResponBean.class);
                if (walletResponBean.code == 0) {
                    viewDataBinding.noteTxt.setText(walletResponBean.data.note);
                    // rise_per is prefixed by four characters and a plus sign, and the 1.3x size
                    // span runs from index 4 up to but not including the last character. For
                    // rise_per "2.5%" the text is 今日涨幅+2.5% (length 9), and the span covers
                    // "+2.5".
                    SpannableString spannableString = new SpannableString("今日涨幅+" + walletResponBean.data.rise_per);
                    StyleSpan span = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(new RelativeSizeSpan(1.3f), 4, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    viewDataBinding.amountTxt.setText(spannableString);
                    viewDataBinding.warningTxt.setText(walletResponBean.data.warning);
                    askList.clear();
                    askList.addAll(walletResponBean.data.qa);
                    headerFooterAdapter.notifyDataSetChanged();
                    viewDataBinding.askRecyclerview.requestLayout();
                    for (WalletResponBean.DataBean.Data data : walletResponBean.data.chart_data) {
                        mDataValues.add(data.price);
                        mDataXAxis.add(data.date);
                    }
                    // Compares each price with the one before it; any difference sets isSame to
                    // false. The line image is shown alongside the chart only while isSame stays
                    // true.
                    if (!mDataValues.isEmpty()) old = mDataValues.get(0);
                    for (double maf : mDataValues) {
                        if (maf != old) {
                            isSame = false;
                        }
                        old = maf;
                    }
                    if (isSame) {
                        viewDataBinding.linechartImg.setVisibility(View.VISIBLE);
                        viewDataBinding.chart.setVisibility(View.VISIBLE);
                    } else {
                        viewDataBinding.linechartImg.setVisibility(View.GONE);
                        viewDataBinding.chart.setVisibility(View.VISIBLE);
                    }
                    // fillChart receives the member lists, which are cleared and refilled on each
                    // wallet reply.
                    fillChart(mDataXAxis, mDataValues);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/user/balance")) {
            try {
                BalanceResponseBean balanceResponseBean = DataConverter.getSingleBean(response, BalanceResponseBean.class);
                if (balanceResponseBean.code == 0) {
                    // The balance is shown after a yuan sign exactly as received, without
                    // formatting.
                    viewDataBinding.balanceTxt.setText("￥" + balanceResponseBean.data.balance);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh asks the host to refresh and reloads both the wallet data and the
        // balance.
        mIRefrest.reFrest();
        loadData();
        loadBalance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen resumes, so the message icon and the balance pick up changes
        // made elsewhere.
        updateMsg();
        loadBalance();
    }

    public void updateMsg() {
        // Guards against calls that arrive before the view has been bound.
        if (msg_img == null) return;
        // Any positive new_notification count selects the xiaoxitishi icon; zero or less selects
        // xiaoxi.
        if (UserConfig.getInstance().new_notification > 0) {
            msg_img.setBackgroundResource(R.mipmap.xiaoxitishi);
        } else {
            msg_img.setBackgroundResource(R.mipmap.xiaoxi);
        }
    }

    @Override
    public void onemuniteRequestRefrest() {

    }

    @Override
    public void refrestUi(boolean Refresh) {

        if (viewDataBinding == null) return;
        if (viewDataBinding.stockNuberVelua == null) return;
        // The Refresh flag is ignored. updateMsg is posted to stockNuberVelua so it runs on the
        // main thread, whichever thread calls refrestUi.
        viewDataBinding.stockNuberVelua.post(new Runnable() {
            @Override
            public void run() {
                updateMsg();
            }
        });

    }

    /**
     * Delivered on the main thread. Only events whose pos equals WalletActivity.UpdateVelua act,
     * and only when the price or count differs from what was last animated. Both animators then
     * run from the last shown value to the new one, and the new values are stored as the next
     * starting points.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (WalletActivity.UpdateVelua == messageEvent.pos) {
            if (UserConfig.getInstance().today_stock_price == sPrice && UserConfig.getInstance().hatched == hatched)
                return;
            priceRiseAnimator.listen(viewDataBinding.priceTxt);
            priceRiseAnimator.rise(sPrice, UserConfig.getInstance().today_stock_price);
            sPrice = UserConfig.getInstance().today_stock_price;
            numberRiseAnimator.listen(viewDataBinding.stockNuberVelua);
            numberRiseAnimator.rise(hatched, UserConfig.getInstance().hatched);
            hatched = UserConfig.getInstance().hatched;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onBindView, so events no longer reach views that have
        // been destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Positions newAddTxt along the progress bar with margin = postion × bar width − half the text
     * width, clamped so the text ends at the bar's right edge. For a 300 px bar and 60 px text,
     * postion 1 gives 270, which is past 240 and is clamped to 240. Postion 0 gives −30, and
     * nothing is changed because only positive margins are applied.
     */
    private void setTask(int postion) {
        int widthProgreesbar = viewDataBinding.progressbar.getWidth();
        int textwith = viewDataBinding.newAddTxt.getWidth();
        int margins = postion * widthProgreesbar - textwith / 2;
        if (margins > 0) {
            if (margins < widthProgreesbar - textwith) {
                LinearLayout.LayoutParams markerLayoutParams = (LinearLayout.LayoutParams) viewDataBinding.newAddTxt.getLayoutParams();
                markerLayoutParams.setMargins(margins, 0, 0, 0);
                viewDataBinding.newAddTxt.setLayoutParams(markerLayoutParams);
            } else {
                LinearLayout.LayoutParams markerLayoutParams = (LinearLayout.LayoutParams) viewDataBinding.newAddTxt.getLayoutParams();
                markerLayoutParams.setMargins(widthProgreesbar - textwith, 0, 0, 0);
                viewDataBinding.newAddTxt.setLayoutParams(markerLayoutParams);
            }
        }
    }
}
