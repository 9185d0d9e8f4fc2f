/*
 * Static helpers that give a RecyclerView a layout manager and wrap a data-binding adapter in a
 * header/footer adapter. The layouts are a vertical list, a plain grid, a two-column grid whose
 * header and footer rows span both columns, and a horizontal list. A last helper sets up an
 * ordinary adapter in a vertical list with white dividers. Each method installs the adapter on the
 * view itself and returns it, so callers can add headers or footers or notify changes.
 */
package com.dalvorio.sdjandroid.common.recyc;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapterHorizontal;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapterHorizontal;

public class RecyclerViewHelper {
    /**
     * 添加线性列表
     */
    public static RecyclerViewHeaderFooterAdapter createLinearAdapter(
            Context context,
            RecyclerView recyclerView,
            BaseBindingListAdapter adapter) {
        // Touch focus and nested scrolling are turned off; with nested scrolling off, an enclosing
        // scrolling parent does not receive the list's nested scroll events.
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setHasFixedSize(true);//对于adapter内容的改变不会改变recyclerView的大小
        recyclerView.setNestedScrollingEnabled(false);
        // The same manager object goes to both the view and the wrapper, so both work with one
        // layout.
        LinearLayoutManager layout = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layout);
        RecyclerViewHeaderFooterAdapter headerFooterAdapter =
                new RecyclerViewHeaderFooterAdapter(layout, adapter);
        recyclerView.setAdapter(headerFooterAdapter);
        // Notifies once so that anything already in the adapter is drawn right away.
        headerFooterAdapter.notifyDataSetChanged();
        return headerFooterAdapter;
    }

    /**
     * 添加网格列表
     */
    public static RecyclerViewHeaderFooterAdapter createGridAdapter(
            Context context,
            RecyclerView recyclerView,
            BaseBindingListAdapter adapter,
            int gridCount) {
        // Unlike the linear setup, this leaves the view's focus, fixed-size and nested-scrolling
        // settings as they were.
        GridLayoutManager layout = new GridLayoutManager(context, gridCount);
        recyclerView.setLayoutManager(layout);
        RecyclerViewHeaderFooterAdapter headerFooterAdapter =
                new RecyclerViewHeaderFooterAdapter(layout, adapter);
        recyclerView.setAdapter(headerFooterAdapter);
        return headerFooterAdapter;
    }

    /**
     * 两列网格列表，头部和底部各占满一行
     */
    public static RecyclerViewHeaderFooterAdapter createSpanAdapter(
            Context context,
            RecyclerView recyclerView,
            BaseBindingListAdapter adapter) {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setHasFixedSize(true);//对于adapter内容的改变不会改变recyclerView的大小
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        // Position 0 and position list.size()+1 take both columns; every other position takes one.
        // With 6 items, positions 0 and 7 are full width and positions 1 to 6 fill three rows of
        // two. The size is read at layout time, so it follows the list as pages are added.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0 || position == adapter.list.size() + 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewHeaderFooterAdapter headerFooterAdapter =
                new RecyclerViewHeaderFooterAdapter(layoutManager, adapter);
        recyclerView.setAdapter(headerFooterAdapter);
        // Replaces the manager's default lookup, which gives every position one span.
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        return headerFooterAdapter;
    }


    /**
     * 添加横向列表
     */
    public static RecyclerViewHeaderFooterAdapterHorizontal createHorizontalAdapter(Context context, RecyclerView recyclerView, BaseBindingListAdapterHorizontal adapter) {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        //设置为横向排列
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layout);
        // Uses the horizontal wrapper type, which takes the horizontal data-binding adapter.
        RecyclerViewHeaderFooterAdapterHorizontal headerFooterAdapter =
                new RecyclerViewHeaderFooterAdapterHorizontal(layout, adapter);
        recyclerView.setAdapter(headerFooterAdapter);
        headerFooterAdapter.notifyDataSetChanged();
        return headerFooterAdapter;

    }
    //普通adapter的线性列表，带白色分割线
    public static RecyclerView.Adapter setupPlainAdapter(Context context,
                                                         RecyclerView recyclerView,
                                                         RecyclerView.Adapter adapter) {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Dividers are white, 16 dp converted to pixels, and drawn only between items, not before
        // the first or after the last. Each call adds another decoration, so calling this twice on
        // one view draws doubled dividers.
        RecyclerViewItemDecoration recyclerViewItemDecoration =
                new RecyclerViewItemDecoration
                        .Builder(context)
                        //设置分割线颜色
                        .color(context.getResources().getColor(R.color.white))
                        //设置分割线宽度，单位是px
                        .thickness(CommonUtil.dp2px(context, 16.0F))
                        .lastLineVisible(false)
                        .firstLineVisible(false)
                        .create();
        recyclerView.addItemDecoration(recyclerViewItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Notifies the given adapter directly, since there is no wrapper here.
        adapter.notifyDataSetChanged();
        return adapter;
    }




}
