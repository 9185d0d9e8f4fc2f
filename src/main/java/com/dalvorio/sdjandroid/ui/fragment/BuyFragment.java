/*
 * Drives the home "buy" screen: pull-to-refresh, a banner carousel, a two-row menu, an ad slot and
 * a live list of recommended items that keeps changing. onBindView issues four POST requests. The
 * menu, banner and ad replies go through the shared onSuccess, which picks a branch by api path.
 * OneAtaData and loadMore have their own callbacks. Newer items fetched by OneAtaData are queued
 * in animationList, and a Timer sends messages every 3 seconds to BHandler on the main thread,
 * which moves queued items one at a time to the top of list. Scrolling past the list's top sets
 * run to false, which pauses that insertion. Reaching the bottom pages older items through
 * loadMore until about 50 are shown.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.model.OpenType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.alibaichuan.OpenAliPage;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.gallavik.btmandroid.core.Common.OutPut;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.constants.ClipboardUtil;
import com.dalvorio.sdjandroid.databinding.FragmentBuyBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.requestbean.StudioRequestParam;
import com.dalvorio.sdjandroid.model.responbean.BannerResponseBean;
import com.dalvorio.sdjandroid.model.responbean.EntranceResponseBean;
import com.dalvorio.sdjandroid.model.responbean.StudioBean;
import com.dalvorio.sdjandroid.present.CheckMethod;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.UserStatusCheck;
import com.dalvorio.sdjandroid.present.ipresent.IRefraFramentUi;
import com.dalvorio.sdjandroid.present.ipresent.IRefrest;
import com.dalvorio.sdjandroid.ui.SdjH5Activity;
import com.dalvorio.sdjandroid.ui.adapter.ShanguStudioAdapter;
import com.dalvorio.sdjandroid.ui.dialog.NoStockDialog;
import com.dalvorio.sdjandroid.ui.dialog.ShowKeyword;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;
import com.gallavik.btmandroid.core.widget.RiseAnimator;
import com.gallavik.btmandroid.core.widget.ViewPagerScroller;
import com.gallavik.btmandroid.core.widget.WrapContentLinearLayoutManager;
import com.gallavik.btmandroid.core.widget.ZoomOutPagerTransformer;
import com.gallavik.btmandroid.core.widget.easybanner.BannerAdapter;
import com.gallavik.btmandroid.core.widget.easybanner.BannerLoopView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadViewImpl;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.LoadMoreClickListener;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class BuyFragment extends BaseFragment<FragmentBuyBinding> implements IScrollViewListener, LoadMoreClickListener,ISuccess, IRefraFramentUi, IRecyclerViewOnItemClickListener {
    /**
     * When a MessageEvent arrives with pos equal to this value, onMessageEvent animates the title
     * number to the new stock value.
     */
    public static final int UpdateVelua = 111111;
    public static final int jum = 121111;
    String log = "BuyFragment";
    /**
     * Used as the Log tag for the scroll direction messages in onScrollChanged.
     */
    public static String TAG = "1";
    @BindView(R.id.root_re)
    RelativeLayout rootRe;
    @BindView(R.id.scrollview)
    CustomerNestedScrollView scrollview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.value_txt)
    TextView title_txt;
    RiseAnimator riseAnimator;
    /**
     * Items shown by the adapter. The same instance is handed to ShanguStudioAdapter, so every
     * change here must be followed by a notify call on headerFooterAdapter.
     */
    List<StudioBean.DataBean> list = new ArrayList<>();
    /**
     * Queue of newer items from OneAtaData. BHandler takes items from its end, and OneAtaData
     * clears it before each fetch, so unconsumed items are dropped.
     */
    List<StudioBean.DataBean> animationList = new ArrayList<>();
    ShanguStudioAdapter shanguStudioAdapter;
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    @BindView(R.id.navigation_lin)
    LinearLayout navigationLin;
    @BindView(R.id.navigationChild_lin)
    LinearLayout navigationChildLin;
    ImageView oldImg;
    ImageView oldIcon;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Clicking a top menu entry that has a sub_menu ends up here, which rebuilds the second menu
     * row from that entry's children.
     */
    OnIcclick onIcclick = new OnIcclick() {
        @Override
        public void onClick(List<EntranceResponseBean.DataBean.ChildDataBean> data) {
            addChildNavigation(data);
        }
    };
    @BindView(R.id.slogan_vp)
    ViewPager slogan_vp;
    BannerLoopView bannerLoopView;
    @BindView(R.id.indicator_lin)
    LinearLayout indicator_lin;
    @BindView(R.id.status_view)
    View status_view;
    /**
     * Footer controller that switches the load-more footer between loading and finished views.
     */
    private ILoadView iLoadView = null;
    /**
     * Set when a page comes back short, when the cap is reached or when a page is empty. Only a
     * refresh clears it. While it is set, onScrollChanged will not call loadMore.
     */
    boolean noMoreData = false;
    @BindView(R.id.msg_img)
    ImageView msg_img;
    IRefrest mIRefrest;
    boolean istouming = true;
    private View loadMoreView = null;
    /**
     * Last non-empty clipboard text read in onResume.
     */
    String plateContent;

    @BindView(R.id.newmsg_txt)
    TextView newmsgTtxt;
    /**
     * Tapping the new-items notice jumps back to the top and sets run, so BHandler starts
     * inserting queued items again.
     */
    @OnClick(R.id.newmsg_txt)
    public void onclick(){
        scrollview.setScrollY(0);
        newmsgTtxt.setVisibility(View.GONE);
        run = true;
    }

    /**
     * Stores the refresh callback from the hosting activity.
     */
    public void setMainActivity(IRefrest iRefrest) {
        mIRefrest = iRefrest;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_buy;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        setRxclick();
        ViewPagerScroller scroller = new ViewPagerScroller(getActivity());
        scroller.setScrollDuration(1000);//设置1秒的滚动时间
        scroller.initViewPagerScroll(slogan_vp);
        slogan_vp.setPageTransformer(true, new ZoomOutPagerTransformer());
        BaseActivity.setStatusbar(status_view,getActivity());
        // Animates the numeric text in title_txt, formatted with the shared decimal format.
        riseAnimator = new RiseAnimator(CommonUtil.getDecimalFormatVelua());
        scrollview.setiScrollViewdownAndUp(new CustomerNestedScrollView.IScrollViewdownAndUp() {
            @Override
            public void up() {
                OutPut.printl("list_sizerefreshLayout"+refreshLayout.isLoading());
            }
            @Override
            public void down() {
            }
        });

        // Bound to the main thread because it is created here. The Timer thread's messages are
        // therefore handled on the UI thread.
        handler = new BHandler(this);
        viewDataBinding.setHandelers(this);
        openAliPage = new OpenAliPage(getActivity(), OpenType.Auto);
        initRecyclerview();

        // Keeps the search bar at a ratio of 302 to 1440 on every layout pass. For example, a
        // width of 1080 gives 1080*302/1440 = 226 after integer division.
        viewDataBinding.searchRe.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = viewDataBinding.searchRe.getWidth();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewDataBinding.searchRe.getLayoutParams();
                layoutParams.height = width * 302 / 1440;
                viewDataBinding.searchRe.setLayoutParams(layoutParams);
            }
        });
        scrollview.setScrollViewListener(this);
        // The pull distance needed to trigger a refresh is 0.8 of the header height.
        refreshLayout.setHeaderTriggerRate(0.8f);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh is ignored while a load-more is in progress. Otherwise it resets isfirst
                // and noMoreData and clears both lists, then refetches all four sources. Because
                // list is now empty, OneAtaData sends no cursor id, and BHandler adds the first
                // batch in one go.
                if (!refreshLayout.isLoading()){
                    isfirst = true;
                    noMoreData = false;
                    iLoadView.showLoadingView(loadMoreView);
                    run = true;
                    animationList.clear();
                    list.clear();
                    OutPut.printl("list_size"+list.size());
                    headerFooterAdapter.notifyDataSetChanged();
                    recyclerView.requestLayout();
                    OneAtaData();
                    entrance();
                    loadBanner();
                    ad();
                }
            }
        });

        OneAtaData();
        entrance();
        loadBanner();
        ad();
        EventBus.getDefault().register(this);
    }

    /**
     * Fetches the ad slot. The reply is handled in onSuccess's "/api/v2/index/ad" branch.
     */
    private void ad() {
        RequestClient.builder()
                .url("/api/v2/index/ad")
                .success(this)
                .loader(getActivity(),false)
                .build()
                .post();
    }

    /**
     * Fetches the banner entries. The reply is passed to initBanner from onSuccess.
     */
    private void loadBanner() {
        RequestClient.builder()
                .url("/api/v1/index/banner")
                .success(this)
                .loader(getActivity(),false)
                .build()
                .post();
    }

    /**
     * Stops the previous carousel's timer and clears its indicators before building a new one, so
     * a refresh does not leave two carousels cycling the same ViewPager.
     */
    public void initBanner(final List<BannerResponseBean.DataBean.Bean> bannerList){
        if (bannerLoopView!=null){
            indicator_lin.removeAllViews();
            bannerLoopView.stopPlayerTimer();
        }
        bannerLoopView=null;
        bannerLoopView = new BannerLoopView(slogan_vp, bannerList, getActivity(), indicator_lin);
        bannerLoopView.setBannerAdapter(new BannerAdapter() {
            @Override
            public int count() {
                return bannerList.size();
            }

            @Override
            public View getView(final int position) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_banner, null);
                ImageView bannerImg = (ImageView) view.findViewById(R.id.banner_img);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerImg.getLayoutParams();
                // Banner height follows a ratio of 298 to 1080 of the display width. For example,
                // a width of 720 gives 720*298/1080 = 198.
                layoutParams.height=CommonUtil.displayWidth(getActivity())*298/1080;
                bannerImg.setLayoutParams(layoutParams);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.color.ctransparent);
                Glide.with(getActivity()).load(bannerList.get(position).img).apply(options).into(bannerImg);
                bannerImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = bannerList.get(position).url;
                        // An empty url makes the banner image do nothing when tapped.
                        if (!url.equals("")) {
                            Router.routeToH5(url, activity);
                        }
                    }
                });
                return view;
            }
        });
    }

    /**
     * Asks for items newer than the current top item: op "gt" with the id of list's first element,
     * or with no id when list is empty, 10 per page. On success it queues the items, posts one
     * message right away and starts the repeating Timer only the first time, since timer is
     * checked for null. After that the timer runs until onDestroy.
     */
    private void OneAtaData(){
        animationList.clear();
        OutPut.printl("list_sizeOneAtaData");
        StudioRequestParam studioRequestParam = new StudioRequestParam();
        if (list.size() > 0) {
            int id = list.get(0).id;
            studioRequestParam.op = "gt";
            studioRequestParam.id = id;
            OutPut.printl("list_sizelist.size() > 0");
            studioRequestParam.pagesize = 10;
        }else {
            studioRequestParam.op = "gt";
            studioRequestParam.pagesize = 10;
            OutPut.printl("list_sizelist.size() < 0");
        }
        RequestClient.builder()
                .url("/api/v1/index/recommend_list")
                .raw(DataConverter.mGson.toJson(studioRequestParam))
                .loader(getActivity(),false)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String api, long start_time) {
                        // The reply can arrive after the views are unbound. In that case
                        // refreshLayout is null and the reply is ignored.
                        if (refreshLayout==null){
                            return;
                        }
                        refreshLayout.finishRefresh(true);
                        if (api.equals("/api/v1/index/recommend_list")) {
                            try {
                                StudioBean studioBean = DataConverter.getSingleBean(response, StudioBean.class);
                                if (studioBean.code == 0) {
                                    if (studioBean.data != null && studioBean.data.size() > 0) {
                                        animationList.addAll(studioBean.getData());
                                        // The immediate message means the first batch appears
                                        // without waiting the 3 second delay. With isfirst true
                                        // and list holding 10 or fewer items, BHandler adds the
                                        // whole batch at once.
                                        Message message = handler.obtainMessage();
                                        handler.sendMessage(message);
                                        if (timer == null){
                                            timer = new Timer();
                                            timer.schedule(new TimerTask() {
                                                @Override
                                                public void run() {
                                                    // Runs on the Timer thread. When the queue is empty
                                                    // but list has items, it sleeps 15 seconds before
                                                    // sending. Timer runs its tasks one after another on
                                                    // a single thread, so this also pushes back the
                                                    // later runs. The message then makes BHandler call
                                                    // OneAtaData again.
                                                    if (animationList.size() == 0 && list.size()!= 0) {
                                                        try {
                                                            Thread.sleep(15000);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    OutPut.printl("sendMessage");
                                                    Message message = handler.obtainMessage();
                                                    handler.sendMessage(message);
                                                }
                                            },3000,3000);
                                        }

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                })
                .build()
                .post();
    }

    /**
     * Pages older items with op "lt", using the id of list's last element as the cursor, 10 per
     * page. list must not be empty, which onScrollChanged checks first. Paging stops when a page
     * has fewer than 10 items or list reaches 50. For example, 40 items plus a full page of 10
     * makes 50, so the finished footer is shown.
     */
    public  void loadMore() {
            StudioRequestParam studioRequestParam = new StudioRequestParam();
            studioRequestParam.id =  list.get(list.size() - 1).id;
            studioRequestParam.op = "lt";
            studioRequestParam.pagesize = 10;
            RequestClient.builder()
                    .url("/api/v1/index/recommend_list")
                    .loader(getActivity(),false)
                    .raw(DataConverter.mGson.toJson(studioRequestParam))
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response, String api, long start_time) {
                            // Drops the reply if the activity is gone or destroyed, because the
                            // views would no longer be valid.
                            if (getActivity() == null || getActivity().isDestroyed()){
                                return;
                            }
                            refreshLayout.finishRefresh(true);
                            if (api.equals("/api/v1/index/recommend_list")) {
                                try {
                                    StudioBean studioBean = DataConverter.getSingleBean(response, StudioBean.class);
                                    if (studioBean.code == 0) {
                                        if (studioBean.data != null) {
                                            if (studioBean.data.size() > 0) {
                                                list.addAll(studioBean.data);
                                                if (studioBean.data.size() < 10 || list.size() >= 50) {
                                                    iLoadView.showFinishView(loadMoreView);
                                                    noMoreData = true;
                                                }
                                                headerFooterAdapter.notifyDataSetChanged();
                                                recyclerView.requestLayout();
                                            }else {
                                                noMoreData = true;
                                                iLoadView.showFinishView(loadMoreView);
                                            }
                                        }else {
                                            noMoreData = true;
                                            iLoadView.showFinishView(loadMoreView);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    })
                    .build()
                    .post();
    }

    /**
     * Posts to the recommend list with no body. onSuccess appends the reply to list.
     */
    public void loadStudio() {
        RequestClient.builder()
                .url("/api/v1/index/recommend_list")
                .success(this)
                .loader(getActivity(),false)
                .build()
                .post();
    }

    /**
     * Sends the same request as loadStudio, and the reply goes through the same onSuccess branch.
     */
    public void loadgu() {
        RequestClient.builder()
                .url("/api/v1/index/recommend_list")
                .success(this)
                .loader(getActivity(),false)
                .build()
                .post();
    }
    /**
     * Fetches the menu. onSuccess clears both navigation rows and rebuilds them with
     * addNavigation.
     */
    public void  entrance(){
        RequestClient.builder()
                .url("/api/v1/index/menu")
                .success(this)
                .loader(getActivity(),false)
                .build()
                .post();
    }
    /**
     * Insertions slide in from the left over 2000 ms with a mild overshoot, which animates
     * BHandler's one-at-a-time inserts at the top. Nested scrolling is off because the enclosing
     * CustomerNestedScrollView does the scrolling and reports position to onScrollChanged.
     */
    public void initRecyclerview() {
        SlideInLeftAnimator animator = new SlideInLeftAnimator(new OvershootInterpolator(0.5f));
        recyclerView.setItemAnimator(animator);
        recyclerView.getItemAnimator().setAddDuration(2000);
        recyclerView.getItemAnimator().setChangeDuration(2000);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        shanguStudioAdapter = new ShanguStudioAdapter(getActivity(), list, this);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);//创建默认的线性LayoutManager
        // BHandler passes list indices straight to headerFooterAdapter's notify calls, and only a
        // footer is added here.
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(linearLayoutManager,shanguStudioAdapter);
        recyclerView.setAdapter(headerFooterAdapter);
        headerFooterAdapter.notifyDataSetChanged();
        // This fragment is the load-more click listener, but clickLoadMoreData does nothing. Pages
        // load only through onScrollChanged.
        iLoadView = new ILoadViewImpl(activity, this);
        loadMoreView = iLoadView.inflate();
        headerFooterAdapter.addFooter(loadMoreView);

    }
    /**
     * Throttled click handlers. Search opens the search screen. Close clears the clipboard through
     * ClipboardUtil and hides the keyword bar. The keyword bar itself gets a handler that does
     * nothing.
     */
    private void setRxclick() {
        RxUtils.rxClick(viewDataBinding.searchRe, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                Router.route("/app/SearchActivity", getActivity());
            }
        });
        RxUtils.rxClick(viewDataBinding.closeImg, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                ClipboardUtil.init(getActivity());
                ClipboardUtil.getInstance().clearClip();
                viewDataBinding.keywordRe.setVisibility(View.GONE);
            }
        });
        RxUtils.rxClick(viewDataBinding.keywordRe, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
            }
        });
    }

    /**
     * Adds one equal-weight view per menu entry. Entry 0 starts selected, with its indicator shown
     * and its selected icon, and fills the child row when its sub_menu is not empty. oldImg and
     * oldIcon remember the selected views so the next selection can hide the old indicator.
     */
    private void addNavigation(final List<EntranceResponseBean.DataBean> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.navigation_item, null);
            ImageView finalicon = (ImageView) view.findViewById(R.id.navigation_ic_img);
            ImageView finalimg = (ImageView) view.findViewById(R.id.indicatorimg);
            if (i == 0) {
                finalimg.setVisibility(View.VISIBLE);
                // A later Glide load into the same ImageView replaces the earlier one, so the
                // selected icon is the one that finally appears.
                if (oldImg!=null){
                    oldImg.setVisibility(View.GONE);
                    Glide.with(getActivity()).load(list.get(i).icon).into(finalicon);
                }
                Glide.with(getActivity()).load(list.get(i).selected_icon).into(finalicon);
                finalimg.setVisibility(View.VISIBLE);
                oldImg = finalimg;
                oldIcon = finalicon;
                if (list.get(i).sub_menu.size()!=0){
                onIcclick.onClick(list.get(i).sub_menu);
            }
            } else {
                Glide.with(getActivity()).load(list.get(i).icon).into(finalicon);
            }
            view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            final int finalI = i;
            // Entry 0 always routes to its url after the login check. Any other entry with a
            // sub_menu moves the selection to itself and fills the child row. An entry without one
            // opens its url in SdjH5Activity after the check.
            RxUtils.rxClick(view, new Consumer<Object>() {
                @Override
                public void accept(Object o) {
                    if (finalI == 0) {
                        // The check either returns true, and the route happens right away, or
                        // calls succeed later. Both paths end in the same navigation.
                        if (CheckMethod.checkTaoBaoLoginHanLlisen(getActivity(), new UserStatusCheck.IChecklisner() {
                            @Override
                            public void succeed() {
                                Router.route(list.get(finalI).url, getActivity());
                            }

                            @Override
                            public void failure() {

                            }
                        })) {
                            Router.route(list.get(finalI).url, getActivity());
                        }
                    } else {
                        if (list.get(finalI).sub_menu.size() != 0) {
                            if (oldImg!=null){
                                oldImg.setVisibility(View.GONE);
                                oldImg.setVisibility(View.GONE);
                                Glide.with(getActivity()).load(list.get(finalI).icon).into(finalicon);
                            }
                            Glide.with(getActivity()).load(list.get(finalI).selected_icon).into(finalicon);
                            finalimg.setVisibility(View.VISIBLE);
                            oldImg = finalimg;
                            oldIcon = finalicon;
                            onIcclick.onClick(list.get(finalI).sub_menu);
                        } else {
                            if (CheckMethod.checkTaoBaoLoginHanLlisen(getActivity(), new UserStatusCheck.IChecklisner() {
                                @Override
                                public void succeed() {
                                    Intent intent = new Intent(getActivity(), SdjH5Activity.class);
                                    intent.putExtra("KEY_TAOBAO_TYPE", "");
                                    intent.putExtra("KEY_WEBVIEW_URL", list.get(finalI).url);
                                    startActivity(intent);
                                }

                                @Override
                                public void failure() {

                                }
                            })) {
                                Intent intent = new Intent(getActivity(), SdjH5Activity.class);
                                intent.putExtra("KEY_TAOBAO_TYPE", "");
                                intent.putExtra("KEY_WEBVIEW_URL", list.get(finalI).url);
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
            navigationLin.addView(view);
        }
    }
    /**
     * Replaces the second row with one equal-weight view per child. Any exception while building
     * the row is caught and dropped, leaving whatever views were already added.
     */
    private void addChildNavigation(final List<EntranceResponseBean.DataBean.ChildDataBean> list) {
        try {
            navigationChildLin.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                View view = LayoutInflater.from(activity).inflate(R.layout.navigationchild_item, null);
                ImageView icon_img = (ImageView) view.findViewById(R.id.navigation_ic_img);
                Glide.with(getActivity()).load(list.get(i).icon).into(icon_img);
                view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                final int finalI = i;
                RxUtils.rxClick(view, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // The "每天红包" child skips the login check. It routes only if
                        // CommonUtil.openApp succeeds for the named package, and otherwise shows
                        // an install prompt.
                        if (!list.get(finalI).title.equals("每天红包")) {

                            if (CheckMethod.checkTaoBaoLoginHanLlisen(getActivity(), new UserStatusCheck.IChecklisner() {
                                @Override
                                public void succeed() {
                                    if (list.get(finalI).title.equals("我的淘宝")){
                                        String myTaotao = ShandinjiPreference.getApp(PreferenceKeys.CLICKMYTAOTAO_TIME.name(), 0L).toString();
                                        // Throttle for the "我的淘宝" child, using a stored time
                                        // compared against 10*60 = 600 units of
                                        // CommonUtil.getTime(). For example, stored 1000 and now
                                        // 1500 gives 500, which routes directly. Now 1700 gives
                                        // 700, which stores 1700 and shows NoStockDialog, routing
                                        // only when the dialog's button is clicked. A stored
                                        // default of 0 makes the first click show the dialog.
                                        if (CommonUtil.getTime()-Long.valueOf(String.valueOf(ShandinjiPreference.getApp(PreferenceKeys.CLICKMYTAOTAO_TIME.name(), 0L)))<=10*60){
                                            Router.route(list.get(finalI).url, getActivity());
                                        }else {
                                            ShandinjiPreference.putApp(PreferenceKeys.CLICKMYTAOTAO_TIME.name(), CommonUtil.getTime());
                                             new NoStockDialog(getActivity(), new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                    Router.route(list.get(finalI).url, getActivity());
                                                }
                                            }).show();
                                        }
                                   }else {
                                        Router.route(list.get(finalI).url, getActivity());
                                    }
                                }

                                @Override
                                public void failure() {

                                }
                            })) {
                                // Same throttle as in succeed, used when the login check passes
                                // straight away.
                                if (list.get(finalI).title.equals("我的淘宝")){
                                    String myTaotao = ShandinjiPreference.getApp(PreferenceKeys.CLICKMYTAOTAO_TIME.name(), 0L).toString();
                                    if (CommonUtil.getTime()-Long.valueOf(String.valueOf(ShandinjiPreference.getApp(PreferenceKeys.CLICKMYTAOTAO_TIME.name(), 0L)))<=10*60){
                                        Router.route(list.get(finalI).url, getActivity());
                                    }else {
                                        ShandinjiPreference.putApp(PreferenceKeys.CLICKMYTAOTAO_TIME.name(), CommonUtil.getTime());
                                        new NoStockDialog(getActivity(), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Router.route(list.get(finalI).url, getActivity());
                                            }
                                        }).show();
                                    }
                               }else {
                                    Router.route(list.get(finalI).url, getActivity());
                                }
                            }
                        } else {
                            if (CommonUtil.openApp(getActivity(), "com.eg.android.AlipayGphone")) {
                                Router.route(list.get(finalI).url, getActivity());
                            } else {
                                show("请安装支付宝再领吧！");
                            }

                        }
                    }
                });
                navigationChildLin.addView(view);
            }
        }catch (Exception e){
            e.toString();
        }
    }
    /**
     * Shared handler for the menu, banner, ad and plain recommend requests. Every reply first
     * restarts the title animation from 0 to the current stock value, and this happens before the
     * activity check. It then finishes the refresh and picks a branch by api path.
     */
    @Override
    public void onSuccess(String response, String api, long start_time) {
        riseAnimator.listen(title_txt);
        riseAnimator.rise(0.00,UserConfig.getInstance().stock_value);
        if (getActivity() == null || getActivity().isDestroyed()){
            return;
        }
        refreshLayout.finishRefresh(true);
        if (api.equals("/api/v1/index/recommend_list")) {
            try {
                StudioBean studioBean = DataConverter.getSingleBean(response, StudioBean.class);
                if (studioBean.code == 0) {
                    if (studioBean.data != null && studioBean.data.size() > 0) {
                        list.addAll(studioBean.getData());
                        headerFooterAdapter.notifyDataSetChanged();
                        recyclerView.requestLayout();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }  else if (api.equals("/api/v1/index/menu")) {
            try {
                EntranceResponseBean entranceResponseBean = DataConverter.getSingleBean(response, EntranceResponseBean.class);
                if (entranceResponseBean.code == 0) {
                    // Both rows are cleared before rebuilding. addNavigation only appends, so
                    // without this a refresh would duplicate the menu.
                    navigationLin.removeAllViews();
                    navigationChildLin.removeAllViews();
                    addNavigation(entranceResponseBean.data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            }else if (api.equals("/api/v1/index/banner")) {
                try {
                    BannerResponseBean singleBean = DataConverter.getSingleBean(response, BannerResponseBean.class);
                    if (singleBean.code == 0) {
                        initBanner(singleBean.data.list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }  else if (api.equals("/api/v2/index/ad")) {
        BannerResponseBean singleBean1 = null;
        try {
            singleBean1 = DataConverter.getSingleBean(response, BannerResponseBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When the first entry's url is non-empty, the first two entries fill shareImg and
        // shareImg2, so the list must then hold at least two. An empty first url hides shareImg.
        if (singleBean1 != null && singleBean1.code == 0) {
            if (singleBean1.data.list.get(0).url.equals("")){
                viewDataBinding.shareImg.setVisibility(View.GONE);
            }else {
                viewDataBinding.shareImg.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(singleBean1.data.list.get(0).img).into(viewDataBinding.shareImg);
                Glide.with(getActivity()).load(singleBean1.data.list.get(1).img).into(viewDataBinding.shareImg2);
                OutPut.printl("shareImg"+singleBean1.data.list.get(0).img);
                final String url = singleBean1.data.list.get(0).url;
                final String url1 = singleBean1.data.list.get(1).url;
                RxUtils.rxClick(viewDataBinding.shareImg, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        Router.routeService(url);
                    }
                });
                RxUtils.rxClick(viewDataBinding.shareImg2, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        Router.routeService(url1);
                    }
                });
            }
        }
    }
    }


    @Override
    public void refrestUi(boolean isSuccess) {
        if (title_txt != null) {
            title_txt.post(new Runnable() {
                @Override
                public void run() {
                    updateMsg();
                }
            });
        }
    }

    /**
     * Picks the message icon: the alert variant when new_notification is above 0, the plain one
     * otherwise.
     */
    public void updateMsg() {
        if (msg_img == null) {
            return;
        }
        if (UserConfig.getInstance().new_notification > 0) {
            msg_img.setBackgroundResource(R.mipmap.xiaoxitishi);
        } else {
            msg_img.setBackgroundResource(R.mipmap.xiaoxi);
        }
    }
    /**
     * Gate for BHandler's insertions. onScrollChanged clears it while the view is scrolled past
     * the list's top and sets it again above that unless isdown is set. The new-items notice and
     * refresh also set it.
     */
    boolean run = true;
    boolean isdown = false;
    boolean isbuttom = false;
    @SuppressLint("ResourceType")
    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        if (y>recyclerView.getTop()){
            if (animationList.size()> 0 ){
                newmsgTtxt.setVisibility(View.VISIBLE);
            }
            isbuttom = true;
            run= false;
            OutPut.printl("recyclerView.getTop()"+recyclerView.getTop());
        }else {
            newmsgTtxt.setVisibility(View.GONE);
            if (!isdown){
                run = true;
            }
        }
        if (y > oldY) {
            Log.i(TAG, "Scroll DOWN");
        }

        if (y < oldY) {
            Log.i(TAG, "Scroll UP");
        }

        if (y == 0) {
            Log.i(TAG, "TOP SCROLL");
        }

        if (y == scrollview.getChildAt(0).getMeasuredHeight() - scrollview.getMeasuredHeight()) {
            // Loads more only while paging is not finished, list has items to take a cursor from,
            // and the list is at most 50.
            if (!noMoreData && list.size() > 0 && list.size() <= 50) {
                loadMore();
            }
            Log.i(TAG, "BOTTOM SCROLL");
        }

    }

    @Override
    public void clickLoadMoreData() {

    }

    /**
     * Ignores rapid repeat taps. Otherwise opens the detail screen with the item's id as a string
     * under "id". position is used as a list index.
     */
    @Override
    public void OnItemClick(int position, View view) {
        if (StorageUtil.isFastClick()) {
            return;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + list.get(position).id);
            Router.route("/app/BuyDetailsActivity", activity, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
            if (UpdateVelua == event.pos) {
                riseAnimator.listen(title_txt);
                riseAnimator.rise(stock_value,UserConfig.getInstance().stock_value);
                stock_value = UserConfig.getInstance().stock_value;

            }

    }
    /**
     * Callback that carries a menu entry's children to addChildNavigation.
     */
    interface OnIcclick {
        void onClick(List<EntranceResponseBean.DataBean.ChildDataBean> data);
    }

    OpenAliPage openAliPage;
    @Override
    public void onResume() {
        super.onResume();
        isFragmentRunning = true;

            String s = getShearPlate();
        if (s==null){
            return;
        }
        if (s!=null && s.equals("")){
            viewDataBinding.keywordRe.setVisibility(View.GONE);
        }else {
            plateContent = s;
                OutPut.printl("截切版"+s);
                if (s != null && !s.equals("") && s.length() >= 5 && !s.matches("[a-zA-Z]+") && !CommonUtil.isInteger(s)) {
                    String oldKeyWord = ShandinjiPreference.getApp(PreferenceKeys.KEYWORD.name(), "");
                    ShandinjiPreference.putApp(PreferenceKeys.KEYWORD.name(), s);
                    new ShowKeyword(getActivity(), viewDataBinding.keyword, viewDataBinding.okTxt, viewDataBinding.keywordRe).show();
                }

        }
    }

    /**
     * Returns the text of the first clip item, or null when there is no clip or the item has no
     * text. It needs the fragment to be attached, since it uses getActivity().
     */
    public String getShearPlate() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData == null) {
            return null;
        }
        ClipData.Item item = clipData.getItemAt(0);
        if (item.getText() == null) {
            return null;
        }
        return item.getText().toString();
    }

    /**
     * Created once by the first successful OneAtaData and cancelled in onDestroy.
     */
    Timer timer;
    public double stock_value;
    /**
     * False between onPause and onResume. BHandler refetches only while it is true.
     */
    boolean isFragmentRunning = true;
    @Override
    public void onPause() {
        super.onPause();
        isFragmentRunning = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null)
            timer.cancel();
        handler.removeCallbacksAndMessages(null);


    }

    BHandler handler;
    /**
     * True until BHandler adds the first batch in bulk. Refresh sets it back to true.
     */
    public boolean isfirst = true;
    Object object = new Object();

    /**
     * A static class holding a WeakReference, so queued messages do not keep the fragment in
     * memory.
     */
    public static class BHandler extends Handler {
        private WeakReference<BuyFragment> mActivity;

        public BHandler(BuyFragment mainActivity) {
            mActivity = new WeakReference<BuyFragment>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Stops if the fragment was collected or its views are unbound.
            if (mActivity.get() == null || mActivity.get().recyclerView == null) {
                return;
            }
            // When items are queued and run is set, there are three cases. Above 10 items, it
            // drops the last item and inserts the queue's last element at 0, keeping the size
            // fixed. For the first batch, it adds all queued items and clears the queue. Otherwise
            // it inserts one item at 0, growing list by one. When the queue is empty and the
            // fragment is running, it fetches again.
            if (mActivity.get().animationList.size() > 0 ) {
                OutPut.printl("list_size"+mActivity.get().run);
                if (mActivity.get().run) {
                        if (mActivity.get().list.size() > 10) {
                            OutPut.printl("buyadd");
                            int remove = mActivity.get().list.size();
                            mActivity.get().list.remove(remove-1);
                            int adpterNum = 0;
                            mActivity.get().list.add(adpterNum, mActivity.get().animationList.get(mActivity.get().animationList.size() - 1));
                            mActivity.get().animationList.remove(mActivity.get().animationList.size() - 1);

                            OutPut.printl("list_size" + mActivity.get().list.size());
                            mActivity.get().headerFooterAdapter.notifyItemInserted(adpterNum);
                            // remove is the old size, because after the insert at 0 the old last
                            // item sits one place lower. For example, with 12 items, removing
                            // index 11 then inserting gives 12 items, and adapter position 12 is
                            // the one removed.
                            mActivity.get().headerFooterAdapter.notifyItemRemoved(remove);
                            mActivity.get().recyclerView.scrollToPosition(adpterNum);
                        } else if (mActivity.get().isfirst) {
                            mActivity.get().isfirst = false;
                            mActivity.get().list.addAll(mActivity.get().animationList);
                            OutPut.printl("list_size"+mActivity.get().list.size());
                            mActivity.get().headerFooterAdapter.notifyDataSetChanged();
                            mActivity.get().recyclerView.requestLayout();
                            mActivity.get().animationList.clear();
                        } else {

                            OutPut.printl("buysendMessage");

                            int sddNum = 0;
                            // At 10 or fewer items the list grows by one. Once it passes 10, the
                            // first branch takes over and keeps the size fixed.
                            mActivity.get().list.add(sddNum, mActivity.get().animationList.get(mActivity.get().animationList.size() - 1));
                            mActivity.get().animationList.remove(mActivity.get().animationList.size() - 1);
                            OutPut.printl("list_size" + mActivity.get().list.size());
                            mActivity.get().headerFooterAdapter.notifyItemInserted(sddNum);
                            mActivity.get().recyclerView.scrollToPosition(sddNum);

                        }
                }
            } else if (mActivity.get().isFragmentRunning) {
                mActivity.get().OneAtaData();
                OutPut.printl("buyOneAtaData");

            }
        }
    }

}
