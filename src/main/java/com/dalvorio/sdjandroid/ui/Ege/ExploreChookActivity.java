/*
 * An Android screen for exploring chickens that shows egg and chick warehouse stock, the chickens
 * at home, and an auto-explore timer, all driven by LiveData from ExploreVM. OnBindingView wires
 * views and the view model, registers click handlers and observers, then fires the first loads.
 * Each observer redraws its panel when a response arrives. The explore-chick observer also starts
 * periodic warehouse polling, a countdown, a breathing shadow and a delayed fly-out animation.
 * onResume and onPause switch polling, the reminder and the countdown on and off, and EventBus
 * events, pull-to-refresh and sell or receive callbacks re-run the same load calls.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.WarehouseBinding;
import com.dalvorio.sdjandroid.common.MainFrgamentManager;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.BitmapUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.TimeUtils;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.TransmitVelua;
import com.dalvorio.sdjandroid.model.requestbean.SellchookResq;
import com.dalvorio.sdjandroid.model.responbean.ExploreChickResp;
import com.dalvorio.sdjandroid.module.card.vm.ExploreVM;
import com.dalvorio.sdjandroid.present.PeriodicTask;
import com.dalvorio.sdjandroid.present.view.EggView2;
import com.dalvorio.sdjandroid.present.WarehouseEggPresent;
import com.dalvorio.sdjandroid.present.BuyPresent;
import com.dalvorio.sdjandroid.present.FragmentSwitcher;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.present.SellChickApi;
import com.dalvorio.sdjandroid.ui.ILingqu;
import com.dalvorio.sdjandroid.ui.animation.AOrderRemind;
import com.dalvorio.sdjandroid.ui.dialog.GetEggSucceedDialog;
import com.dalvorio.sdjandroid.ui.dialog.GetEggfromTanxianDialog;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.egeview.EgeView;
import com.gallavik.btmandroid.core.egeview.JumpChookView;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.IntegerRiseAnimator;
import com.gallavik.btmandroid.core.widget.MyHeader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 探险
 */

@Route(path = "/app/explore")
public class ExploreChookActivity extends BaseActivity<WarehouseBinding> implements EggView2, OnRefreshListener {
    public static String TAG = "5";
    private FragmentSwitcher fragmentutil;
    private EgeFragment egeFragment;
    /**
     * Snapshot of egeView last shown in xiaojiImage; gotoTanxian recycles it when the next
     * snapshot replaces it.
     */
    private Bitmap bitmapold;
    /**
     * Created lazily wherever it is needed; every reload path checks for null first, then calls
     * doThing before requesting data.
     */
    private AOrderRemind aOrderRemind = null;
    private AlphaAnimation animationFadeIn;
    private AlphaAnimation animationFadeOut;
    //闪烁频率
    private final int BREATH_INTERVAL_TIME = 1200;
    //是否需要闪烁
    private int isShdow = 0;
    /**
     * Latest explore response. It stays null until the first one arrives, and the auto-time click
     * handler falls back to a stored preference in that case.
     */
    private ExploreChickResp.DataBean exploreChickData;
    /**
     * Number of home chickens drawn in egeView, capped at 6.
     */
    private int chookNumber = 0;
    /**
     * Number of egg sprites drawn, capped at 8.
     */
    private int eggNumber = 0;
    private ExploreVM vm;
    private PeriodicTask timedTask;
    private int warehouseChookNumber;
    /**
     * True between onResume and onPause, so polling ticks that fire while the screen is paused
     * request nothing.
     */
    private boolean isRunGetWarehouse;
    /**
     * At most one countdown runs at a time: it is cancelled before it is replaced and again in
     * onPause.
     */
    private CountDownTimer autoCountdown;
    /**
     * Kept in a field so a successful invite-code submission can dismiss it.
     */
    private GetEggfromTanxianDialog getEggfromTanxianDialog;

    @Override
    public Object getLayout() {
        return R.layout.layout_explore;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // initView must come first because it assigns vm, which rxClick and setupObserve both use.
        initView();
        rxClick();
        setupObserve();
        vm.loadPopupData();
        vm.loadEggsWarehouse();
        vm.loadChickWarehouse();
        vm.loadExploreChick();
        vm.loadFirstExploreChick();
    }

    private void setupObserve() {
        // popup value 1 opens the invite dialog and 2 skips straight to the join popup; null or
        // any other value does nothing.
        vm.getPopupData().observe(this, bean -> {
            if (bean != null && bean.popup == 1) {
                getEggfromTanxianDialog = new GetEggfromTanxianDialog(this, new ILingqu() {
                    @Override
                    public void lingqu(String s) {
                        // Submits the entered code; the getSubmitInviteCode observer then
                        // dismisses this dialog and loads the join popup.
                        vm.submitInvite(s);
                    }

                    @Override
                    public void noCode() {
                        vm.loadPopupWithJoin();
                    }
                });
                getEggfromTanxianDialog.show();
                getEggfromTanxianDialog.setEggNumber(bean.quantity);
            } else if (bean != null && bean.popup == 2) {
                vm.loadPopupWithJoin();
            }
        });

        vm.getEggsWarehouse().observe(this, bean -> {
            // Egg data is what ends a pull-to-refresh spinner started by onRefresh.
            viewDataBinding.refreshLayout.finishRefresh();
            viewDataBinding.setEggsData(bean);
            // When the quantity is zero, the egg view is cleared.
            if (bean.quantity > 0) {
                //鸡蛋的个数,超过8个,只显示8个
                eggNumber = bean.quantity <= 8 ? bean.quantity : 8;
                // Sprites are removed before adding, so repeated responses redraw the panel rather
                // than stacking sprites.
                viewDataBinding.eggview.remove();
                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.dan_ck)).getBitmap();
                EgeView.FallObject object = new EgeView.FallObject.Builder(bitmap).build();
                viewDataBinding.eggview.addFallObject(object, eggNumber);
            } else {
                viewDataBinding.eggview.remove();
            }
        });
        vm.getChickWarehouse().observe(this, bean -> {
            viewDataBinding.setChickData(bean);
            if (bean.quantity > 0) {
                // At most 8 warehouse chickens are drawn; 12 in stock draws 8. Like the egg
                // view, this panel is cleared before adding.
                warehouseChookNumber = bean.quantity <= 8 ? bean.quantity : 8;
                viewDataBinding.chickEgeView.remove();
                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.jileft)).getBitmap();
                EgeView.FallObject object = new EgeView.FallObject.Builder(bitmap).build();
                viewDataBinding.chickEgeView.addFallObject(object, warehouseChookNumber);
            } else {
                viewDataBinding.chickEgeView.remove();
            }
        });
        vm.getExploreChick().observe(this, exploreChickData -> {
            // A null response is ignored and the previous panel state stays on screen.
            if (exploreChickData == null)
                return;
            this.exploreChickData = exploreChickData;
            // home_chick_qty arrives as a string. With chickens at home and auto explore open,
            // message 0 is posted after 2000 ms, and the handler turns it into the fly-out
            // animation. Each qualifying response posts another.
            if (safeParseInt(exploreChickData.home_chick_qty) != 0 && exploreChickData.auto_explore.is_open == 1) {
                handler.sendEmptyMessageDelayed(0, 2000);
            }
            viewDataBinding.hintText.setText(exploreChickData.chick_desc);
            //重新派出探险鸡
            viewDataBinding.reapText.setVisibility(View.VISIBLE);
            viewDataBinding.exploringTipsText.setText(exploreChickData.explore_desc);
            //定时刷新仓库
            if (timedTask == null) {
                timedTask = new PeriodicTask() {
                    @Override
                    public void doThing() {
                        if (isRunGetWarehouse) {
                            vm.loadEggsWarehouse();
                            vm.loadChickWarehouse();
                        }
                    }
                };
                timedTask.setInterval(exploreChickData.refresh_time * 1000);
                timedTask.start();
            }
            if (exploreChickData.auto_explore.is_open == 1) {
                // isShdow must be 1 before setShadow runs, or the fade-in listener would not chain
                // back to fade-out.
                isShdow = 1;
                setShadow();
                viewDataBinding.shadowImage.setVisibility(View.VISIBLE);

                // unlimited 0 means a finite countdown; any other value shows the fixed
                // permanent-explore text instead.
                if (exploreChickData.auto_explore.unlimited == 0) {
                    // Cancelled first so each new response replaces the running countdown instead
                    // of adding a second one.
                    if (autoCountdown != null) {
                        autoCountdown.cancel();
                        autoCountdown = null;
                    }
                    // auto_countdown is taken as seconds: 5400 gives a 5,400,000 ms timer ticking
                    // every 1000 ms. The 1000L factor makes the product a long, so large values do
                    // not overflow int.
                    autoCountdown = new CountDownTimer(1000L * exploreChickData.auto_explore.auto_countdown, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each tick rebuilds the label with only the hour, minute and second
                            // numbers in bold and the unit words plain between them.
                            TimeUtils.HourMinuteSecond hms = TimeUtils.toHourMinuteSecond(millisUntilFinished);
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            SpannableString ss1 = new SpannableString(hms.hours + "");
                            ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, (hms.hours + "").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            SpannableString ss2 = new SpannableString(hms.minutes + "");
                            ss2.setSpan(new StyleSpan(Typeface.BOLD), 0, (hms.minutes + "").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            SpannableString ss3 = new SpannableString(hms.seconds + "");
                            ss3.setSpan(new StyleSpan(Typeface.BOLD), 0, (hms.seconds + "").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            builder.append("正在自动派出探险鸡 ").append(ss1).append(" 时 ").append(ss2).append(" 分 ").append(ss3).append(" 秒");
                            viewDataBinding.getXiaojiText.setText(builder);
                        }

                        @Override
                        public void onFinish() {
                            if (aOrderRemind == null) {
                                aOrderRemind = new AOrderRemind(viewDataBinding.orderRemid, ExploreChookActivity.this);
                            }
                            aOrderRemind.doThing();
                            vm.loadPopupData();
                            vm.loadEggsWarehouse();
                            vm.loadChickWarehouse();
                            vm.loadExploreChick();
                        }
                    }.start();
                } else {
                    viewDataBinding.getXiaojiText.setText("正在派出探险鸡永久探险");
                }

            } else {
                // Setting 0 stops the breathing loop once the current fade-in finishes.
                isShdow = 0;
                viewDataBinding.shadowImage.setVisibility(View.GONE);
                // When auto explore is off, time_length is shown as a static hours-and-minutes
                // label with no seconds and no timer.
                TimeUtils.HourMinute hm = TimeUtils.toHourMinute(exploreChickData.auto_explore.time_length);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                SpannableString ss1 = new SpannableString(hm.hours + "");
                ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, (hm.hours + "").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                SpannableString ss2 = new SpannableString(hm.minutes + "");
                ss2.setSpan(new StyleSpan(Typeface.BOLD), 0, (hm.minutes + "").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                builder.append("自动派出探险鸡 ").append(ss1).append(" 时 ").append(ss2).append(" 分");
                viewDataBinding.getXiaojiText.setText(builder);
            }

            // Cleared on every response and refilled only for a positive home count, so a count of
            // 0 or an unparsable one leaves it empty.
            viewDataBinding.egeView.remove();
            if (safeParseInt(exploreChickData.home_chick_qty) > 0) {
                // Capped at 6: "9" draws 6 and "4" draws 4.
                chookNumber = safeParseInt(exploreChickData.home_chick_qty) <= 6 ? safeParseInt(exploreChickData.home_chick_qty) : 6;

                viewDataBinding.getXiaojiText.setEnabled(true);
                viewDataBinding.egeView.setVisibility(View.VISIBLE);

                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.tanxianji)).getBitmap();
                JumpChookView.FallObject object = new JumpChookView.FallObject.Builder(bitmap).build();

                viewDataBinding.egeView.addFallObject(object, chookNumber);
            }
            // Shows chick_qty, the total, not the home count used for drawing.
            viewDataBinding.chookText.setText(exploreChickData.chick_qty + "");
        });
        vm.getPopupWithJoin().observe(this, bean -> {
            // Every emission builds and shows a new dialog.
            GetEggSucceedDialog getEggSucceedDialog = new GetEggSucceedDialog(this, bean);
            getEggSucceedDialog.show();
        });
        vm.getOpenAutoExplore().observe(this, bean -> {
            // Same reload sequence as onRefresh, without refreshing the fragment.
            aOrderRemind.doThing();
            vm.loadPopupData();
            vm.loadEggsWarehouse();
            vm.loadChickWarehouse();
            vm.loadExploreChick();
        });
        vm.getSubmitInviteCode().observe(this, body -> {
            // Ends any pull-to-refresh spinner before moving on to the join popup.
            viewDataBinding.refreshLayout.finishRefresh(true);
            if (getEggfromTanxianDialog != null) {
                getEggfromTanxianDialog.dismiss();
            }
            vm.loadPopupWithJoin();
        });
    }

    /**
     * Returns 0 for null, empty or non-numeric input, because Integer.parseInt throws and the
     * catch resets the value; "abc" gives 0 and "12" gives 12.
     */
    private int safeParseInt(String home_chick_qty) {
        int homnum = 0;
        try {
            homnum = Integer.parseInt(home_chick_qty);
        } catch (Exception e) {
            e.printStackTrace();
            homnum = 0;
        }
        return homnum;
    }

    private void initView() {
        // The view model is scoped to this activity, so the LiveData observed in setupObserve
        // belongs to this screen.
        vm = ViewModelProviders.of(this).get(ExploreVM.class);
        new IntegerRiseAnimator().listen(viewDataBinding.eggDetailsText);
        // Transparent header; a pull reaching 0.4 of its height triggers onRefresh.
        viewDataBinding.refreshLayout.setRefreshHeader(new MyHeader(this, R.color.trans, null));
        viewDataBinding.refreshLayout.setHeaderTriggerRate(0.4f);
        viewDataBinding.refreshLayout.setOnRefreshListener(this);
        viewDataBinding.refreshLayout.setEnableLoadmore(false);
        viewDataBinding.refreshLayout.setEnableLoadmore(false);
        fragmentutil = new FragmentSwitcher(this);
        // The fragment is placed in R.id.egg_fragment; onRefresh later calls its refresh, and
        // onResume re-creates it if it is null.
        egeFragment = (EgeFragment) MainFrgamentManager.getInstance(1015);
        fragmentutil.switchFragment(egeFragment, R.id.egg_fragment, "");
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (aOrderRemind == null) {
            aOrderRemind = new AOrderRemind(viewDataBinding.orderRemid, ExploreChookActivity.this);
        }
        aOrderRemind.start();
    }

    public void rxClick() {
        // Each handler goes through RxUtils.rxClick; onMessageEvent calls rxClick again after a
        // payment event.
        RxUtils.rxClick(viewDataBinding.tvRank, view -> {
            NavigationUtil.navigateTo("/app/TanxianEarningsActivity", ExploreChookActivity.this);
        });
        // The action button and its text both sell chickens, and the egg pair below both receive
        // eggs.
        RxUtils.rxClick(viewDataBinding.chickActionButton, view -> {
            sellChook();
        });
        RxUtils.rxClick(viewDataBinding.chickButtonText, view -> {
            sellChook();
        });
        RxUtils.rxClick(viewDataBinding.eggActionButton, view -> {
            getEgg();
        });
        RxUtils.rxClick(viewDataBinding.eggButtonText, view -> {
            getEgg();
        });
        RxUtils.rxClick(viewDataBinding.addAutotimeText, view -> {
            ExploreChickResp.DataBean.AutoExplore autoExplore;
            // Before the first explore response, the stored preference under authTanxianTime is
            // used. If it is empty, a default with zero length and empty text is sent.
            if (exploreChickData == null) {
                String com = ShandinjiPreference.getApp(PreferenceKeys.authTanxianTime.name(), "");
                if (StringUtils.isEmpty(com)) {
                    autoExplore = new ExploreChickResp.DataBean.AutoExplore();
                    autoExplore.time_length = 0;
                    autoExplore.time_txt = "";
                } else
                    autoExplore = JsonUtils.fromJson(com, ExploreChickResp.DataBean.AutoExplore.class);
            } else
                autoExplore = exploreChickData.auto_explore;

            Bundle bundle = new Bundle();
            // Passed under the "auto_explore" key; putSerializable needs AutoExplore to be
            // Serializable.
            bundle.putSerializable("auto_explore", autoExplore);
            NavigationUtil.navigateWithBundle("/app/SpeedUpActivity", this, bundle);
        });
        RxUtils.rxClick(viewDataBinding.getXiaojiText, view -> {
            // The result is handled by the getOpenAutoExplore observer, which reloads everything.
            vm.openAutoExplore();
        });
    }

    public void ishaveBrokerage(String s) {
        // A null or empty text does nothing; otherwise BuyPresent is given the text and an empty
        // TransmitVelua before checkAndBuy.
        if (!TextUtils.isEmpty(s)) {
            BuyPresent buyPresent = new BuyPresent(activity);
            buyPresent.setTransmitData(new TransmitVelua());
            buyPresent.setText(s);
            buyPresent.checkAndBuy();
        }
    }

    /**
     * 动画需要用到的数据
     */
    long animationDuration = 500;
    /**
     * Set by getOriginalPosition just before itemAnimo reads them.
     */
    float fromX, fromY, targetX, targetY;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity; only
     * what == 0 is acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0)
                gotoTanxian();
        }
    };

    /**
     * 去往小鸡
     */
    private void gotoTanxian() {
        // The view is snapshotted so the picture can fly away while the real view is cleared when
        // the animation ends.
        Bitmap bitmap = BitmapUtils.captureView(viewDataBinding.egeView);
        viewDataBinding.xiaojiImage.setImageBitmap(bitmap);
        getOriginalPosition();
        itemAnimo();
        // The old bitmap is recycled only after the new one is set on the image, and the new one
        // is kept until the next call.
        if (bitmapold != null) {
            bitmapold.recycle();
        }
        bitmapold = null;
        bitmapold = bitmap;
    }

    private void sellChook() {
        SellchookResq sellchook = new SellchookResq();
        // Returns before any request if no chick data has been bound yet.
        sellchook.sell_type = 2;
        if (viewDataBinding.getChickData() == null) {
            return;
        }
        // Sells the whole warehouse quantity from the last bound chick data.
        sellchook.quantity = viewDataBinding.getChickData().quantity;
        // The callback ignores code and message and reloads popup, egg and chick data through
        // request().
        new SellChickApi().sellOwnChick(null, this, (code, msg, time) -> {
            request();
        }, sellchook);
    }

    private void getEgg() {
        new WarehouseEggPresent().receiveEgg(null, this, (code, msg, time) -> {
            request();
            // After reloading, an UpdateEgg event tells other subscribers the egg count changed.
            EventBus.getDefault().post(new MessageEvent(EvenBusId.UpdateEgg.ordinal()));
        });
    }

    /**
     * 闪烁
     */
    public void setShadow() {
        // Alpha swings between 0.1 and 1.0, each half taking 1200 ms.
        animationFadeIn = new AlphaAnimation(0.1f, 1.0f);
        animationFadeIn.setDuration(BREATH_INTERVAL_TIME);
        animationFadeOut = new AlphaAnimation(1.0f, 0.1f);
        animationFadeOut.setDuration(BREATH_INTERVAL_TIME);
        animationFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Fade-out always chains to fade-in, but fade-in chains back only while isShdow is
                // 1, so the loop stops after the next fade-in.
                if (isShdow == 1) {
                    viewDataBinding.shadowImage.startAnimation(animationFadeOut);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewDataBinding.shadowImage.startAnimation(animationFadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The loop begins with a fade-out from full opacity.
        viewDataBinding.shadowImage.startAnimation(animationFadeOut);

    }

    /**
     * 小鸡移动
     */
    public void itemAnimo() {

        // 1、创建位移动画，按原始位置移动到目的地
        TranslateAnimation animation = new TranslateAnimation(fromX, targetX, fromY, targetY);
        // With plain float arguments the TranslateAnimation values are pixel offsets from the
        // view's laid-out position: x stays at fromX while y moves from fromY to -500.
        animation.setDuration(animationDuration);


        AnimationSet set = new AnimationSet(true);
        set.addAnimation(animation);
        set.setInterpolator(new LinearInterpolator());
        set.setDuration(animationDuration);
        // Keeps the final offset after the 500 ms run ends, until the image is hidden in
        // onAnimationEnd.
        set.setFillAfter(true);
        viewDataBinding.xiaojiImage.startAnimation(set);
        // 4、动画监听
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewDataBinding.xiaojiImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // At the end the flying image is hidden, the hint is replaced and the home
                // chickens are cleared from egeView.
                viewDataBinding.xiaojiImage.setVisibility(View.GONE);
                viewDataBinding.hintText.setText("探险鸡都出去了，静候佳音");
                viewDataBinding.egeView.remove();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 计算小鸡移动的起点和终点坐标
     */
    public void getOriginalPosition() {

        int[] startLoc = new int[2];
        // Screen coordinates of egeView's top-left corner fill startLoc as {x, y}.
        viewDataBinding.egeView.getLocationOnScreen(startLoc);
        fromX = startLoc[0];
        fromY = startLoc[1];
        targetX = fromX;
        // Only the vertical target is fixed; the horizontal target equals the start.
        targetY = -500;


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Other event ids are ignored; after a payment for explore chickens, clicks are rebound
        // and data reloaded.
        if (EvenBusId.Pay_forTanxianji.ordinal() == event.pos) {
            rxClick();
            if (aOrderRemind == null) {
                aOrderRemind = new AOrderRemind(viewDataBinding.orderRemid, ExploreChookActivity.this);
            }
            aOrderRemind.doThing();
            vm.loadEggsWarehouse();
            vm.loadChickWarehouse();
            vm.loadExploreChick();
        }
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (aOrderRemind == null) {
            aOrderRemind = new AOrderRemind(viewDataBinding.orderRemid, ExploreChookActivity.this);
        }
        aOrderRemind.doThing();
        vm.loadPopupData();
        vm.loadEggsWarehouse();
        vm.loadChickWarehouse();
        vm.loadExploreChick();
        // Unlike request(), this also refreshes the embedded fragment.
        egeFragment.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the static run flag on PeriodicTask.
        PeriodicTask.isRun = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the polling ticks and the reminder that onPause turned off.
        isRunGetWarehouse = true;
        if (aOrderRemind != null)
            aOrderRemind.setcIsrun(true);
        if (viewDataBinding != null) {
            // isClear is 1 only while clear() runs and is reset to 0 afterwards.
            viewDataBinding.egeView.isClear = 1;
            viewDataBinding.egeView.clear();
            viewDataBinding.egeView.isClear = 0;
            if (viewDataBinding.lottieView != null) {
                viewDataBinding.lottieView.resumeAnimation();
            }
        }
        // Reloading explore data also starts a new countdown to replace the one onPause cancelled.
        vm.loadExploreChick();
        if (aOrderRemind == null) {
            aOrderRemind = new AOrderRemind(viewDataBinding.orderRemid, ExploreChookActivity.this);
        }
        aOrderRemind.doThing();
        vm.loadEggsWarehouse();
        vm.loadChickWarehouse();
        // Re-created and re-attached only if the field is null.
        if (egeFragment == null) {
            egeFragment = (EgeFragment) MainFrgamentManager.getInstance(1015);
            fragmentutil.switchFragment(egeFragment, R.id.egg_fragment, "");
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        isRunGetWarehouse = false;
        if (aOrderRemind != null)
            aOrderRemind.setcIsrun(false);

        // The countdown is dropped while paused; the explore reload in onResume builds a new one.
        if (autoCountdown != null) {
            autoCountdown.cancel();
            autoCountdown = null;
        }
        if (viewDataBinding.lottieView != null) {
            viewDataBinding.lottieView.pauseAnimation();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void addEgg(String eggCount, String kpNum) {
        // Callback from EggView2 that writes both counts as given.
        viewDataBinding.eggDetailsText.setText("" + eggCount);
        viewDataBinding.explorersNumText.setText("" + kpNum);
        // Null, empty or "0" shows the no-egg text; any other string shows the egg image.
        if (!TextUtils.isEmpty(eggCount) && !"0".equals(eggCount)) {
            viewDataBinding.noEggText.setVisibility(View.GONE);
            viewDataBinding.eggImage.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.noEggText.setVisibility(View.VISIBLE);
            viewDataBinding.eggImage.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads popup, egg and chick data but not explore-chick data, and leaves the fragment alone.
     */
    public void request() {
        if (aOrderRemind == null) {
            aOrderRemind = new AOrderRemind(viewDataBinding.orderRemid, ExploreChookActivity.this);
        }
        aOrderRemind.doThing();
        vm.loadPopupData();
        vm.loadEggsWarehouse();
        vm.loadChickWarehouse();
    }
}
