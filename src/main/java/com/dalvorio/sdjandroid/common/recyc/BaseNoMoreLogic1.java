/*
 * Loads a list one page at a time from a POST endpoint into a data-binding adapter, which a
 * header/footer RecyclerView adapter displays. load posts the request bean as JSON, and the
 * network client passes the reply to onSuccess. onSuccess parses the page, shows or hides the
 * empty views, replaces or extends adapter.list and refreshes the view. Reaching the bottom calls
 * onBottom, which asks loadNextPage for the next page unless a short or empty page has set
 * noMoreData or a request is still running. The pageLoading flag is shared between loadNextPage
 * and the request's onFinish callback, and requestBean.page carries the paging position from one
 * call to the next.
 */
package com.dalvorio.sdjandroid.common.recyc;

import android.content.Context;
import android.os.Handler;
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
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.OnRecyclerViewScrollListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.LoadMoreClickListener;

import java.util.ArrayList;
import java.util.List;

public class BaseNoMoreLogic1 extends OnRecyclerViewScrollListener implements
        ISuccess, LoadMoreClickListener {


    /**
     * onSuccess uses headerFooterAdapter, recyclerView and adapter without null checks, so callers
     * must assign them before the first response arrives; if one is missing, the exception is only
     * logged by the catch in onSuccess.
     */
    public RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    public RecyclerView recyclerView;
    public BaseBindingListAdapter adapter;
    public Context context;

    ISuccess successCallback;
    Handler handler;
    /**
     * Size of adapter.list just before a page is added; the delayed refresh reads it to start its
     * range there.
     */
    int previousSize;
    /**
     * Set once the last page has been reached, after which loadNextPage sends nothing; onSuccess
     * clears it at the start of every reply.
     */
    boolean noMoreData = false;
    /**
     * True from the moment loadNextPage starts a request until that request's onFinish callback,
     * so bottom events in between don't send a second request.
     */
    private boolean pageLoading = false;
    private BaseListRequestBean requestBean;
    /**
     * Class that parseList builds each list element as; it must be set before a non-empty page
     * arrives.
     */
    public Class itemClass;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private List<View> emptyViews;
    private String url;
    private ILoadView loadView = null;
    private View loadFooterView = null;


    /**
     * Keeps the URL and bean for later pages, then posts the bean serialized as JSON; a null bean
     * is replaced by a new default one. Results come back through onSuccess because this object is
     * passed as the success callback.
     */
    public BaseNoMoreLogic1 load(String url, BaseListRequestBean request) {
        this.url = url;
        if (request == null) requestBean = new BaseListRequestBean();
        else requestBean = request;

        RequestClient.builder()
                .url(url)
                .raw(JsonUtils.gson.toJson(requestBean))
                .loader(context, false)
                .onFinish(() -> pageLoading = false)
                .success(this)
                .build()
                .post();
        return this;
    }

    /**
     * Hook called with every parsed reply before its code is checked; it is empty here, so
     * subclasses can override it to inspect the bean and the raw string.
     */
    public void onDataParsed(BaseResponseListBean listBean, String rsp) {
    }

    private BaseLoadMoreLogic.BeanDataCallback dataCallback;
    private BaseLoadMoreLogic.StringDataCallback dataBeanCallback;
    private boolean notifyDirectly;



    @Override
    public void onSuccess(String response, String tag, long id) {
        noMoreData = false;//这里一个状态管理，已经滚动到底部，没有数据接着请求了，就不再请求了
        BlockChainLoader.stopLoading();//网络加载动画消失
        if (refreshLayout != null) refreshLayout.finishRefresh(true);
        try {
            BaseResponseListBean listBean = JsonUtils.fromJson(response, BaseResponseListBean.class);
            // A page_size of 0 is treated as 20 so the end-of-list test below still works; with 0,
            // list.size() < 0 would never be true and paging would never end.
            if (listBean.data != null && listBean.data.page_size == 0) listBean.data.page_size = 20;
            onDataParsed(listBean, response);
            // Only code 0 is handled; any other code leaves the list and empty views as they were,
            // though the loader and refresh animation have already been stopped.
            if (listBean.code == 0) {
                if (listBean.data == null) {
                    if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
                } else {
                    if (successCallback != null) {
                        successCallback.onSuccess(response, tag, id);
                    }
                    if (dataCallback != null) {
                        dataCallback.getDataBean(listBean);
                    }
                    // The string callback receives only first-page replies, while successCallback
                    // and dataCallback receive every page that has data.
                    if (dataBeanCallback != null && requestBean.page == 1) {
                        dataBeanCallback.getDataBean(response);
                    }

                    // A reply whose data has no list stops here, after the callbacks have run but
                    // before any view changes.
                    if (listBean.data.list == null) {
                        return;
                    }
                    // An empty first page means there is nothing to show: the footer is hidden,
                    // the list is cleared and the empty views appear. An empty later page goes to
                    // the else branch, where 0 is below page_size, so paging ends.
                    if (listBean.data.list.size() == 0 && requestBean.page == 1) {
                        noMoreData = true;
                        if (loadView != null) {
                            loadView.hid(loadFooterView);//没有数据则直接隐藏footView
                        }
                        if (emptyView != null) {
                            adapter.list.clear();
                            headerFooterAdapter.notifyDataSetChanged();
                            recyclerView.requestLayout();
                            emptyView.setVisibility(View.VISIBLE);//显示空页面
                        }
                        //多个空页面的时候
                        if (emptyViews != null) {
                            for (View view : emptyViews) {
                                view.setVisibility(View.VISIBLE);
                                adapter.list.clear();
                                headerFooterAdapter.notifyDataSetChanged();
                                recyclerView.requestLayout();
                            }
                        }
                    } else {
                        if (emptyView != null) emptyView.setVisibility(View.GONE);
                        //多个空页面的时候
                        if (emptyViews != null) {
                            for (View view : emptyViews) {
                                view.setVisibility(View.GONE);
                            }
                        }

                        // Round-trips the list through JSON so that each element is built as an
                        // instance of itemClass.
                        ArrayList data = parseList(new Gson()
                                .toJson(listBean.data.list), this.itemClass);

                        // Page 1 replaces the list as a fresh load; later pages are added after
                        // it.
                        if (requestBean.page == 1) {
                            adapter.list.clear();
                            headerFooterAdapter.notifyDataSetChanged();
                            recyclerView.requestLayout();
                        }
                        previousSize = adapter.list.size();

                        adapter.list.addAll(data);
                        // With page_size 20, a reply of 12 items sets noMoreData and turns off the
                        // refresh layout's load-more. A reply of exactly 20 leaves paging on, so
                        // the next bottom event asks for page+1.
                        if (listBean.data.list.size() < listBean.data.page_size) { // 返回条数不足一页，说明已经到底
                            noMoreData = true;
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadmore();
                                refreshLayout.setEnableLoadmore(false);
                            }
                        }   //notifyDirectly=true 时直接整体刷新，否则延迟刷新新增的范围
                        if (notifyDirectly) {
                            headerFooterAdapter.notifyDataSetChanged();
                            recyclerView.requestLayout(); //重绘
                        } else {
                            // Created lazily on the thread that handles the reply, so that thread
                            // needs a Looper.
                            if (handler == null) {
                                handler = new Handler();
                            }
                            // Runs 20 ms later and reads previousSize and the list size at that
                            // moment, not when the task was posted.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    headerFooterAdapter.notifyItemRangeChanged(previousSize, adapter.list.size());
                                }
                            }, 20);
                        }

                    }
                }
            }
        } catch (Exception e) {
            // Any parse or view error is only logged; no callback tells the caller about it.
            Log.e("ljwx", e.toString());
        }

    }


    /**
     * Each call moves requestBean.page forward by one before posting, which keeps the page number
     * in step with the items already in adapter.list. It does nothing before the first load, while
     * a request is running, or once the end has been reached.
     */
    private void loadNextPage() {
        if (noMoreData)//已经没有更多数据了，就不再请求
            return;
        if (requestBean == null || pageLoading) {
            return;
        }
        pageLoading = true;
        requestBean.page += 1;
        load(url, requestBean);
    }


    /**
     * Bottom-of-list scroll event; within this class it is the only thing that calls loadNextPage.
     */
    @Override
    public void onBottom() {
        loadNextPage();
    }

    @Override
    public void onMoved(int distanceX, int distanceY) {

    }

    @Override
    public void onScrollUp() {
    }

    @Override
    public void onScrollDown() {
    }

    @Override
    public void clickLoadMoreData() {
    }

    /**
     * Throws if listString is not a JSON array; the catch in onSuccess handles that.
     */
    private <T> ArrayList<T> parseList(String listString, Class<T> clz) {
        Gson gson = new Gson();
        ArrayList<T> mList = new ArrayList<>();
        JsonArray array = new JsonParser().parse(listString).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(gson.fromJson(elem, clz));
        }
        return mList;
    }

}
