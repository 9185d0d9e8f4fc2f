/*
 * Two-tab screen that lists chick collection records and chick sale records. Each tab has its own
 * adapter, BaseLoadMoreLogic, scroll view and empty-state view. The collect tab loads at start.
 * The sell tab's adapter and loader are built on its first click, which is detected by
 * sellListAdapter still being null. Each loader's callback caches its reported total in getNumber
 * or sellNumber and writes it to the header, and the tab click handlers swap labels, highlight and
 * visible scroll view, then reapply the cached total.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.GetSellListBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.requestbean.ChickSellLogRb;
import com.dalvorio.sdjandroid.model.responbean.GetChookLogResp;
import com.dalvorio.sdjandroid.model.responbean.SellChickRecordResp;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.adapter.GetchookAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/ChookLogActivity")
public class ChookLogActivity extends BaseActivity<GetSellListBinding> {
    /**
     * listGet and listSell are the backing lists handed to the collect and sell adapters.
     */
    List<GetChookLogResp.DataBean.ListData> listGet = new ArrayList<>();
    List<SellChickRecordResp.DataBean.ListData> listSell = new ArrayList<>();
    /**
     * Totals cached from the latest code-0 response for each tab. They stay null until one
     * arrives, and the tab handlers reapply them when switching.
     */
    String getNumber, sellNumber;
    private GetchookAdapter getListAdapter;
    private BaseLoadMoreLogic getLoadLogic;
    private BaseBindingListAdapter<SellChickRecordResp.DataBean.ListData> sellListAdapter;
    private BaseLoadMoreLogic sellLoadLogic;

    @Override
    public Object getLayout() {
        return R.layout.activity_chooklog;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.topView;
        viewDataBinding.containerLayout.setVisibility(View.VISIBLE);
        viewDataBinding.redLayout.setVisibility(View.VISIBLE);
        viewDataBinding.getRecyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(activityContext, 0.3f))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        // The sell list gets the same divider here, even though its adapter and data only arrive
        // on the first sell-tab click.
        viewDataBinding.sellRecyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(activityContext, 0.3f))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        // The adapter must exist before intGetBaseLoadMoreLogic passes it to the loader.
        initGetBaseBindingListAdapter();
        intGetBaseLoadMoreLogic();
        rxClick();

    }

    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.getText, o -> {
            viewDataBinding.hintText.setText("累计收取小鸡数");
            viewDataBinding.titleLabel.setLeftString("收取时间");
            viewDataBinding.titleLabel.setRightString("收取数量");
            viewDataBinding.getText.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            viewDataBinding.sellText.setBackgroundResource(R.color.trans);
            viewDataBinding.sellScrollView.setVisibility(View.GONE);
            viewDataBinding.scrollView.setVisibility(View.VISIBLE);
            // Before the first collect response there is no cached total, so the header title is
            // left as it is.
            if (getNumber == null) {
                return;
            }
            viewDataBinding.setTitle(getNumber);
        });

        RxUtils.rxClick(viewDataBinding.sellText, o -> {
            // Lazy setup of the sell tab: on the first click sellListAdapter is null, so the
            // adapter and loader are built and the first sell request is sent. Later clicks only
            // switch the views.
            if (sellListAdapter == null) {
                initSellBaseBindingListAdapter();
                intSellBaseLoadMoreLogic();
            }
            viewDataBinding.hintText.setText("累计获得闪电数");
            viewDataBinding.titleLabel.setLeftString("出售数量");
            viewDataBinding.titleLabel.setRightString("获得闪电数");
            viewDataBinding.getText.setBackgroundResource(R.color.trans);
            viewDataBinding.sellText.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            viewDataBinding.sellScrollView.setVisibility(View.VISIBLE);
            viewDataBinding.scrollView.setVisibility(View.GONE);
            // Until a sell response has arrived, the header content is left untouched.
            if (sellNumber == null) {
                return;
            }
            viewDataBinding.setContent(sellNumber);
        });

    }

    public void initSellBaseBindingListAdapter() {
        sellListAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_sellchooklog, listSell);
    }

    public void intSellBaseLoadMoreLogic() {
        try {
            sellLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.sellRecyclerView, sellListAdapter, SellChickRecordResp.DataBean.ListData.class);
            ChickSellLogRb data = new ChickSellLogRb();
            data.page_size = 13;
            // sell_type 1 here, against 2 in ChickSellLogActivity, with the same endpoint and page
            // size.
            data.sell_type = 1;
            sellLoadLogic.setStatusView(viewDataBinding.nullSellView);
            sellLoadLogic.loadData("/api/v2/event/sellChickRecord", data);
            // Load-more is bound to sellScrollView, the sell tab's container, which the tab
            // handlers show and hide.
            sellLoadLogic.setScrollviewLoadMore(viewDataBinding.sellScrollView);
            sellLoadLogic.getDataBean(s -> {
                SellChickRecordResp resp = null;
                try {
                    resp = JsonUtils.fromJson(s, SellChickRecordResp.class);
                } catch (JSONException e) {

                }
                // A JSON parse failure leaves resp null, and the header then keeps its old total.
                if (resp != null && resp.code == 0) {
                    sellNumber = resp.data.total_number;
                    viewDataBinding.setContent(sellNumber);
                }


            });
        } catch (Exception e) {

        }

    }

    public void initGetBaseBindingListAdapter() {
        getListAdapter = new GetchookAdapter(activityContext, R.layout.item_getchooklog, listGet);
    }

    public void intGetBaseLoadMoreLogic() {
        try {
            getLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.getRecyclerView, getListAdapter, GetChookLogResp.DataBean.ListData.class);
            BaseListRequestBean data = new BaseListRequestBean();
            // Plain list request with only page_size set; no sell_type is sent to this endpoint.
            data.page_size = 13;
            getLoadLogic.setStatusView(viewDataBinding.nullGetView);
            getLoadLogic.loadData("/api/v2/event/takeChickRecord", data);
            // Bound to scrollView, the collect tab's container.
            getLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
            getLoadLogic.getDataBean(s -> {
                GetChookLogResp chookLogResp = null;
                try {
                    chookLogResp = JsonUtils.fromJson(s, GetChookLogResp.class);
                } catch (JSONException e) {
                    // Unlike the sell callback, a parse failure here is logged before chookLogResp
                    // is left null.
                    Log.e("ljwx", e.toString());
                }
                // Only a parsed code-0 response updates the cached total and the header.
                if (chookLogResp != null && chookLogResp.code == 0) {
                    getNumber = chookLogResp.data.total_number;
                    viewDataBinding.setTitle(chookLogResp.data.total_number + "");
                }
            });
        } catch (Exception e) {

        }

    }
}
