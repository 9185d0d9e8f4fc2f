/*
 * Shows the henhouse screen. It loads pet-home data from /api/v2/pet/home, fills the produce and
 * food counters and an explanation list, and lets the user feed through a dialog. Every response
 * comes back to onSuccess, which branches on the request URL. A successful feed swaps the idle
 * Lottie view for a one-shot feed animation and sets isFeeding. When that animation ends, the data
 * is reloaded, and when the stock counter animation then ends, the idle view returns and isFeeding
 * is cleared. Pull-to-refresh and an EventBus event whose type equals EVENT_VALUE also trigger
 * reloads.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.databinding.HenhouseBinding;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.responbean.FeedResponseBean;
import com.dalvorio.sdjandroid.model.responbean.PetHomeResponseBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.present.PetFeedApi;
import com.dalvorio.sdjandroid.present.view.ActionCallback;
import com.dalvorio.sdjandroid.present.view.FeedQuantityView;
import com.dalvorio.sdjandroid.present.view.FeedView;
import com.dalvorio.sdjandroid.ui.adapter.HenhouseExplainAdapter;
import com.dalvorio.sdjandroid.ui.dialog.FeedDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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

/**
 * Acts as its own FeedView for the feed dialog and its own ISuccess for every request it starts,
 * so both home and feed responses arrive in onSuccess.
 */
public class HenhouseFragment extends BaseFragment<HenhouseBinding> implements FeedView, ISuccess {
    public static String TAG = HenhouseFragment.class.getSimpleName();
    HenhouseExplainAdapter askAdapter;
    List<PetHomeResponseBean.DataBean.Description> askList = new ArrayList<>();
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    ActionCallback mIRefrest;
    @BindView(R.id.right_txt)
    TextView right_txt;
    @BindView(R.id.value_txt)
    TextView title;
    @BindView(R.id.msg_img)
    ImageView msg_img;
    /**
     * These are the values last shown on the counters. produce_qty starts at 0.0, so the first
     * load animates from zero.
     */
    double food_qty, produce_qty;
    /**
     * Event type that abc reacts to; events with any other type are ignored.
     */
    public static final int EVENT_VALUE = 879846;
    /**
     * Data from the last successful home response. It stays null until then, which keeps the feed
     * button inert.
     */
    PetHomeResponseBean.DataBean bean;
    /**
     * Feed amount chosen in the dialog, formatted with the decimal format and sent by feed().
     */
    String mQuantity;
    RiseAnimator stockRiseAnimator, richRiseAnimator;
    /**
     * Set when a feed succeeds and cleared when the stock counter animation ends. It gates both
     * animation-end listeners, so ordinary reloads don't replay the feed flow.
     */
    boolean isFeeding = false;
    CountDownTimer timer;

    public void setMainActivity(ActionCallback refresh) {
        this.mIRefrest = refresh;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_henhouse;
    }

    /**
     * Opens the feed-log web page when the right-hand title text is clicked.
     */
    private void rxclick() {
        RxUtils.rxClick(right_txt, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                NavigationUtil.openWebView(H5Urls.getPetFeedLogUrl(), getActivity());
            }
        });
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        rxclick();
        // replays the idle animation every 3 seconds
        timer = new CountDownTimer(10000000000L, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewDataBinding.jiwoLottie.playAnimation();
            }

            @Override
            public void onFinish() {
            }
        };
        timer.start();
        // Paired with the unregister in onDestroy; a second onBindView without onDestroy keeps
        // the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewDataBinding.jiwoLottie.setImageAssetsFolder("henhose");
        viewDataBinding.jiwoLottie.setAnimation("henhouseNormal.json");
        viewDataBinding.jiwoLottie.playAnimation();
        // The stock counter uses the integer format and the food counter uses the decimal format.
        stockRiseAnimator = new RiseAnimator(StringUtils.getIntegerFormat());
        stockRiseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                DebugLog.log("onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                DebugLog.log("onAnimationEnd");
                // Ends the feed flow: the reload after feeding runs a stock rise, and when that
                // rise finishes, the idle animation replaces the feed animation.
                if (isFeeding) {
                    viewDataBinding.jiwoLottie.setVisibility(View.VISIBLE);
                    viewDataBinding.feedLottie.setVisibility(View.GONE);
                    isFeeding = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        stockRiseAnimator.listen(viewDataBinding.veluaTxt);
        richRiseAnimator = new RiseAnimator(StringUtils.getDecimalFormat());
        richRiseAnimator.listen(viewDataBinding.riceTxt);
        viewDataBinding.feedLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                DebugLog.log("onAnimationEnd");
                // Only an animation end that follows a feed triggers a reload; that reload's stock
                // animation then restores the idle view.
                if (isFeeding) {
                    loadData();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        viewDataBinding.setFragment(this);
        title.setText("鸡窝");
        BaseActivity.setStatusbar(viewDataBinding.dividerView, getActivity());
        msg_img.setVisibility(View.GONE);
        right_txt.setVisibility(View.VISIBLE);
        right_txt.setText("养鸡记录");
        // The adapters must exist before loadData runs, because onSuccess notifies
        // headerFooterAdapter.
        initRecyclerview();
        loadData();
        viewDataBinding.refreshLayout.setHeaderTriggerRate(0.8f);
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    /**
     * Wraps askAdapter, which shows askList, in the header/footer adapter; onSuccess refills
     * askList in place and notifies the wrapper. The list is made non-focusable in touch mode, and
     * its nested scrolling is turned off.
     */
    public void initRecyclerview() {
        viewDataBinding.askRecyclerview.setFocusableInTouchMode(false);
        viewDataBinding.askRecyclerview.requestFocus();
        viewDataBinding.askRecyclerview.setHasFixedSize(true);
        viewDataBinding.askRecyclerview.setNestedScrollingEnabled(false);
        askAdapter = new HenhouseExplainAdapter(askList, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        viewDataBinding.askRecyclerview.setLayoutManager(linearLayoutManager);
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(linearLayoutManager, askAdapter);
        viewDataBinding.askRecyclerview.setAdapter(headerFooterAdapter);
        headerFooterAdapter.notifyDataSetChanged();

    }

    @Override
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.orderexchange_txt:
                NavigationUtil.navigateTo("/app/ConvertActivity", getActivity());
                // If the exchange badge is showing, a single interval tick hides it 800 ms later;
                // bindView ends the subscription if the badge view detaches first.
                if (viewDataBinding.exchangeRe.getVisibility() == View.VISIBLE) {
                    Observable.interval(800, TimeUnit.MILLISECONDS)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycleAndroid.bindView(viewDataBinding.exchangeRe))
                            .take(1)
                            .subscribe(tick -> viewDataBinding.exchangeRe.setVisibility(View.GONE));
                }
                break;
            case R.id.feed_img:
                // Before the first successful home load, bean is null and the click does nothing.
                // The dialog gets this fragment as its FeedView and is seeded with the current
                // food quantity. It reports the chosen amount through the callback, which stores
                // it in mQuantity.
                if (bean != null) {
                    FeedDialog feedDialog = new FeedDialog(getActivity());
                    feedDialog.setiFeed(this);
                    feedDialog.setIgetFeedQuantity(new FeedQuantityView() {
                        @Override
                        public void getFeedQuantity(Double quantity) {
                            mQuantity = StringUtils.getDecimalFormat().format(quantity);
                        }
                    });
                    feedDialog.show();
                    feedDialog.setData(Double.parseDouble(bean.food_qty));

                }
                break;
        }

    }

    /**
     * Posts the home request; its response reaches onSuccess with this URL.
     */
    public void loadData() {
        RequestClient.builder()
                .url("/api/v2/pet/home")
                .loader(getActivity(), false)
                .success(this)
                .build()
                .post();
    }

    @Override
    public void onSuccess(String response, String url, long soureID) {
        // The refresh header is finished on every response, before the activity check, so it stops
        // even when the activity is gone.
        viewDataBinding.refreshLayout.finishRefresh(true);
        // Responses that arrive after the activity has been destroyed are dropped.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        if (url.equals("/api/v2/pet/home")) {
            try {
                PetHomeResponseBean bean = JsonUtils.fromJson(response, PetHomeResponseBean.class);
                // A non-zero code leaves the screen unchanged.
                if (bean.code == 0) {
                    // The exchange badge is shown only when convert_count is positive.
                    viewDataBinding.exchangeRe.setVisibility(bean.data.convert_count > 0 ? View.VISIBLE : View.GONE);
                    viewDataBinding.veluaTxt.setText(bean.data.produce_qty);
                    // Animates from the previous value before that value is overwritten. For
                    // example, a stored 12 and a new 15 rise from 12 to 15, and the first load
                    // rises from 0.
                    stockRiseAnimator.rise(produce_qty, Double.parseDouble(bean.data.produce_qty));
                    produce_qty = Double.parseDouble(bean.data.produce_qty);
                    food_qty = Double.parseDouble(bean.data.food_qty);
                    viewDataBinding.riceTxt.setText("" + food_qty);
                    richRiseAnimator.rise(food_qty, Double.parseDouble(bean.data.food_qty));
                    // Shares the food quantity through the UserConfig singleton.
                    UserConfig.getInstance().food_qty = bean.data.food_qty;
                    askList.clear();
                    askList.addAll(bean.data.description);
                    headerFooterAdapter.notifyDataSetChanged();
                    viewDataBinding.askRecyclerview.requestLayout();
                    // This is stored last, so bean changes only if every earlier step of the
                    // update completed.
                    this.bean = bean.data;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/pet/feed")) {
            try {
                FeedResponseBean bean = JsonUtils.fromJson(response, FeedResponseBean.class);
                // On success, the idle animation is hidden and the feed animation plays once. Its
                // end listener then reloads, because isFeeding is now true.
                if (bean.code == 0) {
                    viewDataBinding.jiwoLottie.setVisibility(View.GONE);
                    viewDataBinding.feedLottie.setVisibility(View.VISIBLE);
                    viewDataBinding.feedLottie.setImageAssetsFolder("henhose");
                    viewDataBinding.feedLottie.setAnimation("henhouseFeed.json");
                    viewDataBinding.feedLottie.loop(false);
                    viewDataBinding.feedLottie.playAnimation();
                    isFeeding = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void feed() {
        // Sends the amount the dialog last reported, with this fragment receiving the response in
        // onSuccess.
        PetFeedApi.feedPet(getActivity(), mQuantity, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abc(EventBean event) {
        if (event.type == EVENT_VALUE) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the idle ticks so they don't touch the binding after the view is torn down.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onBindView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event posted on the default EventBus; its type decides whether abc reloads.
     */
    public static class EventBean {
        public int type;
        public String value;
    }
}
