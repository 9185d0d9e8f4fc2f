/*
 * Shows the exchange details of one district. OnBindingView reads the district id, wires
 * pull-to-refresh and runs loadData. The POST answer from loadData fills the text views and passes
 * two lists to fillChart. Each pull runs the same loadData, so a refresh redraws all the views and
 * both charts from the new answer. districtId is the only state kept, and onclick passes it on to
 * the confirm screen.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivityGuexchangeDetailsBinding;
import com.dalvorio.sdjandroid.model.responbean.ExchangeDetailsResponseBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.widget.chart.core.LineChart;
import com.gallavik.btmandroid.core.widget.chart.data.ChartData;
import com.gallavik.btmandroid.core.widget.chart.data.LineData;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 兑换详情 of one district (the "district_id" extra, else the user's own): the district, today's rise, today's and
 * yesterday's price, the estimated number, and the charts of the rises and the prices; "exchange
 * now" goes on to the confirm screen.
 */
@Route(path = "/app/GuExchangeDetailsActivity")
public class GuExchangeDetailsActivity extends BaseActivity<ActivityGuexchangeDetailsBinding> {
    /**
     * Read once from the intent. It is 0 when the extra is absent, and it is sent unchanged to the
     * server and to the confirm screen.
     */
    private int districtId;

    @Override
    public Object getLayout() {
        return R.layout.activity_guexchange_details;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        districtId = getIntent().getIntExtra("district_id", 0);
        viewDataBinding.setHandlers(this);
        // Each pull reloads the whole page through the same request as the first load.
        viewDataBinding.refreshLayout.setOnRefreshListener(layout -> loadData());
        loadData();
    }

    private void loadData() {
        addCall(RequestClient.builder()
                .url("/api/v1/exchange/exchange_detail")
                .params("district_id", districtId)
                .loader(this, false)
                .success((response, url, tag) -> {
                    // The refresh spinner is stopped before parsing, so it also stops when the
                    // code is non-zero or a JSONException is caught.
                    viewDataBinding.refreshLayout.finishRefresh();
                    try {
                        ExchangeDetailsResponseBean bean = JsonUtils.fromJson(response, ExchangeDetailsResponseBean.class);
                        // With a non-zero code or no data, every view keeps what the previous load
                        // put there.
                        if (bean.code == 0 && bean.data != null) {
                            viewDataBinding.todayGupriceTxt.setText(CommonUtil.getDecimalFormatVelua().format(bean.data.today_price));
                            viewDataBinding.yetodayGupriceTxt.setText(bean.data.yesterday_price);
                            viewDataBinding.exchangeTxt.setText(bean.data.estimate_exchange_number);
                            viewDataBinding.areaTxt.setText(bean.data.district);
                            viewDataBinding.amountTxt.setText(bean.data.today_range);
                            // The dates and prices are filled in step, so index i of both lists is
                            // the same entry of price_list, in the answer's order.
                            List<String> dates = new ArrayList<>();
                            List<Double> prices = new ArrayList<>();
                            for (ExchangeDetailsResponseBean.DataBean.Price p : bean.data.price_list) {
                                dates.add(p.date);
                                prices.add(Double.parseDouble(p.price));
                            }
                            fillChart(viewDataBinding.priceChart, dates, prices);
                            List<String> days = new ArrayList<>();
                            List<Double> ranges = new ArrayList<>();
                            for (ExchangeDetailsResponseBean.DataBean.Range r : bean.data.range_list) {
                                days.add(r.date);
                                // The percent sign is removed before parsing, so "2.35%" becomes
                                // 2.35. A value without the sign is parsed as it is.
                                ranges.add(Double.parseDouble(r.range.replace("%", "")));
                            }
                            fillChart(viewDataBinding.amountChart, days, ranges);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .build()
                .post());
    }

    /** The answer's values over their dates, one line (the wallet's chart, with its scale shown). */
    private void fillChart(LineChart chart, List<String> dates, List<Double> values) {
        // A line needs at least two points. With zero or one date the chart is left as it was, and
        // the calls below never see an empty list.
        if (dates.size() < 2) return;
        chart.setLineModel(0);
        chart.getRightVerticalAxis().setDisplay(false);
        chart.getLegend().setDisplay(false);
        chart.setShowChartName(false);
        // The four padding values are given in pixels, converted from dp for the screen's density.
        chart.setPadding(new int[]{CommonUtil.dp2px(this, 40), CommonUtil.dp2px(this, 10), CommonUtil.dp2px(this, 10), 0});
        chart.getHorizontalAxis().getScaleStyle().setTextSpSize(this, 10);
        chart.getProvider().getLineStyle().setColor(0xFFFF661A);
        // The left axis starts at the smallest value, not at zero, so prices 3.10, 3.25 and 3.40
        // give a scale from 3.10 up and small changes fill the height.
        chart.getLeftVerticalAxis().setMinValue(Collections.min(values));
        List<LineData> lines = new ArrayList<>();
        // The line takes the values in the same order as the dates passed to ChartData below. Its
        // names are empty because the legend and chart name are hidden.
        lines.add(new LineData("", "", 3, 0xFFFF661A, values));
        chart.setChartData(new ChartData<>("", dates, lines));
    }

    public void onclick(View view) {
        // Only the exchange-now view reacts. The district id goes under the same "district_id" key
        // this screen reads, so the confirm screen works on the same district.
        if (view == viewDataBinding.exchangenowTxt) {
            Bundle bundle = new Bundle();
            bundle.putInt("district_id", districtId);
            NavigationUtil.navigateWithBundle("/app/ExchangeconfirmActivity", this, bundle);
        }
    }
}
