/*
 * Screen where the user enters a mentor code before a countdown runs out. On start it requests
 * fillCode, binds the returned mentor data and starts a timer from mentor.countdown seconds that
 * writes the remaining time into the title bar; when it ends the activity finishes and isfinish
 * blocks further submissions. A profit-rank list is paged into the recycler view at the same time
 * through BaseLoadMoreLogic. Submitting posts the normalized code to createRelation and, on code
 * 0, opens the mentoring details screen and closes.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.MasterInviteBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.TimeUtils;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.EarningsResponseBean;
import com.dalvorio.sdjandroid.model.responbean.EditeMasterCodeResponseBean;
import com.dalvorio.sdjandroid.model.responbean.TaskResponseBean;
import com.dalvorio.sdjandroid.present.SharePosterPresenter;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.adapter.EarningsTopAdapter;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/EditeMasterCodeActivity")
public class EditeMasterCodeActivity extends BaseActivity<MasterInviteBinding> {

    /**
     * Backing list shared by the adapter and the load logic, which parses each row as ListBean.
     */
    List<EarningsResponseBean.DataBean.ListBean> list = new ArrayList<>();
    private EarningsTopAdapter<TaskResponseBean.DataBean.ListData> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;
    SharePosterPresenter qrCodeShare;
    /**
     * Created only when the fillCode response arrives; until then it is null.
     */
    CountDownTimer countDownTimer;
    /**
     * Set once the countdown ends; checked by the submit button.
     */
    boolean isfinish=false;

    @Override
    public Object getLayout() {
        return R.layout.activity_edite_mastercode;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.divider;
        loading();
        // The adapter must exist before intBaseLoadMoreLogic, which hands it to the load logic.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
        rxClick();
    }

    public void initBaseBindingListAdapter() {
        mListAdapter = new EarningsTopAdapter<TaskResponseBean.DataBean.ListData>(activityContext,R.layout.item_teacher_top, list);
    }

    public void intBaseLoadMoreLogic() {
        mLoadLogic = new BaseLoadMoreLogic(activityContext,
                viewDataBinding.recyclerView, mListAdapter,
                EarningsResponseBean.DataBean.ListBean.class)
                .loadData("/api/v2/mentor/profitRank", new BaseListRequestBean())
                .setStatusView(viewDataBinding.nullView);

        // The recycler sits inside a scroll view, so loading more is triggered by that scroll view
        // reaching its end.
        mLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
    }

    public void loading() {
        addCall(RequestClient.builder()
                .url("/api/v2/mentor/fillCode")
                .loader(activity, false)
                .success(this)
                .build()
                .post());
    }

    /**
     * The code is trimmed and then stripped of all spaces: " AB 12 " becomes "AB12", the same
     * normalization the empty check in rxClick uses.
     */
    public void editeCode() {
        addCall(RequestClient.builder()
                .url("/api/v2/mentor/createRelation")
                .loader(activity, false)
                .success(this)
                .params("identify_code", viewDataBinding.baishimaEdit.getText().toString().trim().replace(" ",""))
                .build()
                .post());
    }

    @Override
    public void onSuccess(String response, String url, long userid) {
        super.onSuccess(response, url, userid);
        if (url.equals("/api/v2/mentor/fillCode")) {
            try {
                EditeMasterCodeResponseBean baseResponseBean = JsonUtils.fromJson(response, EditeMasterCodeResponseBean.class);
                viewDataBinding.setMentor(baseResponseBean.data.mentor);
                // The countdown is in seconds and converted to milliseconds: a value of 90 gives
                // 90000 ms, with onTick firing about every 100 ms.
                long time =baseResponseBean.data.mentor.countdown*1000L;
                countDownTimer = new CountDownTimer(time,100){

                    @Override
                    public void onTick(long millisUntilFinished) {
                        viewDataBinding.titleBar.setTitle(TimeUtils.formatCountdown(millisUntilFinished));
                        DebugLog.log("onTick",""+millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        // The title is set to zero and the screen closes when time runs out.
                        viewDataBinding.titleBar.setTitle("00:00:00");
                        finish();
                        isfinish=true;
                    }
                }.start();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(url.equals("/api/v2/mentor/createRelation")){
            try {
                BaseResponseBean baseResponseBean = JsonUtils.fromJson(response, BaseResponseBean.class);
                if(baseResponseBean.code==0){
                    Bundle bundle = new Bundle();
                    // The flag tells the details screen it was reached through a successful code
                    // submission.
                    bundle.putString("ISSHOW_UPGRADE_TUDI","yes");
                    Router.navigateWithBundle("/app/ShituDetailsActivity", activityContext, bundle);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.baishiText, view -> {
            // After the countdown has ended, a message is shown and the request is skipped.
            if(isfinish){
                show("请重新拜师");
                return;
            }
            if(StringUtils.isEmpty(viewDataBinding.baishimaEdit.getText().toString().trim().replace(" ",""))){
                show("拜师码不能为空！");
                return;
            }
            editeCode();
        });
        RxUtils.rxClick(viewDataBinding.copyText, view -> {
            // Copies the displayed WeChat ID and confirms with a long toast.
            StringUtils.copyToClipboard(viewDataBinding.wxIdText.getText().toString(),activityContext);
            Toast.makeText(activityContext,"微信号已复制",Toast.LENGTH_LONG).show();
            StringUtils.dismissTips();
        });
    }

}
