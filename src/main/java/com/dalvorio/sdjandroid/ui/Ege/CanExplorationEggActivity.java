/*
 * Shows a paged list of eggs for an explorer group, switching between two endpoints,
 * groupEggsByExplorers and ownEggsByExplorers, with two tab texts. The intent's type extra chooses
 * the starting tab and URL, and group_id and group_type from the intent go into every request.
 * Both tabs share one BaseLoadMoreLogic. Switching tabs restyles the two texts, stores the new URL
 * in url and calls loadData again with a fresh request of page size 13. Each response is parsed as
 * EggsByExplorersResp to fill the count label and the summary text.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.GetPageBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.GroupMemberListreqs;
import com.dalvorio.sdjandroid.model.responbean.EggsByExplorersResp;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/CanExplorationEggActivity")
public class CanExplorationEggActivity extends BaseActivity<GetPageBinding> {
    int type;
    String url;
    @Override
    public Object getLayout() {
        return R.layout.activity_canexpeditionegg;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // The field's initial value 0 is the default, so a missing type extra selects the group
        // tab.
        type= getIntent().getIntExtra("type",type);
        // getStringExtra returns null for a missing extra, which replaces the "" initializers;
        // these must be read before intGetBaseLoadMoreLogic builds its first request.
        group_type=getIntent().getStringExtra("group_type");
        group_id=getIntent().getStringExtra("group_id");
        // url has to be chosen here because intGetBaseLoadMoreLogic issues its first request with
        // it.
        if(type==0){
            viewDataBinding.getTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            viewDataBinding.sellTxt.setBackgroundResource(R.color.trans);
            url="/api/v2/explorers/groupEggsByExplorers";
        }else {
            viewDataBinding.getTxt.setBackgroundResource(R.color.trans);
            viewDataBinding.sellTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            url="/api/v2/explorers/ownEggsByExplorers";
        }
        this.statusbar= viewDataBinding.dividerView;
        viewDataBinding.getLayout.setVisibility(View.VISIBLE);
        viewDataBinding.redRl.setVisibility(View.VISIBLE);
        viewDataBinding.getRecyclerView.addItemDecoration(new RecyclerViewItemDecoration
                .Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(activityContext, 0.3f))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        // The adapter is created first because the load logic takes getListAdapter in its
        // constructor.
        initGetBaseBindingListAdapter();
        intGetBaseLoadMoreLogic();
        rxClick();
    }
     List<EggsByExplorersResp.DataBean.ListBean> listGet=new ArrayList<>();
    public void rxClick() {
        // Reuses the existing load logic with a new request instead of creating another one, so
        // the same recycler view and status view are kept.
        RxUtils.rxClick(viewDataBinding.getTxt, o -> {
            viewDataBinding.getTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            viewDataBinding.sellTxt.setBackgroundResource(R.color.trans);
            url="/api/v2/explorers/groupEggsByExplorers";
            GroupMemberListreqs groupMemberListreqs = new GroupMemberListreqs();
            groupMemberListreqs.page_size = 13;
            groupMemberListreqs.group_id=group_id;
            groupMemberListreqs.group_type=group_type;
            getLoadLogic.loadData(url, groupMemberListreqs);
        });
        RxUtils.rxClick(viewDataBinding.sellTxt, o -> {
            viewDataBinding.getTxt.setBackgroundResource(R.color.trans);
            viewDataBinding.sellTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            url="/api/v2/explorers/ownEggsByExplorers";
            GroupMemberListreqs groupMemberListreqs = new GroupMemberListreqs();
            groupMemberListreqs.page_size = 13;
            groupMemberListreqs.group_id=group_id;
            groupMemberListreqs.group_type=group_type;
            getLoadLogic.loadData(url, groupMemberListreqs);
        });
    }

    private BaseBindingListAdapter getListAdapter;
    private BaseLoadMoreLogic getLoadLogic;
    String group_id="";
    String group_type="";
    public void initGetBaseBindingListAdapter() {
        getListAdapter = new BaseBindingListAdapter<EggsByExplorersResp.DataBean.ListBean>(activityContext, R.layout.item_canexpeditionegg, listGet);
    }

    /**
     * The status view is attached before the first loadData call. Any exception thrown during
     * setup is caught and dropped.
     */
    public void intGetBaseLoadMoreLogic() {
        try {
            getLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.getRecyclerView, getListAdapter, EggsByExplorersResp.DataBean.ListBean.class);
            GroupMemberListreqs groupMemberListreqs = new GroupMemberListreqs();
            groupMemberListreqs.page_size = 13;
            groupMemberListreqs.group_id=group_id;
            groupMemberListreqs.group_type=group_type;
            getLoadLogic.setStatusView(viewDataBinding.nullGetView);
            getLoadLogic.loadData(url, groupMemberListreqs);
            getLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
            getLoadLogic.getDataBean(data -> {
                EggsByExplorersResp bean = null;
                try {
                    bean = JsonUtils.fromJson(data, EggsByExplorersResp.class);
                } catch (JSONException e) {
                    Log.e("ljwx", e.toString());
                }
                // bean stays null when parsing fails, so the code check is skipped in that
                // case.
                if (bean != null && bean.code == 0) {
                    // result_qty goes to the binding's label variable and result_txt straight into
                    // the text view.
                    viewDataBinding.setLabel(bean.data.result_qty);
                    viewDataBinding.yongyouTxt.setText(bean.data.result_txt);
                }
            });
        }catch (Exception e){

        }
    }
}
