/*
 * Shows the user's wallet screen: a price chart, a Q&A list, a monthly task with a progress label,
 * the balance, and animated count, price and value figures. OnBindingView sets up the clicks,
 * animators and chart, then sends the wallet and balance requests and registers with EventBus.
 * onSuccess handles every response and routes it by URL. A real-time price response writes into
 * the shared UserConfig singleton and posts an UpdateVelua event, which onMessageEvent turns into
 * rise animations; the count animation then runs the withdraw animation, which in turn runs the
 * value rise. A StockPricePoller runs from onResume until onPause or onDestroy.
 */
package com.dalvorio.sdjandroid.ui;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.vm.BaseViewModel;
import com.dalvorio.sdjandroid.databinding.EarningsPageBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.responbean.BalanceResponseBean;
import com.dalvorio.sdjandroid.model.responbean.GuResponseBean;
import com.dalvorio.sdjandroid.model.responbean.OrderListResp;
import com.dalvorio.sdjandroid.model.responbean.WalletResponBean;
import com.dalvorio.sdjandroid.present.HatchingTimer;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.present.RoleCodeRouter;
import com.dalvorio.sdjandroid.present.StockPricePoller;
import com.dalvorio.sdjandroid.present.view.MinuteRefreshView;
import com.dalvorio.sdjandroid.present.view.RefreshView;
import com.dalvorio.sdjandroid.ui.adapter.AskAdapter;
import com.dalvorio.sdjandroid.ui.adapter.OrderAdapter1;
import com.dalvorio.sdjandroid.ui.dialog.HatchFailDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RiseAnimator;
import com.gallavik.btmandroid.core.widget.chart.component.axis.HorizontalAxis;
import com.gallavik.btmandroid.core.widget.chart.data.ChartData;
import com.gallavik.btmandroid.core.widget.chart.data.LineData;
import com.gallavik.btmandroid.core.widget.chart.data.style.LineStyle;
import com.gallavik.btmandroid.core.widget.chart.provider.component.point.Point;
import com.gallavik.btmandroid.core.widget.chart.provider.component.text.IText;
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

/**
 * Registered as the ARouter destination "/main/wallet", so other screens reach it through
 * NavigationUtil by that path.
 */
@Route(path = "/main/wallet")
public class WalletActivity extends NewBaseActivity<EarningsPageBinding,BaseViewModel> implements RefreshView, MinuteRefreshView, OnRefreshListener, ISuccess {
    public static String TAG = "3";
    /**
     * Event id that onSuccess posts after a real-time price response and onMessageEvent matches
     * on. It is checked before the FEED branch, so an event carrying this value is never treated
     * as FEED.
     */
    public static final int UpdateVelua = 111111;
    @BindView(R.id.status_view)
    View status_view;
    /**
     * mDataXAxis and mDataValues are parallel lists: the same index pairs a date with a price.
     * Both are cleared and refilled on each wallet response, and fillChart needs them to be the
     * same length.
     */
    List<String> mDataXAxis = new ArrayList<>();
    List<Double> mDataValues = new ArrayList<>();
    /**
     * Updated in place by clear and addAll, because AskAdapter was built on this same list
     * instance.
     */
    List<WalletResponBean.DataBean.Ask> askList = new ArrayList<>();
    List<OrderListResp.DataBean.ListBean> list = new ArrayList<>();
    AskAdapter askAdapter;
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    /**
     * veluaRiseAnimator drives valueText, priceRiseAnimator drives priceText and
     * numberRiseAnimator drives stockNumberValueText; each animates from an old number to a new
     * one.
     */
    RiseAnimator veluaRiseAnimator, priceRiseAnimator, numberRiseAnimator;
    StockPricePoller getStockTimer;
    RecyclerViewHeaderFooterAdapter orderAdapter;
    /**
     * Holds the previous chart value while onSuccess checks whether every point is equal.
     */
    double old;

    @Override
    public Object getLayout() {
        return R.layout.fragment_wellect;
    }

    /**
     * Both lists are wrapped in RecyclerViewHeaderFooterAdapter, so changes must be announced on
     * the wrapper (headerFooterAdapter), not on the inner adapter.
     */
    public void initRecyclerview() {
        viewDataBinding.askRecyclerView.setFocusableInTouchMode(false);
        viewDataBinding.askRecyclerView.requestFocus();
        viewDataBinding.askRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the Q&A list scrolls with the outer scroll view instead of on
        // its own.
        viewDataBinding.askRecyclerView.setNestedScrollingEnabled(false);
        askAdapter = new AskAdapter(askList, this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        viewDataBinding.askRecyclerView.setLayoutManager(manager);
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(manager, askAdapter);
        viewDataBinding.askRecyclerView.setAdapter(headerFooterAdapter);
        headerFooterAdapter.notifyDataSetChanged();

        viewDataBinding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity).drawable(R.drawable.divider).margin(DensityUtils.dp2px(activity, 15)).build());
        viewDataBinding.recyclerView.setFocusable(false);
        // Every order row opens the same order home route, whatever its position.
        OrderAdapter1 adapter = new OrderAdapter1(activity, list, new IRecyclerViewOnItemClickListener() {
            @Override
            public void OnItemClick(int pos, View view) {
                NavigationUtil.navigateTo("/order_tb/home", activity);
            }
        });
        adapter.setNoArrows(true);
        orderAdapter = new RecyclerViewHeaderFooterAdapter(manager, adapter);
        viewDataBinding.recyclerView.setAdapter(orderAdapter);
    }

    /**
     * 是否显示导师
     */
    private void initMentor() {
        // Only the value 1 shows the mentor image; every other value hides it.
        if (AppConfig.AppConfigHolder.getInstance().mentor_sys == 1) {
            viewDataBinding.shituImage.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.shituImage.setVisibility(View.GONE);
        }
    }

    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.shituImage, o -> {
            // A new RoleCodeRouter is built on each click, with this activity passed as both
            // arguments.
            RoleCodeRouter roleCodeRouter = new RoleCodeRouter(this, this);
            roleCodeRouter.refreshRoleCode();
        });
    }

    private void setRxclick() {
        //我的股值
        RxUtils.rxClick(viewDataBinding.stockValueLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                // The type extra picks which list StockDetailListActivity shows: 1 here, 2 for the
                // lightning count below.
                bundle.putInt("type", 1);
                NavigationUtil.navigateWithBundle("/app/StockDetailListActivity", WalletActivity.this, bundle);
            }
        });
        //我的闪电价值
        RxUtils.rxClick(viewDataBinding.valueLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Explains the value figure as count times today's price, the same product
                // setvelua animates.
                HatchFailDialog dialog = new HatchFailDialog(WalletActivity.this);
                dialog.setConfirm("知道了");
                dialog.setTitle("闪电价值");
                dialog.setContent("我的闪电价值=我的闪电数*今日闪电价");
                dialog.show();
            }
        });
        //我的闪电
        RxUtils.rxClick(viewDataBinding.stockNumberLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                NavigationUtil.navigateWithBundle("/app/StockDetailListActivity", WalletActivity.this, bundle);
            }
        });
        RxUtils.rxClick(viewDataBinding.balanceLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                NavigationUtil.navigateTo("/app/BalanceActivity", WalletActivity.this);
            }
        });

        RxUtils.rxClick(viewDataBinding.rightText, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                NavigationUtil.navigateTo("/app/LightningRankingActivity", WalletActivity.this);
            }
        });


        RxUtils.rxClick(viewDataBinding.withdrawText, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                NavigationUtil.navigateTo("/app/withdrawDepositActivity", WalletActivity.this);
            }
        });

    }


    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        setRxclick();
        initMentor();
        rxClick();
        viewDataBinding.withdrawAnimation.useHardwareAcceleration(true);
        viewDataBinding.withdrawAnimation.enableMergePathsForKitKatAndAbove(true);
        BaseActivity.setStatusbar(status_view, this);
        // isDown is 1 while scrolling down and 0 going up; scrolling down also clears a running
        // withdraw animation.
        viewDataBinding.scrollView.setiScrollViewdownAndUp(new CustomerNestedScrollView.IScrollViewdownAndUp() {
            @Override
            public void down() {
                isDown = 1;
                if (viewDataBinding.withdrawAnimation.isAnimating()) {
                    viewDataBinding.withdrawAnimation.clearAnimation();
                }
            }

            @Override
            public void up() {
                isDown = 0;
            }
        });
        initRecyclerview();
        viewDataBinding.withdrawAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Last link of the chain: the value rises from the last shown stock_value to the
                // current one, and stock_value then keeps the new value so the next rise starts
                // from it. Because stock_value starts at 0, the first rise goes from 0, for
                // example 0 to 120.5.
                veluaRiseAnimator.listen(viewDataBinding.valueText);
                veluaRiseAnimator.rise(stock_value, UserConfig.getInstance().stock_value);
                stock_value = UserConfig.getInstance().stock_value;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // While a count rise is running, isnumberChange is 1, which setvelua and
        // setPriceRiseAnimator read. When the rise ends, the withdraw animation plays, and its own
        // end then starts the value rise.
        numberRiseAnimator = new RiseAnimator(CommonUtil.getDecimalFormatNumber());
        numberRiseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isnumberChange = 1;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                viewDataBinding.withdrawAnimation.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // A price rise sets isnumberChange back to 0. When it ends, the withdraw animation resumes
        // or plays, which leads to the same value rise.
        priceRiseAnimator = new RiseAnimator(CommonUtil.getDecimalFormatVelua());
        priceRiseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isnumberChange = 0;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                viewDataBinding.withdrawAnimation.resumeAnimation();
                viewDataBinding.withdrawAnimation.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Created after the withdraw listener above is added; this is fine because that listener
        // only uses it once an animation ends.
        veluaRiseAnimator = new RiseAnimator(CommonUtil.getDecimalFormatVelua());
        initChart();
        // The header triggers at 0.4 of its height and load-more is off, so pull-to-refresh is the
        // only gesture, and it reaches onRefresh.
        viewDataBinding.refreshLayout.setHeaderTriggerRate(0.4f);
        viewDataBinding.refreshLayout.setOnRefreshListener(this);
        viewDataBinding.refreshLayout.setEnableLoadmore(false);
        animation();
        price = UserConfig.getInstance().today_stock_price;
        // The cached UserConfig figures are shown at once, before any request returns.
        setSize(StringUtils.getDecimalFormat().format(UserConfig.getInstance().hatched), StringUtils.getDecimalFormat().format(UserConfig.getInstance().today_stock_price));
        viewDataBinding.valueText.setText(""+StringUtils.getDecimalFormat().format(UserConfig.getInstance().stock_value));

        // Responses to these calls all come back through onSuccess.
        loadData();
        loadStudio();
        loadBalance();
        // Registered last, so an UpdateVelua event only reaches this screen after its views and
        // animators are ready.
        EventBus.getDefault().register(this);

    }

    /**
     * The last value shown in valueText; it is the starting point of the next value rise.
     */
    double stock_value;

    public void setSize(String size, String price) {
        viewDataBinding.stockNumberValueText.setText("" + size);
        viewDataBinding.priceText.setText(price);
    }

    /**
     * Picks the start of the value rise by what changed last. If the count changed: (hatched −
     * upSpeed × intervalSeconds) × additionPrice, e.g. hatched 100, upSpeed 0.5, interval 20,
     * price 2 gives 180 rising to 200. If the price changed: hatched × (additionPrice −
     * mumite20price), e.g. 100 × (2 − 0.1) = 190 rising to 200.
     */
    public void setvelua() {
        if (isnumberChange == 1) {
            veluaRiseAnimator.listen(viewDataBinding.valueText);
            veluaRiseAnimator.rise((UserConfig.getInstance().hatched - UserConfig.getInstance().upSpeed * HatchingTimer.intervalSeconds) * UserConfig.getInstance().additionPrice, UserConfig.getInstance().hatched * UserConfig.getInstance().additionPrice);
        } else {
            veluaRiseAnimator.listen(viewDataBinding.valueText);
            double old = UserConfig.getInstance().additionPrice;
            double mumite20price = UserConfig.getInstance().mumite20price;
            veluaRiseAnimator.rise(UserConfig.getInstance().hatched * (UserConfig.getInstance().additionPrice - UserConfig.getInstance().mumite20price), UserConfig.getInstance().hatched * UserConfig.getInstance().additionPrice);
        }
    }

    double oldVelua = 0;
    int isDown = 0;
    int isnumberChange = 0;
    boolean isSame = true;

    /**
     * Runs only after a count rise and only while priceAnminationCanstart holds. surplus is
     * decremented each time the outer test passes, even when it is already 0 or less, so once it
     * reaches 0 the inner step stays off.
     */
    public void setPriceRiseAnimator() {
        if (UserConfig.getInstance().priceAnminationCanstart && isnumberChange == 1) {
            if (UserConfig.getInstance().priceAnminationCanstart && UserConfig.getInstance().surplus > 0) {
//              价格上涨闪电价值
                UserConfig.getInstance().additionPrice = UserConfig.getInstance().additionPrice + UserConfig.getInstance().mumite20price;
                priceRiseAnimator.listen(viewDataBinding.priceText);
                priceRiseAnimator.rise(UserConfig.getInstance().additionPrice - UserConfig.getInstance().mumite20price, UserConfig.getInstance().additionPrice);
            }
            UserConfig.getInstance().surplus--;
        }
    }

    public void animation() {
        viewDataBinding.withdrawAnimation.setImageAssetsFolder("paoqianimages");
        viewDataBinding.withdrawAnimation.setAnimation("paoqian.json");
        // No looping, so each playAnimation ends once and fires onAnimationEnd once.
        viewDataBinding.withdrawAnimation.loop(false);
    }


    void fillChart(final List<String> dataXAxis, List<Double> dataValues) {
        // At least two points of equal length are needed. Otherwise the method returns and the
        // chart keeps whatever it showed before.
        if (dataXAxis.size() < 2 || dataValues.size() < 2 || dataXAxis.size() != dataValues.size())
            return;
        LineData lineData1 = new LineData("A", "B", 3, 0xFFFFC72E, dataValues);
        List<LineData> lineDataList = new ArrayList<>();
        lineDataList.add(lineData1);
        final ChartData chartData = new ChartData<>("", dataXAxis, lineDataList);
        double limitMin = Collections.min(dataValues);
        double limitMax = Collections.max(dataValues);
        // The left axis starts at the lowest price, so the line uses the full height.
        viewDataBinding.chart.getLeftVerticalAxis().setMinValue(limitMin);
        // The divisor is at least 1 because of the size check. For 7 points it is 6, so only
        // positions 0 and 6 pass the test in drawText.
        final int onePositionText = dataValues.size() - 1;
        viewDataBinding.chart.getProvider().setText(new IText() {
            @Override
            public void drawText(Canvas canvas, String text, float currentX, float positionY, int position, int valuesSize, Paint paint) {
                if (position % onePositionText != 0) return;//只显示第一个和最后一个
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(CommonUtil.dp2px(WalletActivity.this, 12));
                paint.setColor(0xFF222222);
                // The label text is parsed back into a number so it can be shown in the shared
                // decimal format.
                String str = StringUtils.getDecimalFormat().format(Double.parseDouble(text));
                // The first label is left-aligned and the last is right-aligned, both drawn 1.2
                // text heights below the point, so they stay inside the chart's edges.
                if (position == 0) {
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(str, currentX, positionY + paint.getTextSize() * 1.2f, paint);
                } else if (position == dataValues.size() - 1) {
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(str, currentX, positionY + paint.getTextSize() * 1.2f, paint);
                } else {
                    canvas.drawText(str, currentX, positionY - paint.getTextSize() / 2, paint);
                }
            }
        });
        viewDataBinding.chart.setFirstAnim(true);
        viewDataBinding.chart.setChartData(chartData);
        // Data is set with the first-animation flag on, then drawn in over 1000 ms.
        viewDataBinding.chart.startChartAnim(1000);
    }

    /**
     * Styling is done only once here; fillChart only supplies the data and label drawing each
     * time.
     */
    void initChart() {
        viewDataBinding.chart.setLineModel(0);
        viewDataBinding.chart.getRightVerticalAxis().setDisplay(false);
        viewDataBinding.chart.getLeftVerticalAxis().setDisplay(false);
        viewDataBinding.chart.getLegend().setDisplay(false);
        viewDataBinding.chart.setShowChartName(false);
        viewDataBinding.chart.getChartTitle().setDirection(1);
        // The 30dp left and right padding leaves room for the first and last value labels.
        viewDataBinding.chart.setPadding(new int[]{CommonUtil.dp2px(this, 30), 0, CommonUtil.dp2px(this, 30), 0});
        viewDataBinding.chart.getProvider().setArea(true);
        viewDataBinding.chart.getProvider().setAreaAlpha(255);
        viewDataBinding.chart.getProvider().setStartZero(true);
        viewDataBinding.chart.getProvider().setShowText(true);
        HorizontalAxis xAxis = viewDataBinding.chart.getHorizontalAxis();
        xAxis.setAxisDirection(2);
        xAxis.getAxisStyle().setWidth(this, 1).setColor(0xFFF4F4F4);
        xAxis.getScaleStyle().setTextSpSize(this, 10);
        xAxis.getScaleStyle().setTextColor(0xFF666666);
        xAxis.getScaleStyle().setPadding(CommonUtil.dp2px(this, 10));
        LineStyle lineStyle = viewDataBinding.chart.getProvider().getLineStyle();
        lineStyle.setWidth(this, 2);
        lineStyle.setColor(getResources().getColor(R.color.cFFC72E));//折线颜色
        Point point = new Point();
        point.getPointStyle().setShape(0);
        point.getPointStyle().setWidth(this, 6);
        viewDataBinding.chart.getProvider().setPoint(point);
    }

    /**
     * The wallet summary is posted with this activity as the success callback; onSuccess
     * recognizes it by the "/api/v1/wallet/index" URL.
     */
    private void loadData() {
        RequestClient.builder()
                .url("/api/v1/wallet/index")
                .success(this)
                .loader(this, false).build().post();
    }

    /**
     * Holds the last parsed balance response, stored even when its code is not 0.
     */
    private BalanceResponseBean balanceBean;

    private void loadBalance() {
        RequestClient.builder()
                .url("/api/v2/user/balance")
                .success(this)
                .loader(this, false).build().post();
    }

    @Override
    public void onSuccess(String response, String url, long cost) {
        if (isDestroyed()) return;
        viewDataBinding.refreshLayout.finishRefresh(true);
        if (url.equals("/api/v1/wallet/index")) {
            try {
                // The lists are cleared before parsing. If parsing fails, they stay empty, but
                // fillChart is not reached, so the chart keeps its old data.
                mDataValues.clear();
                mDataXAxis.clear();
                WalletResponBean bean = JsonUtils.fromJson(response, WalletResponBean.class);
                // Only code 0 updates the views; any other code leaves them as they were.
                if (bean.code == 0) {
                    viewDataBinding.noteText.setText(bean.data.note);
                    SpannableString spannableString = new SpannableString("今日涨幅+" + bean.data.rise_per);
                    StyleSpan span = new StyleSpan(Typeface.BOLD);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.3f);
                    // start 4 skips the four-character prefix and end drops the last character.
                    // For example, with rise_per "5.2%" the text has 9 characters, and "+5.2" is
                    // enlarged while "%" is not.
                    int start = 4;
                    int end = spannableString.length() - 1;
                    spannableString.setSpan(relativeSizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    viewDataBinding.amountText.setText(spannableString);
                    viewDataBinding.warningText.setText(bean.data.warning);
                    askList.clear();
                    askList.addAll(bean.data.qa);
                    headerFooterAdapter.notifyDataSetChanged();
                    // A new layout is requested so the non-scrolling list is measured again with
                    // its new rows.
                    viewDataBinding.askRecyclerView.requestLayout();

                    for (WalletResponBean.DataBean.Data data : bean.data.chart_data) {
                        mDataValues.add(data.price);
                        mDataXAxis.add(data.date);
                    }
                    // With no chart points old starts at 0 and the loop does nothing. It compares each
                    // value with the previous one. isSame only ever moves from true to false here.
                    this.old = mDataValues.isEmpty() ? 0 : mDataValues.get(0);
                    for (double value : mDataValues) {
                        if (value != old) {
                            isSame = false;
                        }
                        old = value;
                    }
                    // When every point equals the first (isSame still true), the extra
                    // lineChartImage is shown as well. The chart is visible in both cases.
                    if (isSame) {
                        viewDataBinding.lineChartImage.setVisibility(View.VISIBLE);
                        viewDataBinding.chart.setVisibility(View.VISIBLE);
                    } else {
                        viewDataBinding.lineChartImage.setVisibility(View.GONE);
                        viewDataBinding.chart.setVisibility(View.VISIBLE);
                    }
                    fillChart(mDataXAxis, mDataValues);
                    // The task area needs both task and month. A null desc hides the layout, but
                    // the texts are still set.
                    if (bean.data.task != null && bean.data.task.month != null) {
                        if (bean.data.task.desc == null) {
                            viewDataBinding.taskLayout.setVisibility(View.GONE);
                        } else {
                            viewDataBinding.taskLayout.setVisibility(View.VISIBLE);
                        }
                        viewDataBinding.addFlashText.setText("新增" + bean.data.task.quota + "闪电");
                        viewDataBinding.descText.setText(bean.data.task.desc);
                        viewDataBinding.taskTimeText.setText(bean.data.task.month);
                        viewDataBinding.residueText.setText("(" + bean.data.task.remain_day + ")");
                        viewDataBinding.newAddText.setText(bean.data.task.status_text);
                        // The progress string goes to the handler with a one-second delay. setTask
                        // reads the widths of the bar and label, which are 0 until they have been
                        // laid out.
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        message.obj = bean.data.task.progress;
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        viewDataBinding.taskLayout.setVisibility(View.GONE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/user/balance")) {
            try {
                BalanceResponseBean bean = JsonUtils.fromJson(response, BalanceResponseBean.class);
                balanceBean = bean;
                if (bean.code == 0) {
                    // The balance is shown with a ￥ prefix only on code 0.
                    viewDataBinding.balanceText.setText("￥" + bean.data.balance);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/stock/realTimeData")) {
            try {
                GuResponseBean bean = JsonUtils.fromJson(response, GuResponseBean.class);

                if (bean.code == 0) {
                    // The three figures are written into the shared UserConfig; the posted event
                    // then lets onMessageEvent compare them with what is on screen.
                    UserConfig.getInstance().today_stock_price = Double.parseDouble(bean.data.today_stock_price);
                    UserConfig.getInstance().stock_value = Double.parseDouble(bean.data.stock_value);
                    UserConfig.getInstance().hatched = Double.parseDouble(bean.data.hatched);
                    EventBus.getDefault().post(new MessageEvent(UpdateVelua));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onemuniteRequestRefrest() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
        loadStudio();
        loadBalance();
    }

    public void loadStudio() {
    }


    /**
     * Results arrive in onSuccess's "/api/v2/stock/realTimeData" branch.
     */
    public void loadPrice() {
        int isTop = (int) ShandinjiPreference.getApp(PreferenceKeys.AppIsTop.name(), 1);
        RequestClient.builder()
                .url("/api/v2/stock/realTimeData")
                .success(this)
                .loader(activityContext, false).build().post();
    }

    /**
     * The visible state is set to 1 and the poller is created once, then restarted on each resume.
     * The balance is fetched again every time the screen comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppConfig.AppConfigHolder.setVisibleState(1);
        if (getStockTimer == null) {
            getStockTimer = new StockPricePoller(this);
        }
        getStockTimer.start();
        updateMsg();
        loadBalance();
    }

    public void updateMsg() {
    }

    @Override
    public void refrestUi(boolean isRefrestPrice) {
        if (null != viewDataBinding && null != viewDataBinding.stockNumberValueText) {
            // Posting to the view's queue runs the work on the main thread. The null checks cover
            // the case where the binding is not set yet.
            viewDataBinding.stockNumberValueText.post(new Runnable() {
                @Override
                public void run() {
                    updateMsg();
                    loadStudio();
                }
            });
        }
    }

    /**
     * sPrice and hatched are the last price and count shown. They start at 0, so the first update
     * animates from 0.
     */
    double sPrice = 0;
    double hatched = 0;
    double price = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (UpdateVelua == messageEvent.pos) {
            if (UserConfig.getInstance().today_stock_price != sPrice || UserConfig.getInstance().hatched != hatched) {
                priceRiseAnimator.listen(viewDataBinding.priceText);
                priceRiseAnimator.rise(sPrice, UserConfig.getInstance().today_stock_price);
                sPrice = UserConfig.getInstance().today_stock_price;
                numberRiseAnimator.listen(viewDataBinding.stockNumberValueText);
                numberRiseAnimator.rise(hatched, UserConfig.getInstance().hatched);
                hatched = UserConfig.getInstance().hatched;
            }
        } else if (EvenBusId.FEED.ordinal() == messageEvent.pos) {
            loadData();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        AppConfig.AppConfigHolder.setVisibleState(0);
        if (getStockTimer != null) {
            getStockTimer.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops a delayed setTask from running after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        if (getStockTimer != null) {
            getStockTimer.stop();
        }
    }

    /**
     * Created during construction, this handler uses the looper of the thread that builds the
     * activity. Message 0 carries the task progress as a numeric string.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                String realProgressstr = (String) msg.obj;
                int realProgress = Integer.parseInt(realProgressstr);
                setTask(realProgress);
            }
        }
    };

    /**
     * Centers the label over the progress point, held between 0 and barWidth − labelWidth. With
     * bar 600 and label 100: progress 50 gives 300 − 50 = 250; progress 95 gives 520, held at 500
     * (flush right); progress 5 gives −20, held at 0. Integer division truncates the pixel
     * position.
     */
    private void setTask(int realProgress) {
        viewDataBinding.progressBar.setProgress(realProgress);
        int barWidth = viewDataBinding.progressBar.getWidth();
        int layoutWidth = viewDataBinding.newAddText.getWidth();
        int halflayoutWidth = layoutWidth / 2;
        int progress = realProgress * barWidth / 100;
        int marginLeft = progress - halflayoutWidth;
        int marginRight = barWidth - layoutWidth;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewDataBinding.newAddText.getLayoutParams();
        if (marginLeft <= 0) {
            params.setMargins(0, (int) getResources().getDimension(R.dimen.marginbuttom20), 0, (int) getResources().getDimension(R.dimen.d2dp));
        } else if (marginLeft < marginRight) {
            params.setMargins(marginLeft, (int) getResources().getDimension(R.dimen.marginbuttom20), 0, (int) getResources().getDimension(R.dimen.d2dp));
        } else {
            params.setMargins(marginRight, (int) getResources().getDimension(R.dimen.marginbuttom20), 0, (int) getResources().getDimension(R.dimen.d2dp));
        }
        viewDataBinding.newAddText.setLayoutParams(params);
    }

    @NotNull
    @Override
    public Class<BaseViewModel> providerViewModelClass() {
        // The screen uses the base view model with no extra state.
        return BaseViewModel.class;
    }
}
