/*
 * Shows a paged list of items from the lightning item-list endpoint, inside a scroll view with
 * pull-to-refresh and a loading footer. loadStudio posts the current page with a page size of 10.
 * onSuccess appends the returned items to list, which the adapter shares, and once a page holds
 * fewer than 10 items it sets noMoreData and shows the finish footer. Reaching the bottom of the
 * outer scroll view increments page and loads again. Pull-to-refresh and the adapter's finish
 * callback both reset list, page and noMoreData and reload page 1.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.GallavikService;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.databinding.FragentLightningBinding;
import com.dalvorio.sdjandroid.model.TransmitVelua;
import com.dalvorio.sdjandroid.model.requestbean.BaseRequestListBean;
import com.dalvorio.sdjandroid.model.responbean.LightningResponseBean;
import com.dalvorio.sdjandroid.present.CheckMethod;
import com.dalvorio.sdjandroid.present.JumDetails;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.adapter.LightningAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadViewImpl;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.LoadMoreClickListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class LightningFrament extends BaseFragment<FragentLightningBinding> implements LoadMoreClickListener, ISuccess, IScrollViewListener, IRecyclerViewOnItemClickListener, LightningAdapter.IIsFinish {

    /**
     * Log tag for the scroll messages in onScrollChanged.
     */
    public static String TAG = "5";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.msg_img)
    ImageView msg_img;
    @BindView(R.id.right_txt)
    TextView right_txt;
    @BindView(R.id.scrollview)
    CustomerNestedScrollView scrollview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    LightningAdapter adapter;
    /**
     * Shared with LightningAdapter; each change here is followed by notifyDataSetChanged on
     * headerFooterAdapter, the adapter the RecyclerView actually holds.
     */
    List<LightningResponseBean.DataBean.ListBean> list = new ArrayList<>();
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    private ILoadView iLoadView = null;
    private View loadMoreView = null;
    /**
     * Page number sent by the next loadStudio call, starting at 1; only bottom scrolling raises
     * it, and each reset sets it back to 1.
     */
    public int page = 1;
    /**
     * Set when a page returns fewer than 10 items; while true, bottom scrolling loads nothing
     * until a refresh or finish resets it.
     */
    boolean noMoreData = false;
    /**
     * The request in flight, cancelled before the next one starts and in onDestroy.
     */
    Call call;
    /**
     * True from loadStudio until the request's onFinish callback, so a bottom scroll during a
     * pending request does not ask for another page.
     */
    boolean loading = false;

    /**
     * Handed to JumDetails on each item click; onResume reads its isgobuy flag.
     */
    TransmitVelua transmitVelua=new TransmitVelua();
    @Override
    public Object setLayout() {
        return R.layout.fragent_lightning;
    }

    @Override
    public void onBindView(@Nullable Bundle args, @NonNull View view) {
        // Paging is driven by this outer scroll view reaching its bottom, not by the
        // RecyclerView's own scrolling.
        scrollview.setScrollViewListener(this);
        BaseActivity.setStatusbar(viewDataBinding.statusView, getActivity());
        msg_img.setVisibility(View.GONE);
        right_txt.setVisibility(View.VISIBLE);
        right_txt.setText("规则");

        // The fragment is passed twice because it implements both the item-click listener and
        // LightningAdapter.IIsFinish.
        adapter = new LightningAdapter(getActivity(), list, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(layoutManager, adapter);
        recyclerView.setAdapter(headerFooterAdapter);
        headerFooterAdapter.notifyDataSetChanged();
        // The footer view is inflated once and kept; showLoadingView and showFinishView switch
        // that same view between its states.
        iLoadView = new ILoadViewImpl(activity, this);
        loadMoreView = iLoadView.inflate();
        headerFooterAdapter.addFooter(loadMoreView);
        // Refresh starts once the header is pulled to 0.8 of its height.
        refreshLayout.setHeaderTriggerRate(0.8f);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying before the reload removes the old rows at once, so page 1
                // is not appended after stale items.
                noMoreData = false;
                list.clear();
                headerFooterAdapter.notifyDataSetChanged();
                page = 1;
                loadStudio();
            }
        });
        rxClick();
        loadStudio();
    }
    public void rxClick() {
        RxUtils.rxClick(right_txt, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                Router.routeToH5("https://www.shop.example/help/lightning.html", getActivity());
            }
        });
    }
    @Override
    public void clickLoadMoreData() {

    }

    public void loadStudio() {
        iLoadView.showLoadingView(loadMoreView);
        // Cancelling the earlier call keeps at most one request in flight, which matters when a
        // refresh or finish reset starts a new page 1 load.
        if (call != null) {
            call.cancel();
        }
        loading = true;
        BaseRequestListBean baseRequstBean = new BaseRequestListBean();
        baseRequstBean.page = page;
        // Must match the 10 that onSuccess compares against to decide whether more pages exist.
        baseRequstBean.page_size = 10;
        call = RequestClient.builder()
                .url("/api/v2/lightning/itemList")
                .raw(DataConverter.mGson.toJson(baseRequstBean))
                .loader(getActivity(), false)
                .success(this)
                .onFinish(() -> loading = false)
                .build().post();
    }

    @Override
    public void onSuccess(String response, String url, long useTime) {
        // The refresh header is closed on every response, including ones whose code is not 0.
        refreshLayout.finishRefresh(true);
        try {
            LightningResponseBean lightningResponseBean = DataConverter.getSingleBean(response, LightningResponseBean.class);
            // A non-zero code, or a JSONException from parsing, leaves list unchanged and the
            // footer in the loading state loadStudio set.
            if (lightningResponseBean.code == 0) {
                if (lightningResponseBean.data.list.size() > 0) {
                    list.addAll(lightningResponseBean.data.list);
                }
                // Example: page 3 returning 10 items keeps the loading footer and lets the next
                // bottom scroll ask for page 4; returning 7 appends them, sets noMoreData and
                // shows the finish footer.
                if (lightningResponseBean.data.list.size() >= 10) {
                    iLoadView.showLoadingView(loadMoreView);
                } else {
                    noMoreData = true;
                    iLoadView.showFinishView(loadMoreView);
                }
                headerFooterAdapter.notifyDataSetChanged();
                recyclerView.requestLayout();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @SuppressLint("ResourceType")
    @Override
    public void onScrollChanged(int l, int scrollY, int oldl, int oldScrollY) {
        if (scrollY > oldScrollY) {
            Log.i(TAG, "Scroll DOWN");
        }
        if (scrollY < oldScrollY) {
            Log.i(TAG, "Scroll UP");
        }
        if (scrollY == 0) {
            Log.i(TAG, "TOP SCROLL");
        }
        // The bottom is where scrollY equals content height minus viewport height, e.g. 3000 px of
        // content in an 1800 px view gives 1200; the test is exact equality.
        if (scrollY == scrollview.getChildAt(0).getMeasuredHeight() - scrollview.getMeasuredHeight()) {
            if (!noMoreData) {
                // An empty list means the first load has not arrived, and loading means a page is
                // pending, so either case skips the increment and no page is requested twice.
                if (list.size() > 0 && !loading) {
                    page++;
                    loadStudio();
                }


            }
            Log.i(TAG, "BOTTOM SCROLL");
        }

    }

    @Override
    public void OnItemClick(int position, View v) {
         // item_id is turned into a string; ishaveBrokerage does nothing for an empty one.
         ishaveBrokerage(""+list.get(position).item_id);
    }

    public void ishaveBrokerage(String item_id) {
        if (!TextUtils.isEmpty(item_id)) {

            JumDetails jumDetails = new JumDetails(activity);
            jumDetails.setGobuy(transmitVelua);
            jumDetails.setItemId(item_id);
            jumDetails.jumDetails();

        }
    }
    /**
     * When transmitVelua.isgobuy is 1 and CheckMethod's login check passes, starts GallavikService
     * with type 1 each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (transmitVelua.isgobuy == 1) {
            if (CheckMethod.checkTaoBaoLogin(activity)) {
                Intent intent2 = new Intent(getActivity(), GallavikService.class);
                intent2.putExtra("type", 1);
                getActivity().startService(intent2);
            }
        }
    }

    /**
     * Adapter callback through IIsFinish; performs the same reset and reload of page 1 as
     * pull-to-refresh.
     */
    @Override
    public void finish() {
        noMoreData = false;
        list.clear();
        headerFooterAdapter.notifyDataSetChanged();
        page = 1;
        loadStudio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending request and calls the adapter's cancelTimers as the fragment is
        // destroyed.
        if (call != null) {
            call.cancel();
        }
        adapter.cancelTimers();
    }
}
