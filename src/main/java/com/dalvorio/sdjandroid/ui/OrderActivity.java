/*
 * Shows a paged list of order records from the server, filtered by two tab rows: the top row picks
 * own or shared orders (is_share) and the lower row picks a freeze/invalid status filter. Every
 * reload path sets page back to 1, clears the shared list and calls loadStudio, which cancels any
 * pending call and posts a request for 20 items. onSuccess appends each page, shows the empty view
 * or the finished footer, and sets noMoreData. Scrolling the outer scroll view to its bottom loads
 * the next page while noMoreData is false. EventBus messages can also switch tabs or force
 * reloads; the bus registration in OnBindingView is paired with the unregister in onDestroy.
 */
package com.dalvorio.sdjandroid.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.blankj.utilcode.util.LogUtils;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.databinding.ShopTabBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.OrderRequestBean;
import com.dalvorio.sdjandroid.model.responbean.OrderListResp;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.dalvorio.sdjandroid.ui.adapter.OrderAdapter1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadViewImpl;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

/**
 *  历史订单
 */
@Route(path = "/order_tb/home")
public class OrderActivity extends BaseActivity<ShopTabBinding> implements SwipeRefreshLayout.OnRefreshListener, ISuccess, IScrollViewListener, IRecyclerViewOnItemClickListener {

    /**
     * Status filter tab row; selecting a tab sets is_freeze and is_invalid and reloads from page
     * 1.
     */
    @BindView(R.id.tablayout)
    XTabLayout tableLayout;

    @BindView(R.id.tab_lin)
    LinearLayout tabLin;
    /**
     * Shown only when the first page after a reset comes back empty.
     */
    @BindView(R.id.ordernull_re)
    RelativeLayout ordernull_re;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Passed to setStatusbar in OnBindingView.
     */
    @BindView(2131363239)
    View status_view;

    /**
     * Event codes compared with MessageEvent.pos in onMessageEvent: UpdateOrder returns to the
     * first status tab and reloads, FindOrder selects the second status tab, and UpdateOrder1
     * reloads with the current filters.
     */
    public static final int FindOrder = 111113;
    public static final int UpdateOrder = 111112;
    public static final int UpdateOrder1 = 111114;
    /*订单列表*/
    List<OrderListResp.DataBean.ListBean> list = new ArrayList<>();
    /*分页*/
    private ILoadView iLoadView = null;
    /**
     * Footer view created by iLoadView; iLoadView switches it between the loading state and the
     * finished state.
     */
    private View loadMoreView = null;
    /**
     * One-based page number sent with each request.
     */
    public int page = 1;
    /**
     * True from a reset until the next response; only then is an empty result treated as having no
     * orders at all rather than as the end of the list.
     */
    boolean isfirst = true;
    /**
     * Blocks onScrollChanged from requesting another page; set while a next page is loading, when a
     * page comes back with fewer than 20 items or the server returns a non-zero code.
     */
    boolean noMoreData = false;
    /**
     * Latest request, cancelled before a new one is sent so that only the most recent request is
     * expected to reach onSuccess.
     */
    Call call;
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    /**
     * Filters sent with every request: is_freeze is 0, 1 or 2 from the first three status tabs,
     * is_invalid is 1 only on the fourth, and is_share is 0 or 1 from the top tabs.
     */
    private int is_freeze;
    private int is_invalid;
    private int is_share;

    /**
     * Builds extras that onResume reads back under the same keys as tab indices; for example
     * createBundle(2, 1) selects the second top tab and the third lower tab.
     */
    public static Bundle createBundle(int type,int is_share) {
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", type);
        bundle.putInt("is_share", is_share);
        return bundle;
    }


    @Override
    public Object getLayout() {
        return R.layout.activity_order_main;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Turns on the scroll callbacks that drive paging in onScrollChanged.
        viewDataBinding.scrollView.isListenScrolling = true;
        EventBus.getDefault().register(this);
        setStatusbar(status_view, this);
        statusBarH = StringUtils.getStatusBarHeight((Context) this);
        initTitle();
        refreshLayout.setHeaderTriggerRate(0.5f);
        // Pull-to-refresh clears all paging state and reloads page 1 with the current filters.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                noMoreData = false;
                isfirst = true;
                list.clear();
                page = 1;
                loadStudio();
            }
        });
        // initRecyclerview must run before the first loadStudio, because loadStudio uses iLoadView
        // and loadMoreView, which stay null until it runs.
        initTablayout();
        initRecyclerview();
        viewDataBinding.scrollView.setScrollViewListener(this);
        list.clear();
        page = 1;
        loadStudio();
        new IntentFilter().addAction("JpushReciver");
        rxclick();
    }


    private void initTitle() {
        // The first tab is added already selected, matching the default is_share of 0.
        viewDataBinding.tabTitle.addTab(viewDataBinding.tabTitle.newTab().setText("我的订单"), true);
        viewDataBinding.tabTitle.addTab(viewDataBinding.tabTitle.newTab().setText("分享订单"));
        viewDataBinding.tabTitle.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                iLoadView.showLoadingView(loadMoreView);
                page = 1;
                noMoreData = false;
                isfirst = true;
                list.clear();
                // Redraws at once so the cleared list disappears before the new page arrives.
                headerFooterAdapter.notifyDataSetChanged();
                // Because loadStudio runs 200 ms later, the is_share value set in the switch below
                // is already in place when the request is built.
                viewDataBinding.recyclerView.postDelayed(() -> loadStudio(), 200);
                switch (tab.getPosition()) {
                    case 0:
                        is_share = 0;
                        viewDataBinding.findOrderLayout.setVisibility(View.VISIBLE);
                        viewDataBinding.howGetStockTxt.setText("如何网购获闪电？");
                        break;
                    default:
                        is_share = 1;
                        viewDataBinding.findOrderLayout.setVisibility(View.GONE);
                        viewDataBinding.howGetStockTxt.setText("如何分享赚钱？");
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


    public void clearList() {
        list.clear();
    }


    public void initRecyclerview() {
        //第一步设置分割线
        viewDataBinding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.trans))
                .thickness((int) getResources().getDimension(R.dimen.d15dp))
                .lastLineVisible(false)
                .firstLineVisible(true).create());

        // Stops the list from taking focus in touch mode, so the outer scroll view is not scrolled
        // to it.
        viewDataBinding.recyclerView.setFocusableInTouchMode(false);
        viewDataBinding.recyclerView.requestFocus();
        viewDataBinding.recyclerView.setHasFixedSize(true);
        // The list scrolls only as part of the outer scroll view, whose scroll position decides
        // when the next page loads.
        viewDataBinding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        viewDataBinding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is given this same list instance, so changes to list show up after
        // notifyDataSetChanged; this activity receives item clicks.
        OrderAdapter1 adapter = new OrderAdapter1(this, list, this);
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(layoutManager, adapter);
        viewDataBinding.recyclerView.setAdapter(headerFooterAdapter);
        headerFooterAdapter.notifyDataSetChanged();
        iLoadView = new ILoadViewImpl(activity, null);
        loadMoreView = iLoadView.inflate();
        // The footer stays after the rows and shows the loading or finished state.
        headerFooterAdapter.addFooter(loadMoreView);
    }

    /**
     * Builds the request from the current page and filters; the result comes back through
     * onSuccess because this activity is the success callback. The page size of 20 matches the
     * under-20 end check in onSuccess.
     */
    public void loadStudio() {
        iLoadView.showLoadingView(loadMoreView);
        if (call != null) {
            call.cancel();
        }
        OrderRequestBean requestBean = new OrderRequestBean();
        requestBean.page = page;
        requestBean.page_size = 20;
        requestBean.is_freeze = is_freeze;
        requestBean.is_invalid = is_invalid;
        requestBean.is_share = is_share;
        call = RequestClient.builder()
                .url("/api/v2/item/tbkReportDetail")
                .raw(JsonUtils.gson.toJson(requestBean))
                .loader(this, false)
                .success(this)
                .build()
                .post();
    }

    @Override
    public void OnItemClick(int position, View itemView) {
        // Only clicks on the root_re view are handled; position indexes into list, and the size
        // check skips clicks when the list is empty.
        switch (itemView.getId()) {
            case R.id.root_re:
                if (list.size() > 0) {
                    // Orders with status 4 or 0 and hatch_status 0 open the failed-order detail
                    // screen; every other case opens the normal detail screen with the id passed
                    // as a string.
                    if (list.get(position).status == 4 || list.get(position).status == 0) {
                        if (list.get(position).hatch_status == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", list.get(position).id + "");
                            NavigationUtil.navigateWithBundle("/app/OrderDetailFaildActicvity", activity, bundle);
                            return;
                        }
                        if (list.get(position).is_promote == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", list.get(position).id + "");
                            NavigationUtil.navigateWithBundle("/app/OrderDetailsActivity", activity, bundle);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(position).id + "");
                        NavigationUtil.navigateWithBundle("/app/OrderDetailsActivity", activity, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(position).id + "");
                        NavigationUtil.navigateWithBundle("/app/OrderDetailsActivity", activity, bundle);
                    }
                }
                break;
        }
    }

    /**
     * Each of the four tabs resets paging and schedules a delayed load; the filters are assigned
     * after postDelayed but before the load runs 200 ms later.
     */
    public void initTablayout() {
        tableLayout.addTab(tableLayout.newTab().setText("全部订单"), true);
        tableLayout.addTab(tableLayout.newTab().setText("冻结中"));
        tableLayout.addTab(tableLayout.newTab().setText("已解冻"));
        tableLayout.addTab(tableLayout.newTab().setText("已失效"));
        tableLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        iLoadView.showLoadingView(loadMoreView);
                        page = 1;
                        noMoreData = false;
                        isfirst = true;
                        list.clear();
                        headerFooterAdapter.notifyDataSetChanged();
                        viewDataBinding.recyclerView.postDelayed(() -> loadStudio(), 200);
                        is_freeze = 0;
                        is_invalid = 0;
                        break;
                    case 1:
                        iLoadView.showLoadingView(loadMoreView);
                        page = 1;
                        noMoreData = false;
                        isfirst = true;
                        list.clear();
                        headerFooterAdapter.notifyDataSetChanged();
                        viewDataBinding.recyclerView.postDelayed(() -> loadStudio(), 200);
                        is_freeze = 1;
                        is_invalid = 0;
                        break;
                    case 2:
                        iLoadView.showLoadingView(loadMoreView);
                        page = 1;
                        noMoreData = false;
                        isfirst = true;
                        list.clear();
                        headerFooterAdapter.notifyDataSetChanged();
                        viewDataBinding.recyclerView.postDelayed(() -> loadStudio(), 200);
                        is_freeze = 2;
                        is_invalid = 0;
                        break;
                    case 3:
                        iLoadView.showLoadingView(loadMoreView);
                        page = 1;
                        noMoreData = false;
                        isfirst = true;
                        list.clear();
                        headerFooterAdapter.notifyDataSetChanged();
                        viewDataBinding.recyclerView.postDelayed(() -> loadStudio(), 200);
                        // The invalid tab clears the freeze filter so only is_invalid narrows the
                        // request.
                        is_invalid = 1;
                        is_freeze = 0;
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


    /**
     * Reads the launch extras each time the activity resumes and selects tabs by index; missing
     * extras default to 0, which is the first tab of each row.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateMsg();
        Intent i = getIntent();
        if (i != null) {
            int order_type = i.getIntExtra("order_type", 0);
            int is_share = i.getIntExtra("is_share", 0);
            LogUtils.e("===order:" + order_type + "===" + is_share);
            viewDataBinding.tabTitle.getTabAt(is_share).select();
            viewDataBinding.tabLayout.getTabAt(order_type).select();
        }
    }

    public void updateMsg() {
    }


    /**
     * The find-order button: while tb_auth is 0 it runs the authorization helper and opens the
     * first finder screen only if that helper returns true; otherwise it opens the second finder
     * screen.
     */
    private void rxclick() {
        RxUtils.rxClick(viewDataBinding.findOrderLayout, new Consumer<Object>() {
            @Override
            public void accept(Object obj) {
                if (AppConfig.AppConfigHolder.getInstance().tb_auth == 0) {//0 未授权
                    if (TaobaoHelper.authorizeTaobao(activity)) {
                        NavigationUtil.navigateTo("/app/FindTaobaoOrderActivity1", SdjApplication.appContext);
                    }
                } else {
                    NavigationUtil.navigateTo("/app/FindOrder203Activity", SdjApplication.appContext);
                }
            }
        });
    }

    /**
     * Resets only page and the list; noMoreData and isfirst keep their current values.
     */
    @Override
    public void onRefresh() {
        page = 1;
        clearList();
        loadStudio();
    }


    public void updateList() {
        page = 1;
        clearList();
        loadStudio();
    }


    @Override
    public void onSuccess(String respones, String url,long id) {
        // Responses that arrive after the activity is destroyed are dropped.
        if (isDestroyed())
            return;
        // A page-1 response clears the list again, so items added before the reset are not shown
        // twice.
        if (page == 1) {
            list.clear();
        }
        refreshLayout.finishRefresh(true);
        // Adds the footer back, since an empty first page removes it.
        headerFooterAdapter.addFooter(loadMoreView);
        iLoadView.showLoadingView(loadMoreView);
        // Example: page 1 returns 20 items, so the list holds 20 and noMoreData is false.
        // Scrolling to the bottom then loads page 2, which returns 7 items, so the list holds 27,
        // noMoreData is true and the footer shows the finished state.
        if(url.equals("/api/v2/item/tbkReportDetail")){
            try {
                OrderListResp resp = JsonUtils.fromJson(respones, OrderListResp.class);
                if (resp.code == 0) {
                    viewDataBinding.getShandianNumberTxt.setText(resp.data.total_light);
                    viewDataBinding.getEggNumberTxt.setText(resp.data.total_egg);
                    // An empty first page removes the footer, links the help text to jump_url and
                    // shows the empty view.
                    if (isfirst && resp.data.list.size() == 0) {
                        noMoreData = true;
                        headerFooterAdapter.removeFooter(loadMoreView);
                        ViewAdapter.adatperLinkRouter((View) viewDataBinding.howGetStockTxt, resp.data.jump_url);
                        ordernull_re.setVisibility(View.VISIBLE);
                    } else {
                        if (resp.getData() != null) {
                            ordernull_re.setVisibility(View.GONE);
                            list.addAll(resp.data.list);
                            if (resp.data.list.size() < 20) {
                                noMoreData = true;
                                iLoadView.showFinishView(loadMoreView);
                            } else {
                                noMoreData = false;
                            }
                            headerFooterAdapter.notifyDataSetChanged();
                            viewDataBinding.recyclerView.requestLayout();
                        } else {
                            iLoadView.showFinishView(loadMoreView);
                        }
                    }
                } else {
                    // A non-zero code stops further paging until the next reset.
                    noMoreData = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isfirst = false;
            }
        }
        // Also clears isfirst for responses from other URLs, which skip the block above.
        isfirst = false;
    }


    /**
     * scrollViewHeight is the largest scroll offset, the content height minus the viewport height;
     * with content 3000 and viewport 1800, the next page loads only when t equals 1200. noMoreData
     * is set before loading, so repeated callbacks at the bottom do not request the same page
     * twice; onSuccess sets it back to false after a full page.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        int scrollViewHeight = viewDataBinding.scrollView.getChildAt(0).getMeasuredHeight() - viewDataBinding.scrollView.getMeasuredHeight();
        if (t == scrollViewHeight&&!noMoreData && list.size() > 0) {
            noMoreData = true;
            page++;
            loadStudio();
        }
    }


    int statusBarH;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (UpdateOrder == event.pos) {
            // UpdateOrder returns to the all-orders tab and reloads page 1 right away.
            tableLayout.getTabAt(0).select();
            noMoreData = false;
            isfirst = true;
            list.clear();
            page = 1;
            loadStudio();
        } else if (FindOrder == event.pos) {//发现新订单 更新订单列表
            // FindOrder only selects the frozen tab; any reload comes from that tab's listener.
            tableLayout.getTabAt(1).select();
        } else if (UpdateOrder1 == event.pos) {
            noMoreData = false;
            isfirst = true;
            list.clear();
            page = 1;
            loadStudio();
        } else if (EvenBusId.newMsg.ordinal() == event.pos) {//获取新消息通知
            updateMsg();
        }
    }
}
