/*
 * Shows one of two invitation lists, chosen by the int argument under "key". With 0 it lists
 * invited friends from the invitee endpoint under a friend count header. With 1 it lists reward
 * entries from the inviteReward endpoint, with a rewards total taken from the "rewards" argument.
 * onBindView sets up the header widgets and a divider for the chosen mode, builds the matching
 * adapter, then starts a BaseLoadMoreLogic that pages data into the shared recycler view, with
 * null_txt as the empty-state view. Any other key value leaves the screen with no adapter and no
 * load.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.FriendsResponseBean;
import com.dalvorio.sdjandroid.model.responbean.RewardsResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class RewardsFragment extends Basev4Fragment {
    /**
     * Only one of these two adapters is created per instance, depending on type, and both are
     * built over the same list.
     */
    BaseBindingListAdapter<FriendsResponseBean.DataBean.Friend> FriendsAdapter;
    BaseBindingListAdapter<FriendsResponseBean.DataBean.Friend> logAdapter;
    List<FriendsResponseBean.DataBean.Friend> list = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.sum_re)
    LinearLayout sum_re;
    @BindView(R.id.rewards_lin)
    LinearLayout rewards_lin;
    @BindView(R.id.friendsum_txt)
    TextView friendsum_txt;
    int type;//0:已邀请 1:奖励
    @BindView(R.id.null_txt)
    TextView null_txt;
    @BindView(R.id.rewards_hint_txt)
    TextView rewards_hint_txt;
    @BindView(R.id.rewards_txt)
    TextView rewards_txt;
    /**
     * Status views handed to the invitee loader; it holds only null_txt.
     */
    List<View> views = new ArrayList<>();
    @Override
    public Object setLayout() {
        return R.layout.fragment_rewards;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View mRootView) {
        // Added before the branch, so the list is ready when iniLoad passes it to the loader.
        views.add(null_txt);
        // The arguments bundle must be set; a fragment created without arguments fails here.
        type = getArguments().getInt("key");
        // The count is shown as text, and a missing "sum" shows 0.
        friendsum_txt.setText(getArguments().getInt("sum")+"");
        if (type == 0) {
            null_txt.setText("你还没有邀请好友哦");
            sum_re.setVisibility(View.VISIBLE);
            // The divider is 0.3dp converted to pixels, inset by marginbuttom20 on both sides,
            // with no line before the first row or after the last.
            recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                    .color(getResources().getColor(R.color.cE1E1E1))
                    .thickness(CommonUtil.dp2px(getContext(),0.3f))
                    .firstLineVisible(false)
                    .lastLineVisible(false)
                    .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                    .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                    .create());
            initRecyclerview();
            iniLoad();
        } else if (type == 1) {
            rewards_hint_txt.setVisibility(View.VISIBLE);
            rewards_txt.setVisibility(View.VISIBLE);
            // A missing "rewards" argument shows an empty string.
            rewards_txt.setText(getArguments().getString("rewards",""));
            null_txt.setText("你邀请的好友还未下单");
            rewards_lin.setVisibility(View.VISIBLE);
            // The friend count header is hidden in reward mode.
            sum_re.setVisibility(View.GONE);
            recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                    .color(getResources().getColor(R.color.cE1E1E1))
                    .thickness(CommonUtil.dp2px(getContext(),0.3f))
                    .firstLineVisible(false)
                    .lastLineVisible(false)
                    .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                    .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                    .create());
            initLogRecyclerview();
            iniLogtLoad();
        }
    }

    public void initRecyclerview() {
        // Row clicks are bound to an empty handler, so tapping a friend does nothing.
        FriendsAdapter = new BaseBindingListAdapter<FriendsResponseBean.DataBean.Friend>(getContext(), R.layout.item_friends, list).bindOnclick((o, i, i1) -> {

        });
    }

    public void iniLoad() {
        new BaseLoadMoreLogic(getContext(), recyclerView, FriendsAdapter, FriendsResponseBean.DataBean.Friend.class).loadData("/api/v2/user/invitee", new BaseListRequestBean())
        .setStatusViews(views)
                .setiSuccess(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String url, long instanceId) {
                        FriendsResponseBean bean;
                        try {
                            bean = JsonUtils.fromJson(response, FriendsResponseBean.class);
                            // The listener only adjusts sum_re: it is hidden when total_count is 0
                            // and shown otherwise. A nonzero code or a parse failure leaves it as
                            // it was.
                            if (bean.code==0){
                                if (bean.data.total_count==0){
                                    sum_re.setVisibility(View.GONE);
                                }else {
                                    sum_re.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void initLogRecyclerview() {
        logAdapter = new BaseBindingListAdapter<FriendsResponseBean.DataBean.Friend>(getContext(), R.layout.item_rewardlog, list).bindOnclick((o, i, i1) -> {

        });
    }

    public void iniLogtLoad() {
        // Here null_txt is set as the status view before loadData, and the success listener is
        // empty, so only the loader itself fills the list.
        new BaseLoadMoreLogic(getContext(), recyclerView, logAdapter, RewardsResponseBean.DataBean.DataList.class)
                .setStatusView(null_txt)
                .loadData("/api/v2/user/inviteReward", new BaseListRequestBean())
                .setiSuccess(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String url, long instanceId) {

                    }
                });
    }
}
