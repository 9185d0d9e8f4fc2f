/*
 * Loads pages into a horizontal RecyclerView. The list adapter is wrapped in a horizontal
 * header/footer adapter with a load-more footer. loadData posts the request bean as JSON, and
 * onSuccess appends each page's items to adapter.list. Scrolling to the end calls onBottom, which
 * requests the next page unless an earlier page was short or a request is still running.
 */
package com.dalvorio.sdjandroid.common.recyc;

import android.content.Context;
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
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapterHorizontal;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.OnRecyclerViewScrollListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapterHorizontal;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadViewImplHorizontal;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.LoadMoreClickListener;

import java.util.ArrayList;

public class BaseLoadMoreLogicHorizontal extends OnRecyclerViewScrollListener implements ISuccess, LoadMoreClickListener {
    private RecyclerView recyclerView;
    private BaseBindingListAdapterHorizontal adapter;

    private String url;
    private BaseListRequestBean requestBean;
    public RecyclerViewHeaderFooterAdapterHorizontal headerFooterAdapter;
    /**
     * Set when a page has fewer than 10 items. Nothing in this class clears it, so paging stops
     * for the life of this object.
     */
    boolean noMoreData = false;
    private Context context;
    private Class cls;
    private ILoadViewImplHorizontal iLoadView = null;
    private View loadMoreView = null;
    private View statusView;
    /**
     * Receives every parsed response before its code is checked.
     */
    HorizontalBeanCallback dataBeanListener;
    private boolean isLoading = false;


    /**
     * setAdapter runs first so that init can add the footer to headerFooterAdapter.
     */
    public BaseLoadMoreLogicHorizontal(Context context, RecyclerView recyclerView, BaseBindingListAdapterHorizontal adapter, Class cls) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.cls = cls;
        setAdapter();
        init();
    }

    public void init() {
        iLoadView = new ILoadViewImplHorizontal(context, this);
        loadMoreView = iLoadView.inflate();
        if (headerFooterAdapter != null) {
            headerFooterAdapter.addFooter(loadMoreView);
        }
    }

    public BaseLoadMoreLogicHorizontal setStatusView(View statusView) {
        this.statusView = statusView;
        return this;
    }

    @Override
    public void onSuccess(String response, String tag, long downloadId) {

        // The footer switches to its finished state first and goes back to loading below only when
        // a full page arrives.
        iLoadView.showFinishView(loadMoreView);
        try {
            BaseResponseListBean responseBean = JsonUtils.fromJson(response, BaseResponseListBean.class);
            if (dataBeanListener != null) {
                dataBeanListener.get(responseBean);
            }
            if (responseBean.code == 0) {
                if (responseBean.data != null) {
                    // An empty first page shows the status view and removes the footer. A null
                    // list throws here and is caught below.
                    if (responseBean.data.list.size() == 0 && requestBean.page == 1) {
                        if (statusView != null) {
                            statusView.setVisibility(View.VISIBLE);
                        }
                        headerFooterAdapter.removeFooter(loadMoreView);
                    } else {
                        if (statusView != null) {
                            statusView.setVisibility(View.GONE);
                        }
                        //取出数据
                        ArrayList<Object> list = fromJsonList(new Gson().toJson(responseBean.data.list), cls);
                        // Items are always appended; page 1 does not clear earlier contents.
                        adapter.list.addAll(list);
                        // Assumes a fixed page size of 10: 9 items mark the end, while 10 items
                        // keep the loading footer.
                        if (responseBean.data.list.size() < 10) {
                            noMoreData = true;
                            iLoadView.showFinishView(loadMoreView);
                        } else {
                            iLoadView.showLoadingView(loadMoreView);
                        }
                        headerFooterAdapter.notifyDataSetChanged();
                        recyclerView.requestLayout();
                    }
                } else {
                    if (statusView != null) {
                        statusView.setVisibility(View.VISIBLE);
                    }

                }
            }

        } catch (Exception e) {
            // Errors are only logged, and the raw response is logged after every call either way.
            Log.e("ljwx", e.toString());
        }
        Log.e("ljwx", response);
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

    @Override
    public void onBottom() {
        // Relies on the requestBean stored by an earlier loadData call; the page number is
        // advanced in place on that same bean.
        if (!noMoreData && !isLoading) {
            requestBean.page++;
            loadData(url, requestBean);

        }
    }

    public BaseLoadMoreLogicHorizontal loadData(String url, BaseListRequestBean requestBean) {

        // Unlike the vertical version, a null bean is stored as it is.
        this.url = url;
        this.requestBean = requestBean;
        // Cleared by the request's onFinish callback, so onBottom waits for that response before
        // asking again.
        isLoading = true;

        RequestClient.builder()
                .url(url).raw(JsonUtils.gson.toJson(requestBean))
                .loader(context, false)
                .onFinish(() -> isLoading = false)
                .success(BaseLoadMoreLogicHorizontal.this).build()
                .post();
        return this;
    }

    /**
     * Adds this object as a scroll listener and wraps the adapter; headerFooterAdapter stays null
     * until this runs.
     */
    public void setAdapter() {
        recyclerView.addOnScrollListener(this);
        headerFooterAdapter = RecyclerViewHelper.createHorizontalAdapter(context, recyclerView, adapter);
    }

    /**
     * Converts each element of a JSON array to cls with Gson; a string that is not an array
     * throws.
     */
    public <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        Gson gson = new Gson();
        ArrayList<T> mList = new ArrayList<>();
        final JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }

    public interface HorizontalBeanCallback {
        void get(BaseResponseListBean data);
    }

    public BaseLoadMoreLogicHorizontal setDataBeanListener(HorizontalBeanCallback valueCallback) {
        this.dataBeanListener = valueCallback;
        return this;
    }
}
