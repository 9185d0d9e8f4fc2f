/*
 * Lets the user pick a mentor in one of two ways. The first is a first-mentor card or a paged
 * recommendation list loaded from the mentor choose endpoint. The second is typing a code, which
 * is looked up and then used to create a relation. Every request reports back through onSuccess,
 * which branches on the request URL tag. The applyType field records which route started an apply
 * request, so it must be set before baishi is called, and onSuccess reads it to choose the next
 * screen.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.databinding.MentorInviteBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaishiAplplyRequestBean;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.FindMentorResponseBean;
import com.dalvorio.sdjandroid.model.responbean.MentorChooseResponseBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.dialog.ChooseMasterDialog;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/ChooseTeacherActivity")
public class ChooseTeacherActivity extends BaseActivity<MentorInviteBinding> implements ISuccess {


    /**
     * Row data shown by the recommendation adapter.
     */
    List<MentorChooseResponseBean.DataBean.ListData> list = new ArrayList<>();

    private BaseBindingListAdapter<MentorChooseResponseBean.DataBean.ListData> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;

    /**
     * onSuccess reads this after an apply succeeds: 1 opens the details screen, and any other
     * value opens the code-edit screen.
     */
    int applyType;//1 首位师父 2 列表中选择

    /**
     * Holds the last successful code lookup; the confirm dialog checks it before creating a
     * relation.
     */
    FindMentorResponseBean findMentorResponseBean;

    /**
     * Stays null until a choose response has a first mentor with an earning amount. While it is
     * null, a tap on the label does nothing.
     */
    MentorChooseResponseBean.DataBean.FirstMentor firstMentor;

    @Override
    public Object getLayout() {
        return R.layout.activity_chooseteacher;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar=viewDataBinding.spacerView;
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
        rxClick();
    }

    public void initBaseBindingListAdapter() {
        // A row click sets applyType to 2 before anything else, even when the row is then skipped.
        // A null entry or a null nickname opens no dialog.
        mListAdapter = new BaseBindingListAdapter<MentorChooseResponseBean.DataBean.ListData>(activityContext, R.layout
                .item_recommend_teacher, list).bindOnclickView((data, position, view) -> {
            applyType = 2;
            if (list.get(position) == null) {
                return;
            }

            if(list.get(position).nickname==null){
                return;
            }
            // Confirming the dialog applies to the clicked row's uid with apply type 2, which
            // matches the value just stored in applyType.
            new ChooseMasterDialog(activityContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baishi(list.get(position).uid, 2);
                }
            }, list.get(position).nickname).show();
        });
    }

    public void intBaseLoadMoreLogic() {
        // The load logic fetches pages from the choose endpoint. It also hands the raw response
        // string to the callback, which picks between the first-mentor card and the code-entry
        // content.
        mLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerView, mListAdapter, MentorChooseResponseBean.DataBean
                .ListData.class).setStatusView(viewDataBinding.nullView).
                loadData("/api/v2/mentor/choose", new BaseListRequestBean()).getDataBean((datastr) -> {
            MentorChooseResponseBean data = null;
            try {
                data = JsonUtils.fromJson(datastr, MentorChooseResponseBean.class);
                // Example: if first_mentor has an earning_amount, the inviter card is shown, bound
                // and stored. A missing first_mentor or a null earning_amount shows the content
                // layout and keeps the soft keyboard hidden. The else branch does not clear
                // firstMentor.
                if (data.data.first_mentor != null && data.data.first_mentor.earning_amount != null) {
                    viewDataBinding.inviterLayout.setVisibility(View.VISIBLE);
                    viewDataBinding.contentLayout.setVisibility(View.GONE);
                    viewDataBinding.setMentor(data.data.first_mentor);
                    firstMentor = data.data.first_mentor;

                } else {

                    viewDataBinding.inviterLayout.setVisibility(View.GONE);
                    viewDataBinding.contentLayout.setVisibility(View.VISIBLE);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                }

            } catch (JSONException e) {
                Log.e("ljwx", e.toString());
            }

        });
        // Load-more is also tied to the scroll view, not only to the recycler view.
        mLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollView);
    }


    public void rxClick() {

        RxUtils.rxClick(viewDataBinding.baishiText, object -> {
            // Spaces are removed throughout the code, not just at its ends, so "AB 12" is sent as
            // "AB12". An empty result stops with a message and sends nothing.
            String identify_code = viewDataBinding.idEdit.getText().toString().trim().replace(" ", "");

            if (StringUtils.isEmpty(identify_code)) {
                show("拜师码不能为空");
                return;
            }

            // The lookup result returns to onSuccess under the findMentor tag, which opens a
            // confirm dialog.
            addCall(RequestClient.builder()
                    .url("/api/v2/mentor/findMentor")
                    .loader(activity, true)
                    .params("identify_code", identify_code)
                    .success(ChooseTeacherActivity.this)
                    .build()
                    .post());


        });

        // A tap applies to the stored first mentor with type 1. applyType is set first so that
        // onSuccess routes to the details screen.
        RxUtils.rxClick(viewDataBinding.baishiLabel, o -> {

            if (firstMentor == null) {
                return;
            }

            if (firstMentor != null) {
                applyType = 1;
                baishi(firstMentor.uid, 1);
            }
        });

    }


    /**
     * Sends the mentor uid and the apply type as a JSON body; the response comes back tagged with
     * the apply URL.
     */
    public void baishi(int master_uid, int apply_type) {
        addCall(RequestClient.builder()
                .url("/api/v2/mentor/apply")
                .loader(activity, true)
                .raw(JsonUtils.gson.toJson(new BaishiAplplyRequestBean(master_uid, apply_type)))
                .success(ChooseTeacherActivity.this)
                .build()
                .post());
    }

    /**
     * Reads and strips the code field again when called, instead of reusing the value that was
     * looked up. The loader is not shown for this request.
     */
    public void editeCode() {
        addCall(RequestClient.builder()
                .url("/api/v2/mentor/createRelation")
                .loader(activity, false)
                .success(ChooseTeacherActivity.this)
                .params("identify_code", viewDataBinding.idEdit.getText().toString().trim().replace(" ", ""))
                .build()
                .post());
    }

    @Override
    public void onSuccess(String response, String tag, long contyag) {
        super.onSuccess(response, tag, contyag);

        // All requests share this callback, so the URL tag picks the branch. A nonzero code in any
        // branch leaves the screen as it is.
        if (tag.equals("/api/v2/mentor/createRelation")) {
            BaseResponseBean mFindMentorResponseBean = null;
            try {
                mFindMentorResponseBean = JsonUtils.fromJson(response, FindMentorResponseBean.class);
                if (mFindMentorResponseBean.code == 0) {

                    // After a relation is made, the details screen opens with ISSHOW_UPGRADE_TUDI
                    // set to "yes", and this screen closes.
                    Bundle bundle = new Bundle();
                    bundle.putString("ISSHOW_UPGRADE_TUDI", "yes");
                    NavigationUtil.navigateWithBundle("/app/ShituDetailsActivity", activityContext, bundle);
                    finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();

            }
        } else if (tag.equals("/api/v2/mentor/apply")) {

            BaseResponseBean mBaseResponseBean = null;
            try {
                mBaseResponseBean = JsonUtils.fromJson(response, BaseResponseBean.class);
                if (mBaseResponseBean.code == 0) {
                    // Example: an apply started from the label sets applyType to 1 and goes to the
                    // details screen. An apply started from a list row sets 2 and goes to the
                    // code-edit screen.
                    if (applyType == 1) {
                        NavigationUtil.navigateTo("/app/ShituDetailsActivity", activityContext);
                    } else {
                        NavigationUtil.navigateTo("/app/EditeMasterCodeActivity", activityContext);
                    }
                    finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }


        // This is a separate if and not an else-if, but the tags differ, so at most one branch
        // runs for a response.
        if (tag.equals("/api/v2/mentor/findMentor")) {

            FindMentorResponseBean mFindMentorResponseBean = null;
            try {
                mFindMentorResponseBean = JsonUtils.fromJson(response, FindMentorResponseBean.class);
                if (mFindMentorResponseBean.code == 0) {
                    findMentorResponseBean = mFindMentorResponseBean;
                    // The dialog shows the found nickname. Confirming it creates the relation from
                    // the current contents of the code field.
                    new ChooseMasterDialog(activityContext, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (findMentorResponseBean != null) {
                                editeCode();
                            }
                        }
                    }, findMentorResponseBean.data.nickname).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
    }
}
