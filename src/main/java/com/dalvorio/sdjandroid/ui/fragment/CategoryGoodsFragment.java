/*
 * Shows a paged list of coupon goods for one category, with four custom tabs that choose the sort
 * order or open a filter dialog. The category id comes from the fragment arguments and is stored
 * in one shared CouponRequestBean. The tab handlers and the dialog handlers change its field,
 * order, price range and platform, and every refresh sends that bean to the load-more logic. Setup
 * waits until the fragment is first visible: a 200 ms handler message then attaches the tab
 * listener, builds the adapter and starts loading, in that order. The fragment also listens on
 * EventBus and refreshes when an event's pos matches its category id, and it posts its own event
 * when loaded data comes back.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.TabRecyclerBinding;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.common.recyc.GriBaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.CouponRequestBean;
import com.dalvorio.sdjandroid.model.responbean.HotCouponResponseBean;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.adapter.HotCouponAdapter;
import com.dalvorio.sdjandroid.ui.dialog.CategoryFiltrateDialog;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类商品列表
 */
public class CategoryGoodsFragment extends Basev4Fragment<TabRecyclerBinding> implements ISuccess {
    /**
     * Created in initLoad and null until the delayed setup runs; onTabSelected and onMessageEvent
     * check for null before they use it.
     */
    private BaseLoadMoreLogic baseLoadMoreLogic;
    String cat_id;
    BaseBindingListAdapter adapter;
    CategoryFiltrateDialog dialog;
    /**
     * selectedTap is the last tab reported as selected. unselectedTap is the last tab left, but
     * only for positions 0 to 2, so leaving the filter tab never marks it for restyling.
     */
    TabLayout.Tab selectedTap ,unselectedTap;
    @Override
    public Object setLayout() {
        return R.layout.fragment_categoryfoods;
    }
    /**
     * Single request shared by all sort and filter handlers; each refresh sends its current state,
     * so a value set by one handler stays until another handler overwrites it.
     */
    private CouponRequestBean searchRequestBean = new CouponRequestBean();


    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

        // A missing cat_id becomes an empty string; onMessageEvent later parses this value as an
        // int.
        cat_id = getArguments().getString("cat_id","");
        searchRequestBean.cat_id = cat_id;
        // Tabs are added in positions 0 to 3, and the selection handlers depend on that order: 0
        // default, 1 sales, 2 price with an arrow icon, 3 filter. Only the first tab is selected
        // as it is added.
        addTab(0,"综合",true,0);
        addTab(0,"销量",false,1);
        addTab(R.mipmap.dhjiantouhui,"券后价",false,2);
        addTab(R.mipmap.shaixuan,"筛选",false,3);
        // Registered here and unregistered in onDestroyView, so the subscription lasts as long as
        // the view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser){
            // isloaded lets the delayed setup run only once; later visibility changes start
            // nothing new.
            if (!isloaded) handler.sendEmptyMessageDelayed(0,200);
            isloaded = true;
        }
    }

        /**
         * Any message to this handler runs the full setup; initLoad must come after
         * initRecyclerview because it needs the adapter built there.
         */
        Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initEvent();
            initRecyclerview();
            initLoad();
        }
    };

    boolean isloaded = false;

    /**
     * Inflates a tab_item view with the label and an optional icon; icon 0 hides the image. first
     * tells TabLayout whether to select the tab on add. Position 0 is painted in the highlight
     * colour and bold by hand, because the selection listener is not attached yet.
     */
    private void addTab(int icon,String name,boolean first,int pos){

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_item,null);

        TextView name_txt = view.findViewById(R.id.tab_name_txt);

        name_txt.setText(name);

        ImageView img = view.findViewById(R.id.tab_img);

        if (icon != 0){

            img.setImageResource(icon);

        }else {

            img.setVisibility(View.GONE);
        }

        TabLayout.Tab  tap  = viewDataBinding.tabLayout.newTab();

        tap.setCustomView(view);
        viewDataBinding.tabLayout.addTab(tap,first);

        if (pos == 0){

            name_txt.setTextColor(getResources().getColor(R.color.cfc6900));
            name_txt.getPaint().setFakeBoldText(true);

        }


    }
    /**
     * Runs when the current tab is tapped again. On the price tab it switches order between "des"
     * and "asc" and swaps the arrow, e.g. an "asc" request becomes "des" with the sortb image. On
     * the filter tab it reopens the dialog and keeps the highlight. Positions 0 and 1 change
     * nothing, so the caller's refresh repeats the same query.
     */
    private void reSetTab(TabLayout.Tab tab){

     int pos = tab.getPosition();
        View view = tab.getCustomView();
        TextView name_txt = view.findViewById(R.id.tab_name_txt);
        ImageView img = view.findViewById(R.id.tab_img);

        if (pos == 2){
            searchRequestBean.field = "price";
            if (searchRequestBean.order.equals("des")){
                searchRequestBean.order = "asc";
                img.setImageResource(R.mipmap.sorta);
            }else {
                searchRequestBean.order = "des";
                img.setImageResource(R.mipmap.sortb);
            }
        }else if (pos == 3){
            //筛选
            filtrate();
            name_txt.getPaint().setFakeBoldText(true);
            name_txt.setTextColor(getResources().getColor(R.color.cfc6900));
            img.setImageResource(R.mipmap.soscreen);
        }



    }
    private void filtrate(){
        // The dialog is built once and reused, and its listener keeps writing into this fragment's
        // shared request; every call ends by showing it.
        if (dialog == null)
        dialog = new CategoryFiltrateDialog(getActivity(), new CategoryFiltrateDialog.filtrateListenner() {
            @Override
            public void submit(CouponRequestBean cp) {
                // With no platform and both prices empty, submit clears the filter tab's
                // highlight, drops the old filter values and refreshes.
                if (cp.platform == null && cp.start_price.equals("") && cp.end_price.equals("")){
                    if (selectedTap.getPosition() ==3){
                        View view = selectedTap.getCustomView();
                        TextView name_txt = view.findViewById(R.id.tab_name_txt);
                        name_txt.setTextColor(getResources().getColor(R.color.c666666));
                        name_txt.getPaint().setFakeBoldText(false);
                        ImageView img = view.findViewById(R.id.tab_img);
                        img.setImageResource(R.mipmap.shaixuan);
                    }
                    searchRequestBean.start_price = cp.start_price;
                    searchRequestBean.end_price = cp.end_price;
                    searchRequestBean.platform = cp.platform;
                    baseLoadMoreLogic.onRefresh(searchRequestBean);
                    return;
                }

                // Any other submit copies the chosen price range and platform into the shared
                // request and reloads, keeping the current sort.
                searchRequestBean.start_price = cp.start_price;
                searchRequestBean.end_price = cp.end_price;
                searchRequestBean.platform = cp.platform;
                baseLoadMoreLogic.onRefresh(searchRequestBean);
            }

            @Override
            public void reset(CouponRequestBean cp) {
                if (cp.platform.equals("") && cp.start_price.equals("") && cp.end_price.equals("")){

                    if (selectedTap.getPosition() ==3){
                        View view = selectedTap.getCustomView();
                        TextView name_txt = view.findViewById(R.id.tab_name_txt);
                        name_txt.setTextColor(getResources().getColor(R.color.c666666));
                        name_txt.getPaint().setFakeBoldText(false);
                        ImageView img = view.findViewById(R.id.tab_img);
                        img.setImageResource(R.mipmap.shaixuan);
                    }
                }

                searchRequestBean.start_price = cp.start_price;
                searchRequestBean.end_price = cp.end_price;
                searchRequestBean.platform = cp.platform;
                baseLoadMoreLogic.onRefresh(searchRequestBean);
            }
        });
    dialog.dialogShow();
    }
    /**
     * Highlights the newly selected tab, restores the previously left tab unless it is the same
     * one, and sets the sort. Default clears field and order. Sales sorts total_sales "des". Price
     * starts at "asc" with the sorta arrow. The filter tab leaves field as it was, keeps the "des"
     * set just below, and opens the dialog.
     */
    private void setlectTab(TabLayout.Tab tab ){

        int pos = tab.getPosition();
        View view = tab.getCustomView();
        TextView name_txt = view.findViewById(R.id.tab_name_txt);
        name_txt.setTextColor(getResources().getColor(R.color.cfc6900));
        name_txt.getPaint().setFakeBoldText(true);

        ImageView img = view.findViewById(R.id.tab_img);


        // Baseline for every position; positions 0 to 2 overwrite it, while the filter tab keeps
        // it.
        searchRequestBean.order = "des";
        if (pos == 0){
            if (unselectedTap != null && tab.getPosition() != unselectedTap.getPosition())
            Unselected(unselectedTap);
            searchRequestBean.field = "";
            searchRequestBean.order = "";
        }else if (pos == 1){
            if (unselectedTap != null && tab.getPosition() != unselectedTap.getPosition())
            Unselected(unselectedTap);
            searchRequestBean.field = "total_sales";
            searchRequestBean.order = "des";
        } else if (pos == 2){
            if (unselectedTap != null && tab.getPosition() != unselectedTap.getPosition())
            Unselected(unselectedTap);
            searchRequestBean.field = "price";
            searchRequestBean.order = "asc";
            img.setImageResource(R.mipmap.sorta);
        }else {

            filtrate();
            img.setImageResource(R.mipmap.soscreen);
        }

    }
    /**
     * Restores grey, non-bold text. The price tab gets its neutral arrow back; every other
     * position gets the filter icon, which on positions 0 and 1 is set on an image that addTab
     * hid.
     */
    private void Unselected(TabLayout.Tab tab){
        int pos = tab.getPosition();
        View view = tab.getCustomView();
        TextView name_txt = view.findViewById(R.id.tab_name_txt);
        name_txt.getPaint().setFakeBoldText(false);
        name_txt.setTextColor(getResources().getColor(R.color.c666666));
        ImageView img = view.findViewById(R.id.tab_img);

        if (pos == 2){
            img.setImageResource(R.mipmap.dhjiantouhui);
        }else {
            img.setImageResource(R.mipmap.shaixuan);

        }
    }

    /**
     * Backing list handed to the adapter; the click handler reads items from it by position.
     */
    List<HotCouponResponseBean.DataBean.ListBean> list = new ArrayList<>();
    public void initRecyclerview() {
        adapter = new HotCouponAdapter<>(getActivity(), R.layout.item_hotcoupon, list);

        // On an item click, reads the item at that position and passes its item id, seller id and
        // shop title to TaobaoHelper.checkItemBrokerage.
        adapter.bindOnclickView((data, pos, view) -> {
            HotCouponResponseBean.DataBean.ListBean listBean = list.get(pos);

            TaobaoHelper.checkItemBrokerage(getActivity(),listBean.item_id + "",listBean.seller_id + "",listBean.shop_title);
        });
    }

    public void initLoad() {
        // Grid load-more logic over the recycler view, with nullView as the status view and the
        // shared request sent to promoItems. When the logic hands back data, a MessageEvent with
        // code 1000101 and pos 0 is posted.
        baseLoadMoreLogic = new GriBaseLoadMoreLogic(getActivity(), viewDataBinding.recyclerView, adapter, HotCouponResponseBean.DataBean.ListBean.class)
                .setStatusView(viewDataBinding.nullView).loadData("/api/v2/index/promoItems",searchRequestBean).getDataBean(item -> {
                    EventBus.getDefault().post(new MessageEvent(1000101,0));
        });
    }

    private void initEvent() {

        // Selecting a tab records it, applies its sort and reloads; if the loader does not exist
        // yet, the adapter and loader are built first.
        viewDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTap = tab;
                DebugLog.log("addOnTabSelectedListeneronTabSelected");
                setlectTab(tab);
                if (baseLoadMoreLogic == null){
                    initRecyclerview();
                    initLoad();
                }else {
                    baseLoadMoreLogic.onRefresh(searchRequestBean);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                DebugLog.log("addOnTabSelectedListeneronTabUnselected");
                if (tab.getPosition() != 3)
                 unselectedTap = tab;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                reSetTab(tab);
                // Reloads right after reSetTab, so a switched price order, or the unchanged query,
                // is fetched again.
                baseLoadMoreLogic.onRefresh(searchRequestBean);
            }
        });



    }

    @Override
    public void onSuccess(String response, String stateCode, long id) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Refreshes only when the event's pos equals this fragment's numeric category id, e.g.
        // cat_id "12" reacts to pos 12. Events that arrive before the loader exists are dropped.
        if (Integer.parseInt(cat_id) == event.pos) {
            if (baseLoadMoreLogic == null) return;
            baseLoadMoreLogic.onRefresh(searchRequestBean);
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
