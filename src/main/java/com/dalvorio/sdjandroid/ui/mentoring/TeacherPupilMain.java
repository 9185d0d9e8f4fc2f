/*
 * Home screen of the mentoring section, made of two lists inside one scroll view. loading posts to
 * /api/v2/mentor/home, and onSuccess replaces askList, which recyclerView shows through
 * TandPEquityAdapter wrapped in a header/footer adapter. The ranking from
 * /api/v2/mentor/profitRank is paged into topRecyclerView by BaseLoadMoreLogic, which loads more
 * as scrollView scrolls. The scroll listener also swaps the title bar background once the content
 * has moved past scrollThreshold.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.GuExchangeBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.EarningsResponseBean;
import com.dalvorio.sdjandroid.model.responbean.EquityResponseBean;
import com.dalvorio.sdjandroid.model.responbean.TaskResponseBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.adapter.EarningsTopAdapter;
import com.dalvorio.sdjandroid.ui.adapter.TandPEquityAdapter;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.CommonItemView;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/TeacherPupilMain")
public class TeacherPupilMain extends BaseActivity<GuExchangeBinding> implements ISuccess, CommonItemView.OnItemClickListener {
    TandPEquityAdapter askAdapter;
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    List<EquityResponseBean.DataBean.ListData> askList=new ArrayList<>();
    private EarningsTopAdapter<TaskResponseBean.DataBean.ListData> mListAdapter;
    List<EarningsResponseBean.DataBean.ListBean> list = new ArrayList<>();
    private BaseLoadMoreLogic mLoadLogic;
    String strAll="";


    @Override
    public Object getLayout() {
        return R.layout.activity_teacherpupilmain;
    }
    @Override
    public void OnBindingView(Bundle savedInstanceState) {
       statusbar=viewDataBinding.statusBarSpace;
       // headerFooterAdapter is created here before loading starts, because onSuccess notifies it.
       // initBaseBindingListAdapter must also come before intBaseLoadMoreLogic, which is handed
       // mListAdapter.
       initRecyclerview();
        loading();
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
        RxUtils.rxClick(viewDataBinding.chooseText,o -> {
            NavigationUtil.navigateTo("/app/ChooseTeacherActivity",activityContext);
            // Finishing removes this screen, so leaving the chooser does not return to it.
            finish();
        });
        viewDataBinding.scrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // t is the vertical scroll offset. At 11 the title gets the bg_212227_272c35
                // background, and at 10 or less it becomes transparent again.
                if (t>scrollThreshold){
                    viewDataBinding.titleLayout.setBackgroundResource(R.drawable.bg_212227_272c35);
                }else {
                    viewDataBinding.titleLayout.setBackgroundResource(R.color.trans);
                }
            }
        });
    }

    public void initRecyclerview() {
        // Keeps the list from taking focus on touch. Turning nested scrolling off leaves the outer
        // scroll view to handle the scrolling.
        viewDataBinding.recyclerView.setFocusableInTouchMode(false);
        viewDataBinding.recyclerView.requestFocus();
        viewDataBinding.recyclerView.setHasFixedSize(true);
        viewDataBinding.recyclerView.setNestedScrollingEnabled(false);
        askAdapter=new TandPEquityAdapter(askList,this);
        LinearLayoutManager manager=new LinearLayoutManager(activity);
        viewDataBinding.recyclerView.setLayoutManager(manager);
        // The RecyclerView holds the wrapper, so data changes must be announced on
        // headerFooterAdapter rather than on askAdapter.
        headerFooterAdapter=new RecyclerViewHeaderFooterAdapter(manager,askAdapter);
        viewDataBinding.recyclerView.setAdapter(headerFooterAdapter);
        headerFooterAdapter.notifyDataSetChanged();
    }
    public void initBaseBindingListAdapter() {
        mListAdapter = new EarningsTopAdapter<>(activityContext,R.layout.item_teacher_top, list);
    }

    public void intBaseLoadMoreLogic() {
        mLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.topRecyclerView, mListAdapter,EarningsResponseBean.DataBean.ListBean.class)
                .loadData("/api/v2/mentor/profitRank", new BaseListRequestBean());
        // Loading the next page is triggered by scrolling of scrollView, which contains this list.
        mLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
    }

    public void loading(){
        addCall(RequestClient.builder()
                .url("/api/v2/mentor/home")
                .loader(activity,true)
                .success(this)
                .build()
                .post());
    }
    @Override
    public void onSuccess(String response,String url,long time) {
        super.onSuccess(response,url,time);
        if ("/api/v2/mentor/home".equals(url)) {
            try {
                EquityResponseBean equityResponseBean = JsonUtils.fromJson(response, EquityResponseBean.class);
                // A non-zero code leaves the previous list in place. On success the list is
                // replaced rather than appended, and requestLayout makes the view measure again
                // inside the scroll view.
                if (equityResponseBean.code == 0) {
                    askList.clear();
                    askList.addAll(equityResponseBean.data.list);
                    headerFooterAdapter.notifyDataSetChanged();
                    viewDataBinding.recyclerView.requestLayout();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    boolean isfirst=true;
    /**
     * Pixel offset past which the title bar takes its drawable background instead of transparent.
     */
    int scrollThreshold=10;
    @Override
    public void onClickItem(int position) {

    }
}
