/*
 * Shows a paged list of exchange records. It posts the page number and page size as JSON to the
 * exchange log endpoint, and each returned page is appended to a list that backs the item adapter.
 * When the list is scrolled to the bottom, the next page is requested. The fields page and
 * noMoreData carry the paging state between loadData, onSuccess and the scroll listener. A footer
 * view shows either the loading or the finished state, and an empty-state layout is shown when a
 * page comes back empty and nothing was loaded before.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.requestbean.LoadListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.ExchangeHistoryResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.ExchangeHistoryAdapt;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.OnRecyclerViewScrollListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadViewImpl;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.LoadMoreClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/ExchangeHistoryActivity")
public class ExchangeHistoryActivity extends BaseActivity implements ISuccess, IRecyclerViewOnItemClickListener, LoadMoreClickListener {
    ExchangeHistoryAdapt adapt;

    @BindView(R.id.status_view)
    View status_view;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.null_re)
    LinearLayout null_re;

    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    @BindView(R.id.title_txt)
    TextView title;

    /**
     * This is the list passed to the adapter in initRecy; onSuccess appends to this same instance
     * and then notifies the wrapping adapter.
     */
    List<ExchangeHistoryResponseBean.DataBean.DataBean1> list = new ArrayList<>();

    private ILoadView iLoadView = null;

    private View loadMoreView = null;
    /**
     * Set once a page returns fewer than page_size rows; onBottom checks it so no further page is
     * requested, and nothing in this class resets it.
     */
    boolean noMoreData = false;
    /**
     * Paging starts at 1. With page_size 10, a reply of 7 rows on page 3 ends paging, while a
     * reply of 10 rows keeps the loading footer and allows page 4.
     */
    int page = 1;
    int page_size = 10;

    @Override
    public Object getLayout() {
        return R.layout.activity_exchangehistory;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = status_view;
        title.setText("兑换记录");
        initRecy();
        loadData();
    }

    /**
     * Both page and page_size are sent as strings in a JSON body. The reply arrives in onSuccess
     * because this activity is passed as the success callback.
     */
    public void loadData() {
        LoadListRequestBean bean = new LoadListRequestBean();
        bean.page = page+"";
        bean.page_size = page_size+"";
        addCall(RequestClient.builder()
                .url("/api/v1/exchange/log")
                .raw(JsonUtils.gson.toJson(bean))
                .success(this)
                .loader(activityContext, false)
                .build()
                .post());
    }

    /**
     * Builds the item adapter over list and wraps it with the layout manager in the header/footer
     * adapter before setting it on the RecyclerView. The load-more footer is inflated by
     * ILoadViewImpl, whose click callback is this activity's clickLoadMoreData, and is added last.
     */
    private void initRecy(){
        adapt = new ExchangeHistoryAdapt(activityContext, list, this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        // Draws a 15dp divider in the cf8f8f8 color between rows; there is none above the first
        // row, but one is kept after the last row.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cf8f8f8))
                .thickness((int) getResources().getDimension(R.dimen.d15dp))
                .lastLineVisible(true)
                .firstLineVisible(false)
                .create());
        // Returning false leaves touch events unconsumed, so the RecyclerView still scrolls
        // normally.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(manager, adapt);
        recyclerView.setAdapter(headerFooterAdapter);
        recyclerView.addOnScrollListener(new MyScrollListener());
        headerFooterAdapter.notifyDataSetChanged();
        iLoadView = new ILoadViewImpl(activity, this);
        loadMoreView = iLoadView.inflate();
        headerFooterAdapter.addFooter(loadMoreView);
    }
    /**
     * Only replies with code 0 change the list. A non-empty page hides the empty view, appends its
     * rows and switches the footer. For example, 4 rows against a page_size of 10 marks the last
     * page, so noMoreData is set and the finished footer is shown. A full page keeps the loading
     * footer.
     */
    @Override
    public void onSuccess(String response, String url, long mLastRequestTime) {
        super.onSuccess(response, url, mLastRequestTime);
        try {
            ExchangeHistoryResponseBean bean = JsonUtils.fromJson(response,ExchangeHistoryResponseBean.class);
            if (bean.code==0){
                if (bean.data.list.size() >0){
                    null_re.setVisibility(View.GONE);
                    list.addAll(bean.data.list);
                    // a short page means there is nothing more to load
                    if (bean.data.list.size()< page_size) {
                        noMoreData = true;
                        iLoadView.showFinishView(loadMoreView);
                    } else {
                        iLoadView.showLoadingView(loadMoreView);
                    }
                    headerFooterAdapter.notifyDataSetChanged();
                    recyclerView.requestLayout();
                }else{
                    // An empty page removes the footer without setting noMoreData; the empty view
                    // appears only when no earlier page added rows.
                    headerFooterAdapter.removeFooter(loadMoreView);
                    if (list.size() == 0) {
                        null_re.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private class MyScrollListener extends OnRecyclerViewScrollListener {

        @Override
        public void onScrollUp() {
        }

        @Override
        public void onScrollDown() {

        }

        /**
         * Each bottom event while noMoreData is false advances page first, so loadData asks for
         * the following page.
         */
        @Override
        public void onBottom() {
            if (!noMoreData) {
                page++;
                loadData();
            }
        }

        @Override
        public void onMoved(int distanceX, int distanceY) {


        }


    }

    @Override
    public void OnItemClick(int i, View view) {

    }

    @Override
    public void clickLoadMoreData() {

    }
}
