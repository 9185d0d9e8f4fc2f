/*
 * Shows one of two paged record lists, chick sales or egg warehouse entries, and lets the user
 * switch between them from a dropdown under the toolbar. Setup decorates the list, wires the
 * dropdown and starts the chick-sales mode. Picking a dropdown entry rewrites the header texts and
 * title, builds a fresh adapter and load logic for that mode, and starts loading. Both modes share
 * the scroll view, whose listener is reset before each new load logic attaches, and each
 * response's total count is written into the binding's search text.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.FilterListBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.WarehouseIFilterBean;
import com.dalvorio.sdjandroid.model.requestbean.BalanceLogRequestBean;
import com.dalvorio.sdjandroid.model.requestbean.ChickSellLogRb;
import com.dalvorio.sdjandroid.model.responbean.EggWarehouseLogResp;
import com.dalvorio.sdjandroid.model.responbean.SellChickRecordResp;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.DimenUtil;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 小鸡仓库
 */
@Route(path = "/app/TanxianLogActivity")
public class TanxianLogActivity extends BaseActivity<FilterListBinding> implements ISuccess {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.null_re)
    LinearLayout null_re;



    @BindView(R.id.status_view)
    View status_view;

    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;

    @BindView(R.id.toolbar)
    CenteredTitleBar toolbar;


    /**
     * Built on the first tap of the filter row and reused afterwards; null until then.
     */
    PopupWindow popup;// 浮窗包装类
    View popupView;

    /**
     * Backing lists for the two adapters; the same list object is passed to every new adapter of
     * its mode across switches.
     */
    List<SellChickRecordResp.DataBean.ListData> chookList = new ArrayList();
    List<EggWarehouseLogResp.Databean.ListData> eggList = new ArrayList();

    /**
     * The two dropdown entries in display order; index i here matches index i in superTextViews.
     */
    List<WarehouseIFilterBean> names = new ArrayList<>();
    /**
     * The entry marked selected; null until the popup is first built, when it is set to the first
     * entry.
     */
    WarehouseIFilterBean currentSelect;
    /**
     * Row text views of the dropdown, added in the same order as names so that row i is styled
     * from names.get(i).
     */
    List<SuperTextView> superTextViews = new ArrayList<>();


    //adapter
    BaseBindingListAdapter<SellChickRecordResp.DataBean.ListData> chookLogAdapter;

    BaseBindingListAdapter<EggWarehouseLogResp.Databean.ListData> eggLogAdapter;

    /**
     * Load logics for the two modes; each is replaced every time its mode is chosen.
     */
    BaseLoadMoreLogic chookLoadLogic;
    BaseLoadMoreLogic eggLoadLogic;

    @Override
    public Object getLayout() {
        return R.layout.activity_tanxianlog;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Must run before the filter click handler reads names; the first entry starts selected,
        // matching the chick mode started below.
        addIFilter();
        // Hands the status view to the base class's statusbar field.
        statusbar = status_view;
        ((DefaultItemAnimator) recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        // Draws a 0.3dp divider between rows only, with no line above the first or below the last,
        // inset by the same margin at both ends.
        recyclerview.addItemDecoration(new RecyclerViewItemDecoration
                .Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(activityContext, 0.3f))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());

        initFilter();
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
        // Subtitle for the starting chick mode; the dropdown's type 1 branch sets the same text
        // when the user switches back.
        viewDataBinding.setSubtitle("累计获得闪电");
    }


    public void addIFilter() {
        names.add(new WarehouseIFilterBean().setIsselect(true).setName("小鸡仓库").setType(1));
        names.add(new WarehouseIFilterBean().setIsselect(false).setName("鸡蛋仓库").setType(2));
    }


    public void initBaseBindingListAdapter() {
        // Chick-sales adapter, rebuilt on each switch to this mode over the same chookList.
        chookLogAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_sellchooklog, chookList);
    }

    public void intBaseLoadMoreLogic() {
        // Any failure while building or starting the load logic is swallowed, leaving the screen
        // as it was.
        try {
            // This mode loads into the binding's recyclerView and uses nullLayout as its empty
            // view, while the egg mode uses the views bound by field.
            chookLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerView, chookLogAdapter,
                    SellChickRecordResp.DataBean.ListData.class);
            ChickSellLogRb rb = new ChickSellLogRb();
            // Page size and sell type are sent with each page request for the chick-sales record.
            rb.page_size = 13;
            rb.sell_type = 2;
            chookLoadLogic.setStatusView(viewDataBinding.nullLayout);
            chookLoadLogic.loadData("/api/v2/event/sellChickRecord", rb);
            // Resets the scroll view's listener before the new load logic registers its own to
            // load further pages on scroll.
            viewDataBinding.scrollView.setScrollViewListener(null);
            chookLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
            // Receives each raw response; if parsing fails the result stays null, reading
            // total_number then throws, and the inner catch swallows it, so the shown total stays
            // unchanged.
            chookLoadLogic.getDataBean(s -> {

                SellChickRecordResp tRecordResp = null;
                try {
                    tRecordResp = JsonUtils.fromJson(s, SellChickRecordResp.class);
                } catch (JSONException e) {

                }
                try
                {
                    viewDataBinding.setSearchText(tRecordResp.data.total_number + "");
                }catch (Exception e)
                {

                }

            });


        } catch (Exception e)

        {
        }


    }



    public void initEggRecyclerview() {
        // Egg-warehouse adapter, rebuilt on each switch to this mode over the same eggList.
        eggLogAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_eggwarehouse_log, eggList);
    }

    public void initEggLoad() {
        // The field gets the object returned by setStatusView; here loading starts before null_re
        // is set as the empty view, and the request bean is sent with its defaults.
        eggLoadLogic = new BaseLoadMoreLogic(activityContext, recyclerview, eggLogAdapter,
                EggWarehouseLogResp.Databean.ListData.class).
                loadData("/api/v2/event/eggWarehouseRecord", new BalanceLogRequestBean()).setStatusView(null_re);
        viewDataBinding.scrollView.setScrollViewListener(null);
        eggLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
        // Handles the total count as the chick mode does: a parse failure leaves tRecordResp null
        // and the resulting exception is swallowed.
        eggLoadLogic.getDataBean(s -> {

            EggWarehouseLogResp tRecordResp = null;
            try {
                tRecordResp = JsonUtils.fromJson(s, EggWarehouseLogResp.class);
            } catch (JSONException e) {

            }
            try
            {
                viewDataBinding.setSearchText(tRecordResp.data.total_number + "");
            }catch (Exception e)
            {

            }

        });
    }


    public void initFilter() {
        // Each tap builds the popup if needed, restyles its rows from the current selection, then
        // shows it.
        filter_ll.setOnClickListener(v -> {
            WarehouseIFilterBean ff;
            if (popup == null) {
                currentSelect = names.get(0);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                popup = new PopupWindow(-1, -2);
                popupView = LayoutInflater.from(TanxianLogActivity.this).inflate(R.layout.radio_popuwindow, null);
                LinearLayout linearLayout = popupView.findViewById(R.id.root_lin);
                popup.setContentView(popupView);
                popup.setTouchable(true);
                popup.setOutsideTouchable(true);
                // A non-null, empty background lets outside touches dismiss the popup on older
                // Android versions.
                popup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

                for (int i = 0; i < names.size(); i++) {
                    WarehouseIFilterBean bean = names.get(i);
                    View item = LayoutInflater.from(activityContext).inflate(R.layout.item_radio_popuwindow, null);
                    SuperTextView filter0 = item.findViewById(R.id.filter0);
                    LinearLayout root_lin = item.findViewById(R.id.root_lin);

                    superTextViews.add(filter0);
                    linearLayout.addView(item);
                    // bean is captured per row, so each row switches to its own entry.
                    filter0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Moves the selection flag from the previous entry to this one;
                            // tapping the row that is already selected still rebuilds and reloads
                            // its mode.
                            currentSelect.isselect = false;
                            bean.isselect = true;
                            currentSelect = bean;
                            // Type 1 is the chick-sales entry and type 2 the egg-warehouse entry,
                            // as set up in addIFilter.
                            if (bean.type == 1) {
                                viewDataBinding.titleTxt.setLeftString("出售数量");
                                viewDataBinding.titleTxt.setRightString("获得闪电数");
                                viewDataBinding.titleBar.setTitle("小鸡仓库");
                                viewDataBinding.setSubtitle("累计获得闪电");
                                initBaseBindingListAdapter();
                                intBaseLoadMoreLogic();


                            } else if (bean.type == 2) {
                                viewDataBinding.titleTxt.setLeftString("收取时间");
                                viewDataBinding.titleTxt.setRightString("收取数量");
                                viewDataBinding.titleBar.setTitle("鸡蛋仓库");
                                viewDataBinding.setSubtitle("累计收取鸡蛋数");
                                initEggRecyclerview();
                                initEggLoad();

                            }

                            // Dismissing also runs the dismiss listener, which hides the overlay.
                            popup.dismiss();

                        }
                    });
                }
            }
            // Runs on every open so the rows reflect the latest selection: the selected row gets
            // the check icon and dark text, the others a transparent icon and grey text.
            for (int i = 0; i < names.size(); i++) {
                ff = names.get(i);
                superTextViews.get(i).setLeftString(ff.name);
                if (ff.isselect) {
                    superTextViews.get(i).setRightIcon(getResources().getDrawable(R.drawable.jilugou));
                    superTextViews.get(i).setLeftTextColor(getResources().getColor(R.color.color222222));

                } else {
                    superTextViews.get(i).setRightIcon(getResources().getDrawable(R.drawable.tranbg));
                    superTextViews.get(i).setLeftTextColor(getResources().getColor(R.color.c999999));
                }
            }

            // Shown below the toolbar and shifted 10dp left, with transView visible as an overlay
            // until the popup is dismissed.
            popup.showAsDropDown(toolbar, DimenUtil.dp2px(-10), 0);
            viewDataBinding.transView.setVisibility(View.VISIBLE);

            // Set again on every open; each call replaces the previous listener.
            popup.setOnDismissListener(() -> {
                viewDataBinding.transView.setVisibility(View.GONE);
            });

        });


    }


}
