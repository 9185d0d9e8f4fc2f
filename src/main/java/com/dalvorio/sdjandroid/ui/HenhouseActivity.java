/*
 * Shows a henhouse screen: it loads home data from the pet home endpoint, fills two counters, a
 * convert tip and a description list, and lets the user feed a chosen quantity. The activity is
 * its own ISuccess, so both the home load and the feed request land in onSuccess, which branches
 * on the url. Feeding runs as a chain: a successful feed response plays a one-shot feed animation,
 * the end of that animation reloads home data, and the end of the stock counter's next rise
 * restores the idle animation. The isFeeding flag carries this chain across the callbacks, and
 * onDestroy releases the idle timer and the event bus registration.
 */
package com.dalvorio.sdjandroid.ui;

import android.animation.Animator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.databinding.HenhouseActivityBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.responbean.FeedResponseBean;
import com.dalvorio.sdjandroid.model.responbean.PetHomeResponseBean;
import com.dalvorio.sdjandroid.present.view.FeedView;
import com.dalvorio.sdjandroid.present.view.ActionCallback;
import com.dalvorio.sdjandroid.present.view.FeedQuantityView;
import com.dalvorio.sdjandroid.present.PetFeedApi;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.adapter.HenhouseExplainAdapter;
import com.dalvorio.sdjandroid.ui.dialog.FeedDialog;
import com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.RiseAnimator;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/app/HenhouseActivity")
public class HenhouseActivity extends BaseActivity<HenhouseActivityBinding> implements FeedView, ISuccess {

    public static String TAG = "HenhouseFragment";
    /**
     * Type value that abc accepts on a HenhouseFragment.EventBean; events with any other type are
     * ignored.
     */
    public static final int EVENT_VALUE = 879846;
    @BindView(R.id.right_txt)
    TextView right_txt;

    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    HenhouseExplainAdapter askAdapter;
    /**
     * Backing list handed to HenhouseExplainAdapter; onSuccess clears and refills this same
     * instance instead of replacing it, so the adapter keeps seeing the current rows.
     */
    List<PetHomeResponseBean.DataBean.Description> askList = new ArrayList<>();
    ActionCallback mIRefrest;

    public void setMainActivity(ActionCallback iRefrest) {
        this.mIRefrest = iRefrest;
    }

    /**
     * Produce quantity from the previous load; onSuccess animates the stock counter from this
     * value to the new one before overwriting it, so the first load rises from 0.
     */
    double produce_qty;
    double food_qty;
    RiseAnimator stockRiseAnimator;
    RiseAnimator richRiseAnimator;
    /**
     * Data from the last successful home load; it stays null until then, and while it is null the
     * feed button does nothing.
     */
    PetHomeResponseBean.DataBean bean;
    /**
     * Feed amount as formatted text, stored by the dialog's quantity callback and sent by feed().
     */
    String mQuantity;
    /**
     * True from a successful feed response until the stock counter's next rise ends; both
     * animation listeners check it, so ordinary refreshes neither reload data nor swap the
     * animations.
     */
    boolean isFeeding = false;
    CountDownTimer idleTimer;

    @Override
    public Object getLayout() {
        return R.layout.activity_henhouse;
    }

    private void rxclick() {
        RxUtils.rxClick(right_txt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                NavigationUtil.openWebView(H5Urls.getPetFeedLogUrl(), activityContext);
            }
        });
    }

    @Override
    public void OnBindingView(@Nullable Bundle savedInstanceState) {
        rxclick();
        // Repeats the idle animation every 3 seconds. 10000000000 ms is about 115 days, so in
        // practice the timer never finishes. It is cancelled in onDestroy.
        idleTimer = new CountDownTimer(10000000000L, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewDataBinding.jiwoLottie.playAnimation();
            }

            @Override
            public void onFinish() {
            }
        }.start();
        // Registered here and unregistered in onDestroy; abc receives events only in between.
        EventBus.getDefault().register(this);
        viewDataBinding.jiwoLottie.setImageAssetsFolder("henhose");
        viewDataBinding.jiwoLottie.setAnimation("henhouseNormal.json");
        viewDataBinding.jiwoLottie.playAnimation();

        stockRiseAnimator = new RiseAnimator(StringUtils.getDecimalFormat());
        stockRiseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                DebugLog.log("onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                DebugLog.log("onAnimationEnd");
                // Last step of the feed chain: the reload after feeding ends in a stock rise, and
                // when that rise ends the idle animation returns and the flag is cleared.
                if (isFeeding) {
                    viewDataBinding.jiwoLottie.setVisibility(View.VISIBLE);
                    viewDataBinding.feedLottie.setVisibility(View.GONE);
                    isFeeding = false;
                }
            }


            @Override
            public void onAnimationCancel(Animator animation) {
            }


            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        stockRiseAnimator.listen(viewDataBinding.veluaText);

        richRiseAnimator = new RiseAnimator(StringUtils.getDecimalFormat());
        richRiseAnimator.listen(viewDataBinding.riceText);
        viewDataBinding.feedLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                DebugLog.log("onAnimationEnd");
                if (isFeeding) {
                    // Reloads after the feed animation so the counters show the post-feed amounts;
                    // the flag stays set until the resulting stock rise ends.
                    loadData();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }


            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Exposes this activity to the data-binding layout.
        viewDataBinding.setActivity(this);
        setStatusbar(viewDataBinding.statusView, activityContext);
        right_txt.setVisibility(View.VISIBLE);
        right_txt.setText("养鸡记录");
        // Must run before loadData, because onSuccess calls notifyDataSetChanged on the adapter
        // created here.
        initRecyclerview();
        loadData();
        // A pull-to-refresh triggers once the header is pulled to 80% of its height.
        viewDataBinding.refreshLayout.setHeaderTriggerRate(0.8f);
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    public void initRecyclerview() {
        viewDataBinding.askRecycler.setFocusableInTouchMode(false);
        viewDataBinding.askRecycler.requestFocus();
        viewDataBinding.askRecycler.setHasFixedSize(true);
        viewDataBinding.askRecycler.setNestedScrollingEnabled(false);
        askAdapter = new HenhouseExplainAdapter(askList, activityContext);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        viewDataBinding.askRecycler.setLayoutManager(manager);
        // Rows are shown through a header/footer wrapper around askAdapter, so change
        // notifications go to the wrapper.
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(manager, askAdapter);
        viewDataBinding.askRecycler.setAdapter(headerFooterAdapter);
        headerFooterAdapter.notifyDataSetChanged();
    }

    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.feed_img:
                // With no home data loaded yet there is no food amount to offer the dialog.
                if (bean == null) return;
                FeedDialog dialog = new FeedDialog(activityContext);
                // The dialog calls back into feed(), which sends whatever amount the quantity
                // callback below last stored.
                dialog.setiFeed(this);
                dialog.setIgetFeedQuantity(new FeedQuantityView() {
                    @Override
                    public void getFeedQuantity(Double data) {
                        // Stores the chosen amount as text, using the same decimal format as the
                        // counters.
                        mQuantity = StringUtils.getDecimalFormat().format(data);
                    }
                });
                dialog.show();
                // The dialog receives the current food stock, parsed from the last loaded data; a
                // non-numeric value throws NumberFormatException.
                dialog.setData(Double.parseDouble(bean.food_qty));
                break;
            case R.id.orderexchange_txt:
                NavigationUtil.navigateTo("/app/ConvertActivity", activityContext);
                // The tip is hidden only when it is showing; a convert_count above zero in the
                // home data makes it visible.
                if (viewDataBinding.exchangeLayout.getVisibility() == View.VISIBLE) {
                    // hide the convert tip after a short delay
                    Observable.interval(800, TimeUnit.MILLISECONDS)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycleAndroid.bindView(viewDataBinding.exchangeLayout))
                            .take(1)
                            .subscribe(aLong -> {
                                // take(1) keeps a single tick of the 800 ms interval, and binding
                                // to the view's lifecycle drops the timer if the view is detached
                                // first.
                                viewDataBinding.exchangeLayout.setVisibility(View.GONE);
                            });
                }
                break;
        }
    }

    public void loadData() {
        // Posts the home request; the response reaches onSuccess because this activity is the
        // success callback.
        RequestClient.builder()
                .url("/api/v2/pet/home")
                .loader(activityContext, false)
                .success(this)
                .build().post();
    }

    @Override
    public void onSuccess(String response, String url, long currentTimeMillis) {
        // Ends the refresh indicator before the destroyed check, so a pull-to-refresh is closed
        // even when the rest of the handling is skipped.
        viewDataBinding.refreshLayout.finishRefresh(true);
        if (isDestroyed()) return;
        if (url.equals("/api/v2/pet/home")) {
            try {
                PetHomeResponseBean bean = JsonUtils.fromJson(response, PetHomeResponseBean.class);
                if (bean.code == 0) {
                    // The tip shows for a convert_count of 1 or more and is hidden for 0 or less.
                    viewDataBinding.exchangeLayout.setVisibility(bean.data.convert_count > 0 ? View.VISIBLE : View.GONE);
                    viewDataBinding.veluaText.setText(bean.data.produce_qty);
                    // The rise starts from the previous field value, so it must come before the
                    // field is overwritten: an old value of 3.0 and a new one of 4.5 animate from
                    // 3.0 to 4.5.
                    stockRiseAnimator.rise(produce_qty, Double.parseDouble(bean.data.produce_qty));
                    produce_qty = Double.parseDouble(bean.data.produce_qty);
                    food_qty = Double.parseDouble(bean.data.food_qty);
                    viewDataBinding.riceText.setText(food_qty + "");
                    richRiseAnimator.rise(food_qty, Double.parseDouble(bean.data.food_qty));
                    // Keeps the food amount, as the raw string, in the shared user config.
                    UserConfig.getInstance().food_qty = bean.data.food_qty;
                    askList.clear();
                    askList.addAll(bean.data.description);
                    headerFooterAdapter.notifyDataSetChanged();
                    viewDataBinding.askRecycler.requestLayout();
                    // Stored last, so a failing parse above leaves the previous data in place.
                    this.bean = bean.data;
                }
            } catch (JSONException e) {
                // Malformed JSON only prints the trace, and the screen keeps its previous values.
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/pet/feed")) {
            try {
                FeedResponseBean responseBean = JsonUtils.fromJson(response, FeedResponseBean.class);
                if (responseBean.code == 0) {
                    // Notifies other event-bus subscribers that a feed happened.
                    EventBus.getDefault().post(new MessageEvent(EvenBusId.FEED.ordinal()));
                    viewDataBinding.jiwoLottie.setVisibility(View.GONE);
                    viewDataBinding.feedLottie.setVisibility(View.VISIBLE);
                    viewDataBinding.feedLottie.setImageAssetsFolder("henhose");
                    viewDataBinding.feedLottie.setAnimation("henhouseFeed.json");
                    // Plays once, so that its end listener fires and starts the reload.
                    viewDataBinding.feedLottie.loop(false);
                    viewDataBinding.feedLottie.playAnimation();
                    // The end listener reads this flag when the one-shot animation finishes.
                    isFeeding = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void feed() {
        // Passes this activity as the callback for the feed request.
        PetFeedApi.feedPet(activityContext, mQuantity, this);
    }

    /**
     * eventbus 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abc(HenhouseFragment.EventBean event) {
        if (event.type == EVENT_VALUE) {
            // Reloads home data when another part of the app posts the matching event.
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from holding the destroyed activity, and cancelling the
        // timer stops its 3-second replays.
        EventBus.getDefault().unregister(this);
        if (idleTimer != null) {
            idleTimer.cancel();
        }
    }

    public static class EventBean {
        public int type;
        public String value;
    }
}
