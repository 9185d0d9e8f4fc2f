/*
 * Static helpers that give a RecyclerView a LinearLayoutManager and an adapter. The load-more
 * helpers wrap the given binding list adapter in a header/footer adapter, vertical or horizontal,
 * built on the same manager, attach it and return that wrapper. The simple helper adds a 16dp
 * white divider and attaches the caller's adapter directly. Each adapter-attaching helper first
 * turns off focus in touch mode, requests focus, fixes the size and disables nested scrolling, and
 * ends with notifyDataSetChanged. The last two helpers only set a manager.
 */
package com.dalvorio.sdjandroid.common.recyc;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapterHorizontal;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapterHorizontal;

public class RecycManagerUtils {




    /**
     * Returns the wrapper that is set on the RecyclerView, with mAdapter held inside it.
     */
    public static RecyclerViewHeaderFooterAdapter initLoadMoreRecyc(Context context,
                                                                    RecyclerView recyclerView,
                                                                    BaseBindingListAdapter mAdapter
    ) {


        //外层循环嵌套recycview
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        // Fixed size tells RecyclerView that adapter changes don't alter its own size, so it can
        // skip re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, an enclosing scroll parent moves the whole list as one piece
        // instead of the list scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);

        /*设置线性垂直布局*/
        LinearLayoutManager manager = new LinearLayoutManager(context);
        //设置
        recyclerView.setLayoutManager(manager);
        // The wrapper gets the same manager that was just set on the view.
        RecyclerViewHeaderFooterAdapter mNewAdapter =
                new RecyclerViewHeaderFooterAdapter(manager,
                        mAdapter
                );
        recyclerView.setAdapter(mNewAdapter);


        // Refreshes the wrapper so items already in mAdapter at setup get drawn.
        mNewAdapter.notifyDataSetChanged();

        return mNewAdapter;
    }

    /**
     * 水平 加载更多
     */
    public static RecyclerViewHeaderFooterAdapterHorizontal initLoadMoreRecycHorizontal(Context context,
                                                                  RecyclerView recyclerView,
                                                                  BaseBindingListAdapterHorizontal mAdapter
    ) {


        //外层循环嵌套recycview
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        /*设置线性水平布局*/
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // The horizontal orientation and the Horizontal wrapper class are the only differences
        // from the vertical helper.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        //设置
        recyclerView.setLayoutManager(manager);
        RecyclerViewHeaderFooterAdapterHorizontal mNewAdapter =
                new RecyclerViewHeaderFooterAdapterHorizontal(manager,
                        mAdapter
                );
        recyclerView.setAdapter(mNewAdapter);


        mNewAdapter.notifyDataSetChanged();

        return mNewAdapter;
    }




    /**
     * Returns the same adapter that was passed in.
     */
    public static RecyclerView.Adapter initSimpleStringRecyc(Context context,
                                                             RecyclerView recyclerView,
                                                             RecyclerView.Adapter mAdapter) {


        //外层循环嵌套recycview
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        //设置 item 分割线

        RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration
                .Builder(context)
                .color(context.getResources().getColor(R.color.white))
                .thickness(CommonUtil.dp2px(context, 16))
                .firstLineVisible(false)
                .lastLineVisible(false)
                .create();

        // The first and last lines are hidden, so the 16dp dividers appear only between items.
        // Each call adds another decoration, so calling this twice on one view stacks two
        // dividers.
        recyclerView.addItemDecoration(itemDecoration);




        /*设置线性垂直布局*/
        LinearLayoutManager manager = new LinearLayoutManager(context);
        //设置
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);


        mAdapter.notifyDataSetChanged();

        return mAdapter;
    }


    public static RecyclerView initManagerRecyc(Context context,
                                                RecyclerView recycleView){

        /*设置线性垂直布局*/
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // VERTICAL is already LinearLayoutManager's default; this line only makes it explicit.
        manager.setOrientation(RecyclerView.VERTICAL);
        //设置
        recycleView.setLayoutManager(manager);
        // Returns the same RecyclerView, which allows chained calls.
        return recycleView;
    }


    public static RecyclerView initManagerRecycHORIZONTAL(Context context,
                                                          RecyclerView recycleView){

        /*设置线性水平布局*/
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Items lay out left to right in a single row.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        //设置
        recycleView.setLayoutManager(manager);
        return recycleView;
    }
}
