/*
 * Drives paged loading for a vertical RecyclerView. It wraps the list adapter in a header/footer
 * adapter with a load-more footer, posts the request bean as JSON, and fills adapter.list from
 * each successful response. Paging state lives in requestBean.page and in the noMoreData and
 * loading flags. refresh() goes back to page 1, and loadMore() advances one page; loadMore() is
 * reached from the list bottom, a SmartRefreshLayout or a NestedScrollView. loadData must be
 * called first, because refresh and loadMore do nothing until a request bean is stored.
 */
package com.dalvorio.sdjandroid.common.recyc;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.listBase.BaseResponseListBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.OnRecyclerViewScrollListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadViewImpl;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.LoadMoreClickListener;

import java.util.ArrayList;
import java.util.List;

public class BaseLoadMoreLogic extends OnRecyclerViewScrollListener implements ISuccess, LoadMoreClickListener{
    public RecyclerView recyclerView;

    public BaseBindingListAdapter adapter;
    Handler handler;
    private String url;
    private SmartRefreshLayout refreshLayout;

    private BaseListRequestBean requestBean;
    public RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    /**
     * Set when a page comes back shorter than page_size or page 1 is empty. It blocks loadMore
     * until refresh() or the next response clears it.
     */
    boolean noMoreData = false;
    public String noMoreDataStr;
    private List<View> statusViews;
    private View statusView;
    public Context context;
    /**
     * Class that each list element of a response is converted to with Gson before it goes into
     * adapter.list.
     */
    private Class cls;
    private ILoadView iLoadView = null;
    private View loadMoreView = null;
    private StringDataCallback loadDataBean;
    private BeanDataCallback loadData;

    private boolean notifyall = true;
    /**
     * True from the moment a request is posted until its onFinish callback, so scroll events
     * cannot start a second request for the same page.
     */
    private boolean loading = false;
    /**
     * setAdapter must run before init, so headerFooterAdapter exists when the load-more footer is
     * added.
     */
    public BaseLoadMoreLogic(Context context, RecyclerView recyclerView, BaseBindingListAdapter adapter, Class cls) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.cls = cls;
        setAdapter();
        init();
    }

    ISuccess iSuccess;

    public void setNoMoreDataStr(String str) {
        this.noMoreDataStr = str;
    }

    public BaseLoadMoreLogic(Context context, RecyclerView recyclerView, BaseBindingListAdapter adapter, Class cls, String noMoreDataStr) {
        this.noMoreDataStr = noMoreDataStr;
        this.context = context;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.cls = cls;
        setAdapter();
        init();
    }


    public void setiSuccess(ISuccess iSuccess) {
        this.iSuccess = iSuccess;
    }

    private void init() {
        // The footer view comes from ILoadViewImpl with this object as its click listener. A
        // custom no-more-data text is passed on only when the constructor received one.
        iLoadView = new ILoadViewImpl(context, this);
        if (noMoreDataStr != null) {
            ((ILoadViewImpl) iLoadView).setNoMoreDataStr(noMoreDataStr);
        }
        loadMoreView = iLoadView.inflate();
        if (headerFooterAdapter != null) {
            headerFooterAdapter.addFooter(loadMoreView);
        }
    }

    public BaseLoadMoreLogic setStatusView(View statusView) {
        this.statusView = statusView;
        return this;
    }

    public BaseLoadMoreLogic setStatusViews(List<View> views) {
        this.statusViews = views;
        return this;
    }
    public BaseLoadMoreLogic setStatusView() {
        this.statusView = statusView;
        return this;
    }

    /**
     * Wires only pull-to-refresh; loading more through the layout is set up by smartLoadMore.
     */
    public BaseLoadMoreLogic refresh(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(refreshlayout -> refresh());
        return this;
    }

    /**
     * Scrolls to the top and ends any running refresh animation before reloading page 1. A null
     * bean keeps the one from the last request.
     */
    public void onRefresh(BaseListRequestBean requestBean) {
        recyclerView.scrollToPosition(0);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
        if (requestBean != null) {
            this.requestBean = requestBean;
        }
        refresh();

    }

    public BaseLoadMoreLogic smartLoadMore(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        return this;
    }

    /**
     * Does nothing until a request bean exists. It re-enables load-more on the refresh layout,
     * because an earlier short page may have turned it off.
     */
    public void refresh() {
        if (requestBean != null) {
            requestBean.page = 1;
            noMoreData = false;
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadmore(true);
            }
            loadData(url, requestBean);
        }

    }

    /**
     * Example: after page 2 has loaded with neither flag set, page becomes 3 and the same url is
     * posted again.
     */
    private void loadMore() {
        if (!noMoreData && !loading && requestBean != null) {
            requestBean.page++;
            loadData(url, requestBean);
        }
    }


    /**
     * Stores the url and bean for later refresh and loadMore calls, and replaces a null bean with
     * a new BaseListRequestBean. The response arrives in onSuccess.
     */
    public BaseLoadMoreLogic loadData(String url, BaseListRequestBean requestBean) {

        this.url = url;
        if (requestBean == null) {
            requestBean = new BaseListRequestBean();
        }
        this.requestBean = requestBean;

        loading = true;
        RequestClient.builder()
                .url(url).raw(JsonUtils.gson.toJson(requestBean))
                .loader(context, false)
                .onFinish(() -> loading = false)
                .success(this).build()
                .post();
        return this;
    }

    @Override
    public void onSuccess(String response, String tag, long downloadId) {
        // Cleared on every response, so a non-zero code does not leave paging blocked. The
        // branches below set it again when the list has ended.
        noMoreData = false;
        BlockChainLoader.stopLoading();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
        }
        try {
            BaseResponseListBean responseBean = JsonUtils.fromJson(response, BaseResponseListBean.class);
            // A missing page_size, parsed as 0, is treated as 20 so that the short-page test below
            // still works.
            if (responseBean.data != null && responseBean.data.page_size == 0) {
                responseBean.data.page_size = 20;
            }
            // Subclass hook that sees every parsed response before its code is checked.
            childLogic(responseBean, response);

            if (responseBean.code == 0) {
                if (responseBean.data != null) {
                    if (iSuccess != null) {
                        iSuccess.onSuccess(response, tag, downloadId);
                    }
                    if (loadData != null) {
                        loadData.getDataBean(responseBean);
                    }
                    // Gets the raw response only for the first page, while the bean callback above
                    // gets every page.
                    if (loadDataBean != null && requestBean.page == 1) {
                        loadDataBean.getDataBean(response);
                    }
                    // A null list leaves the adapter, the footer and the status views as they
                    // were.
                    if (responseBean.data.list == null) {
                        return;
                    }
                    // An empty first page means the list is empty: the footer is hidden, old items
                    // are cleared and the empty-state views are shown. An empty later page falls
                    // into the else branch and counts as a short page.
                    if (responseBean.data.list.size() == 0 && requestBean.page == 1) {

                        noMoreData = true;
                        iLoadView.hid(loadMoreView);
                        adapter.list.clear();
                        headerFooterAdapter.notifyDataSetChanged();
                        recyclerView.requestLayout();
                        if (statusView != null) {
                            statusView.setVisibility(View.VISIBLE);
                        }
                        if (statusViews != null) {
                            for (View view : statusViews) {
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (statusView != null) {
                            statusView.setVisibility(View.GONE);
                        }
                        if (statusViews != null) {
                            for (View view : statusViews) {
                                view.setVisibility(View.GONE);
                            }
                        }
                        //取出数据
                        ArrayList<Object> list = fromJsonList(new Gson().toJson(responseBean.data.list), cls);
                        // A first page replaces the previous contents, as after refresh().
                        if (requestBean.page == 1) {
                            adapter.list.clear();
                            headerFooterAdapter.notifyDataSetChanged();
                            recyclerView.requestLayout();
                        }
                        // Index where the new items start, used by the delayed partial notify
                        // below.
                        preSize = adapter.list.size();
                        adapter.list.addAll(list);
                        // Example: with page_size 20, a reply of 7 items is the last page. The
                        // footer shows its finished view and the refresh layout stops offering
                        // load-more. A reply of exactly 20 items assumes another page follows.
                        if (responseBean.data.list.size() < responseBean.data.page_size) {
                            noMoreData = true;
                            iLoadView.showFinishView(loadMoreView);
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadmore();
                                refreshLayout.setEnableLoadmore(false);
                            }
                        } else {
                            iLoadView.showLoadingView(loadMoreView);
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadmore();
                            }
                        }
                        if (notifyall) {
                            headerFooterAdapter.notifyDataSetChanged();
                            recyclerView.requestLayout();
                        } else {
                            if (handler == null) {
                                handler = new Handler();
                            }
                            // In partial mode the change notice is posted 20 ms later, starting at
                            // preSize, on a Handler created the first time this branch runs.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    headerFooterAdapter.notifyItemRangeChanged(preSize , adapter.list.size());
                                }
                            },20);
                        }

                    }
                } else {
                    // A code-0 response without data shows the single status view; statusViews are
                    // left unchanged.
                    if (statusView != null) {
                        statusView.setVisibility(View.VISIBLE);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, such as a list that is not a JSON array, is logged and swallowed.
            Log.e("ljwx", e.toString());
        }
    }

    int preSize;

    public void childLogic(BaseResponseListBean responseBean, String response) {

    }

    @Override
    public void clickLoadMoreData() {
    }

    @Override
    public void onScrollUp() {
    }

    @Override
    public void onMoved(int distanceX, int distanceY) {

    }

    @Override
    public void onScrollDown() {
    }

    /**
     * Called by the scroll listener when the list reaches its end, and passes the same guards as
     * every other load-more trigger.
     */
    @Override
    public void onBottom() {
        loadMore();
    }

    public void setScrollviewLoadMore(NestedScrollView scrollView) {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View contentView = v1.getChildAt(0);
            // Fires only when the scroll position equals content height minus viewport height,
            // that is, exactly at the bottom.
            if (scrollY == (contentView.getMeasuredHeight() - v1.getMeasuredHeight())) {
                loadMore();
            }
        });
    }
    /**
     * Makes onSuccess use a delayed range notify for appended pages; clearing on page 1 still does
     * a full refresh.
     */
    public void noNotifyAll(){
        notifyall = false;
    }

    /**
     * Registers this object as a scroll listener and wraps the adapter. Calling it again adds a
     * second listener.
     */
    public void setAdapter() {
        recyclerView.addOnScrollListener(this);
        headerFooterAdapter = RecyclerViewHelper.createLinearAdapter(context, recyclerView, adapter);
    }

    /**
     * The adapter field is not replaced, so onSuccess keeps writing into the list of the adapter
     * given to the constructor.
     */
    public void setAdapter(BaseBindingListAdapter bindingListAdapter) {
        recyclerView.addOnScrollListener(this);
        headerFooterAdapter = RecyclerViewHelper.createLinearAdapter(context, recyclerView, bindingListAdapter);
    }

    public BaseLoadMoreLogic addHeadView(View view) {

        if (headerFooterAdapter != null) {
            headerFooterAdapter.addHeader(view);
        }
        return this;
    }

    public BaseLoadMoreLogic getData(BeanDataCallback dataCallback) {
        this.loadData = dataCallback;
        return this;
    }

    public BaseLoadMoreLogic getDataBean(StringDataCallback dataBeanCallback) {
        this.loadDataBean = dataBeanCallback;
        return this;
    }


    /**
     * Parses the string as a JSON array and converts each element to cls with Gson. Non-array JSON
     * throws, and onSuccess catches it.
     */
    private <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        Gson gson = new Gson();
        ArrayList<T> mList = new ArrayList<>();
        final JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }

    public interface BeanDataCallback {
        void getDataBean(BaseResponseListBean dataBean);
    }

    public interface StringDataCallback {
        void getDataBean(String response);
    }

    /**
     * Detaches the load-more footer; nothing in this class adds it back.
     */
    public BaseLoadMoreLogic removeFooter() {
        if (headerFooterAdapter != null) {
            headerFooterAdapter.removeFooter(loadMoreView);
        }
        return this;
    }

    public void notifyDataAll() {
        headerFooterAdapter.notifyDataSetChanged();
        recyclerView.requestLayout();
    }

}
