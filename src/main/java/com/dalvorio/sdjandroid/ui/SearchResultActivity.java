/*
 * Shows product search results for a keyword and lets the user re-sort and filter them. One
 * SearchRequestBean holds the query, sort field and order, coupon flag, price range and Tmall
 * flag. The four tabs, the coupon switch, the filter dialog and pull-to-refresh each change it and
 * then pass it to baseLoadMoreLogic.onRefresh, which reloads the list from the search endpoint
 * into the adapter built over list. initRecyclerview must run before initLoad, because the loader
 * is built around the adapter it creates. Tab styling is kept by hand: the selected tab is painted
 * orange and bold, and the last sort tab left is greyed when a different one is chosen.
 */
package com.dalvorio.sdjandroid.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.blankj.utilcode.util.LogUtils;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.SearchResultBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.common.util.CommandHelper;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.SearchRequestBean;
import com.dalvorio.sdjandroid.model.responbean.SearchResponseBean;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.adapter.SearcherResultAdeatpter;
import com.dalvorio.sdjandroid.ui.dialog.FiltrateDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.MyHeader;
import ch.ielse.view.SwitchView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/SearchresultActivity")
public class SearchResultActivity extends BaseActivity<SearchResultBinding> implements View.OnClickListener, ISuccess, SwitchView.OnStateChangedListener {
    /**
     * Null until initLoad first runs; onTabSelected checks this to build the list lazily, while
     * the switch, dialog and reselect handlers call it without a check.
     */
    BaseLoadMoreLogic baseLoadMoreLogic;
    /**
     * Most recently selected tab; the filter dialog callbacks test its position against 3 before
     * restyling the filter tab.
     */
    TabLayout.Tab selectedTap;
    /**
     * Last tab left other than the filter tab, greyed by setlectTab when a different tab is
     * chosen. Because the filter tab is never stored here, its highlight survives a switch to a
     * sort tab and is cleared only by the filter dialog's callbacks.
     */
    TabLayout.Tab unselectedTap;
    /**
     * Filled with ten copies of one fixed tag string by intTag, as is mRecommend below.
     */
    private List<String> keywrods = new ArrayList<>();
    private List<String> mRecommend = new ArrayList<>();
    private List<View> itemViews = new ArrayList<>();
    /**
     * The single request object that every control on the screen changes and passes on each
     * reload, so a value set by one control stays in effect for the next reload triggered by
     * another.
     */
    private SearchRequestBean searchRequestBean = new SearchRequestBean();
    /**
     * Backing list handed to the adapter in initRecyclerview; item clicks read their product from
     * it by position.
     */
    List<SearchResponseBean.DataBean.ListData> list = new ArrayList<>();
    BaseBindingListAdapter<SearchResponseBean.DataBean.ListData> logAdapter;
    boolean isSearchResult = false;

    /**
     * Set from the "keywordStr" intent extra by ARouter injection; OnBindingView and onNewIntent
     * still read the extra again themselves.
     */
    @Autowired
    String keywordStr;

    @Override
    public Object getLayout() {
        return R.layout.activity_searchresult;
    }


    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        CommandHelper.INSTANCE.setCommandShown(true);


        // A keyword opens the screen straight into results: it becomes the query, fills the search
        // box with the cursor at its end, and the adapter and loader are built at once.
        keywordStr = getIntent().getStringExtra("keywordStr");
        if (keywordStr != null) {
            searchRequestBean.q = keywordStr;
            viewDataBinding.etKeyword.setText(keywordStr);
            viewDataBinding.etKeyword.setSelection(keywordStr.length());
            viewDataBinding.llResults.setVisibility(View.VISIBLE);
            isSearchResult = true;
            initRecyclerview();
            initLoad();
        }

        viewDataBinding.refreshLayout.setRefreshHeader(new MyHeader(activityContext, R.color.white, null));

        viewDataBinding.setClickListener(this);

        statusbar = viewDataBinding.viewDivider;

        initeRecy();

        // 初始化标签的数据
        intTag();

        // Start with no sort field or order, the same values setlectTab writes for the first tab,
        // which is added selected below.
        searchRequestBean.field = "";
        searchRequestBean.order = "";
        viewDataBinding.switchTaobao.setShadow(false);
        viewDataBinding.switchTaobao.setOnStateChangedListener(this);

        // Pull-to-refresh resets the request to page 1 and reloads, but is skipped while the
        // layout reports a load in progress.
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {//监听下拉刷新

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!viewDataBinding.refreshLayout.isLoading()) {
                    //从第一页重新加载
                    searchRequestBean.page = 1;
                    baseLoadMoreLogic.onRefresh(searchRequestBean);


                }
            }

        });


        // Position 0 is added selected before the tab listener exists, so the list and loader
        // are built here if no keyword has done so yet.
        addTab(0, "综合", true, 0);
        if (baseLoadMoreLogic == null) {
            initRecyclerview();
            initLoad();
        }

        // The remaining tabs are added unselected; only the price and filter tabs pass an image
        // id, because an id of 0 hides the icon.
        addTab(0, "销量", false, 1);

        addTab(R.mipmap.dhjiantouhui, "券后价", false, 2);

        addTab(R.mipmap.shaixuan, "筛选", false, 3);


        // Registered only after all tabs exist, so adding them, including the selected first tab,
        // fires no selection callback.
        initEvent();


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        keywordStr = intent.getStringExtra("keywordStr");
        if (keywordStr != null) {
            searchRequestBean.q = keywordStr;
            viewDataBinding.etKeyword.setText(keywordStr);
            viewDataBinding.etKeyword.setSelection(keywordStr.length());
            viewDataBinding.llResults.setVisibility(View.VISIBLE);
            isSearchResult = true;
            initRecyclerview();
            initLoad();
        }
    }

    /**
     * Flips the coupon filter: has_coupon 0 turns the switch on and stores 1, any other value
     * turns it off and stores 0, then the list reloads. Any exception, for example from a loader
     * not yet built, is dropped without a message.
     */
    public void checkAuthorization() {

        try {
            if (searchRequestBean.has_coupon == 0) {
                viewDataBinding.switchTaobao.toggleSwitch(true);
                searchRequestBean.has_coupon = 1;
            } else {
                viewDataBinding.switchTaobao.toggleSwitch(false);
                searchRequestBean.has_coupon = 0;
            }
            baseLoadMoreLogic.onRefresh(searchRequestBean);

        } catch (Exception e) {
        }

    }

    /**
     * Fills keywrods and mRecommend with ten copies of the same fixed tag string.
     */
    private void intTag() {

        for (int i = 0; i < 10; i++) {
            keywrods.add("手机壳");
            mRecommend.add("手机壳");
        }
    }

    /**
     * Created on first use by filtrate and then kept, so later openings show the same dialog
     * instance.
     */
    FiltrateDialog dialog;

    /**
     * Opens the filter dialog. Its submit and reset callbacks copy the price range and Tmall flag
     * into the shared request and reload; the dialog's has_coupon only decides whether a filter
     * counts as active and is never copied, since the coupon switch sets that field.
     */
    private void filtrate() {
        if (dialog == null) {
            dialog = new FiltrateDialog(activityContext, new FiltrateDialog.filtrateListenner() {
                @Override
                public void submit(SearchRequestBean filtrate) {
                    // A filter counts as active when the coupon or Tmall flag is non-zero or
                    // either price bound is non-empty; an active filter leaves the filter tab
                    // highlighted.
                    if (filtrate.has_coupon != 0 || filtrate.is_tmall != 0 || !filtrate.start_price.equals("") || !filtrate.end_price.equals("")) {
                        searchRequestBean.start_price = filtrate.start_price;
                        searchRequestBean.end_price = filtrate.end_price;
                        searchRequestBean.is_tmall = filtrate.is_tmall;
                        baseLoadMoreLogic.onRefresh(searchRequestBean);

                    } else {
                        // With no filter active the filter tab goes back to its grey, plain,
                        // default-icon look, and the search is reloaded with the cleared values.
                        searchRequestBean.start_price = filtrate.start_price;
                        searchRequestBean.end_price = filtrate.end_price;
                        searchRequestBean.is_tmall = filtrate.is_tmall;
                        baseLoadMoreLogic.onRefresh(searchRequestBean);
                        if (selectedTap.getPosition() == 3) {
                            View view = selectedTap.getCustomView();
                            TextView tab_name_txt = view.findViewById(R.id.tab_name_txt);
                            tab_name_txt.setTextColor(getResources().getColor(R.color.c666666));
                            tab_name_txt.getPaint().setFakeBoldText(false);
                            ImageView tab_img = view.findViewById(R.id.tab_img);
                            tab_img.setImageResource(R.mipmap.shaixuan);
                        }
                    }

                }

                @Override
                public void reset(SearchRequestBean filtrate) {
                    // Greys the filter tab only when every filter value is clear and the filter
                    // tab is the current one; the values are copied and the list reloaded either
                    // way.
                    if (filtrate.has_coupon == 0 && filtrate.is_tmall == 0 && filtrate.start_price.equals("") && filtrate.end_price.equals("")) {
                        if (selectedTap.getPosition() == 3) {
                            View view = selectedTap.getCustomView();
                            TextView tab_name_txt = view.findViewById(R.id.tab_name_txt);
                            tab_name_txt.setTextColor(getResources().getColor(R.color.c666666));
                            tab_name_txt.getPaint().setFakeBoldText(false);
                            ImageView tab_img = view.findViewById(R.id.tab_img);
                            tab_img.setImageResource(R.mipmap.shaixuan);
                        }
                    }

                    searchRequestBean.start_price = filtrate.start_price;
                    searchRequestBean.end_price = filtrate.end_price;
                    searchRequestBean.is_tmall = filtrate.is_tmall;
                    baseLoadMoreLogic.onRefresh(searchRequestBean);
                }
            });
        }

        dialog.dialogShow();

    }

    private void initEvent() {


        // Selecting a tab stores it, restyles it and writes its sort into the request, then
        // reloads; if no keyword or earlier step has built the list yet, it is built here instead.
        viewDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTap = tab;
                DebugLog.log("addOnTabSelectedListeneronTabSelected");
                setlectTab(tab);

                if (baseLoadMoreLogic == null) {

                    initRecyclerview();
                    initLoad();
                } else {

                    baseLoadMoreLogic.onRefresh(searchRequestBean);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                DebugLog.log("addOnTabSelectedListeneronTabUnselected");

                // The filter tab is not stored, so leaving it never lets a later selection grey
                // it.
                if (tab.getPosition() != 3) {
                    unselectedTap = tab;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


                // Reselecting a tab applies its second action: the price tab flips its order, the
                // filter tab reopens the dialog, and other tabs just reload with unchanged values.
                reSetTab(tab);
                baseLoadMoreLogic.onRefresh(searchRequestBean);


            }
        });


    }


    @Override
    public void onClick(View view) {
        // The keyword box opens the search page with the current text and closes this screen; the
        // back icon only closes it.
        int id = view.getId();
        if (id == R.id.keyword) {
            Bundle bundle = new Bundle();

            bundle.putString("keywordStr", viewDataBinding.etKeyword.getText().toString());
            LogUtils.e("====onClick:" + viewDataBinding.etKeyword.getText().toString());
            NavigationUtil.navigateWithBundle("/app/SearchActivity", activityContext, bundle);
            finish();
        } else if (id == R.id.return_img) {
            finish();
        }
    }

    /**
     * Inflates a tab_item view with the text and, unless imgId is 0, the icon, and adds it to the
     * tab layout, selected when first is true. Position 0 is painted orange and bold here because
     * the selection listener that normally does this is not yet attached.
     */
    private void addTab(int imgId, String cont, boolean first, int position) {
        LayoutInflater inflater = LayoutInflater.from(activityContext);
        View inflate = inflater.inflate(R.layout.tab_item, null);
        TextView name = inflate.findViewById(R.id.tab_name_txt);
        name.setText(cont);
        ImageView img = inflate.findViewById(R.id.tab_img);
        if (imgId != 0) {
            img.setImageResource(imgId);
        } else {
            img.setVisibility(View.GONE);
        }
        viewDataBinding.tabLayout.addTab(viewDataBinding.tabLayout.newTab().setCustomView(inflate), first);
        if (position == 0) {
            name.setTextColor(getResources().getColor(R.color.cfc6900));
            name.getPaint().setFakeBoldText(true);
        }

    }

    /**
     * Handles a second tap on the same tab. On the price tab an order of "des" becomes "asc" with
     * the sorta icon and anything else becomes "des" with sortb; since selecting the tab sets
     * "asc", repeated taps go asc, des, asc. On the filter tab it reopens the dialog and
     * highlights the tab.
     */
    private void reSetTab(TabLayout.Tab tab) {
        int position = tab.getPosition();
        View view = tab.getCustomView();
        TextView tab_name_txt = view.findViewById(R.id.tab_name_txt);
        ImageView tab_img = view.findViewById(R.id.tab_img);
        if (position == 2) {
            searchRequestBean.field = "price";
            if (searchRequestBean.order.equals("des")) {
                searchRequestBean.order = "asc";
                tab_img.setImageResource(R.mipmap.sorta);
            } else {
                searchRequestBean.order = "des";
                tab_img.setImageResource(R.mipmap.sortb);
            }

        } else if (position == 3) {
            filtrate();
            tab_name_txt.getPaint().setFakeBoldText(true);
            tab_name_txt.setTextColor(getResources().getColor(R.color.cfc6900));
            tab_img.setImageResource(R.mipmap.soscreen);
        }

    }

    /**
     * Highlights the chosen tab and writes its sort into the request. Each sort tab greys the last
     * tab left unless it is this same tab: going tab 1, filter, back to tab 1 leaves unselectedTap
     * at tab 1, which must not be greyed right after being highlighted. Tab 0 clears field and
     * order, tab 1 sorts total_sales descending, tab 2 sorts price ascending.
     */
    private void setlectTab(TabLayout.Tab tab) {


        int position = tab.getPosition();
        View view = tab.getCustomView();
        TextView tab_name_txt = view.findViewById(R.id.tab_name_txt);
        tab_name_txt.setTextColor(getResources().getColor(R.color.cfc6900));
        tab_name_txt.getPaint().setFakeBoldText(true);
        ImageView tab_img = view.findViewById(R.id.tab_img);
        searchRequestBean.order = "des";
        if (position == 0) {
            if (unselectedTap != null) {
                if (!((tab.getPosition() == unselectedTap.getPosition()))) {
                    Unselected(unselectedTap);
                }
            }
            searchRequestBean.field = "";
            searchRequestBean.order = "";

        } else if (position == 1) {
            if (unselectedTap != null) {
                if (!((tab.getPosition() == unselectedTap.getPosition()))) {
                    Unselected(unselectedTap);
                }
            }
            searchRequestBean.field = "total_sales";
            searchRequestBean.order = "des";
        } else if (position == 2) {
            if (unselectedTap != null) {
                if (!((tab.getPosition() == unselectedTap.getPosition()))) {
                    Unselected(unselectedTap);
                }
            }
            searchRequestBean.field = "price";
            searchRequestBean.order = "asc";
            tab_img.setImageResource(R.mipmap.sorta);
        } else {
            filtrate();
            tab_img.setImageResource(R.mipmap.soscreen);
        }

    }

    /**
     * Greys a tab's text and resets its icon: the price tab gets its grey arrow, any other tab the
     * filter icon, which stays invisible on tabs 0 and 1 because addTab hid their image.
     */
    private void Unselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        View view = tab.getCustomView();
        TextView tab_name_txt = view.findViewById(R.id.tab_name_txt);
        tab_name_txt.getPaint().setFakeBoldText(false);
        tab_name_txt.setTextColor(getResources().getColor(R.color.c666666));
        ImageView tab_img = view.findViewById(R.id.tab_img);
        if (position == 2) {
            tab_img.setImageResource(R.mipmap.dhjiantouhui);
        } else {
            tab_img.setImageResource(R.mipmap.shaixuan);
        }

    }

    private void initeRecy() {


    }


    /**
     * Adds a divider of thickness 1 with no first or last line, and builds the adapter over list;
     * a tap looks the item up by position and passes its num_iid and seller_id as strings, plus
     * its shop title, to TaobaoHelper.checkItemBrokerage.
     */
    public void initRecyclerview() {
        viewDataBinding.rvRecords.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity).color(getResources().getColor(R.color.cE1E1E1)).thickness(1).lastLineVisible(false).firstLineVisible(false).create());
        logAdapter = new SearcherResultAdeatpter(activityContext, R.layout.item_search, list).bindOnclick((view, position, type) -> {
            SearchResponseBean.DataBean.ListData hashMap = list.get(position);
            TaobaoHelper.checkItemBrokerage(activity, hashMap.num_iid + "", hashMap.seller_id + "", hashMap.shop_title);
        });
        logAdapter.issearch = true;

    }

    /**
     * Builds the loader for the search endpoint around rvRecords and the adapter from
     * initRecyclerview, parsing rows as ListData, with tvNullHint as the empty view and
     * refreshLayout attached. It is given searchRequestBean, the same object every later onRefresh
     * call passes after changing it.
     */
    public void initLoad() {
        baseLoadMoreLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.rvRecords,
                logAdapter, SearchResponseBean.DataBean.ListData.class)
                .loadData("/api/v2/search/itemList", searchRequestBean)// 网络请求api，参数
                .setStatusView(viewDataBinding.tvNullHint)// 空白页面
                .refresh(viewDataBinding.refreshLayout);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clipboard is checked on every return to the screen, not only on creation.
        CommandHelper.INSTANCE.checkClipboard(this);
    }


    /**
     * Hides the soft keyboard for the window holding v; does nothing when v is null or the input
     * service is unavailable.
     */
    public static void hideInputManager(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (v != null && imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    public void showStatus() {
        boolean isSearchResult = this.isSearchResult;
    }

    /**
     * Switch callbacks set the switch to the requested state, store has_coupon as 1 here or 0 in
     * toggleToOff, and reload with the other filters unchanged.
     */
    @Override
    public void toggleToOn(SwitchView view) {
        viewDataBinding.switchTaobao.toggleSwitch(true);
        searchRequestBean.has_coupon = 1;
        baseLoadMoreLogic.onRefresh(searchRequestBean);
    }

    @Override
    public void toggleToOff(SwitchView view) {
        viewDataBinding.switchTaobao.toggleSwitch(false);
        searchRequestBean.has_coupon = 0;
        baseLoadMoreLogic.onRefresh(searchRequestBean);
    }

}
