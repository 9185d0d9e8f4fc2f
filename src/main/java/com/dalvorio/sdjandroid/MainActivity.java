/*
 * Hosts the app's three-tab home screen, where a bottom bar swaps between shop, earth and me
 * fragments, and coordinates the start-up dialogs, push registration and a live stock ticker. Once
 * the view is bound, it registers for EventBus and push-registration broadcasts, builds the tabs
 * and then chains view-model requests: the first-login popup decides whether the explorer invite
 * flow runs or the gift, main-dialog and announcement requests go out. Stock responses update the
 * shared UserConfig singleton and drive a HatchingTimer, whose position callbacks are relayed to
 * the registered RefreshView listeners on the UI thread. Resume refreshes stock and pet data, and
 * destroy releases each registration made at bind time.
 */
package com.dalvorio.sdjandroid;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.JsonObject;
import com.qiyukf.unicorn.api.Unicorn;
import com.dalvorio.sdjandroid.ad.AdSdk;
import com.dalvorio.sdjandroid.databinding.HomeTabBinding;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.common.util.FragmentSwitcher;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.requestbean.OrderRequestBean;
import com.dalvorio.sdjandroid.model.responbean.AnnouncementResp;
import com.dalvorio.sdjandroid.model.responbean.ExplorersPopupResp;
import com.dalvorio.sdjandroid.model.responbean.FirstLoginPopupResp;
import com.dalvorio.sdjandroid.model.responbean.FloatIconResp;
import com.dalvorio.sdjandroid.model.responbean.GiftResponseBean;
import com.dalvorio.sdjandroid.model.responbean.GuResponseBean;
import com.dalvorio.sdjandroid.model.responbean.MainDialogResponseBean;
import com.dalvorio.sdjandroid.model.responbean.PetHomeResponseBean;
import com.dalvorio.sdjandroid.model.responbean.PopupWithJoinResp;
import com.dalvorio.sdjandroid.model.responbean.ReceiveGiftResponseBean;
import com.dalvorio.sdjandroid.module.common.event.NewOrderEvent;
import com.dalvorio.sdjandroid.module.earth.ui.fragment.EarthFragment;
import com.dalvorio.sdjandroid.module.main.data.InviteCode;
import com.dalvorio.sdjandroid.module.main.vm.MainVM;
import com.dalvorio.sdjandroid.module.me.ui.fragment.MeFragment;
import com.dalvorio.sdjandroid.module.shop.ui.fragment.ShopFragment;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.dalvorio.sdjandroid.present.HatchingTimer;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.present.WechatLoginPresenter;
import com.dalvorio.sdjandroid.present.view.MinuteRefreshView;
import com.dalvorio.sdjandroid.present.view.PositionView;
import com.dalvorio.sdjandroid.present.view.RefreshView;
import com.dalvorio.sdjandroid.ui.ILingqu;
import com.dalvorio.sdjandroid.ui.dialog.AnnouncementDialog;
import com.dalvorio.sdjandroid.ui.dialog.EggGiftDialog;
import com.dalvorio.sdjandroid.ui.dialog.GetEggSucceedDialog;
import com.dalvorio.sdjandroid.ui.dialog.GetEggfromTanxianDialog;
import com.dalvorio.sdjandroid.ui.dialog.GiftPacks;
import com.dalvorio.sdjandroid.ui.dialog.MainDialogHatchLog;
import com.dalvorio.sdjandroid.ui.dialog.MainDialogPaysuccsed;
import com.dalvorio.sdjandroid.ui.dialog.Maindialog1000finish;
import com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.app.AppManager;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.rx.RxBus;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/main/index")
public class MainActivity extends NewBaseActivity<HomeTabBinding, MainVM> implements ServiceConnection, PositionView {
    /**
     * Event codes compared with MessageEvent.pos in onMessageEvent; other classes post them to
     * refresh stock, refresh tasks, show the new-order badge or jump to the buy tab.
     */
    public static int EVENT_REFRESH_STOCK = 1001;
    public static int EVENT_REFRESH_TASKS = 1002;
    public static int EVENT_SHOW_NEW_ORDER = 1003;
    public static int EVENT_SWITCH_TO_BUY = 1004;

    @NotNull
    @Override
    public Class <MainVM> providerViewModelClass() {
        return MainVM.class;
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_main;
    }

    /**
     * Route parameters injected by ARouter; onNewIntent re-injects them and then overwrites them
     * from the intent extras.
     */
    @Autowired
    int orderType, isShare;

    @Autowired
    String tab;

    /**
     * Hosts the tab fragments inside the R.id.fagment container, keyed by the names in tabNames.
     */
    private FragmentSwitcher tabSwitcher = new FragmentSwitcher(this, R.id.fagment);

    /**
     * Created on the first stock response and only updated afterwards, so one ticker runs per
     * activity until onDestroy stops it.
     */
    HatchingTimer stockTicker;
    Disposable newOrderDisposable;
    AnnouncementDialog announcementDialog;
    /**
     * tabNames and tabFragmentClasses are parallel arrays: index i gives the tag and the class of
     * the fragment for tab i, and tabIcons follows the same order.
     */
    private String[] tabNames = new String[] {"buy", "earth", "me"};
    private Class [] tabFragmentClasses = new Class[] {ShopFragment.class, EarthFragment.class, MeFragment.class};

    @SuppressLint("CheckResult")
    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // The steps below run in a set order: EventBus and the push receiver are registered before
        // any request can post events, and tabIcons is filled before initFragments and selectTab,
        // since selectTab walks that list.
        getImmersionBar().init();
        CommonUtil.clearImageMemoryCache();
        startService(new Intent(activityContext, NewOrderRemindService.class));
        datePrefs = getSharedPreferences("getDate", Context.MODE_PRIVATE);
        AppConfig.setShowMini(0);
        WechatLoginPresenter.lastLogin = null;
        EventBus.getDefault().register(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.jpush.android.intent.REGISTRATION");
        registerReceiver(registrationReceiver, intentFilter);
        // Set right after registering so onDestroy unregisters only a receiver that was actually
        // registered.
        hasRegisteredReceiver = true;
        viewDataBinding.setActivity(this);
        //tab
        tabIcons.clear();
        tabIcons.add(viewDataBinding.tab1Icon);
        tabIcons.add(viewDataBinding.badgeImage);
        tabIcons.add(viewDataBinding.tab3Icon);
        initFragments();
        // If push already has a registration id, it is uploaded now; otherwise
        // RegistrationReceiver uploads it when the registration broadcast arrives.
        JPushInterface.resumePush(getApplicationContext());
        if (!TextUtils.isEmpty(JPushInterface.getRegistrationID(activityContext))) {
            uploadRegistrationId();
        }
        getVm().fetchFloatIcon();
        Intent intent = new Intent(this, GallavikService.class);
        intent.putExtra("type", 0);
        startService(intent);
        AdSdk.INSTANCE.init(this);
        // After a process restore the tab saved in onSaveInstanceState is reopened; on a fresh
        // start the default "buy" tab is used.
        selectTab(savedInstanceState != null ? savedInstanceState.getString("tab", currentTab) : currentTab);

        //订阅
        newOrderDisposable = RxBus.instance.toObservable(NewOrderEvent.class).subscribe(v -> showOrderRemind());
        observeViewModel();
        // Starts the start-up dialog chain, which is handled in the first-login observer set up by
        // observeViewModel.
        getVm().fetchFirstLoginPopup();

        LogUtils.e("ttSdk==Version" + TTAdSdk.getAdManager().getSDKVersion());
    }


    /**
     * Registers one fragment per tab name, in the order of tabNames.
     */
    private void initFragments() {
        for (int i = 0; i < tabNames.length; i++) {
            tabSwitcher.addFragment(tabNames[i], createFragment(tabFragmentClasses[i], tabNames[i]));
        }
    }

    /**
     * Switches the visible fragment, then marks only the matching bottom icon selected; a name not
     * in tabNames leaves index 0, so the first icon gets the selected state.
     */
    private void selectTab(String tab) {
        currentTab = tab;

        tabSwitcher.switchTo(tab);
        int selectIndex = 0;
        for (int i = 0; i < tabNames.length; i++) {
            // For example "earth" matches index 1, so badgeImage is selected and tab1Icon and
            // tab3Icon are cleared.
            if (tab.equals(tabNames[i])) {
                selectIndex = i;
                break;
            }
        }
        for (int i = 0; i < tabIcons.size(); i++) {
            tabIcons.get(i).setSelected(i == selectIndex);
        }
    }

    /**
     * Reuses a fragment the fragment manager still holds under this tag, for example after the
     * activity is recreated, so no duplicate is added; otherwise it builds a new one through the
     * no-argument constructor and returns null if that fails.
     */
    private Fragment createFragment(Class<?> fragmentClass, String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            try {
                fragment = (Fragment) fragmentClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        return fragment;
    }

    /**
     * Runs on every window-focus gain; while the stored IS_FIRST flag equals 1, the new-order
     * badge is shown each time.
     */
    private void checkFirstLogin() {
        int is_first = (int) ShandinjiPreference.getUser(PreferenceKeys.IS_FIRST.name(), 0);
        if (is_first == 1) {
            showOrderRemind();
            return;
        }

    }

    GetEggfromTanxianDialog eggTanxianDialog;
    GiftPacks giftPacksDialog;

    private void observeViewModel() {
        // A popup value of 1 starts the explorer invite flow; any other value, or no data, runs
        // the regular gift, main-dialog and announcement requests instead.
        getVm().getFirstLoginPopupData().observe(this, (FirstLoginPopupResp.DataBean bean) -> {
            if (bean != null && bean.popup == 1) {
                getVm().fetchExplorersPopup();
            } else {
                getVm().fetchGift();
                getVm().fetchMainDialog();
                getVm().fetchAnnouncement();
            }
        });


        //获取邀请码
        getVm().getInviteCodeData().observe(this, (InviteCode inviteCode) -> {
            if (inviteCode == null) {
                return;
            }
            if (eggTanxianDialog != null) {
                eggTanxianDialog.dismiss();
            }
            if (!StringUtils.isEmpty(inviteCode.getInviteCode())) {
                getVm().fetchPopupWithJoin();
            }
        });

        //获取奖励弹窗
        getVm().getPopupWithJoinData().observe(this, (PopupWithJoinResp.DataBean popupWithJoinResp) -> {
            GetEggSucceedDialog succeedDialog = new GetEggSucceedDialog(activityContext, popupWithJoinResp);
            succeedDialog.show();
        });

        // popup 1 shows the invite-code dialog, popup 2 skips straight to the reward popup, and
        // any other value shows nothing.
        getVm().getExplorersPopupData().observe(this, (ExplorersPopupResp.DataBean bean) -> {
            if (bean == null) {
                return;
            }
            if (bean.popup == 1) {
                eggTanxianDialog = new GetEggfromTanxianDialog(activityContext, new ILingqu() {
                    @Override
                    public void lingqu(String code) {
                        // Entering a code submits it and continues through the invite-code
                        // observer; choosing no code requests the reward popup directly.
                        getVm().submitInviteCode(code);
                    }

                    @Override
                    public void noCode() {
                        getVm().fetchPopupWithJoin();
                    }
                });
                eggTanxianDialog.show();
                eggTanxianDialog.setEggNumber(bean.quantity);
            } else if (bean.popup == 2) {
                getVm().fetchPopupWithJoin();
            }
        });

        //header Stock
        getVm().getStockData().observe(this, (GuResponseBean.DataBean bean) -> {
            if (bean == null) {
                return;
            }
            // A positive new_order count shows the badge on the first tab.
            if (bean.new_order > 0) {
                showOrderRemind();
            }
            // Numeric fields arrive as strings and go through parseStockValue, so an empty value
            // becomes 0.
            UserConfig.getInstance().today_hatched = parseStockValue(bean.today_hatched);
            UserConfig.getInstance().addition_times = bean.addition_times;
            UserConfig.getInstance().hatching = parseStockValue(bean.hatching);
            UserConfig.getInstance().hatched = parseStockValue(bean.hatched);
            UserConfig.getInstance().stock_value = parseStockValue(bean.stock_value);
            UserConfig.getInstance().upSpeed = parseStockValue(bean.up_speed);
            UserConfig.getInstance().downSpeed = parseStockValue(bean.down_speed);
            UserConfig.getInstance().sec_stock_value = parseStockValue(bean.sec_stock_value);
            UserConfig.getInstance().cloud_rank = bean.cloud_rank;
            UserConfig.getInstance().stock_reward = bean.stock_reward;
            // The gap between the new price and the previous one is split into three steps; for
            // example a price of 1.30 after 1.00 gives 0.10 per step.
            UserConfig.getInstance().mumite20price = (parseStockValue(bean.today_stock_price) - UserConfig.getInstance().oldPrice) / 3F;
            UserConfig.getInstance().surplus = 3;
            // The first response only records a price; from the second response on, the price
            // animation is enabled only when the price differs from the stored one.
            priceUpdateCount++;
            if (priceUpdateCount >= 2) {
                UserConfig.getInstance().isTow = true;
                if (UserConfig.getInstance().today_stock_price == parseStockValue(bean.today_stock_price)) {
                    UserConfig.getInstance().priceAnminationCanstart = false;
                } else {
                    UserConfig.getInstance().priceAnminationCanstart = true;
                    UserConfig.getInstance().surplus = 3;
                }
            }
            // Written after the comparison above so the check uses the previous price; oldPrice
            // and additionPrice then start from the new price.
            UserConfig.getInstance().today_stock_price = parseStockValue(bean.today_stock_price);
            UserConfig.getInstance().oldPrice = UserConfig.getInstance().today_stock_price;
            UserConfig.getInstance().additionPrice = UserConfig.getInstance().oldPrice;
            if (stockTicker == null) {
                // The ticker receives this activity as its PositionView, so its updates come back
                // through onPositionChanged.
                stockTicker = new HatchingTimer(parseStockValue(bean.today_hatched), parseStockValue(bean.hatched), parseStockValue(bean.stock_value),
                        parseStockValue(bean.up_speed),
                        parseStockValue(bean.down_speed),
                        parseStockValue(bean.sec_stock_value), parseStockValue(bean.hatching), this);
                stockTicker.setRate(parseStockValue(bean.today_stock_price));
                stockTicker.start();
            } else {
                stockTicker.setRate(parseStockValue(bean.today_stock_price));
                stockTicker.setTodayHatched(parseStockValue(bean.today_hatched));
                stockTicker.setBonusLimit(parseStockValue(bean.stock_value));
                stockTicker.setBonus(parseStockValue(bean.hatched));
                stockTicker.setHatching(parseStockValue(bean.hatching));
                stockTicker.setHatchDecrement(parseStockValue(bean.down_speed));
                stockTicker.setHatchIncrement(parseStockValue(bean.up_speed));
                stockTicker.setBonusCount(parseStockValue(bean.sec_stock_value));
            }
            // Pushes the fresh hatched and stock values to the listeners at once, without waiting
            // for the next ticker update.
            onPositionChanged(parseStockValue(bean.hatched), parseStockValue(bean.stock_value), false);
            // Listeners in this list are cleared on every tab click in onclick and are only
            // notified again once they are added back.
            for (MinuteRefreshView minuteRequestListener : minuteRequestListeners) {
                minuteRequestListener.onemuniteRequestRefrest();
            }
        });

        getVm().getGiftData().observe(this, (GiftResponseBean.DataBean bean) -> {
            if (bean == null) {
                return;
            }

            // The gift dialog is built only when the server asks for it; its button first requests
            // the reward and, once isRe is set, a later press closes and releases the dialog.
            if (bean.is_dialog == GiftResponseBean.SHOW) {
                giftPacksDialog = new GiftPacks(activityContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (giftPacksDialog == null) {
                            return;
                        }

                        if (!giftPacksDialog.isRe) {
                            getVm().fetchReceiveGift();
                        } else {
                            giftPacksDialog.dismiss();
                            giftPacksDialog = null;
                        }
                    }
                });
                giftPacksDialog.dialogShow();
            }
        });

        getVm().getReceiveGiftData().observe(this, (ReceiveGiftResponseBean.DataBean bean) -> {
            if (bean == null) {
                return;
            }
            // Fills the already open gift dialog with the received stock number; the egg dialog
            // follows only after it is dismissed, and only when the egg value is not "0".
            giftPacksDialog.setRevive(bean.stock_number + "");
            giftPacksDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!bean.egg.equals("0")) {
                        EggGiftDialog eggGiftDialog = new EggGiftDialog(activityContext, null);
                        eggGiftDialog.dialogShow();
                        eggGiftDialog.setRevive(bean.egg);
                    }

                }
            });

            // Posted to EventBus, which this activity also receives, so the new-order badge is
            // shown; stock is then fetched again to reflect the reward.
            EventBus.getDefault().post(new MessageEvent(EVENT_SHOW_NEW_ORDER, "自定义modle"));
            getVm().fetchStock();
        });

        getVm().getFloatIconData().observe(this, (FloatIconResp.DataBean bean) -> {
            if (bean == null) {
                return;
            }
            // Kept so onclick can show the icon again after a tab switch.
            floatIconOpen = bean.is_open;
            floatIconPosition = bean.position;
            ViewGroup.LayoutParams params = viewDataBinding.shituImage.getLayoutParams();
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) params;
            // The server gives width and height in dp; they are converted to pixels before being
            // applied.
            params1.height = CommonUtil.dp2px(activityContext, bean.height);
            params1.width = CommonUtil.dp2px(activityContext, bean.width);


            // The icon is made visible only when is_open is 1 and position is 1; when is_open is
            // not 1 it is hidden, and with is_open 1 but another position its visibility is left
            // unchanged.
            if (bean.is_open == 1) {
                if (bean.position == 1) {
                    viewDataBinding.shituImage.setVisibility(View.VISIBLE);
                }

            } else {
                viewDataBinding.shituImage.setVisibility(View.GONE);
            }
            viewDataBinding.shituImage.setLayoutParams(params1);
            // A click handler that opens bean.url is attached only when an icon address is
            // present.
            if (!StringUtils.isEmpty(bean.icon)) {
                RxUtils.rxClick(viewDataBinding.shituImage, v -> {
                    NavigationUtil.navigateRoutePath(bean.url);
                });
            }

            Glide.with(activityContext).load(bean.icon).into(viewDataBinding.shituImage);
        });

        getVm().getMainDialogData().observe(this, (MainDialogResponseBean.DataBean bean) -> {
            if (bean == null) {
                return;
            }
            // Dialog type 9 is the hatch log, type 1 the payment-success dialog and type 2 the
            // completion dialog; any other type shows nothing.
            switch (bean.type) {
                case 9:
                    // hatchLogShown limits the hatch log to once per activity instance, even if
                    // later responses repeat type 9.
                    if (!hatchLogShown) {
                        MainDialogHatchLog mainDialogHatchLog = new MainDialogHatchLog(activityContext, null);
                        mainDialogHatchLog.show();

                        mainDialogHatchLog.setData(bean.stock_qty, bean.stock_reward, bean.yesterday);
                    }
                    hatchLogShown = true;
                    break;
                case 1:

                    // The payment dialog is shown first and is filled with order data only when
                    // both the order and its goods image are present.
                    MainDialogPaysuccsed mainDialogPaysuccsed = new MainDialogPaysuccsed(activityContext, null);
                    mainDialogPaysuccsed.show();
                    MainDialogResponseBean.DataBean.Order data = bean.order;

                    if (data == null || data.goods_image == null) {
                        return;
                    }
                    mainDialogPaysuccsed.setData(data.goods_image, data.order_type, data.goods_name, data.stock_number, "30");
                    break;
                case 2:
                    Maindialog1000finish mainDialogfinish = new Maindialog1000finish(activityContext, null);
                    mainDialogfinish.show();
                    break;
            }
        });

        getVm().getPetHomeData().observe(this, (PetHomeResponseBean.DataBean bean) -> {
            if (bean == null) {
                return;
            }
            // A positive convert_count is sent over EventBus as an EVENT_VALUE bean for the
            // henhouse screen to react to.
            if (bean.convert_count > 0) {
                HenhouseFragment.EventBean eventBean = new HenhouseFragment.EventBean();
                eventBean.type = HenhouseFragment.EVENT_VALUE;
                EventBus.getDefault().post(eventBean);
            }

        });

        getVm().getAnnouncementData().observe(this, (AnnouncementResp.DataBean bean) -> {
            if (bean == null) {
                return;
            }
            if (bean.rule == null) {
                return;
            }
            // Throttle: if the current time minus the stored interval_time value is less than the
            // rule's interval, the current time is stored and nothing is shown.
            int currentTime = StringUtils.currentTimeSeconds();
            if (currentTime - (int) ShandinjiPreference.getApp(PreferenceKeys.interval_time.name(), 30) < bean.rule.interval_time) {
                ShandinjiPreference.putApp(PreferenceKeys.interval_time.name(), StringUtils.currentTimeSeconds());
                return;
            }
            if (announcementDialog != null && announcementDialog.isShowing()) {
                announcementDialog.dismiss();
            }


            // The first announcement of a new day resets the counter to 1; on the same day another
            // one is shown only while the count is below both total and daily, so with daily 3 and
            // total 5 at most three are shown per day.
            if (shouldShowAnnouncement()) {
                ShandinjiPreference.putApp(PreferenceKeys.announcement.name(), 1);
                announcementDialog = new AnnouncementDialog(activityContext, bean);
                announcementDialog.show();
            } else {
                int today_show = (int) ShandinjiPreference.getApp(PreferenceKeys.announcement.name(), 0);
                if (today_show < bean.rule.total && today_show < bean.rule.daily) {
                    announcementDialog = new AnnouncementDialog(activityContext, bean);
                    announcementDialog.show();
                    ShandinjiPreference.putApp(PreferenceKeys.announcement.name(), today_show + 1);
                }
            }
        });
    }

    /**
     * Sends the push registration id to the server; the request is added with addCall and its
     * result goes to this activity's success callback.
     */
    public void uploadRegistrationId() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("registration_id", JPushInterface.getRegistrationID(activityContext));
        addCall(RequestClient.builder()
                .url("/api/v1/jpush/client_code")
                .raw(jsonObject.toString())
                .loader(activityContext, false)
                .success(this)
                .build()
                .post());
    }

    /**
     * Counts stock responses so the price-animation check starts only from the second one.
     */
    int priceUpdateCount = 0;

    /**
     * Null or empty strings become 0; any other text must parse as a double, or a
     * NumberFormatException is thrown.
     */
    private double parseStockValue(String stockValue) {
        return TextUtils.isEmpty(stockValue) ? 0D : Double.parseDouble(stockValue);
    }

    /**
     * Private "getDate" preferences that hold the last day an announcement check ran; the editor
     * is created in shouldShowAnnouncement.
     */
    SharedPreferences datePrefs;
    SharedPreferences.Editor datePrefsEditor;

    /**
     * Click handler bound through the layout's data binding; tapping the first tab also hides the
     * order badge and reloads the order report.
     */
    public void onclick(View view) {
        // Both listener lists are emptied on every tab click, before the new tab is selected.
        uiRefreshListeners.clear();
        minuteRequestListeners.clear();
        switch (view.getId()) {
            case R.id.lyt_tab1:
                hideOrderRemindAndRefresh();
                selectTab(tabNames[0]);
                break;
            case R.id.lyt_tab2:
                selectTab(tabNames[1]);
                break;
            case R.id.lyt_tab3:
                selectTab(tabNames[2]);
                break;
            default:
                break;
        }

        // Switching fragments may have hidden the float icon, so it is shown again when the server
        // enabled it at position 1.
        if (floatIconOpen == 1 && floatIconPosition == 1) {
            viewDataBinding.shituImage.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        // Releases, in turn, the remind service, the EventBus registration, the RxBus
        // subscription, push, the ticker and the receiver, and records the close time in seconds.
        if (activityContext != null)
            stopService(new Intent(activityContext, NewOrderRemindService.class));
        EventBus.getDefault().unregister(this);
        if (newOrderDisposable != null) {
            newOrderDisposable.dispose();
        }
        JPushInterface.stopPush(getApplicationContext());
        if (stockTicker != null) {
            stockTicker.stop();
        }

        ShandinjiPreference.putApp(PreferenceKeys.CLOSE_TIME.name(), StringUtils.currentTimeSeconds());
        JPushInterface.clearAllNotifications(this);
        if (hasRegisteredReceiver) {
            try {
                // Guarded by the flag and a catch, so destroying the activity before or after a
                // failed registration does not throw.
                unregisterReceiver(registrationReceiver);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    /**
     * Reveals the new-order badge; hideOrderRemindAndRefresh hides it again.
     */
    private void showOrderRemind() {
        viewDataBinding.newOrderIcon.setVisibility(View.VISIBLE);
    }

    public void hideOrderRemindAndRefresh() {
        viewDataBinding.newOrderIcon.setVisibility(View.GONE);
        requestTbkReportDetail();
    }

    int floatIconPosition, floatIconOpen;

    /**
     * Requests the first page of 20 order-report rows, with this activity handling the success
     * callback.
     */
    public void requestTbkReportDetail() {
        OrderRequestBean mOrderRequestBean = new OrderRequestBean();
        mOrderRequestBean.page = 1;
        mOrderRequestBean.page_size = 20;

        RequestClient.builder()
                .url("/api/v2/item/tbkReportDetail")
                .raw(JsonUtils.gson.toJson(mOrderRequestBean))
                .loader(this, false)
                .success(this)
                .build()
                .post();

    }

    @Override
    public void onPositionChanged(double hatched, double value, boolean offMarket) {
        // Updates arriving while the activity is stopped are dropped, since isResumed is cleared
        // in onStop.
        if (!isResumed) {
            return;
        }
        // Posted to the root view so the shared value and the listeners are updated on the UI
        // thread, whatever thread the ticker calls from.
        viewDataBinding.getRoot().post(() -> {
            UserConfig.getInstance().hatched = hatched;
            for (RefreshView changed : uiRefreshListeners) {
                if (changed != null)
                    changed.refrestUi(offMarket);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isResumed starts true and is cleared in onStop, so ticker updates are relayed between
        // onResume and onStop.
        isResumed = true;
        getVm().fetchStock();
        getVm().fetchPetHome();
        TaobaoHelper.queryOauthStatus();
    }

    /**
     * Runs on the main thread and dispatches on event.pos: the four EVENT_ codes declared here and
     * the ordinals of two EvenBusId values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (EVENT_REFRESH_STOCK == event.pos) {
            getVm().fetchStock();
        } else if (EVENT_REFRESH_TASKS == event.pos) {
            getVm().fetchPetHome();
        } else if (EVENT_SHOW_NEW_ORDER == event.pos) {
            showOrderRemind();
        } else if (EVENT_SWITCH_TO_BUY == event.pos) {
            selectTab("buy");
        } else if (EvenBusId.BroughtToBackground.ordinal() == event.pos) {
            getVm().fetchAnnouncement();
        } else if (EvenBusId.Pay_forTanxianji.ordinal() == event.pos) {
            getVm().fetchGift();
            getVm().fetchMainDialog();
            getVm().fetchAnnouncement();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isResumed = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in OnBindingView so the same tab reopens when the activity is recreated.
        outState.putString("tab", currentTab);
    }

    /**
     * Uploads the registration id when the push service broadcasts that registration has
     * completed.
     */
    class RegistrationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                uploadRegistrationId();

            }
        }
    }

    //监听极光推送注册广播
    RegistrationReceiver registrationReceiver = new RegistrationReceiver();
    // 该变量是为了避免 注销广播出错
    boolean hasRegisteredReceiver = false;
    /**
     * isResumed starts true so position updates are accepted before the first onResume.
     */
    boolean hatchLogShown = false, isResumed = true;
    List <RefreshView> uiRefreshListeners = new ArrayList <RefreshView>();
    List <MinuteRefreshView> minuteRequestListeners = new ArrayList <>();
    /**
     * Defaults to "buy", the first tab name; tabNames is declared above, so it is already set when
     * this initializer runs.
     */
    private String currentTab = tabNames[0];
    private List <ImageView> tabIcons = new ArrayList <>();
    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    public String fullscreenVideoTag = "";
    boolean exitPressedOnce = false;

    /**
     * Back is handled in order: the video player may take it, then a leftover fullscreen player
     * view is removed, and only then does the exit check run.
     */
    public void handleBackPress() {
        try {
            if (JCVideoPlayer.backPress()) {
                return;
            }
            // A fullscreen tag with no current player means the player closed but its view may
            // still be attached, so the view with id 33797 is removed from the content root and
            // the action bar restored.
            if (!TextUtils.isEmpty(fullscreenVideoTag) && fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getCurrentJcvd() == null) {
                fullscreenVideoTag = "";
                // 移除全屏播放器视图
                ViewGroup vp = (ViewGroup) fm.jiecao.jcvideoplayer_lib.JCUtils.scanForActivity(this).findViewById(android.R.id.content);
                View oldF = vp.findViewById(33797);
                if (oldF != null) {
                    vp.removeView(oldF);
                }
                JCVideoPlayer.showSupportActionBar(this);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The first press shows the "press again to exit" toast and arms the flag; a second press
        // within 2000 ms logs out of the support chat, clears the user data, closes all activities
        // and ends the process.
        if (exitPressedOnce == false) {
            exitPressedOnce = true;
            Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // The timer runs on a background thread and only resets the flag after two
                    // seconds.
                    MainActivity.this.exitPressedOnce = false;
                }
            }, 2000);
        } else {
            Unicorn.logout();
            UserConfig.getInstance().clean();
            AppManager.getInstance().AppExit();
            finish();
            System.exit(0);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus triggers the first-login check; losing focus does nothing.
        if (hasFocus) {
            checkFirstLogin();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An index of 70 or 80 opens the explore route, and 90 returns to the first tab; any other
        // value, including the default 0, does neither.
        int pageIndex = intent.getIntExtra("index", 0);
        if (pageIndex == 70 || pageIndex == 80) {
            NavigationUtil.navigateTo("/app/explore", this);
        } else if (pageIndex == 90) {
            selectTab(tabNames[0]);
        }

        // Injection runs first, then the explicit extras overwrite the fields; a non-empty tab
        // extra then switches tabs, for example one sent by startWithTab.
        ARouter.getInstance().inject(this);
        orderType = intent.getIntExtra("order_type", 0);
        isShare = intent.getIntExtra("is_share", 0);
        tab = intent.getStringExtra("tab");
        if (!TextUtils.isEmpty(tab)) {
            selectTab(tab);
        }
    }

    /**
     * Starts this activity with the given tab name; when the activity already exists, onNewIntent
     * reads the extra and selects that tab.
     */
    public static void startWithTab(Context context, String tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    /**
     * Returns true on the first check of a calendar day; the current date is saved before
     * comparing, so a second call on the same day returns false.
     */
    private boolean shouldShowAnnouncement() {
        datePrefsEditor = datePrefs.edit();
        Time tempTime = new Time();
        tempTime.setToNow();

        int year = tempTime.year;
        int month = tempTime.month;
        int date = tempTime.monthDay;
        int minute = tempTime.minute;

        int lastMinute = datePrefs.getInt("minute", -1);
        int lastYear = datePrefs.getInt("year", -1);
        int lastMonth = datePrefs.getInt("month", -1);
        int lastDate = datePrefs.getInt("date", -1);

        saveAnnouncementTime();

        // A missing stored value means no date was saved before, so the announcement counts as the
        // first of the day.
        if (lastMinute == -1 || lastYear == -1 || lastMonth == -1 || lastDate == -1) {
            return true;
        }
        // Compared from year down to day: for example, a stored month 4 day 30 and a current month
        // 5 day 1 pass at the month check.
        if (lastYear < year) {
            return true;
        }
        if (lastMonth < month) {
            return true;
        }
        return lastDate < date;
    }

    /**
     * Writes the current year, month and day, plus the minute, to datePrefs and commits
     * synchronously, using the editor prepared in shouldShowAnnouncement.
     */
    private void saveAnnouncementTime() {
        //    save the date
        Time tempTime = new Time();
        tempTime.setToNow();

        int year = tempTime.year;
        int month = tempTime.month;
        int date = tempTime.monthDay;
        int minute = tempTime.minute;

        datePrefsEditor.putInt("year", year);
        datePrefsEditor.putInt("month", month);
        datePrefsEditor.putInt("date", date);
        datePrefsEditor.putInt("minute", minute);
        datePrefsEditor.commit();
    }
}
