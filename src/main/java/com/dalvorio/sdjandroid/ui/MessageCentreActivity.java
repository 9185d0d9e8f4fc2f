/*
 * Pages through the notification list as the user scrolls. Each successful reply appends to list
 * and advances page. onBottom asks for the next page unless a request is in flight or the last
 * page came back short. The loading flag is set before each request and cleared by that request's
 * onFinish callback.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivityMessagecenterBinding;
import com.dalvorio.sdjandroid.model.requestbean.LoadListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.MsgCenterResponseBean;
import com.dalvorio.sdjandroid.module.common.event.NewMsgPresent;
import com.dalvorio.sdjandroid.ui.adapter.MsgCenterAdapter;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.OnRecyclerViewScrollListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 消息中心: the user's messages, a page at a time from /api/v1/notification/list (beside the notification
 * dialog's path); the empty view while there are none. Once they are read, the unread count is fetched again.
 */
@Route(path = "/app/MessageCentreActivity")
public class MessageCentreActivity extends BaseActivity<ActivityMessagecenterBinding> implements IRecyclerViewOnItemClickListener {
    @BindView(R.id.status_view)
    View status_view;
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Shared with MsgCenterAdapter; replies only append to it, so it grows across pages and is
     * never cleared here.
     */
    List<MsgCenterResponseBean.DataBean.ListData> list = new ArrayList<>();
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    boolean noMoreData = false;
    boolean loading = false;
    /**
     * page is the next page to request. It starts at 1 and only a successful reply advances it, so
     * a failed page is requested again the next time the bottom is reached.
     */
    int page = 1;
    int page_size = 10;

    @Override
    public Object getLayout() {
        return R.layout.activity_messagecenter;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = status_view;
        title_txt.setText("消息中心");
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(recyclerview.getLayoutManager(), new MsgCenterAdapter(activityContext, list, this));
        recyclerview.setAdapter(headerFooterAdapter);
        // Separates rows with d10dp gaps in the cf8f8f8 color.
        recyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cf8f8f8))
                .thickness((int) getResources().getDimension(R.dimen.d10dp))
                .firstLineVisible(true)
                .create());
        recyclerview.addOnScrollListener(new OnRecyclerViewScrollListener() {
            @Override
            public void onScrollUp() {
            }

            @Override
            public void onScrollDown() {
            }

            @Override
            public void onBottom() {
                // Both guards are needed: loading stops repeated bottom events from requesting the
                // same page twice while one is in flight, and noMoreData stops requests after the
                // last page.
                if (!noMoreData && !loading) {
                    loadData();
                }
            }

            @Override
            public void onMoved(int distanceX, int distanceY) {
            }
        });
        loadData();
    }

    public void loadData() {
        // Set before the call is built so that a bottom event during the request is ignored.
        loading = true;
        LoadListRequestBean bean = new LoadListRequestBean();
        bean.page = "" + page;
        bean.page_size = "" + page_size;
        addCall(RequestClient.builder()
                .url("/api/v1/notification/list")
                .raw(JsonUtils.gson.toJson(bean))
                .success(MessageCentreActivity.this)
                .onFinish(() -> loading = false)
                .loader(activityContext, false)
                .build()
                .post());
    }

    @Override
    public void onSuccess(String response, String url, long tag) {
        super.onSuccess(response, url, tag);
        try {
            MsgCenterResponseBean bean = JsonUtils.fromJson(response, MsgCenterResponseBean.class);
            if (bean.code == 0 && bean.data != null) {
                list.addAll(bean.data.list);
                page++;
                // Example with page_size 10: pages of 10, 10 and 3 stop after the third; with
                // exactly 20 messages, a third, empty page is needed to stop.
                noMoreData = bean.data.list.size() < page_size;
                headerFooterAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after every reply, including error codes, so the empty view shows whenever nothing
        // has loaded.
        viewDataBinding.inclule.getRoot().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        NewMsgPresent.INSTANCE.getMsg();
    }

    @Override
    public void OnItemClick(int position, View view) {

    }
}
