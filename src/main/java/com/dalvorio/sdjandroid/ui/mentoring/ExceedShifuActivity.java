/*
 * Shows a mentor dashboard and keeps it in step with the server. A POST to the mentor master
 * endpoint returns a response that this activity handles itself; it binds profile, profit, team
 * and requirement data into the layout, refills the task list and builds a tip line. A separate
 * paged ranking list loads from the profit-rank endpoint and pages as the outer scroll view moves.
 * Buttons copy the invite code, open a share poster or go to related screens, and an EventBus
 * event reloads the master data.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.databinding.ExceedShifuActivityBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.common.recyc.RecyclerLoadMoreBuilder;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.EarningsResponseBean;
import com.dalvorio.sdjandroid.model.responbean.ShifuResponseBean;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.SharePosterPresenter2;
import com.dalvorio.sdjandroid.ui.adapter.EarningsTopAdapter;
import com.dalvorio.sdjandroid.ui.adapter.ShituTaskAdapter;
import com.dalvorio.sdjandroid.ui.dialog.BecomeDiscipleDialog;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/app/ExceedShifuActivity")
public class ExceedShifuActivity extends BaseActivity<ExceedShifuActivityBinding> implements ISuccess {

    /**
     * Backs taskAdapter directly, so onSuccess replaces its contents in place and then asks the
     * builder to redraw.
     */
    List<ShifuResponseBean.DataBean.Require.ListData> taskList = new ArrayList<>();

    /**
     * Rows of the ranking list, handed to mListAdapter when that adapter is built.
     */
    List<EarningsResponseBean.DataBean.ListBean> list = new ArrayList<>();

    private EarningsTopAdapter<EarningsResponseBean.DataBean.ListBean> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;
    private RecyclerLoadMoreBuilder taskLoadLogic;
    ShituTaskAdapter taskAdapter;

    /**
     * The title bar's bottom edge is read on the first scroll callback and cached in headerBottom
     * for later callbacks.
     */
    boolean isfirst = true;
    int headerBottom;

    @Override
    public Object getLayout() {
        return R.layout.activity_exceedshifu;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Registration lets onMessageEvent receive reload events for as long as this activity
        // stays registered.
        EventBus.getDefault().register(this);
        statusbar =  viewDataBinding.statusBar;

        viewDataBinding.scrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                if (isfirst){
                    headerBottom = viewDataBinding.titleBar.getBottom();
                }
                isfirst = false;

                // With a cached bottom of 200, y = 250 gives the solid drawable background and y =
                // 150 gives the transparent one.
                if (y > headerBottom){
                    viewDataBinding.titleBar.setBackgroundResource(R.drawable.bg_212227_272c35);
                }else {
                    viewDataBinding.titleBar.setBackgroundResource(R.color.trans);
                }

            }
        });

        // Each adapter must exist before its load helper is built; for the same reason
        // initBaseBindingListAdapter has to run before intBaseLoadMoreLogic, which passes
        // mListAdapter on.
        taskAdapter = new ShituTaskAdapter(activityContext, R.layout.item_exceedshifu_task, taskList);
        taskLoadLogic = new RecyclerLoadMoreBuilder(activityContext,viewDataBinding.taskRecycler,taskAdapter);

        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
        loadStudio();
        rxClick();

    }

    /**
     * Invite code taken from profile.identify_code. It stays empty until the first master response
     * arrives, so an early copy puts an empty string on the clipboard.
     */
    String baishima = "";

    /**
     * Writes employ, then next coloured across its full length. A null employ returns at once and
     * leaves the old text. Given tips "A" and next "去应聘>", the view shows "A去应聘>" with the last
     * five characters coloured, and a tap anywhere on the view opens the employ screen.
     */
    public void setEmploy(String employ,String next){
        if (employ == null) return;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(employ);

        if (!StringUtils.isEmpty(next)){
            SpannableString spannableString = new SpannableString(next);
            ForegroundColorSpan colorNext = new ForegroundColorSpan(getResources().getColor(R.color.cFF661A));
            spannableString.setSpan(colorNext,
                    0,
                    spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
            viewDataBinding.employTipTxt.setClickable(true);
            RxUtils.rxClick(viewDataBinding.employTipTxt, o -> Router.navigateTo("/app/EmployActivity",activityContext));
        }else {
            viewDataBinding.employTipTxt.setClickable(false);
        }

        viewDataBinding.employTipTxt.setText(spannableStringBuilder);
        viewDataBinding.employTipTxt.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public void initBaseBindingListAdapter() {

        mListAdapter = new EarningsTopAdapter<EarningsResponseBean.DataBean.ListBean>(activityContext,R.layout.item_teacher_top,
                list);
    }

    /**
     * Requests the first page of the ranking with a default request bean and attaches the outer
     * scroll view so that later pages load as it scrolls.
     */
    public void intBaseLoadMoreLogic() {
        mLoadLogic = new BaseLoadMoreLogic(activityContext,
                viewDataBinding.rankRecycler,
                mListAdapter,
                EarningsResponseBean.DataBean.ListBean.class).loadData("/api/v2/mentor/profitRank",
                new BaseListRequestBean());

        mLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);

    }
    public void rxClick(){
        RxUtils.rxClick(viewDataBinding.copyCodeBtn,o -> {
            StringUtils.copyToClipboard(baishima,activityContext);
            show("拜师码已复制");
        });

        RxUtils.rxClick(viewDataBinding.tudiInfoBtn,o -> {
            Router.navigateTo("/app/TudiInfoCenterActivity",activityContext);
        });

        RxUtils.rxClick(viewDataBinding.shareBtn,o -> {
            // The poster presenter is built on the first tap and reused after that.
            if (qrCodeShare == null) qrCodeShare = new SharePosterPresenter2(activityContext);
            qrCodeShare.showPoster();
        });

        RxUtils.rxClick(viewDataBinding.earningsBtn,o -> {
            Router.navigateTo("/app/EeaningActivity", activityContext);
        });

        // Both student buttons open the same screen, which is told apart only by the "level"
        // extra, 2 here and 1 below.
        RxUtils.rxClick(viewDataBinding.secondLevelStudentsBtn,o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("level", 2);
            Router.navigateWithBundle("/app/StudentListActivity", activityContext,bundle);
        });

        RxUtils.rxClick(viewDataBinding.firstLevelStudentsBtn,o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("level", 1);
            Router.navigateWithBundle("/app/StudentListActivity", activityContext,bundle);
        });

        RxUtils.rxClick(viewDataBinding.estimateIncomeBtn,o -> {
            Router.navigateTo("/app/TeacherEstimateIncomeActivity", activityContext);
        });

    }

    /**
     * The result does not come back here. onSuccess receives it because this activity is the
     * success callback, and it matches the request by URL. addCall hands the call to the base
     * activity.
     */
    public void loadStudio(){
        addCall(RequestClient.builder()
                .url("/api/v2/mentor/master")
                .loader(activityContext,false)
                .success(this)
                .build().post());
    }

    SharePosterPresenter2 qrCodeShare;

    @Override
    public void onSuccess(String response, String u, long timestap) {
        super.onSuccess(response, u, timestap);
        Log.e("ljwx",response);
        // Responses for other URLs, such as ranking pages from other requests, are ignored here
        // after the base handling.
        if (u.equals("/api/v2/mentor/master")){

            try {
                ShifuResponseBean bean = JsonUtils.fromJson(response,ShifuResponseBean.class);
                baishima = bean.data.profile.identify_code;
                viewDataBinding.setProfile(bean.data.profile);
                viewDataBinding.setProfit(bean.data.profit);
                viewDataBinding.setTeam(bean.data.team);
                viewDataBinding.setRequire(bean.data.require);
                // The role value is appended to the mentor H5 base URL.
                viewDataBinding.setRoleUrl(H5Urls.MENTOR_URL+bean.data.profile.role);
                // The link suffix is added only when a contract is present. Otherwise the tips are
                // shown as plain, unclickable text.
                if (!StringUtils.isEmpty(bean.data.require.contract)){
                    setEmploy(bean.data.require.tips,"去应聘>");
                }else {
                    setEmploy(bean.data.require.tips,"");
                }

                // The dialog is shown on every matching response, so a reload triggered by an
                // event can show it again.
                if (bean.data.modal.content != null){
                    BecomeDiscipleDialog dialog = new BecomeDiscipleDialog(activityContext,bean.data.modal);
                    dialog.show();
                }
                // The tip view is hidden when tips are empty, whatever setEmploy wrote.
                if (StringUtils.isEmpty(bean.data.require.tips)){
                    viewDataBinding.employTipTxt.setVisibility(View.GONE);
                }else{
                    viewDataBinding.employTipTxt.setVisibility(View.VISIBLE);
                }

                // A null list keeps the previous tasks. A non-null list, even an empty one,
                // replaces them.
                if (bean.data.require.list != null){
                    taskList.clear();
                    taskList.addAll(bean.data.require.list);
                    taskLoadLogic.notifyDataSetAll();
                }

            } catch (JSONException e) {
                // A parse failure only prints the trace, and the screen keeps whatever it showed
                // before.
                e.printStackTrace();
            }


        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        // The event's pos is compared with the ordinal of UPDATE_SHIFU, and only a match refetches
        // the master data.
        if (EvenBusId.UPDATE_SHIFU.ordinal() == messageEvent.pos){
            loadStudio();
        }
    }

}
