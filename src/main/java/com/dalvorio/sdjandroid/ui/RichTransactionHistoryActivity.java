/*
 * Shows a paged list of trade-log entries fetched from "/api/v2/pet/tradeLog", with a drop-down
 * popup that filters the list by type. OnBindingView builds the adapter first, then the
 * BaseLoadMoreLogic that feeds it, then the filter click handler, because each step uses what the
 * previous one created. The first successful response also supplies the filter labels in mFilter.
 * Choosing a filter, or receiving a PayResultEvent over EventBus, re-runs the first page through
 * baseLoadMoreLogic.onRefresh with a new request bean.
 */
package com.dalvorio.sdjandroid.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.FilterItemBinding;
import com.dalvorio.sdjandroid.databinding.TransListBinding;
import com.dalvorio.sdjandroid.model.binding.FilterSimpleBean;
import com.dalvorio.sdjandroid.model.requestbean.BuyOrSellRequestBean;
import com.dalvorio.sdjandroid.model.responbean.RichTransHistoryBean;
import com.dalvorio.sdjandroid.model.responbean.RichTransHistorySimpleBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.wxapi.WXPayEntryActivity.PayResultEvent;
import com.gallavik.btmandroid.core.util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/RichTransactionHistoryActivity")
public class RichTransactionHistoryActivity extends BaseActivity<TransListBinding> {


    @BindView(R.id.statusbar)
    View statusbar;

    /**
     * Backing list handed to the adapter; BaseLoadMoreLogic fills it through that adapter.
     */
    List<RichTransHistoryBean.ListBean> list = new ArrayList<>();
    private BaseBindingListAdapter<RichTransHistoryBean.ListBean> bindingListAdapter;
    private BaseLoadMoreLogic baseLoadMoreLogic;
    /**
     * Five filter labels, where index 0 is a fixed label and indexes 1 to 4 come from the server's
     * type_list; null until a response parses.
     */
    String[] mFilter;
    @BindView(R.id.null_re)
    View null_re;
    PopupWindow popup;
    FilterItemBinding binding;
    FilterSimpleBean item;
    /**
     * Last chosen filter index (0 to 4); it outlives each popup showing and is copied back into
     * item every time the popup opens.
     */
    int currentSelect = 0;
    View.OnClickListener listener;

    @Override
    public Object getLayout() {
        return R.layout.rich_transaction_history_activity;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Needed so abd receives PayResultEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initRecyclerview();
        initLoad();
        initFilter();
    }

    public void initRecyclerview() {
        bindingListAdapter = new BaseBindingListAdapter<RichTransHistoryBean.ListBean>
                (activityContext, R.layout.rich_trans_history_list, list)
                .bindOnclick(((bean, position, id) -> {
                    // Only entries with type 0, 1 or 2 open the detail screen; types 3 and up
                    // ignore the tap.
                    if (bean.type < 3) {
                        Bundle bundle = new Bundle();
                        // The trade id is passed as a string under "key", so 42 becomes "42".
                        bundle.putString("key", "" + bean.trade_id);
                        NavigationUtil.navigateWithBundle("/app/ConsignmentLogDetailsActivity", this, bundle);
                    }
                }));
    }


    public void initLoad() {
        BuyOrSellRequestBean bean = new BuyOrSellRequestBean();
        baseLoadMoreLogic = new BaseLoadMoreLogic(this, viewDataBinding.recyclerView, bindingListAdapter, RichTransHistoryBean.ListBean.class)
                .loadData("/api/v2/pet/tradeLog", bean)
                .setStatusView(null_re)
                .getDataBean((json) -> {
                    // Labels are built from the first response only; later pages return here at
                    // once, and a failed parse leaves mFilter null so the next response tries
                    // again.
                    if (mFilter != null) {
                        return;
                    }
                    try {
                        RichTransHistorySimpleBean str = JsonUtils.fromJson(json, RichTransHistorySimpleBean.class);
                        RichTransHistorySimpleBean.DataBean dataBean = str.data;
                        mFilter = new String[]{
                                "全部",
                                dataBean.type_list._$1,
                                dataBean.type_list._$2,
                                dataBean.type_list._$3,
                                dataBean.type_list._$4,
                        };
                    } catch (Exception e) {
                        Log.e("ljwx", e.toString());
                    }
                });

    }


    /**
     * Runs on the main thread and reloads the list from the first page with a request bean whose
     * type is never set; currentSelect is left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abd(PayResultEvent event) {
        if (baseLoadMoreLogic != null) {
            BuyOrSellRequestBean bean = new BuyOrSellRequestBean();
            baseLoadMoreLogic.onRefresh(bean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initFilter() {
        viewDataBinding.filterLayout.setOnClickListener(v -> {
            if (popup == null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                popup = new PopupWindow(-1, -2);
                binding = DataBindingUtil.inflate(LayoutInflater.from(RichTransactionHistoryActivity.this), R.layout.filter_simple_item, null, false);
                popup.setContentView(binding.getRoot());
                popup.setTouchable(true);
                popup.setOutsideTouchable(true);
                // Setting a background drawable, even one wrapping a null bitmap, lets outside
                // touches dismiss the popup on older Android versions.
                popup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

                item = new FilterSimpleBean();
                // The labels are copied only here, when the popup is first built; if no response
                // has parsed by then, item keeps whatever filters it started with.
                if (mFilter != null) {
                    item.filters = mFilter;
                }

                // One listener serves all five tabs: it maps the clicked view id to an index,
                // stores it in both item and currentSelect, closes the popup and refreshes with
                // bean.type set to that index, so tapping filter2 requests type 2.
                listener = view -> {
                    switch (view.getId()) {
                        case R.id.filter4:
                            item.setCurrentSelect(4);
                            currentSelect = 4;
                            break;
                        case R.id.filter0:
                            item.setCurrentSelect(0);
                            currentSelect = 0;
                            break;
                        case R.id.filter1:
                            item.setCurrentSelect(1);
                            currentSelect = 1;
                            break;
                        case R.id.filter2:
                            item.setCurrentSelect(2);
                            currentSelect = 2;
                            break;
                        case R.id.filter3:
                            item.setCurrentSelect(3);
                            currentSelect = 3;
                            break;
                    }

                    popup.dismiss();
                    BuyOrSellRequestBean bean = new BuyOrSellRequestBean();
                    bean.type = currentSelect;
                    baseLoadMoreLogic.onRefresh(bean);
                };
            }

            // Restores the saved choice before rebinding, so the popup opens with the last
            // selected tab marked.
            item.currentSelect = currentSelect;
            binding.setFilter(item);
            // Drops below the title bar, shifted 10dp to the left.
            popup.showAsDropDown(viewDataBinding.titleBar, DimenUtil.dp2px(-10), 0);

            // transView stays visible only while the popup is open; the dismiss listener hides it
            // again however the popup closes.
            viewDataBinding.transView.setVisibility(View.VISIBLE);
            popup.setOnDismissListener(() -> viewDataBinding.transView.setVisibility(View.GONE));

            // Listeners are attached again on every showing, which replaces the previous ones
            // because the binding is reused.
            binding.allTab.setOnClickListener(listener);
            binding.firstTab.setOnClickListener(listener);
            binding.secondTab.setOnClickListener(listener);
            binding.thirdTab.setOnClickListener(listener);
            binding.fourthTab.setOnClickListener(listener);

        });
    }
}
