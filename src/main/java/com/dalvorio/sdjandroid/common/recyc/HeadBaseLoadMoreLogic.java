/*
 * Loads a list one page at a time from a POST endpoint into a data-binding adapter, shown in a
 * two-column grid whose first row and footer row span both columns. The constructor wires the
 * scroll listener and the header/footer adapter, then adds a load-status footer. request posts the
 * bean; onSuccess fills or replaces adapter.list and switches the footer between loading and
 * finished; finish clears the in-flight flag and posts an event bus message. Reaching the bottom
 * calls loadNextPage, which moves requestBean.page forward, while refresh goes back to page 1. The
 * loading and noMoreData flags and requestBean are shared by all of these paths.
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
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.listBase.BaseResponseListBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.IFinish;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.OnRecyclerViewScrollListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadViewImpl;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.LoadMoreClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HeadBaseLoadMoreLogic extends OnRecyclerViewScrollListener implements IFinish,
        ISuccess, LoadMoreClickListener {
    public RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    /**
     * Extra callback that receives every successful reply carrying data, before the list is
     * updated.
     */
    ISuccess successListener;
    int previousSize;
    private Context context;
    private RecyclerView recyclerView;
    private BaseBindingListAdapter adapter;
    private Class itemClass;
    private String url;
    private BaseListRequestBean requestBean;
    Handler handler;
    boolean noMoreData = false;
    private boolean loading = false;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private List<View> emptyViews;
    private ILoadView loadView = null;//列表底部的加载状态view
    private View loadFooterView = null;
    private boolean notifyDirectly = true;//为true时直接整体刷新列表
    private BaseLoadMoreLogic.BeanDataCallback dataCallback;
    private BaseLoadMoreLogic.StringDataCallback dataBeanCallback;



    /**
     * initRecyclerView must run before addLoadView, because addLoadView only adds the footer when
     * headerFooterAdapter already exists.
     */
    public HeadBaseLoadMoreLogic(Context context, RecyclerView recyclerView, BaseBindingListAdapter adapter, Class itemClass) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.itemClass = itemClass;
        initRecyclerView();
        addLoadView();
    }

    //添加底部的加载状态footView
    private void addLoadView() {
        loadView = new ILoadViewImpl(context, this);
        // The inflated footer is kept so that later calls can show, finish or hide that same view.
        loadFooterView = loadView.inflate();
        if (headerFooterAdapter != null) {
            headerFooterAdapter.addFooter(loadFooterView);
        }
    }

    /**
     * Replaces the bean only when a new one is given, then reloads from page 1; if no bean is
     * given and there was no earlier request, nothing is sent.
     */
    public void refresh(BaseListRequestBean bean) {
        recyclerView.scrollToPosition(0);//重新刷新数据列表，先回到顶部
        if (refreshLayout != null) {
            // Ends any running pull-to-refresh animation, marked as not successful, before the new
            // request goes out.
            refreshLayout.finishRefresh(false);
        }
        if (bean != null) {
            requestBean = bean;
        }
        reload();
    }

    /**
     * Resets paging so that a refresh can page again after an earlier short page ended it; it
     * reuses the URL from the last request call.
     */
    private void reload() {
        if (requestBean == null) return;
        requestBean.page = 1;
        noMoreData = false;
        request(url, requestBean);
    }

    /**
     * Does nothing while a request is running or after the end has been reached; otherwise it asks
     * for the next page with the same bean, keeping page numbers in step with adapter.list.
     */
    private void loadNextPage() {
        if (noMoreData || loading)//查看是否还有更多
            return;
        if (requestBean == null) {
            return;
        }
        requestBean.page += 1;
        request(url, requestBean);
    }

    /**
     * Remembers the url and bean for later pages, sets loading so bottom events wait, and posts
     * the bean as JSON; a null bean becomes a default one. This object is both the finish and the
     * success callback, so finish clears loading and onSuccess handles the reply.
     */
    public HeadBaseLoadMoreLogic request(String url, BaseListRequestBean bean) {
        this.url = url;
        if (bean == null) {
            requestBean = new BaseListRequestBean();
        } else {
            requestBean = bean;
        }

        loading = true;
        RequestClient.builder()
                .url(url)
                .raw(JsonUtils.gson.toJson(requestBean))
                .loader(context, false)
                .onFinish(this)
                .success(this)
                .build()
                .post();
        return this;
    }

    //请求成功后的操作
    @Override
    public void onSuccess(String response, String tag, long id) {
        BlockChainLoader.stopLoading();//关闭加载动画
        // The footer is marked finished first; the branches below switch it back to loading or
        // hide it, depending on the page.
        loadView.showFinishView(loadFooterView);//结束加载
        if (refreshLayout != null) refreshLayout.finishRefresh(true);
        try {
            BaseResponseListBean listBean = JsonUtils.fromJson(response, BaseResponseListBean.class);

            // Unlike the other callbacks, this one runs before the code check, so it receives any
            // first-page reply, even one with a non-zero code.
            if (dataBeanCallback != null && requestBean.page == 1) {
                dataBeanCallback.getDataBean(response);
            }
            if (listBean.code == 0) {
                if (listBean.data == null) {
                    if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
                } else {
                    if (successListener != null) {
                        successListener.onSuccess(response, tag, id);
                    }
                    if (dataCallback != null) {
                        dataCallback.getDataBean(listBean);
                    }
                    // A reply without a list returns here after the callbacks have already run,
                    // leaving the views as they were.
                    if (listBean.data.list == null) {
                        return;
                    }
                    // An empty first page clears the list, hides the footer and shows the empty
                    // views. An empty later page reaches the else branch, where 0 is below
                    // page_size, so paging ends there.
                    if (listBean.data.list.size() == 0 && requestBean.page == 1) {
                        noMoreData = true;
                        loadView.hid(loadFooterView);//没有数据则直接隐藏footView
                        adapter.list.clear();
                        headerFooterAdapter.notifyDataSetChanged();
                        recyclerView.requestLayout();
                        if (emptyView != null) {
                            emptyView.setVisibility(View.VISIBLE);//显示空页面
                        }
                        //多个空页面的时候
                        if (emptyViews != null) {
                            for (View view : emptyViews) {
                                view.setVisibility(View.VISIBLE);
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

                        // Builds each element as an itemClass instance by serializing the list
                        // back to JSON and parsing each entry.
                        ArrayList data = parseList(new Gson()
                                .toJson(listBean.data.list), this.itemClass);

                        // Page 1 replaces what is shown; later pages are added after it.
                        if (requestBean.page == 1) {
                            adapter.list.clear();
                            headerFooterAdapter.notifyDataSetChanged();
                            recyclerView.requestLayout();
                        }
                        previousSize = adapter.list.size();//数据拼接之前的大小

                        adapter.list.addAll(data);
                        // Compared against the page size sent in the request, not the one in the
                        // reply. With page_size 10, a reply of 7 items ends paging and shows the
                        // finished footer, while a reply of 10 shows the loading footer and lets
                        // the next bottom event ask for page+1.
                        if (listBean.data.list.size() < requestBean.page_size) {
                            noMoreData = true;
                            loadView.showFinishView(loadFooterView);
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadmore();
                                refreshLayout.setEnableLoadmore(false);
                            }
                        } else {
                            loadView.showLoadingView(loadFooterView);//显示正在加载的样式
                        }   //notifyDirectly=true 时直接整体刷新，否则延迟刷新新增的范围
                        if (notifyDirectly) {
                            headerFooterAdapter.notifyDataSetChanged();
                            recyclerView.requestLayout(); //重绘
                        } else {
                            if (handler == null) {
                                handler = new Handler();
                            }
                            // Runs 20 ms later and reads previousSize and the list size at that
                            // moment, so a reply handled in between can change both.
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
            // Parse or view errors are only logged; the response itself is logged afterwards in
            // every case.
            Log.e("ljwx", e.toString());
        }
        Log.e("ljwx", response);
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
     * The span adapter makes the row at position 0 and the row just after the list fill both grid
     * columns.
     */
    private void initRecyclerView() {
        recyclerView.addOnScrollListener(this);
        headerFooterAdapter = RecyclerViewHelper.createSpanAdapter(context, recyclerView, adapter);
    }


    public HeadBaseLoadMoreLogic setDataBeanCallback(BaseLoadMoreLogic.StringDataCallback dataBeanCallback) {
        this.dataBeanCallback = dataBeanCallback;
        return this;
    }

    /**
     * Called when the request ends; clearing loading here lets the next bottom event send a
     * request. It also posts a MessageEvent built with 1000101 on the default EventBus for any
     * subscriber.
     */
    @Override
    public void finish() {
        loading = false;
        EventBus.getDefault().post(new MessageEvent(1000101));
    }

    /**
     * Throws if the string is not a JSON array; the catch in onSuccess logs it.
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
