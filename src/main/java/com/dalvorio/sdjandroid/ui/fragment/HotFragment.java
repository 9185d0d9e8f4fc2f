/*
 * Builds a list screen whose header holds a banner pager with an indicator, a row of navigation
 * entries and a rotating feed, above a paged recycler list of coupons. onBindView inflates the
 * header and creates the coupon adapter, then hands both to a HeadBaseLoadMoreLogic, which adds
 * the header and loads the coupon pages. Three POST requests fill the header, and all three share
 * this fragment as their success callback, so onSuccess chooses a branch by comparing the request
 * url. A MessageEvent whose pos is 0 repeats all four loads. The fragment stays registered on the
 * default EventBus from onBindView until onDestroyView.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.databinding.NullViewRecyclerBinding;
import com.dalvorio.sdjandroid.databinding.HomeHeaderBinding;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.common.recyc.HeadBaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.BannerResponseBean;
import com.dalvorio.sdjandroid.model.responbean.EntranceResponseBean123;
import com.dalvorio.sdjandroid.model.responbean.HotCouponResponseBean;
import com.dalvorio.sdjandroid.model.responbean.NewestInfoResponseBean;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.dalvorio.sdjandroid.present.PageRouter;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.adapter.HotCouponAdapter;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.advertswitcher.IAdvertAdapter;
import com.gallavik.btmandroid.core.widget.easybanner.BannerAdapter;
import com.gallavik.btmandroid.core.widget.easybanner.BannerLoopView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class HotFragment extends Basev4Fragment<NullViewRecyclerBinding> implements ISuccess {

    /**
     * Backing list for the coupon adapter; the click handler in initRecyclerview looks items up
     * here by adapter position.
     */
    List<HotCouponResponseBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Items for the rotating feed. onSuccess points this field at each newestInfo response list,
     * and AdvertAdapter reads through the field, so it always works on the latest list.
     */
    List<NewestInfoResponseBean.DataBean.ListData> listData = new ArrayList<>();
    BaseBindingListAdapter adapter;
    /**
     * Current banner driver. initBanner stops its timer before replacing it, and onDestroyView
     * stops it, so an old timer is not left running when a new banner list arrives.
     */
    BannerLoopView bannerLoopView;
    /**
     * The header view and its binding, set in initHead. Both must exist before initLoad adds the
     * header and before any response touches the header widgets.
     */
    View headView;
    HomeHeaderBinding viewDataBindingHead;
    private HeadBaseLoadMoreLogic baseLoadMoreLogic;

    @Override
    public Object setLayout() {
        return R.layout.fragment_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View mRootView) {
        // The order matters. The header must be bound before initLoad adds it and before any reply
        // arrives, and the adapter from initRecyclerview must exist before initLoad passes it on.
        initHead();
        entrance();
        initRecyclerview();
        initLoad();
        ad();
        newestInfo();
        // Registered last; the matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
    }

    /**
     * Requests the navigation entries. The reply reaches onSuccess, which matches this exact url
     * string, so the url here and the one compared there must change together.
     */
    public void entrance() {
        RequestClient.builder()
                .url("/api/v2/index/channel")
                .success(this)
                .loader(getActivity(), false)
                .build()
                .post();
    }

    private void newestInfo() {
        RequestClient.builder()
                .url("/api/v2/index/newestInfo")
                .success(this)
                .loader(getActivity(), false)
                .build()
                .post();
    }


    /**
     * Links the page indicator to the banner pager for count pages. onSuccess calls it with the ad
     * list size before initBanner builds the pages.
     */
    public void initViewpagerIndicator(int count) {
        viewDataBindingHead.indicator.bindViewPager(viewDataBindingHead.sloganPager, count);
    }


    private void initHead() {
        // Inflated with no parent, so its layout params come from the adapter the header is later
        // added to.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_hot, null);
        viewDataBindingHead = DataBindingUtil.bind(headView);
    }

    private void ad() {
        RequestClient.builder()
                .url("/api/v2/index/ad")
                .success(this)
                .loader(getActivity(), false)
                .build()
                .post();
    }


    public void initRecyclerview() {
        adapter = new HotCouponAdapter<HotCouponResponseBean.DataBean.ListBean>(getActivity(), R.layout.item_hotcoupon, list);
        // A click is resolved through list at position i, and the item and seller ids are turned
        // into strings for TaobaoHelper.checkItemBrokerage.
        adapter.bindOnclickView((o, i, view) -> {
            HotCouponResponseBean.DataBean.ListBean bean = list.get(i);
            TaobaoHelper.checkItemBrokerage(getActivity(), bean.item_id + "", bean.seller_id + "", bean.shop_title);
        });
    }

    /**
     * addNavigation sets oldIcon to the icon view of the last entry it built.
     */
    ImageView oldIcon;
    ImageView oldImg;


    /**
     * Rebuilds the banner on each ad response. The previous BannerLoopView's timer is stopped,
     * then a new loop view is created on the same pager with the new list.
     */
    public void initBanner(List<BannerResponseBean.DataBean.Bean> bannerList) {
        if (bannerLoopView != null)
            bannerLoopView.stopPlayerTimer();
        bannerLoopView = null;
        bannerLoopView =
                new BannerLoopView(viewDataBindingHead.sloganPager, bannerList, getActivity());
        bannerLoopView.setBannerAdapter(new BannerAdapter() {
            @Override
            public int count() {
                // The page count comes from the list captured by this call rather than from a
                // field, so each adapter keeps its own list.
                return bannerList.size();
            }

            @Override
            public View getView(final int position) {
                // A fresh item view is inflated for each requested position, and the transparent
                // placeholder shows until Glide finishes loading img.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_banner, null);
                ImageView bannerImage = (ImageView) view.findViewById(R.id.banner_img);
                RequestOptions options = new RequestOptions();
                options
                        .placeholder(R.color.ctransparent);
                Glide.with(getActivity()).load(bannerList.get(position).img)
                        .apply(options)
                        .into(bannerImage);

                bannerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = bannerList.get(position).url;
                        // An empty url leaves the banner unclickable; any other url is handed to
                        // PageRouter.
                        if (!url.equals("")) {
                            PageRouter.open(url, activity);
                        }
                    }
                });
                return view;
            }
        });
    }

    public void initLoad() {
        // Binds the recycler view and adapter, requests hotCoupon with a default
        // BaseListRequestBean, and registers a data callback that posts a MessageEvent built from
        // 1000101.
        baseLoadMoreLogic = new HeadBaseLoadMoreLogic(getActivity(), viewDataBinding.recyclerView, adapter, HotCouponResponseBean.DataBean.ListBean.class).request("/api/v2/index/hotCoupon", new BaseListRequestBean()).setDataBeanCallback(baseListBean -> EventBus.getDefault().post(new MessageEvent(1000101)));

        // The header goes into the logic's wrapping adapter, so it shows above the coupon rows.
        baseLoadMoreLogic.headerFooterAdapter.addHeader(headView);
    }

    @Override
    public void onSuccess(String response, String url, long instanceId) {
        // Branches by url because entrance, ad and newestInfo all report here. On a parse failure
        // the stack trace is printed and that part of the header keeps its previous state.
        if (url.equals("/api/v2/index/channel")) {
            EntranceResponseBean123 bean = null;
            try {
                bean = JsonUtils.fromJson(response, EntranceResponseBean123.class);

                // The navigation row is rebuilt only when code is 0; any other code keeps the
                // current entries.
                if (bean.code == 0) {
                    addNavigation(bean.data.list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/index/ad")) {
            BannerResponseBean bean = null;
            try {
                bean = JsonUtils.fromJson(response, BannerResponseBean.class);
                // As in the channel branch, the dereference stays inside the try.
                initViewpagerIndicator(bean.data.list.size());
                // The indicator is bound before the pages are built, so both use the same list; a
                // 3-item list gives an indicator for 3 pages and 3 banner pages.
                initBanner(bean.data.list);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/index/newestInfo")) {
            NewestInfoResponseBean bean = null;
            try {
                bean = JsonUtils.fromJson(response, NewestInfoResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // bean is null when parsing failed. In that case the switcher is left alone, but the
            // event below is still posted.
            if (bean != null && bean.code == 0) {
                // The old list is emptied, then the field is pointed at the response list, which
                // AdvertAdapter reads through the field.
                listData.clear();
                listData = bean.data.list;
                // An empty response list neither starts nor refreshes the switcher.
                if (listData.size() != 0) {
                    // The first non-empty reply installs the adapter and starts rotation. Later
                    // replies only call refresh, because the adapter already reads the new
                    // listData.
                    if (viewDataBindingHead.advertSwitcher.getmAdapter() == null) {
                        advertAdapter = new AdvertAdapter();
                        viewDataBindingHead.advertSwitcher.setAdapter(advertAdapter);
                        viewDataBindingHead.advertSwitcher.start();
                    } else {
                        viewDataBindingHead.advertSwitcher.refresh();
                    }
                }
            }
            // Posted after every newestInfo reply, whether or not it parsed, using the
            // two-argument MessageEvent constructor.
            EventBus.getDefault().post(new MessageEvent(1000101, 0));
        }
    }

    AdvertAdapter advertAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Rotation resumes only once an adapter exists, which happens after the first non-empty
        // newestInfo reply.
        if (viewDataBindingHead.advertSwitcher.getmAdapter() != null) {
            viewDataBindingHead.advertSwitcher.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so the feed stops rotating while the fragment is paused.
        if (viewDataBindingHead.advertSwitcher.getmAdapter() != null) {
            viewDataBindingHead.advertSwitcher.stop();
        }
    }

    /**
     * Replaces the navigation row. Earlier entries are removed, then one inflated item per entry
     * is added with width 0 and weight 1, so the entries split the row equally; with four entries,
     * each takes a quarter of the width.
     */
    private void addNavigation(List<EntranceResponseBean123.DataBean.ListData> list) {
        // A null list keeps the existing row unchanged.
        if (list == null) {
            return;
        }
        viewDataBindingHead.navigationLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.navigation_item, null);
            ImageView navigationIcon = view.findViewById(R.id.navigation_ic_img);
            if (oldImg != null) {
                oldImg.setVisibility(View.GONE);
                Glide.with(getActivity()).load(list.get(i).icon).into(navigationIcon);
            }
            Glide.with(getActivity()).load(list.get(i).icon).into(navigationIcon);
            oldIcon = navigationIcon;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            view.setLayoutParams(lp);

            LinearLayout.LayoutParams IcLp1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            // Copied into a final local so each click consumer reads the entry for its own pass,
            // not the loop's final index.
            final int finalI = i;
            RxUtils.rxClick(view, new Consumer() {
                @Override
                public void accept(Object o) {
                    // Links to taobao.com or tmall.com open only after
                    // TaobaoHelper.authorizeTaobao returns true. Otherwise nothing opens from this
                    // click.
                    if (list.get(finalI).url.contains("taobao.com") || list.get(finalI).url.contains("tmall.com")) {
                        boolean authorized = TaobaoHelper.authorizeTaobao(getActivity());
                        if (authorized) {
                            PageRouter.open(list.get(finalI).url, getActivity(), list.get(finalI).title);
                        }
                    } else {
                        // Links to any other host open directly, with the entry's title passed
                        // along.
                        PageRouter.open(list.get(finalI).url, getActivity(), list.get(finalI).title);
                    }
                }
            });

            viewDataBindingHead.navigationLayout.addView(view);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread. Only pos 0 triggers the full reload of navigation, coupon list,
        // banner and feed; the coupon list is refreshed with a new default request bean.
        if (event.pos == 0) {
            entrance();
            baseLoadMoreLogic.refresh(new BaseListRequestBean());
            ad();
            newestInfo();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the switcher and the banner timer so neither keeps running after the view is gone,
        // then unregisters so no later event reloads into a destroyed view.
        viewDataBindingHead.advertSwitcher.stop();
        if (bannerLoopView != null)
            bannerLoopView.stopPlayerTimer();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Answers the switcher from the listData field on every call, so the list replaced in
     * onSuccess is seen without creating a new adapter.
     */
    public class AdvertAdapter implements IAdvertAdapter {

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public NewestInfoResponseBean.DataBean.ListData getItem(int position) {
            return listData.get(position);
        }

        @Override
        public View makeView() {
            return LayoutInflater.from(getActivity()).inflate(R.layout.item_scroll, null);
        }

        @Override
        public void bindView(View view, Object data) {
            // Skips binding once the fragment has no activity.
            if (getActivity() == null) return;
            // The cast expects items returned by getItem; this local hides the outer listData
            // field.
            NewestInfoResponseBean.DataBean.ListData listData = (NewestInfoResponseBean.DataBean.ListData) data;
            TextView contant_txt = view.findViewById(R.id.contant_txt);
            RoundImageView img = view.findViewById(R.id.img);
            contant_txt.setText(listData.desc);
            // Glide gets the application context here, while the other loads in this file use the
            // activity.
            Glide.with(SdjApplication.appContext)
                    .load(listData.avatar)
                    .into(img);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The id is sent as a string under the key "id" to the details route.
                    bundle.putString("id", listData.id + "");
                    PageRouter.open("/app/BuyDetailsActivity", activity, bundle);
                }
            });
        }
    }
}
