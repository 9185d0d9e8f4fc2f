/*
 * Loads up to 50 districts for the current city and sorts them in memory when a header is tapped.
 * It reloads when the user picks a city or pulls to refresh. Both requests answer in onSuccess,
 * which tells them apart by URL. The region JSON is cached in the user preferences, so later
 * visits build the picker without a request. city starts at zero and takes the value from each
 * reply, so every later reload asks for the city last shown.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivityGuexchangeBinding;
import com.dalvorio.sdjandroid.model.requestbean.ExchangestudioRequestBean;
import com.dalvorio.sdjandroid.model.responbean.ExchangeResponseBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.adapter.ExchangeAdapter;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.widget.AreaPickerView.AreaPickerView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闪电兑换: the districts of a city at their lightning price and rise (the user's own city until one
 * is chosen with the area row); the headers sort them, a row opens its 兑换详情.
 */
@Route(path = "/app/GuExchangeActivity")
public class GuExchangeActivity extends BaseActivity<ActivityGuexchangeBinding> {
    /**
     * Backs the adapter directly; sorting and reloads change it in place and then notify the
     * header/footer wrapper.
     */
    List<ExchangeResponseBean.DataBean.listBean> list = new ArrayList<>();
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    AreaPickerView areaPickerView;
    int city;
    /**
     * Sort direction flags. Each tap flips one before sorting, so the first tap sorts ascending; a
     * reload does not reset them.
     */
    boolean priceAsc, rangeAsc;

    @Override
    public Object getLayout() {
        return R.layout.activity_guexchange;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        viewDataBinding.setHandlers(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        viewDataBinding.exchangeRcv.setLayoutManager(manager);
        viewDataBinding.exchangeRcv.setNestedScrollingEnabled(false);
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(manager, new ExchangeAdapter(list, activity, (position, view) -> {
            // Guards against a position that no longer matches the list after a reload or sort.
            if (position < 0 || position >= list.size()) return;
            Bundle bundle = new Bundle();
            bundle.putInt("district_id", list.get(position).district_id);
            NavigationUtil.navigateWithBundle("/app/GuExchangeDetailsActivity", this, bundle);
        }));
        viewDataBinding.exchangeRcv.setAdapter(headerFooterAdapter);
        viewDataBinding.refreshLayout.setOnRefreshListener(layout -> loadData());
        loadData();
    }

    public void loadData() {
        ExchangestudioRequestBean requestBean = new ExchangestudioRequestBean();
        requestBean.city = city;
        // Always page 1 of size 50, with no paging, so only the first 50 districts appear.
        requestBean.page = 1;
        requestBean.page_size = 50;
        addCall(RequestClient.builder()
                .url("/api/v1/exchange/exchange_list")
                .raw(JsonUtils.gson.toJson(requestBean))
                .loader(activityContext, false)
                .success(this)
                .build().post());
    }

    public void click(View view) {
        if (view == viewDataBinding.areaRe) {
            String area = ShandinjiPreference.getUser(PreferenceKeys.AREA.name(), "");
            // An empty cached value means the regions have never been fetched or the user file was
            // cleared.
            if (area.equals("")) {
                addCall(RequestClient.builder()
                        .url("/api/v1/region/region_json")
                        .loader(this, true)
                        .success(this)
                        .build().post());
            } else {
                initPickerView(area);
            }
        } else if (view == viewDataBinding.priseRe) {
            priceAsc = !priceAsc;
            // Example: dprice 3.2, 1.5, 2.0 becomes 1.5, 2.0, 3.2 on the first tap and 3.2, 2.0,
            // 1.5 on the next.
            Collections.sort(list, (a, b) -> priceAsc ? Double.compare(a.dprice, b.dprice) : Double.compare(b.dprice, a.dprice));
            headerFooterAdapter.notifyDataSetChanged();
        } else if (view == viewDataBinding.amountRe) {
            rangeAsc = !rangeAsc;
            Collections.sort(list, (a, b) -> rangeAsc ? Double.compare(rise(a), rise(b)) : Double.compare(rise(b), rise(a)));
            headerFooterAdapter.notifyDataSetChanged();
        }
    }

    private static double rise(ExchangeResponseBean.DataBean.listBean item) {
        // Strips the percent sign before parsing: "12.5%" gives 12.5 and "-3%" gives -3.0.
        return Double.parseDouble(item.range.replace("%", ""));
    }

    @Override
    public void onSuccess(String response, String url, long tag) {
        super.onSuccess(response, url, tag);
        // Ends the pull-to-refresh spinner for either reply, including the region one.
        viewDataBinding.refreshLayout.finishRefresh();
        try {
            if (url.equals("/api/v1/region/region_json")) {
                String data = new JSONObject(response).getString("data");
                ShandinjiPreference.putUser(PreferenceKeys.AREA.name(), data);
                initPickerView(data);
            } else if (url.equals("/api/v1/exchange/exchange_list")) {
                ExchangeResponseBean bean = JsonUtils.fromJson(response, ExchangeResponseBean.class);
                // On an error code or missing data, the previous list and city stay as they were.
                if (bean.code != 0 || bean.data == null) return;
                city = bean.data.city;
                list.clear();
                if (bean.data.list != null) list.addAll(bean.data.list);
                headerFooterAdapter.notifyDataSetChanged();
                ExchangeResponseBean.DataBean.SelfStock self = bean.data.self_stock;
                // Blank when the reply has no self_stock entry.
                viewDataBinding.txtButtom.setText(self == null ? "" : "我的区域：" + self.district + "  闪电价 " + self.price + "  昨日涨幅 " + self.range);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initPickerView(String regions) {
        // The picker is built once, from the first regions string; later calls only show it again.
        if (areaPickerView == null) {
            areaPickerView = new AreaPickerView(activity, (options1, options2, options3, v) -> {
                // Only the first two wheel positions are used. options2Items holds the second
                // level under the chosen first level, and the chosen entry's id becomes the city
                // for the reload.
                com.gallavik.btmandroid.core.widget.PickerView.JsonBean chosen = areaPickerView.options2Items.get(options1).get(options2);
                viewDataBinding.areaTxt.setText(chosen.getName());
                city = chosen.getId();
                loadData();
            });
            areaPickerView.setIsdialog(false);
            areaPickerView.setJsonData(regions);
        }
        areaPickerView.show();
    }
}
