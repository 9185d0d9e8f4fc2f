/*
 * Shows a stock detail list whose mode comes from the intent's "type" extra: type 1 lists holdings
 * from userStockDetailed, while any other value lists daily prices and also fetches a price line
 * chart. The list is paged by BaseLoadMoreLogic, which also hands each raw response to a callback
 * that fills the header value, frozen stock count and remind tips. The chart request returns
 * through onSuccess, which rebuilds mDataValues and mDataXAxis and passes them to fillChart;
 * initChart runs before that request so the chart styling is in place. A dismissible remind
 * banner's closed state is kept per type in SPUtils.
 */
package com.dalvorio.sdjandroid.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.blankj.utilcode.util.SPUtils;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.FrozenAssetsBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.requestbean.ChartResp;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.listBase.BaseResponseListBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.chart.component.axis.HorizontalAxis;
import com.gallavik.btmandroid.core.widget.chart.data.ChartData;
import com.gallavik.btmandroid.core.widget.chart.data.LineData;
import com.gallavik.btmandroid.core.widget.chart.data.style.LineStyle;
import com.gallavik.btmandroid.core.widget.chart.provider.component.point.Point;
import com.gallavik.btmandroid.core.widget.chart.provider.component.text.IText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/StockDetailListActivity")
public class StockDetailListActivity extends BaseActivity<FrozenAssetsBinding> implements ISuccess {
    private BaseBindingListAdapter<StockDetailListBean.ListBean> mListAdapter;
    List<StockDetailListBean.ListBean> list = new ArrayList<>();
    private BaseLoadMoreLogic mLoadLogic;
    /**
     * Mode taken from the intent, defaulting to 1 when the extra is missing; it selects the list
     * endpoint, the headers, chart visibility and which response field fills the header value.
     */
    private int mType;
    @Override
    public Object getLayout() {
        return R.layout.stock_detail_list_activity;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
         mType = getIntent().getIntExtra("type",1);
        viewDataBinding.setType(mType);
        // The banner shows only while nothing is stored under the per-type key, e.g.
        // stock_detail_list_remind2 for type 2; closing it stores a non-empty value so it stays
        // hidden on later visits to that type.
        String remind = SPUtils.getInstance().getString("stock_detail_list_remind"+ mType);
        viewDataBinding.remindView.setVisibility(TextUtils.isEmpty(remind) ? View.VISIBLE: View.GONE);
        viewDataBinding.remindView.setOnCloseListener(v -> {
            viewDataBinding.remindView.setVisibility(View.GONE);
            SPUtils.getInstance().put("stock_detail_list_remind"+mType,"adfasdf");
        });

        viewDataBinding.contentLayout.setVisibility(View.VISIBLE);
        // Type 1 hides the chart and the price header; any other type shows the chart and requests
        // its data right after styling it.
        if(mType == 1){
            viewDataBinding.chartLayout.setVisibility(View.GONE);
            viewDataBinding.priceHeader.setVisibility(View.GONE);
            viewDataBinding.stockHeader.setVisibility(View.VISIBLE);
            viewDataBinding.chart.setVisibility(View.GONE);
        }else {
            viewDataBinding.chartLayout.setVisibility(View.VISIBLE);
            viewDataBinding.chart.setVisibility(View.VISIBLE);
            initChart();
            loatChar();
            viewDataBinding.stockHeader.setVisibility(View.GONE);
        }



        // Dividers go between rows only (no first or last line), 0.3dp thick and inset by
        // marginbuttom20 on both sides.
        viewDataBinding.recyclerView
                .addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                        .color(getResources().getColor(R.color.cE1E1E1))
                        .thickness(CommonUtil.dp2px(activityContext, 0.3F))
                        .lastLineVisible(false)
                        .firstLineVisible(false)
                        .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                        .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                        .create());
        // The adapter has to exist before intBaseLoadMoreLogic runs, because that method passes it
        // to BaseLoadMoreLogic.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
    }

    /**
     * Posts the chart request with a loader; the response arrives in onSuccess, which matches on
     * this same url string, so the two must stay identical.
     */
    public void loatChar() {
        addCall(RequestClient.builder()
                .url("/api/v2/stock/lightChart")
                .loader(activityContext, true)
                .success(this)
                .build().post());
    }
    public void initBaseBindingListAdapter() {
        mListAdapter = new BaseBindingListAdapter(activityContext, R.layout.stock_detail_list_item, list);
    }

    /**
     * Creates the paging logic, requests 13 rows per page from the endpoint chosen by mType, and
     * lets the scroll view trigger further pages; any exception during this setup is swallowed.
     */
    public void intBaseLoadMoreLogic() {
 
        try {
            mLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerView, mListAdapter, StockDetailListBean.ListBean.class);
            BaseListRequestBean requestBean = new BaseListRequestBean();
            requestBean.page_size = 13;
            mLoadLogic.loadData(mType == 1 ?  "/api/v2/stock/userStockDetailed" :"/api/v2/stock/dailyPrice", requestBean);
            mLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
            // Receives the raw response string; if parsing fails, item stays null, the next block
            // throws and its catch swallows it, so the header keeps its previous values.
            mLoadLogic.getDataBean(s -> {
                StockDetailListBean2 item = null;
                try {
                    item = JsonUtils.fromJson(s, StockDetailListBean2.class);
                } catch (JSONException e) {
                }
                try {
                    // Type 1 shows stock_qty and other types show total_rise; a null freeze_stock
                    // is displayed as "0".
                    viewDataBinding.setValue(mType == 1 ? item.data.stock_qty: item.data.total_rise);
                    viewDataBinding.freezeStockTxt.setText(item.data.freeze_stock == null?"0":item.data.freeze_stock);
                    viewDataBinding.remindView.setTips(item.data.tips);
                }catch (Exception e){

                }

            });
        } catch (Exception e) {
        }
    }

    /**
     * Chart series rebuilt on each chart response; the two lists are kept index-aligned, so date i
     * is paired with price i.
     */
    List<String> mDataXAxis = new ArrayList<>();
    List<Double> mDataValues = new ArrayList<>();
    
    /**
     * Needs at least two points and equal-length lists; otherwise it returns and leaves the chart
     * as it was. It builds a single line series, sets the left axis minimum to the smallest value,
     * installs a label drawer, then animates the chart in over 1000 ms.
     */
    void fillChart(List<String> xAxis, List<Double> dataValues) {
        if (dataValues.size() < 2 || xAxis.size() != dataValues.size()) {
            return;
        }
        LineData lineData = new LineData("A", "B", 3, 0xFFFFC72E, dataValues);
        List<LineData> list = new ArrayList<>();
        list.add(lineData);
        ChartData<LineData> data = new ChartData<>("", xAxis, list);

        double min = Collections.min(dataValues);
        double max = Collections.max(dataValues);
        viewDataBinding.chart.getLeftVerticalAxis().setMinValue(min);
        // With 5 values, size is 4, so index % 4 is 0 only for indexes 0 and 4 and all other
        // labels return early; the guard above keeps size at least 1, so the modulo never divides
        // by zero.
        int size = dataValues.size() - 1;
        viewDataBinding.chart.getProvider().setText(new IText() {
            @Override
            public void drawText(Canvas canvas, String text, float centerX, float centerY, int index, int lineIndex, Paint mPaint) {
                // Only the first and last labels are drawn
                if (index % size != 0) {
                    return;
                }
                // 设置指定区域中线对齐的文本, 即mPaint.setTextAlign(Paint.Align.CENTER);时centerX不变
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setTextSize(CommonUtil.dp2px(activityContext, 12));
                mPaint.setColor(0xFF222222);
                // The label text is parsed as a double before reformatting, so it has to be
                // numeric.
                String temp = StringUtils.getDecimalFormat().format(Double.parseDouble(text));

                // The first label is left-aligned and the last right-aligned so that neither runs
                // past the chart edge; both are drawn 1.2 text heights below the point.
                if (index == 0) {
                    mPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(temp, centerX, centerY + mPaint.getTextSize() * 1.2f, mPaint);
                } else if (index == dataValues.size() - 1) {
                    mPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(temp, centerX, centerY + mPaint.getTextSize() * 1.2f, mPaint);
                } else {
                    canvas.drawText(temp, centerX, centerY - mPaint.getTextSize() / 2, mPaint);
                }

            }
        });
        viewDataBinding.chart.setFirstAnim(true);
        viewDataBinding.chart.setChartData(data);
        viewDataBinding.chart.startChartAnim(1000);
    }

    /**
     * Styles the chart once: both vertical axes and the legend hidden, a filled area under the
     * line, 30dp side padding, a 2-wide yellow line and points 6 wide.
     */
    void initChart() {

        viewDataBinding.chart.setLineModel(0);
        viewDataBinding.chart.getRightVerticalAxis().setDisplay(false);
        viewDataBinding.chart.getLeftVerticalAxis().setDisplay(false);
        viewDataBinding.chart.getLegend().setDisplay(false);
        viewDataBinding.chart.setShowChartName(false);
        viewDataBinding.chart.getChartTitle().setDirection(1);
        viewDataBinding.chart.setPadding(new int[]{CommonUtil.dp2px(activityContext, 30), 0, CommonUtil.dp2px(activityContext, 30), 0});

        viewDataBinding.chart.getProvider().setArea(true);
        // 区域的透明度
        viewDataBinding.chart.getProvider().setAreaAlpha(255);
        viewDataBinding.chart.getProvider().setStartZero(true);
        viewDataBinding.chart.getProvider().setShowText(true);
        HorizontalAxis horizontalAxis = viewDataBinding.chart.getHorizontalAxis();

        horizontalAxis.setAxisDirection(2);
        // 水平轴线样式
        horizontalAxis.getAxisStyle()
                .setWidth(activityContext, 1)
                .setColor(0xFFF4F4F4);
        horizontalAxis.getScaleStyle()
                .setTextSpSize(activityContext, 10);
        horizontalAxis.getScaleStyle()
                .setTextColor(0xFF666666);
        horizontalAxis.getScaleStyle()
                .setPadding(CommonUtil.dp2px(activityContext, 10));
        LineStyle lineStyle = viewDataBinding.chart.getProvider().getLineStyle();
        lineStyle.setWidth(activityContext, 2);
        lineStyle.setColor(getResources().getColor(R.color.cFFC72E));

        Point point = new Point();
        point.getPointStyle().setShape(0);
        point.getPointStyle().setWidth(activityContext, 6);
        viewDataBinding.chart.getProvider().setPoint(point);

    }

    @Override
    public void onSuccess(String response, String url, long totalMillis) {
        super.onSuccess(response, url, totalMillis);
        // Responses for any other url are ignored here.
        if (url.equals("/api/v2/stock/lightChart")) {
            ChartResp dataBean = null;
            try {
                dataBean = JsonUtils.fromJson(response, ChartResp.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If parsing failed dataBean is null here and the chart keeps its old data.
            if (dataBean != null && dataBean.code == 0) {
                mDataValues.clear();
                mDataXAxis.clear();
                // Both lists are cleared before refilling, so a new response replaces the old
                // series instead of appending to it; a price that isn't a valid number makes
                // Double.valueOf throw.
                for (ChartResp.DataBean.Chart item : dataBean.data.chart) {
                    mDataValues.add(Double.valueOf(item.price));
                    mDataXAxis.add(item.date);
                }
                fillChart(mDataXAxis, mDataValues);
            }

        }

    }
    /**
     * Row model shared by both list endpoints and bound into stock_detail_list_item rows.
     */
    public static class StockDetailListBean extends BaseResponseListBean.DataBean<StockDetailListBean.ListBean> {

        public static class ListBean {
            public String day_date;
            public String quantity;
            public String type_name;
            public String end_price;
            public String rise_per;

        }
    }

    /**
     * Header data read from the same paged response: stock_qty for type 1, total_rise otherwise,
     * plus the frozen stock count and the banner tips.
     */
    public static class StockDetailListBean2 extends BaseResponseBean<StockDetailListBean2.DataBean>{
        public static class DataBean {
            public String stock_qty;
            public String total_rise;
            public String freeze_stock;
            public String tips;
        }
    }
}
