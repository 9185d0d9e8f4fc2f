/*
 * Shows a paged list of egg records under a total-count header. OnBindingView sets the status-bar
 * view, shows redRl and adds a row divider. It then builds the adapter over the shared list before
 * creating the BaseLoadMoreLogic that needs it. That logic requests /api/v2/event/eggRecord pages
 * and returns each raw response to a callback, which binds the total count string to the layout.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.NumberTipsBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.EgglogResp;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/EggLogActivity")
public class EggLogActivity extends BaseActivity<NumberTipsBinding> {

    /**
     * Shared row list given to the adapter when it is constructed.
     */
    List<EgglogResp.DataBean.ListData> list = new ArrayList<>();

    private BaseBindingListAdapter<EgglogResp.DataBean.ListData> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;

    @Override
    public Object getLayout() {
        return R.layout.activity_egglog;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar=viewDataBinding.topView;
            viewDataBinding.redRl.setVisibility(View.VISIBLE);
        // Divider is 0.3dp converted to pixels and inset by marginbuttom20 on both sides, with no
        // line above the first row or below the last.
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(activityContext,0.3f))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        // Order matters: the adapter must exist before intBaseLoadMoreLogic passes mListAdapter
        // into the BaseLoadMoreLogic constructor.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();

    }

    public void initBaseBindingListAdapter() {
        mListAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_egglog, list);
    }

    public void intBaseLoadMoreLogic() {
        try{
            mLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerview, mListAdapter, EgglogResp.DataBean.ListData.class);

            BaseListRequestBean baseListRequestBean = new BaseListRequestBean();
            // Each page request asks for 13 rows.
            baseListRequestBean.page_size = 13;
            mLoadLogic.loadData("/api/v2/event/eggRecord", baseListRequestBean
            );
            // Loading more pages is tied to scrolling of the outer scrollView.
            mLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
            // Each response arrives here as raw JSON. If parsing fails, egglogResp stays null and
            // the dereference in the next block is caught, so the count text is left unchanged.
            mLoadLogic.getDataBean(response -> {
                EgglogResp egglogResp = null;
                try {
                    egglogResp = JsonUtils.fromJson(response, EgglogResp.class);
                } catch (JSONException e) {

                }
                try{
                    viewDataBinding.setText(egglogResp.data.total_number_str + "");
                }catch (Exception e){

                }

            });

        }catch (Exception e){

        }

    }
}
