/*
 * Shows a paged list of trade records fetched by POST and filtered by an int type taken from the
 * fragment's arguments. onAttach reads the type, onBindView builds the RecyclerView with a
 * header/footer wrapper and a load-more footer, then requests page one. Each reply reaches
 * onSuccess, which appends rows, advances page and decides whether more exist; reaching the bottom
 * of the list asks for the next page. The loading and noMoreData flags, shared by loadStudio,
 * onSuccess and the scroll listener, keep requests from overlapping or running past the last page.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.databinding.FragmentConsignmentBinding;
import com.dalvorio.sdjandroid.model.requestbean.BuyOrSellRequestBean;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean;
import com.dalvorio.sdjandroid.present.ipresent.IBuy;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.OnRecyclerViewScrollListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadViewImpl;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.LoadMoreClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 代售
 *
 */
public class ConsignmentFragment extends Basev4Fragment<FragmentConsignmentBinding> implements IBuy, LoadMoreClickListener, ISuccess {


    /**
     * Empty-state view, filled by ConsignmentFragment_ViewBinding; onSuccess shows it when no rows
     * have arrived or data is null.
     */
    @BindView(R.id.null_re)
    LinearLayout null_re;
    /**
     * Row adapter built in initRecyclerview with item_rice_transaction and list;
     * headerFooterAdapter wraps it.
     */
    BaseBindingListAdapter<BuyOrSellResponseBean.DataBean.ListData> buyOrSellAdapter;
    /**
     * Collects the rows of every page received; its size tells onSuccess whether any earlier page
     * filled the view.
     */
    List<BuyOrSellResponseBean.DataBean.ListData> list = new ArrayList<>();
    /**
     * Footer helper created in initRecyclerview; onSuccess uses it to switch loadMoreView between
     * loading and finished.
     */
    private ILoadView iLoadView = null;
    private View loadMoreView = null;
    /**
     * Wraps buyOrSellAdapter so a footer can be added and removed; it is the adapter the
     * RecyclerView holds and the one notified after new rows.
     */
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    /**
     * Pages are 1-based; a page that arrives with rows bumps this for the next request.
     */
    int page = 1;
    /**
     * True from loadStudio until the request's onFinish callback; onBottom skips new requests
     * while it is set.
     */
    boolean loading = false;
    /**
     * Set when a page returns fewer than 10 rows; nothing here clears it, so later bottom scrolls
     * never request again.
     */
    boolean noMoreData = false;
    /**
     * Bundle key shared by newInstance, which stores the type, and onAttach, which reads it back.
     */
    private static final String LIST_TYPE = "ConsignmentFragment";
    @Override
    public Object setLayout() {
        return R.layout.fragment_consignment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {

        // Setup must come first, because onSuccess uses iLoadView, loadMoreView and
        // headerFooterAdapter.
        initRecyclerview();
        loadStudio();
    }


    public void initRecyclerview() {
        viewDataBinding.recyclerView.setFocusableInTouchMode(false);
        viewDataBinding.recyclerView.requestFocus();
        viewDataBinding.recyclerView.setHasFixedSize(true);
        // With nested scrolling off an enclosing scroll container moves the list; fixed size means
        // adapter changes alone do not re-measure the RecyclerView.
        viewDataBinding.recyclerView.setNestedScrollingEnabled(false);

        buyOrSellAdapter = new BaseBindingListAdapter<BuyOrSellResponseBean.DataBean.ListData>(getActivity(), R.layout.item_rice_transaction, list)
                .bindOnclick((item, position, extra) -> {
                    BuyOrSellResponseBean.DataBean.ListData data = item;
                });

        /**
         * 初始化recyclerView
         */
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // The same LinearLayoutManager goes to the RecyclerView and to the wrapper, so both work
        // from one layout object.
        viewDataBinding.recyclerView.setLayoutManager(manager);
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(manager, buyOrSellAdapter);
        viewDataBinding.recyclerView.setAdapter(headerFooterAdapter);

        // onBottom in this listener triggers every request after the first.
        viewDataBinding.recyclerView.addOnScrollListener(new MyScrollListener());
        headerFooterAdapter.notifyDataSetChanged();

        // The fragment is passed as the LoadMoreClickListener, so clickLoadMoreData is the
        // callback this helper reaches.
        iLoadView = new ILoadViewImpl(getActivity(), this);

        loadMoreView = iLoadView.inflate();
        // The footer is added only here; an empty page removes it in onSuccess and no code puts it
        // back.
        headerFooterAdapter.addFooter(loadMoreView);

    }

    @Override
    public void onSuccess(String response, String type, long orignType) {
        // Each reply marks the footer finished before parsing; only a full page flips it back to
        // loading below.
        iLoadView.showFinishView(loadMoreView);
        try {
            // Parse failures, or a null list inside data, throw and end up in the catch below.
            BuyOrSellResponseBean ensureChinaBean = DataConverter.getSingleBean(response, BuyOrSellResponseBean.class);
            // Only code 0 is handled; any other code leaves list and null_re unchanged, with the
            // footer already shown as finished.
            if (ensureChinaBean.code == 0) {
                if (ensureChinaBean.data != null) {
                    // An empty page drops the footer; the empty view shows only when no earlier
                    // page filled the list.
                    if (ensureChinaBean.data.list.size() == 0) {
                        if (list.size() == 0) {
                            null_re.setVisibility(View.VISIBLE);
                        }
                        // With no rows left to load, the footer is taken out of the list entirely.
                        headerFooterAdapter.removeFooter(loadMoreView);
                    } else {
                        null_re.setVisibility(View.GONE);
                        list.addAll(ensureChinaBean.data.list);
                        // page only advances here, so an empty or failed reply means the next
                        // request asks for the same page; e.g. a first reply of 10 rows makes list
                        // 10 long and page 2.
                        page++;

                        // A short page ends paging: 7 rows on page 2 sets noMoreData and onBottom
                        // stops asking. The limit matches page_size 10 in loadStudio.
                        if (ensureChinaBean.data.list.size() < 10) {
                            noMoreData = true;
                            iLoadView.showFinishView(loadMoreView);
                        } else {
                            iLoadView.showLoadingView(loadMoreView);
                        }

                        headerFooterAdapter.notifyDataSetChanged();
                        // The wrapper is notified because it is the RecyclerView's adapter;
                        // requestLayout then re-measures the view, which setHasFixedSize(true)
                        // would skip for adapter changes alone.
                        viewDataBinding.recyclerView.requestLayout();
                    }
                } else {
                    // A null data block shows the empty view even if earlier pages already filled
                    // list.
                    null_re.setVisibility(View.VISIBLE);
                }

            }


        } catch (Exception ex) {
            // Errors are only logged, and the raw response is logged after in every case, so a bad
            // reply leaves the screen as it was.
            Log.e("ljwx", ex.toString());
        }

        Log.e("ljwx", response);

    }

    /**
     * Scroll callbacks from OnRecyclerViewScrollListener; only onBottom acts.
     */
    public class MyScrollListener extends OnRecyclerViewScrollListener {

        @Override
        public void onMoved(int distanceX, int distanceY) {

        }

        @Override
        public void onScrollDown() {

        }

        @Override
        public void onScrollUp() {

        }

        /**
         * Calls loadStudio with page already advanced by the last reply that carried rows.
         */
        @Override
        public void onBottom() {
            // Guards against requesting past the last page, or again while a page is on its way.
            if (!noMoreData && !loading) {
                loadStudio();
            }
        }
    }

    @Override
    public void clickLoadMoreData() {

    }

    /**
     * Listing type read in onAttach; sent with each request and used by showDialog to pick a
     * layout.
     */
    int type;

    public void loadStudio() {
        // Set before the request is built and cleared in onFinish, so onBottom sees a request in
        // flight.
        loading = true;
        BuyOrSellRequestBean requestBean = new BuyOrSellRequestBean();
        requestBean.page = page;
        requestBean.type = type;
        // A fixed page size of 10, the same count onSuccess compares against to detect the last
        // page.
        requestBean.page_size = 10;
        // Replies are delivered to this fragment's onSuccess; onFinish resets loading once the
        // request ends.
        RequestClient
                .builder()
                .url("/api/v2/pet/foodTradeList")
                .raw(DataConverter.mGson.toJson(requestBean))
                .loader(getActivity(), false)
                .success(ConsignmentFragment.this)
                .onFinish(() -> loading = false)
                .build()
                .post();

    }

    @Override
    public void buy(int position) {

    }

    /**
     * Builds a bottom-aligned dialog whose body depends on type: 1 inflates dialog_rice_sell, any
     * other value dialog_rice_buy.
     */
    public void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialog).create();
        // show() runs before setContentView, since AlertDialog installs its own content when first
        // shown and would replace a view set earlier.
        dialog.show();

        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Width is the display width in pixels; height wraps the inflated content.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(display.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        ViewDataBinding dialogRiceBuyBinding = null;

        if (type == 1) {
            dialogRiceBuyBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_rice_sell, null, false);

            dialogRiceBuyBinding.getRoot().findViewById(R.id.button_sure).
                    setOnClickListener(v -> {
                    });
        } else {
            dialogRiceBuyBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_rice_buy, null, false);

            dialogRiceBuyBinding.getRoot().findViewById(R.id.button_sure).
                    setOnClickListener(v -> {
                    });
        }

        // The close icon dismisses the same dialog instance created above.
        dialogRiceBuyBinding.getRoot().findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(dialogRiceBuyBinding.getRoot(), lp);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are required, so the fragment must come from newInstance or carry a bundle,
        // otherwise attaching fails.
        if (getArguments() == null) {
            throw new RuntimeException("params can nnt be null!");
        }
        // A bundle without the key yields 0, which showDialog treats like any type other than 1.
        type = getArguments().getInt(LIST_TYPE);
    }

    /**
     * Stores id under LIST_TYPE; onAttach later copies it into type before any request is made.
     */
    public static ConsignmentFragment newInstance( int id) {

        ConsignmentFragment fragment = new ConsignmentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LIST_TYPE, id);
        fragment.setArguments(bundle);
        return fragment;
    }

}
