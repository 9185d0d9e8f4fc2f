/*
 * Fetches one page of trade entries from the foodTradeList endpoint, with type 2 and a page size
 * of 10, and shows them in a RecyclerView wrapped by RecyclerViewHeaderFooterAdapter so a loading
 * footer follows the rows. onBindView builds the list first and only then calls loadStudio,
 * because onSuccess uses headerFooterAdapter and iLoadView, which initRecyclerview creates. The
 * response reaches onSuccess through ISuccess, which switches the footer to its finished state and
 * appends any returned entries to list, shared with BuyOrSellAdapter.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.databinding.FragmentRichbuyBinding;
import com.dalvorio.sdjandroid.model.requestbean.BuyOrSellRequestBean;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean;
import com.dalvorio.sdjandroid.present.ipresent.IBuy;
import com.dalvorio.sdjandroid.ui.adapter.BuyOrSellAdapter;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.OnRecyclerViewScrollListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadViewImpl;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.LoadMoreClickListener;

import java.util.ArrayList;
import java.util.List;

public class RichBuyFragment extends Basev4Fragment<FragmentRichbuyBinding> implements IBuy, LoadMoreClickListener, ISuccess {
    BuyOrSellAdapter buyOrSellAdapter;
    /**
     * Shared with BuyOrSellAdapter; onSuccess appends to it and then notifies headerFooterAdapter.
     */
    List<BuyOrSellResponseBean.DataBean.ListData> list = new ArrayList<>();
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;

    private ILoadView iLoadView = null;
    private View loadMoreView = null;
    /**
     * Page number written into each request; starts at 1.
     */
    int page = 1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_richbuy;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initRecyclerview();
        loadStudio();
    }

    public void initRecyclerview() {
        // Not focusable in touch mode, with nested scrolling turned off so the RecyclerView does
        // not take part in nested scroll dispatch with a scrolling parent.
        viewDataBinding.recyclerView.setFocusableInTouchMode(false);
        viewDataBinding.recyclerView.requestFocus();
        // Tells RecyclerView that adapter changes do not alter its own size.
        viewDataBinding.recyclerView.setHasFixedSize(true);
        viewDataBinding.recyclerView.setNestedScrollingEnabled(false);
        buyOrSellAdapter = new BuyOrSellAdapter(list, getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        viewDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // Wrapping lets addFooter put the loading view after the items; headerFooterAdapter is the
        // adapter to notify.
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(linearLayoutManager, buyOrSellAdapter);
        viewDataBinding.recyclerView.setAdapter(headerFooterAdapter);
        viewDataBinding.recyclerView.addOnScrollListener(new MyScrollListener());
        headerFooterAdapter.notifyDataSetChanged();
        iLoadView = new ILoadViewImpl(getActivity(), this);
        loadMoreView = iLoadView.inflate();
        // loadMoreView is the footer only: a view takes one parent, and iLoadView drives only the
        // view it inflated last.
        headerFooterAdapter.addFooter(loadMoreView);
    }

    @Override
    public void buy(int position) {

    }

    @Override
    public void clickLoadMoreData() {

    }

    public class MyScrollListener extends OnRecyclerViewScrollListener {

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
        public void onBottom() {


        }

    }

    @Override
    public void onSuccess(String response, String url, long useTime) {
        // The footer is set to finished before parsing, so it shows that state even when the
        // response fails to parse or carries a non-zero code.
        iLoadView.showFinishView(loadMoreView);

        try {
            BuyOrSellResponseBean baseResponseStudioBean = DataConverter.getSingleBean(response, BuyOrSellResponseBean.class);
            // A non-zero code, null data or an empty list leaves list untouched; any exception
            // while parsing or updating is logged, and the raw response is logged after it in
            // every case.
            if (baseResponseStudioBean.code == 0) {
                if (baseResponseStudioBean.data != null) {
                    if (baseResponseStudioBean.data.list.size() > 0) {
                        list.addAll(baseResponseStudioBean.data.list);
                        headerFooterAdapter.notifyDataSetChanged();
                        viewDataBinding.recyclerView.requestLayout();

                    }
                }


            }
        } catch (Exception e) {
            Log.e("ljwx", e.toString());
        }

        Log.e("ljwx", response);
    }

    public void loadStudio() {
        // The bean is serialised with DataConverter.mGson into the raw JSON body of the POST, and
        // the reply is delivered to onSuccess through success(this).
        BuyOrSellRequestBean baseRequstBean = new BuyOrSellRequestBean();
        baseRequstBean.page = page;
        baseRequstBean.type = 2;
        baseRequstBean.page_size = 10;
        RequestClient.builder()
                .url("/api/v2/pet/foodTradeList")
                .raw(DataConverter.mGson.toJson(baseRequstBean))
                .loader(getActivity(), false)
                .success(this)
                .build().post();
    }
}
