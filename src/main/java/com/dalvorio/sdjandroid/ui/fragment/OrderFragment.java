/*
 * Shows the user's orders as a paged list filtered by four tabs, above a header that animates
 * hatch figures from UserConfig. Every reload goes through loadStudio, which posts the current
 * page and status, and through onSuccess, which fills the one list object shared with OrderAdapter
 * and OrderHatchPresenter. Reloads come from tab selection, pull-to-refresh, push broadcasts,
 * EventBus events and scrolling to the bottom, which raises page. The header animations run as a
 * chain: refrestUi counts willFuhuaTxt down, that animator's end plays the Lottie clip, and the
 * clip's end counts today's hatched value up. onBindView must run before any load, because it
 * builds the adapters, the load-more footer and the animators; onDestroyView undoes its
 * registrations.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.databinding.OrderFragmentBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.PushBean;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.requestbean.OrderRequestBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.OrderResponseBean;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.OrderHatchPresenter;
import com.dalvorio.sdjandroid.present.view.RefreshView;
import com.dalvorio.sdjandroid.present.view.ActionCallback;
import com.dalvorio.sdjandroid.present.view.MinuteRefreshView;
import com.dalvorio.sdjandroid.ui.adapter.OrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.HatchAnimation.Point;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;
import com.gallavik.btmandroid.core.widget.RiseAnimator;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.OnRecyclerViewScrollListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadViewImpl;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.LoadMoreClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import retrofit2.Call;

/**
 * Acts as the ISuccess callback for the order-list request and as the scroll listener that drives
 * paging, so several of its methods are entry points that external components call.
 */
public class OrderFragment extends BaseFragment<OrderFragmentBinding> implements SwipeRefreshLayout.OnRefreshListener, RefreshView, MinuteRefreshView, ISuccess, IScrollViewListener, IRecyclerViewOnItemClickListener, LoadMoreClickListener {
    /**
     * Set through setMainActivity; both refresh paths call onAction on it without a null check, so
     * it must be set before the user can pull to refresh.
     */
    ActionCallback mIRefrest;
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    @BindView(R.id.shangu_velua_txt_rl)
    RelativeLayout shanguVeluaTxtRl;
    OrderAdapter shanguStudioAdapter;
    Point startPoint;
    Point endPoint;
    @BindView(R.id.msg_img)
    public ImageView msg_img;
    double oldWill;
    /**
     * Holds the stock_reward value shown last, so the next minute tick animates from that value
     * instead of from zero.
     */
    double oldAdditon = 0;
    int currentSroll = 0;
    /**
     * This same instance is handed to OrderAdapter and OrderHatchPresenter, so every reload clears
     * it and refills it in place rather than replacing it.
     */
    List<OrderResponseBean.DataBean> list = new ArrayList<>();
    private ILoadView iLoadView = null;
    private View loadMoreView = null;
    /**
     * Page numbers start at 1; a response for page 1 replaces the list, and any later page is
     * appended to it.
     */
    public int page = 1;
    /**
     * True until the first response of a reload is handled; only a response that arrives while it
     * is true may switch to the empty-order view.
     */
    boolean isfirst = true;
    /**
     * Any message runs loadStudio; tab selection posts one with a 200 ms delay, and the new status
     * is assigned in the same callback after the post, so the delayed load reads the new filter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadStudio();
        }
    };
    /**
     * preY and nowY record the scroll position between refrestUi runs; the Lottie asset is
     * reloaded only when the position has not changed since the previous run.
     */
    int preY;
    int nowY;
    int isDown = 0;
    @BindView(R.id.ordernull_re)
    RelativeLayout ordernull_re;
    /**
     * The last order-list request; it is cancelled before a new one starts and in onDestroyView,
     * so an older page cannot arrive after a newer one.
     */
    Call call;
    public static String TAG = "2";
    RiseAnimator veluaRiseAnimator;
    RiseAnimator numberRiseAnimator;
    RiseAnimator additionRiseAnimator;
    MyReceiver receiver;
    @BindView(R.id.value_txt)
    TextView title_txt;
    int statusBarH;
    OrderHatchPresenter orderHatchPresenter;
    @BindView(R.id.tilel_velue)
    RelativeLayout titleValue;
    @BindView(R.id.fuhua_lottie)
    LottieAnimationView fuhua_lottie;
    @BindView(R.id.shangu_velua_txt)
    CustomTextView shanguVeluaTxt;
    @BindView(R.id.status_view)
    View status_view;
    @BindView(R.id.shangu_velua_txt_null)
    TextView shanguTxtNull;
    @BindView(R.id.scrollview)
    CustomerNestedScrollView scrollview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tab_lin)
    LinearLayout tabLin;
    @BindView(R.id.tablayout)
    XTabLayout tableLayout;
    /**
     * These ids are compared with MessageEvent.pos in onMessageEvent to choose a tab or a reload.
     */
    public static final int UpdateOrder = 111112;
    public static final int FindOrder = 111113;
    public static final int UpdateOrder1 = 111114;
    double oldTo = 0;

    @Override
    public void onemuniteRequestRefrest() {
        setAddtion();
    }

    /**
     * stock_reward must be a numeric string, because Double.parseDouble throws on null or on text
     * that is not a number.
     */
    private void setAddtion() {
        Double.parseDouble(UserConfig.getInstance().stock_reward);
        additionRiseAnimator.listen(viewDataBinding.additionTxt);
        // The value counts from the previous reward to the new one, for example from 1.5 to 2.0,
        // and 2.0 then becomes the starting point for the next tick.
        additionRiseAnimator.rise(oldAdditon, Double.parseDouble(UserConfig.getInstance().stock_reward));
        oldAdditon = Double.parseDouble(UserConfig.getInstance().stock_reward);
    }

    public void clearList() {
        list.clear();
    }

    public void setMainActivity(ActionCallback iRefrest) {
        mIRefrest = iRefrest;
    }

    /**
     * Nested scrolling is turned off, so the outer CustomerNestedScrollView does all the scrolling
     * and its onScrollChanged, not MyScrollListener, decides when the next page loads.
     */
    public void initRecyclerview() {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // 设置适配器
        shanguStudioAdapter = new OrderAdapter(getActivity(), list, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        //RecyclerViewHeaderFooterAdapter包装了我们原先的Adapter

        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter
                (linearLayoutManager, shanguStudioAdapter);

        //给RecyclerView设置Adapter
        recyclerView.setAdapter(headerFooterAdapter);
        recyclerView.addOnScrollListener(new MyScrollListener());
        headerFooterAdapter.notifyDataSetChanged();

        iLoadView = new ILoadViewImpl(activity, this);
        loadMoreView = iLoadView.inflate();

        // onSuccess adds this footer again on every response and removes it only when a reload
        // returns no orders.
        headerFooterAdapter.addFooter(loadMoreView);
    }

    @Override
    public void OnItemClick(int pos, View view) {
        // Tapping a row picks a screen from its status. Statuses 4 and 0 open the failed-order
        // detail when hatch_status is 0, and otherwise open a web page chosen by is_promote. Any
        // other status opens the package detail when is_light is 2 and the normal order detail
        // otherwise.
        if (view.getId() == R.id.root_re) {
            // Guards against a tap that arrives after the list has been cleared for a reload.
            if (list.size() > 0) {
                if (list.get(pos).status == 4 || list.get(pos).status == 0) {
                    if (list.get(pos).hatch_status == 0) {//废单
                        Bundle bundle = new Bundle();
                        // The id is sent as a string, so the target screens read it with
                        // getString.
                        bundle.putString("id", list.get(pos).id + "");
                        Router.navigateWithBundle("/app/OrderDetailFaildActicvity", activity, bundle);
                    } else {
                        if (list.get(pos).is_promote.equals("1")) {
                            Router.openWebView(H5Urls.ORDER_SHOP_V2_URL, getActivity());
                        } else {
                            Router.openWebView(H5Urls.ORDER_SEARCH_V2_URL, getActivity());
                        }
                    }
                } else {
                    if (list.get(pos).is_light == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(pos).id + "");
                        Router.navigateWithBundle("/app/LibaoOrderDtsActivity", activity, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(pos).id + "");
                        Router.navigateWithBundle("/app/OrderDetailsActivity", activity, bundle);
                    }
                }
            }
        } else if (view.getId() == R.id.delect_txt) {
            // Deletes the order at the tapped position with a blocking loader; the row leaves the
            // list only when the server answers with code 0.
            RequestClient.builder()
                    .url("/api/v2/order/deleteInvalidOrder")
                    .params("id", list.get(pos).id)
                    .loader(getActivity(), true)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response, String url, long runTime) {
                            if (getActivity().isDestroyed()) return;
                            try {
                                BaseResponseBean responseBean = JsonUtils.fromJson(response, BaseResponseBean.class);
                                if (responseBean.code == 0) {
                                    // Notifying a change over the whole range rebinds the
                                    // remaining rows, so they pick up their shifted positions
                                    // after the removal.
                                    list.remove(pos);
                                    headerFooterAdapter.notifyItemRemoved(pos);
                                    headerFooterAdapter.notifyItemRangeChanged(0, headerFooterAdapter.getItemCount());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .build()
                    .post();
        }
    }

    /**
     * Tab positions 0 to 3 become the request status 0 to 3: all orders, hatching, hatched
     * successfully and hatch failed.
     */
    public void initTablayout() {
        // The first tab is selected before the listener is attached, so no load starts here; the
        // first load is the loadStudio call at the end of onBindView.
        tableLayout.addTab(tableLayout.newTab().setText("全部订单"), true);
        tableLayout.addTab(tableLayout.newTab().setText("孵化中"));
        tableLayout.addTab(tableLayout.newTab().setText("孵化成功"));
        tableLayout.addTab(tableLayout.newTab().setText("孵化失败"));


        tableLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Any tab change resets paging, the empty-view gate and the list, then clears the
                // adapter before the delayed load fills it again.
                iLoadView.showLoadingView(loadMoreView);
                handler.sendEmptyMessageDelayed(0, 200);
                page = 1;

                noMoreData = false;
                isfirst = true;
                list.clear();

                headerFooterAdapter.notifyDataSetChanged();
                recyclerView.requestLayout();

                // The presenter refreshes automatically only for tabs 0 and 1, where orders can
                // still be hatching; tabs 2 and 3 turn it off. The empty-list message also changes
                // with the tab.
                switch (tab.getPosition()) {
                    case 0:
                        if (orderHatchPresenter != null) {
                            orderHatchPresenter.autoRefresh = true;
                        }
                        viewDataBinding.nullorderTxt.setText(getResources().getString(R.string.nullorder));
                        status = 0;

                        break;
                    case 1:
                        if (orderHatchPresenter != null) {
                            orderHatchPresenter.autoRefresh = true;
                        }
                        viewDataBinding.nullorderTxt.setText(getResources().getString(R.string.nullorder));
                        status = 1;

                        break;
                    case 2:
                        if (orderHatchPresenter != null) {
                            orderHatchPresenter.autoRefresh = false;
                        }
                        viewDataBinding.nullorderTxt.setText(getResources().getString(R.string.nullfinishorder));
                        status = 2;

                        break;
                    case 3:
                        if (orderHatchPresenter != null) {
                            orderHatchPresenter.autoRefresh = false;
                        }
                        viewDataBinding.nullorderTxt.setText(getResources().getString(R.string.nullfailorder));
                        status = 3;

                        break;
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        updateMsg();
        if (orderHatchPresenter != null && (status == 0 || status == 1)) {
            orderHatchPresenter.autoRefresh = true;
        }
    }

    /**
     * All of these hooks are empty, because the RecyclerView does not scroll by itself here.
     */
    public class MyScrollListener extends OnRecyclerViewScrollListener {

        @Override
        public void onScrollUp() {
            // 当向上滚动时调用

        }

        @Override
        public void onScrollDown() {
            // 当向下滚动时调用

        }

        @Override
        public void onBottom() {
            // 滚动到底部
        }

        @Override
        public void onMoved(int distanceX, int distanceY) {
            //滚动的距离回调
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_order;
    }


    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

        viewDataBinding.scrollView.isListenScrolling = true;

        EventBus.getDefault().register(this);

        BaseActivity.setStatusbar(status_view, getActivity());
        viewDataBinding.fuhuaLottie.useHardwareAcceleration(true);
        viewDataBinding.fuhuaLottie.enableMergePathsForKitKatAndAbove(true);

        title_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title_txt.setText("订单");


        scrollview.setiScrollViewdownAndUp(new CustomerNestedScrollView.IScrollViewdownAndUp() {
            @Override
            public void down() {

            }

            @Override
            public void up() {

            }
        });

        fuhua_lottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                DebugLog.log("onAnimationStart", "onAnimationStart");
            }

            // Runs at the end of the clip and counts today's total up by upSpeed: with
            // today_hatched 10.5 and upSpeed 0.2 it counts from 10.3 to 10.5.
            @Override
            public void onAnimationEnd(Animator animation) {
                numberRiseAnimator.listen(viewDataBinding.shanguVeluaTxt);
                numberRiseAnimator.rise(UserConfig.getInstance().today_hatched - UserConfig.getInstance().upSpeed, UserConfig.getInstance().today_hatched);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        viewDataBinding.additionTimesTxt.setText(StringUtils.getIntegerFormat().format(UserConfig.getInstance().addition_times));
        statusBarH = StringUtils.getStatusBarHeight(getActivity());

        // A value that formats as "0.000000" or is below 0.000001, including any negative value,
        // shows the placeholder text meaning "no orders to hatch" and hides the value rows.
        String today = "" + StringUtils.getDecimalFormat().format(UserConfig.getInstance().today_hatched);
        if ("0.000000".equals(today) || UserConfig.getInstance().today_hatched < 0.000001) {
            today = "暂无可孵化订单";

            shanguVeluaTxtRl.setVisibility(View.GONE);
            titleValue.setVisibility(View.GONE);
            shanguTxtNull.setVisibility(View.VISIBLE);
        }
        viewDataBinding.shanguVeluaTxt.setText(today);

        viewDataBinding.willFuhuaTxt.setText("" + StringUtils.getDecimalFormat().format(UserConfig.getInstance().hatching));
        veluaRiseAnimator = new RiseAnimator(StringUtils.getDecimalFormat());
        // When the hatching count finishes, the Lottie clip plays only while the user is above the
        // list, as onScrollChanged records in isPlayLotie.
        veluaRiseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isPlayLotie) {
                    if (fuhua_lottie == null) return;
                    fuhua_lottie.playAnimation();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        numberRiseAnimator = new RiseAnimator(StringUtils.getDecimalFormat());
        additionRiseAnimator = new RiseAnimator(StringUtils.getDecimalFormat());


        DebugLog.log("onBindView");

        refreshLayout.setHeaderTriggerRate(0.8f);
        // A pull-to-refresh notifies the callback, resets every paging flag and reloads page 1 for
        // the current tab.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                mIRefrest.onAction();
                noMoreData = false;
                isfirst = true;
                list.clear();
                headerFooterAdapter.notifyDataSetChanged();
                page = 1;
                loadStudio();
            }
        });


        initTablayout();
        initRecyclerview();
        scrollview.setScrollViewListener(this);


        // The cloud_rank field starts at 0, so a rank of 0 loads no asset here. Any other rank,
        // for example 2, loads folder "addtion2" and file "addtion2.json".
        initLottie(UserConfig.getInstance().cloud_rank);
        fuhua_lottie.loop(false);

        viewDataBinding.setOrderFragment(this);
        list.clear();
        page = 1;
        loadStudio();
        setAddtion();

        // Registered on the activity for the "JpushReciver" action and unregistered in
        // onDestroyView.
        receiver = new MyReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("JpushReciver");
        getActivity().registerReceiver(receiver, intentFilter);
    }

    /**
     * A static class that keeps an explicit fragment reference; an instance made with the
     * no-argument constructor has no fragment and ignores every broadcast.
     */
    public static class MyReceiver extends BroadcastReceiver {
        OrderFragment mOrderFragment;

        public MyReceiver() {

        }

        public MyReceiver(OrderFragment orderFragment) {
            mOrderFragment = orderFragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mOrderFragment == null) return;
            // Broadcasts are ignored unless the fragment is resumed. Push types 3 and 4 reload
            // page 1 of the current tab, and all other types are dropped.
            if (!mOrderFragment.isResumed()) return;
            if (intent.getAction().equals("JpushReciver")) {
                if (mOrderFragment.recyclerView == null) return;
                String jpushData1 = intent.getStringExtra("msg");
                // The "msg" extra holds the push payload as JSON.
                PushBean pushBean = JsonUtils.gson.fromJson(jpushData1, PushBean.class);
                if (pushBean.type == 4 || pushBean.type == 3) {
                    mOrderFragment.noMoreData = false;
                    mOrderFragment.isfirst = true;
                    mOrderFragment.list.clear();
                    mOrderFragment.page = 1;
                    mOrderFragment.loadStudio();
                }
            } else if (intent.getAction().equals("MSG_UPDATE")) {

            }
        }
    }

    public void updateMsg() {
        if (msg_img == null) return;
        // Shows the alert icon when there is at least one unread notification and the plain icon
        // otherwise.
        if (UserConfig.getInstance().new_notification > 0) {
            msg_img.setBackgroundResource(R.mipmap.xiaoxitishi);
        } else {
            msg_img.setBackgroundResource(R.mipmap.xiaoxi);
        }
    }

    /**
     * Loads a new asset only when the rank changes, so repeated calls with the same rank keep the
     * clip that is already loaded.
     */
    private void initLottie(int cloudRank) {
        if (this.cloud_rank != cloudRank) {
            fuhua_lottie.setImageAssetsFolder("addtion" + cloudRank);
            fuhua_lottie.setAnimation("addtion" + cloudRank + ".json");
        }
        this.cloud_rank = cloudRank;
    }


    //拉取数据
    public void loadStudio() {
        // Shows the loading footer and cancels the previous call before it sends the page and
        // status as a raw JSON body.
        iLoadView.showLoadingView(loadMoreView);
        if (call != null) {
            call.cancel();
        }
        OrderRequestBean orderRequestBean = new OrderRequestBean();
        orderRequestBean.page = page;
        // onSuccess treats any page with fewer than 10 items as the last one.
        orderRequestBean.page_size = 20;
        orderRequestBean.status = status;
        call = RequestClient.builder()
                .url("/api/v1/order/index")
                .raw(JsonUtils.gson.toJson(orderRequestBean))
                .loader(getActivity(), false)
                .success(OrderFragment.this)
                .onFinish(() -> loadingMore = false)
                .build()
                .post();
    }

    /**
     * The server-side filter, 0 to 3, set only by the tab listener.
     */
    int status = 0;

    @Override

    public void onRefresh() {
        page = 1;

        clearList();
        loadStudio();

        mIRefrest.onAction();
    }

    //外部刷新列表调用
    public void updateList() {
        page = 1;

        clearList();
        loadStudio();
    }

    int cloud_rank = 0;

    @Override
    public void Onclick(View view) {
        super.Onclick(view);
        if (StorageUtil.isFastClick()) return;
        view.getId();
    }

    boolean noMoreData = false;
    boolean loadingMore = false;

    @Override
    public void onSuccess(String response, String url, long runTime) {
        if (getActivity() == null || getActivity().isDestroyed()) return;
        if (page == 1)
            list.clear();
        refreshLayout.finishRefresh(true);
        headerFooterAdapter.addFooter(loadMoreView);
        iLoadView.showLoadingView(loadMoreView);
        if (url.equals("/api/v1/order/index")) {
            try {
                OrderResponseBean orderResponseBean = JsonUtils.fromJson(response, OrderResponseBean.class);
                if (orderResponseBean.code == 0) {
                    // Only the first response of a reload may show the empty view; an empty later
                    // page falls through, appends nothing and shows the finished footer because
                    // its size is below 10.
                    if (isfirst && (orderResponseBean.data == null || orderResponseBean.data.isEmpty())) {
                        noMoreData = true;
                        ordernull_re.setVisibility(View.VISIBLE);
                        headerFooterAdapter.removeFooter(loadMoreView);
                    } else if (orderResponseBean.getData() != null) {
                        for (OrderResponseBean.DataBean dataBean : orderResponseBean.data) {
                            // Each new row is stamped with the time it arrived.
                            dataBean.updateTime = StringUtils.currentTimeSeconds();
                        }
                        ordernull_re.setVisibility(View.GONE);

                        list.addAll(orderResponseBean.getData());
                        // Marks the first row of the whole list; the adapter reads this flag.
                        list.get(0).isOne = 1;
                        if (orderResponseBean.getData().size() < 10) {
                            noMoreData = true;
                            iLoadView.showFinishView(loadMoreView);
                        } else {
                            noMoreData = false;
                        }
                        headerFooterAdapter.notifyDataSetChanged();
                        recyclerView.requestLayout();

                        // The presenter is created once, on the first non-empty response, with the
                        // shared list and the scroll view; later responses only hand it the list
                        // again.
                        if (orderHatchPresenter == null) {
                            orderHatchPresenter = new OrderHatchPresenter(recyclerView, list, getActivity(), viewDataBinding.scrollView);
                            orderHatchPresenter.startRefresh();
                        }
                        orderHatchPresenter.setOrders(list);
                        // Uses the same rule as onBindView to switch the header to its placeholder
                        // when today's hatched value has become zero.
                        String todayText = "" + StringUtils.getDecimalFormat().format(UserConfig.getInstance().today_hatched);
                        if ("0.000000".equals(todayText) || UserConfig.getInstance().today_hatched < 0.000001) {
                            todayText = "暂无可孵化订单";

                            shanguVeluaTxtRl.setVisibility(View.GONE);
                            titleValue.setVisibility(View.GONE);
                            shanguTxtNull.setVisibility(View.VISIBLE);
                        }
                        viewDataBinding.shanguVeluaTxt.setText(todayText);

                    } else {
                        iLoadView.showFinishView(loadMoreView);//加载完成
                    }
                } else {
                    // A non-zero response code stops scroll paging until a reload resets
                    // noMoreData.
                    noMoreData = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Clearing the flag in finally means a parse failure also ends the first-response
                // window.
                isfirst = false;
            }
        }
        isfirst = false;
    }


    @Override
    public void refrestUi(boolean bool) {
        if (viewDataBinding == null || viewDataBinding.shanguTxt == null) return;

        viewDataBinding.shanguTxt.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity().isDestroyed()) return;
                updateMsg();

                DebugLog.log("refrestUi");

                if (UserConfig.getInstance().upSpeed == 0) return;
                // The start and end points are worked out once, after hatchAnimation has a height.
                // x is half the screen width plus d53dp: on a 1080 px screen with d53dp at 159 px,
                // x = 699. The start sits d55dp above the bottom and the end d185dp above it.
                if (startPoint == null) {
                    int startX = (int) (ScreenUtils.getScreenWidth() / 2 + getResources().getDimension(R.dimen.d53dp));
                    startPoint = new Point(startX, (int) (viewDataBinding.hatchAnimation.getHeight()
                            - getResources().getDimension(R.dimen.d55dp)));

                    viewDataBinding.hatchAnimation.setStartPoint(startPoint);
                    endPoint = new Point(startX, viewDataBinding.hatchAnimation.getHeight()
                            - (int) getResources().getDimension(R.dimen.d185dp));
                    viewDataBinding.hatchAnimation.setEndPoint(endPoint);
                    viewDataBinding.hatchAnimation.initAnimation();

                    viewDataBinding.hatchAnimation.setLessenvelua(UserConfig.getInstance().downSpeed + "");
                    viewDataBinding.hatchAnimation.setAddvelue(UserConfig.getInstance().upSpeed + "");
                }
                viewDataBinding.additionTimesTxt.setText(StringUtils.getIntegerFormat().format(UserConfig.getInstance().addition_times));
                // Each tick overwrites the initial labels with signed, formatted amounts, such as
                // "-0.100000" and "+0.200000" if the decimal format has six places.
                viewDataBinding.hatchAnimation.setLessenvelua("-" + StringUtils.getDecimalFormat().format(UserConfig.getInstance().downSpeed));
                viewDataBinding.hatchAnimation.setAddvelue("+" + StringUtils.getDecimalFormat().format(UserConfig.getInstance().upSpeed));
                viewDataBinding.hatchAnimation.startAnimation();

                nowY = viewDataBinding.scrollView.getScrollY();

                // The Lottie asset is swapped only while the scroll position has not moved since
                // the previous tick, so a change of rank is not applied during scrolling.
                if (isDown == 0&&nowY == preY){

                    initLottie(UserConfig.getInstance().cloud_rank);
                    cloud_rank = UserConfig.getInstance().cloud_rank;
                }

                preY = nowY;

                veluaRiseAnimator.listen(viewDataBinding.willFuhuaTxt);
                // Counts the hatching amount down by downSpeed: with hatching at 5.0 and downSpeed
                // 0.1 it goes from 5.1 to 5.0, and the end of the count starts the Lottie clip.
                veluaRiseAnimator.rise(UserConfig.getInstance().hatching + UserConfig.getInstance().downSpeed, UserConfig.getInstance().hatching);
            }
        });
    }


    boolean isPlayLotie = true;

    @Override
    public void onScrollChanged(int x, int scrollY, int oldx, int oldy) { // 滑动距离监听
        DebugLog.log("tabTop-" + tabTop + "-scrollY-" + scrollY);
        // The clip is paused once the scroll passes the top of the list and resumed above it, and
        // this only happens while there is an amount still hatching.
        if (UserConfig.getInstance().hatching > 0) {//判断未孵化详单

            if (scrollY > recyclerView.getTop()) {//当滑到list时
                isPlayLotie = false;
                fuhua_lottie.pauseAnimation();
                DebugLog.log("recyclerView.getTop()" + recyclerView.getTop());
            } else {
                isPlayLotie = true;
                fuhua_lottie.resumeAnimation();
            }
        }

        if (scrollY > oldy) Log.i(TAG, "Scroll DOWN");
        if (scrollY < oldy) Log.i(TAG, "Scroll UP");
        if (scrollY == 0) {
            Log.i(TAG, "TOP SCROLL");
        }

        //上拉加载更多
        if (scrollY == ((scrollview.getChildAt(0).getMeasuredHeight()) - scrollview.getMeasuredHeight())) {
            if (!noMoreData && list.size() > 0 && !loadingMore) {
                loadingMore = true;
                ++page;
                loadStudio();
            }
        }
    }

    int tabTop;

    @Override
    public void onPause() {
        super.onPause();
        fuhua_lottie.pauseAnimation();
        if (orderHatchPresenter != null) {
            orderHatchPresenter.autoRefresh = false;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        if (call != null) {
            call.cancel();
        }
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(receiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (UpdateOrder == event.pos) {
            tableLayout.getTabAt(0).select();

            noMoreData = false;
            isfirst = true;
            list.clear();
            page = 1;
            loadStudio();

        } else if (FindOrder == event.pos) {
            tableLayout.getTabAt(1).select();
        } else if (UpdateOrder1 == event.pos) {
            noMoreData = false;
            isfirst = true;
            list.clear();
            page = 1;
            loadStudio();
        } else if (EvenBusId.RUN_ORDERVISIBLEHATCH.ordinal() == event.pos) {
            if (orderHatchPresenter != null) {
                if (event.t instanceof Integer) {
                    if ((int) event.t == 0) {
                        orderHatchPresenter.autoRefresh = false;
                    } else {
                        orderHatchPresenter.autoRefresh = true;
                    }
                }
            }
        }
    }

    @Override
    public void clickLoadMoreData() {

    }
}
