/*
 * Shows a paged list of chick sale records with sell type 2, plus a header total. OnBindingView
 * sets labels and a divider, then builds the adapter over the shared list before creating the load
 * logic, which takes that adapter. BaseLoadMoreLogic sends the request, is tied to the scroll view
 * for loading more, and hands each raw response back through getDataBean, where the total_number
 * field is written to the binding.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.NumberTipsBinding;
import com.dalvorio.sdjandroid.model.requestbean.ChickSellLogRb;
import com.dalvorio.sdjandroid.model.responbean.SellChickRecordResp;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/ChickSellLogActivity")
public class ChickSellLogActivity extends BaseActivity<NumberTipsBinding> {
    /**
     * Backing list for mListAdapter, passed to it by reference in initBaseBindingListAdapter.
     */
    List<SellChickRecordResp.DataBean.ListData> list = new ArrayList<>();
    private BaseBindingListAdapter<SellChickRecordResp.DataBean.ListData> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;

    @Override
    public Object getLayout() {
        return R.layout.activity_egglog;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.topView;
        viewDataBinding.titleBar.setTitle("出售记录");
        viewDataBinding.numberTipsTxt.setText("累计获得闪电数");
        viewDataBinding.headerStv.setLeftString("出售数量");
        viewDataBinding.headerStv.setRightString("获得闪电数");
        viewDataBinding.redRl.setVisibility(View.VISIBLE);
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(activityContext, 0.3f))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        // Order matters: the load logic constructor takes mListAdapter, which is still null until
        // initBaseBindingListAdapter runs.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();

    }

    public void initBaseBindingListAdapter() {
        mListAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_sellchooklog, list);
    }

    public void intBaseLoadMoreLogic() {
        try {
            mLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerview, mListAdapter, SellChickRecordResp.DataBean.ListData.class);
            ChickSellLogRb data = new ChickSellLogRb();
            // Each page asks for 13 rows. sell_type 2 picks the records this screen lists; the
            // sell tab of ChookLogActivity sends 1 to the same endpoint.
            data.page_size = 13;
            data.sell_type = 2;
            mLoadLogic.setStatusView(viewDataBinding.nullView);
            mLoadLogic.loadData("/api/v2/event/sellChickRecord", data);
            mLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
            // Runs with each raw JSON response. A parse failure leaves chickRecordResp null, so
            // the next block throws and the exception is swallowed, and the header text stays
            // unchanged.
            mLoadLogic.getDataBean(s -> {
                SellChickRecordResp chickRecordResp = null;
                try {
                    chickRecordResp = JsonUtils.fromJson(s, SellChickRecordResp.class);
                } catch (JSONException e) {

                }

                try {
                    // Appending an empty string turns total_number into text, so a null total
                    // would display as "null".
                    viewDataBinding.setText(chickRecordResp.data.total_number + "");
                } catch (Exception e) {

                }
            });
        } catch (Exception e) {

        }

    }
}
