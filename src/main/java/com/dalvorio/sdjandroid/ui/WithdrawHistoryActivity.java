/*
 * Shows the withdraw history as a paged list: loadData posts the current page and page_size to
 * "/api/v1/wallet/withdraw_log", and onSuccess appends each page to list, which
 * WithDrawHistoryAdapter shows inside a RecyclerViewHeaderFooterAdapter. Reaching the bottom
 * raises page and loads again until noMoreData is set. A footer from ILoadViewImpl shows a loading
 * or finished state, and null_re appears when nothing has been loaded.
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
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.requestbean.LoadListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.WithDrawHistoryResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.WithDrawHistoryAdapter;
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

@Route(path = "/app/WithdrawHistoryActivity")
public class WithdrawHistoryActivity extends BaseActivity implements ISuccess, IRecyclerViewOnItemClickListener, LoadMoreClickListener {
    /**
     * Holds every loaded page; adapt reads this list, so appending here and notifying the wrapper
     * shows the new rows.
     */
    List<WithDrawHistoryResponseBean.DataBean.ListDataBean> list = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.null_re)
    LinearLayout null_re;
    @BindView(R.id.status_view)
    View status_view;
    @BindView(R.id.title_txt)
    TextView title;
    WithDrawHistoryAdapter adapt;
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    private ILoadView iLoadView = null;
    private View loadMoreView = null;
    /**
     * Set once a short page arrives, after which onBottom sends no more requests; nothing here
     * resets it.
     */
    boolean noMoreData = false;
    /**
     * Page number sent to the server, starting at 1 and raised before each further load.
     */
    int page = 1;
    int page_size = 10;

    @Override
    public Object getLayout() {
        return R.layout.activity_withdrawhistory;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = status_view;
        title.setText("提现记录");
        initRecy();
        loadData();
    }


    public void loadData() {
        LoadListRequestBean bean = new LoadListRequestBean();
        // Paging values travel as strings; page 2 is sent as "2".
        bean.page = "" + page;
        bean.page_size = "" + page_size;
        // The bean is serialized with JsonUtils.gson as a raw JSON body, and the reply comes back
        // to this activity's onSuccess.
        addCall(RequestClient.builder()
                .url("/api/v1/wallet/withdraw_log")
                .raw(JsonUtils.gson.toJson(bean))
                .success(WithdrawHistoryActivity.this)
                .loader(activityContext, false)
                .build()
                .post());
    }

    private void initRecy() {
        adapt = new WithDrawHistoryAdapter(activityContext, list, this);
        // The same manager is given to the header/footer wrapper below.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        // Dividers are 15dp thick, drawn after the last row but not before the first.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cf8f8f8))
                .thickness((int) getResources().getDimension(R.dimen.d15dp))
                .lastLineVisible(true)
                .firstLineVisible(false)
                .create());
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return false;
            }
        });
        recyclerView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });
        // The wrapper, not adapt, is set on the RecyclerView so the footer can be shown.
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(manager, adapt);
        recyclerView.setAdapter(headerFooterAdapter);
        recyclerView.addOnScrollListener(new MyScrollListener());
        headerFooterAdapter.notifyDataSetChanged();

        iLoadView = new ILoadViewImpl(activity, this);
        loadMoreView = iLoadView.inflate();
        // The footer is added once here; onSuccess removes it when an empty page arrives.
        headerFooterAdapter.addFooter(loadMoreView);
    }

    private class MyScrollListener extends OnRecyclerViewScrollListener {

        @Override
        public void onScrollUp() {

        }

        @Override
        public void onScrollDown() {

        }

        @Override
        public void onBottom() {
            // Each bottom event while more data may exist fetches the next page; for example after
            // page 1 it requests page 2.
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
    public void onSuccess(String response, String msg, long time) {
        super.onSuccess(response, msg, time);
        try {
            WithDrawHistoryResponseBean bean = JsonUtils.fromJson(response, WithDrawHistoryResponseBean.class);
            // Only code 0 is handled; any other code leaves the list and views as they are.
            if (bean.code == 0) {
                if (bean.data != null) {
                    // An empty page hides the footer; the empty view shows only when no records
                    // have been loaded.
                    if (bean.data.list.size() == 0) {
                        if (list.size() == 0) {
                            null_re.setVisibility(View.VISIBLE);
                        }
                        // The footer goes away, but noMoreData keeps its value.
                        headerFooterAdapter.removeFooter(loadMoreView);
                    } else {
                        null_re.setVisibility(View.GONE);
                        list.addAll(bean.data.list);
                        // Compares with the literal 10, which equals page_size's starting value: 7
                        // rows set noMoreData and show the finished footer, while exactly 10 rows
                        // keep the loading footer so the next bottom event fetches page+1.
                        if (bean.data.list.size() < 10) {
                            noMoreData = true;
                            iLoadView.showFinishView(loadMoreView);
                        } else {
                            iLoadView.showLoadingView(loadMoreView);
                        }
                        headerFooterAdapter.notifyDataSetChanged();
                        // Requests a new layout pass after the appended rows are announced.
                        recyclerView.requestLayout();
                    }
                } else {
                    // Null data shows the empty view even when earlier pages are already in the
                    // list.
                    null_re.setVisibility(View.VISIBLE);
                }


            }
        } catch (JSONException e) {
            // Parse failures are only printed; the list and views stay unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void clickLoadMoreData() {

    }

    @Override
    public void OnItemClick(int position, View view) {

    }


}
