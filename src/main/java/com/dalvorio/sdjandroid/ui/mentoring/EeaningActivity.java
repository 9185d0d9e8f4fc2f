/*
 * Shows the contribution ranking list under a fixed header view and fades the title bar in while
 * scrolling. Rows are paged from contributeRankList by BaseLoadMoreLogic, and the inflated header
 * is added to that logic's header/footer adapter. A divider decoration skips position 0, the
 * header. A scroll listener estimates how far the list has moved and switches the title background
 * from transparent to a drawable once that distance passes a threshold.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.RecyclerTitleBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.EarningRespnseBean;
import com.dalvorio.sdjandroid.ui.adapter.EarningAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/EeaningActivity")
public class EeaningActivity extends BaseActivity<RecyclerTitleBinding> {
    List<EarningRespnseBean.DaraBean.ListData> list = new ArrayList<>();
    EarningAdapter adapter;
    private BaseLoadMoreLogic baseLoadMoreLogic;
    View headView;
    /**
     * Adapter positions that get no divider; position 0 is the header view.
     */
    List<Integer> nodraw = new ArrayList<>();
    @Override
    public Object getLayout() {
        return R.layout.activity_earningslist;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.divider;
        // The scroll listener is registered before any data loads, so it is active from the first
        // scroll.
        setTitleColor();
        // Inflated with no parent and attached later as the list header in initLoad.
        headView=LayoutInflater.from(activityContext).inflate(R.layout.head_earning,null);
        initRecyclerview();
        initLoad();
    }

    public void initRecyclerview() {
        nodraw.add(0);
        viewDataBinding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(activityContext, 0.3f))
                .firstLineVisible(false)
                .lastLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .noDraw(nodraw)
                .create());
        adapter = new EarningAdapter(activityContext,R.layout.item_earning,list);
    }

    public void initLoad() {
        baseLoadMoreLogic = new BaseLoadMoreLogic(activityContext,
                viewDataBinding.recyclerView, adapter,
                EarningRespnseBean.DaraBean.ListData.class)
                .loadData("/api/v2/mentor/contributeRankList", new BaseListRequestBean())
                .setStatusView(viewDataBinding.nullView);
        // The header can only be added after the load logic exists, because its
        // headerFooterAdapter owns the header list.
        baseLoadMoreLogic.headerFooterAdapter.addHeader(headView);
    }

public void setTitleColor(){
    viewDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Assumes the recycler uses a LinearLayoutManager.
            int o=((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            View view=((LinearLayoutManager)recyclerView.getLayoutManager()).findViewByPosition(o);
            int ht=view.getHeight();
            int top = view.getTop();
            //第一个可见view之前滑过的距离，按ht的整数倍估算
            int measurement=o*ht;
            float exchangeTitlePart=getResources().getDimension(R.dimen.d169dp);//预留位置
            // Worked example with o = 3, ht = 200, top = -50 and a reserved height of 500: 600 +
            // 50 + (500 - 200) = 950, which adds back the header's extra height over an ordinary
            // row.
            if (o > 0) {
                //说明第一个可见view是除了第一个的某一个，此时第一个一定是不可见
                measurement=measurement-top+(int)(exchangeTitlePart-ht);
            }else{
                //第一个可见view是第一个，此时view的top就是measurement值本身
                measurement=measurement-top;
            }
            // The threshold is the reserved header height minus the title bar height, e.g. 500 -
            // 150 = 350; once the estimated scroll passes it, the title becomes opaque.
            float anim = getResources().getDimension(R.dimen.d169dp)-viewDataBinding.titleLayout.getHeight();
            if(anim<measurement){
                viewDataBinding.titleLayout.setBackgroundResource(R.drawable.bg_212227_272c35);
            }else {
                viewDataBinding.titleLayout.setBackgroundResource(R.color.trans);
            }

        }
    });
}


}
