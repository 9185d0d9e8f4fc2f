/*
 * Holds a RecyclerView, its data-binding adapter and the header/footer adapter that wraps it,
 * together with status views and data callbacks that callers register through chained setters. The
 * constructor builds a linear header/footer adapter straight away; the setters only store values.
 */
package com.dalvorio.sdjandroid.common.recyc;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;

import java.util.List;

public class RecyclerLoadMoreBuilder {

    public RecyclerViewHeaderFooterAdapter headerFooterAdapter;//列表的适配器
    public BaseBindingListAdapter adapter;
    public Context context;
    public RecyclerView recyclerView;
    GridLayoutManager gridLayoutManager;
    ISuccess iSuccess;
    boolean noMoreData = false;
    private String url;
    private BaseListRequestBean requestBean;
    // 在布局的列表页中，有一些除"空页面"外的其他内容可能依赖数据的加载。
    private View statusView;
    private List<View> statusViews;
    private BaseLoadMoreLogic.BeanDataCallback loadData;
    private BaseLoadMoreLogic.StringDataCallback loadDataBean;
    private Class cls;

    /**
     * setAdapter runs here, before any grid manager can be set, so the list always starts with a
     * vertical linear layout.
     */
    public RecyclerLoadMoreBuilder(Context context, RecyclerView recyclerView, BaseBindingListAdapter adapter) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        setAdapter();
    }

    /**
     * Only stored; it takes effect when setAdapter is called again, which then puts this manager
     * on the view after the adapter is built.
     */
    public void setGridLayoutManager(GridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;//给列表添加一个管理器，
    }

    public void setiSuccess(ISuccess iSuccess) {
        this.iSuccess = iSuccess;
    }

    //重新布局并刷新整个列表
    public void notifyDataSetAll() {
        recyclerView.requestLayout();
        headerFooterAdapter.notifyDataSetChanged();
    }


    public RecyclerLoadMoreBuilder setStatusView(View emptyView) {
        this.statusView = emptyView;
        return this;
    }

    public RecyclerLoadMoreBuilder setStatusViews(List<View> emptyViews) {//可能会在多个页面需要显示空页面。
        this.statusViews = emptyViews;
        return this;
    }

    public RecyclerLoadMoreBuilder setStatusView() {
        this.statusView = statusView;
        return this;
    }

    /**
     * Builds the linear header/footer adapter first, then swaps in the grid manager if one was
     * set; the wrapper was constructed with the linear manager, not this one.
     */
    public void setAdapter() {
        headerFooterAdapter = RecyclerViewHelper.createLinearAdapter(context, recyclerView, adapter);
        if (gridLayoutManager != null)
            recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Only stores the callback and returns this for chaining; no request is made.
     */
    public RecyclerLoadMoreBuilder getData(BaseLoadMoreLogic.BeanDataCallback loadData) {
        this.loadData = loadData;
        return this;
    }

    /**
     * Stores the raw-string callback and returns this for chaining.
     */
    public RecyclerLoadMoreBuilder getDataBean(BaseLoadMoreLogic.StringDataCallback loadDataBean) {
        this.loadDataBean = loadDataBean;
        return this;
    }
}
