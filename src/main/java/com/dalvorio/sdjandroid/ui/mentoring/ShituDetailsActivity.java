/*
 * Mentor centre page. On every resume and on pull-to-refresh it asks `RoleInfoForwarder` for the
 * user's role. Role 2 or below loads the apprentice data; a higher role hands off to
 * `RoleCodeRouter` and closes the page. The apprentice response fills the profile binding, the
 * requirement task list and the privilege list, and may show a one-time dialog. Separately,
 * `BaseLoadMoreLogic` pages a profit ranking list inside the same scroll view. A scroll listener
 * switches the title bar to a solid background once the content passes the bar's bottom edge.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.databinding.TudiInfoCenterBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.common.recyc.RecyclerLoadMoreBuilder;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.EarningsResponseBean;
import com.dalvorio.sdjandroid.model.responbean.RoleCodeResponseBean;
import com.dalvorio.sdjandroid.model.responbean.TaskResponseBean;
import com.dalvorio.sdjandroid.model.responbean.TudiResponseBean;
import com.dalvorio.sdjandroid.present.RoleInfoForwarder;
import com.dalvorio.sdjandroid.present.RoleCodeLoader;
import com.dalvorio.sdjandroid.present.RoleCodeRouter;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.adapter.EarningsTopAdapter;
import com.dalvorio.sdjandroid.ui.adapter.TaskAdapter;
import com.dalvorio.sdjandroid.ui.dialog.BecomeDiscipleDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;
import com.gallavik.btmandroid.core.widget.MyHeader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/ShituDetailsActivity")
public class ShituDetailsActivity extends BaseActivity<TudiInfoCenterBinding> implements ISuccess {
    /**
     * The requirement and privilege adapters hold these lists; onSuccess clears and refills them
     * in place so the adapters keep the same objects.
     */
    List<TudiResponseBean.DataBean.Require.ListData> requirekList = new ArrayList<>();
    List<TudiResponseBean.DataBean.Right.Detail> rightList = new ArrayList<>();
    TaskAdapter taskAdapter;
    BaseBindingListAdapter quanyiAdapter;
    private RecyclerLoadMoreBuilder requirekBaseNoMorelogic;
    private RecyclerLoadMoreBuilder rightBaseNoMorelogic;

    private EarningsTopAdapter<TaskResponseBean.DataBean.ListData> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;
    List<EarningsResponseBean.DataBean.ListBean> list = new ArrayList<EarningsResponseBean.DataBean.ListBean>();
    /**
     * Captured on the first scroll event, when layout has already given the title bar its final
     * position.
     */
    int headerBottom;
    String strAll="";
    boolean isfirst=true;
    /**
     * Keeps the modal dialog to a single showing per activity instance, even though every resume
     * reloads the data.
     */
    boolean isShowUpdate=false;
    @Override
    public Object getLayout() {
        return R.layout.activity_shitudetails;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        rxClick();
        viewDataBinding.refreshLayout.setHeaderMaxDragRate(3f);
        viewDataBinding.refreshLayout.setRefreshHeader(new MyHeader(activityContext, R.color.c212227, new MyHeader.PullDown() {
            @Override
            public void pull() {

            }

            @Override
            public void release() {

            }
        }));
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh repeats the same role check as onResume, so a role change found here
                // also leaves the page.
                new RoleInfoForwarder(new RoleCodeLoader.RoleInfoListener() {
                    @Override
                    public void getinfo(RoleCodeResponseBean codeResponseBean) {
                        if (codeResponseBean.data.role <= 2) {
                            loading();

                        } else {
                            new RoleCodeRouter(activityContext).requestRoleCode();
                            finish();
                        }
                    }
                }, activityContext, ShituDetailsActivity.this).requestRoleCode();

            }
        });


        viewDataBinding.scrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Example: with `headerBottom` at 150, a scroll offset of 200 sets the gradient,
                // and 100 sets it back to transparent.
                if (isfirst) {
                    headerBottom = viewDataBinding.titleLayout.getBottom();
                }
                isfirst = false;
                if (t > headerBottom) {
                    viewDataBinding.titleLayout.setBackgroundResource(R.drawable.bg_212227_272c35);
                } else {
                    viewDataBinding.titleLayout.setBackgroundResource(R.color.trans);
                }
            }
        });

        statusbar = viewDataBinding.headerDivider;
        viewDataBinding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(activityContext, 0.3f))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .create());
        taskAdapter = new TaskAdapter(activityContext, R.layout.item_upgrades_task, requirekList);

        taskAdapter.bindOnclickView((o, position, itemView) -> {
            switch (itemView.getId()) {
                case R.id.go_txt:
                    // Rows with status 1 ignore taps. Type 2 opens the info editor in WeChat mode.
                    // Type 1 opens the main route with index 90. Type 3 follows the route in the
                    // row's url. Any other type does nothing.
                    if (requirekList.get(position).status == 1) return;
                    if (requirekList.get(position).type == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("EditeType", TudiInfoCenterActivity.wx);
                        NavigationUtil.navigateWithBundle("/app/ShituInfoEditeActivity", activityContext, bundle);
                    }else  if (requirekList.get(position).type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("index",90);
                        NavigationUtil.navigateWithBundle("/main/index", activityContext, bundle);

                    } else if (requirekList.get(position).type == 3) {
                        NavigationUtil.navigateRoute(requirekList.get(position).url, activityContext);
                    }
                    break;
            }

        });
        quanyiAdapter = new BaseBindingListAdapter(activityContext, R.layout.item_shifu_tequan, rightList);

        // Each builder takes its adapter, so both adapters must already exist when these lines
        // run.
        requirekBaseNoMorelogic = new RecyclerLoadMoreBuilder(activityContext, viewDataBinding.recyclerView, taskAdapter);
        rightBaseNoMorelogic = new RecyclerLoadMoreBuilder(activityContext, viewDataBinding.tequanRecyclerView, quanyiAdapter);
        // The ranking adapter is built before the load logic that wraps it.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
    }
    public void initBaseBindingListAdapter() {

        mListAdapter = new EarningsTopAdapter(activityContext,R.layout.item_teacher_top,list);



    }
    public void intBaseLoadMoreLogic() {


        // `loadData` with a fresh request bean starts fetching the profit ranking; `nullView` is
        // the status view used when the list has nothing.
        mLoadLogic = new BaseLoadMoreLogic(activityContext,viewDataBinding.topRecyclerView, mListAdapter, EarningsResponseBean.DataBean.ListBean.class)
                .setStatusView(viewDataBinding.nullView) //空状态显示

                .loadData("/api/v2/mentor/profitRank", new BaseListRequestBean());
        // Paging is driven by the outer scroll view, because the ranking list sits inside it
        // rather than scrolling on its own.
        mLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
    }

    public void rxClick() {

    }

    /**
     * Posts with no parameters; the reply is handled in onSuccess under the apprentice url.
     */
    public void loading() {

        addCall(RequestClient.builder()
                .url("/api/v2/mentor/apprentice")
                .loader(activity, true)
                .success(this)
                .build()
                .post());

    }


    @Override
    public void onSuccess(String response, String url, long id) {
        super.onSuccess(response, url, id);
        if (url.equals("/api/v2/mentor/apprentice")) {
            // Set on every apprentice reply, before the response is parsed.
            viewDataBinding.titleBar.setTitleTextColor(getResources().getColor(R.color.white));
            try {
                TudiResponseBean mainBaseResponseBean = JsonUtils.fromJson(response, TudiResponseBean.class);
                if (mainBaseResponseBean.code == 0) {
                    // The prompt to complete the profile appears when either the WeChat id or the
                    // mobile number is empty.
                    if (StringUtils.isEmpty(mainBaseResponseBean.data.profile.wx_id)
                            || StringUtils.isEmpty(mainBaseResponseBean.data.profile.mobile)
                    ) {
                        viewDataBinding.perfectView.setVisibility(View.VISIBLE);

                    } else {
                        viewDataBinding.perfectView.setVisibility(View.GONE);
                    }
                    if(mainBaseResponseBean.data.modal.content!=null){
                        if(!isShowUpdate){
                            new BecomeDiscipleDialog(activityContext,mainBaseResponseBean.data.modal).show();
                        }
                        isShowUpdate=true;
                    }

                    // The subtitle is the mentor H5 base url with the profile's role appended.
                    viewDataBinding.setSubtitleText(H5Urls.MENTOR_URL+mainBaseResponseBean.data.profile.role);
                    // Both lists are emptied before refilling, so repeated loads replace the rows
                    // instead of adding to them.
                    requirekList.clear();
                    rightList.clear();
                    viewDataBinding.setProfile(mainBaseResponseBean.data.profile);
                    requirekList.addAll(mainBaseResponseBean.data.require.list);
                    rightList.addAll(mainBaseResponseBean.data.right.detail);
                    requirekBaseNoMorelogic.notifyDataSetAll();
                    rightBaseNoMorelogic.notifyDataSetAll();
                    viewDataBinding.title1View.setText(mainBaseResponseBean.data.require.title);
                    viewDataBinding.title2View.setText(mainBaseResponseBean.data.right.title);
                }
                // Also runs for a non-zero code, so the pull-to-refresh header closes whether or
                // not the data changed.
                viewDataBinding.refreshLayout.finishRefresh();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        // The page's first data load comes from here, since OnBindingView never calls `loading`
        // itself, and it repeats each time the page returns to the front.
        super.onResume();
        new RoleInfoForwarder(new RoleCodeLoader.RoleInfoListener() {
            @Override
            public void getinfo(RoleCodeResponseBean codeResponseBean) {
                if (codeResponseBean.data.role <= 2) {
                    loading();

                } else {
                    new RoleCodeRouter(activityContext).requestRoleCode();
                    finish();

                }
            }
        }, activityContext, this).requestRoleCode();
    }
}
