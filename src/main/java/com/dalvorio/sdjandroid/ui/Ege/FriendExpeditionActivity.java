/*
 * Shows the detail screen of one team, chosen by the group_id and group_type intent extras: type 1
 * loads from groupDetailInfo, and any other value loads from shopGroupDetailInfo. Both kinds also
 * load the groupTrends feed. OnBindingView reads the extras, builds the list and sends both POST
 * requests. onSuccess tells the two replies apart by URL and copies the detail reply into fields
 * (header_url, group_code, header_wx, shopid, sellerId, is_header) that the click handlers set up
 * in rxClick read later. Until that reply arrives those fields hold empty strings or zero.
 * EventBus registration here is paired with unregistration in onDestroy.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.GroupDetailBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.recyc.RecyclerLoadMoreBuilder;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.GroupDetailInfoResp;
import com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp;
import com.dalvorio.sdjandroid.present.TeamPosterShareLoader;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.adapter.GroupTrendsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.MyHeader;
import com.gallavik.btmandroid.core.widget.RoundImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/app/FriendExpeditionActivity")
public class FriendExpeditionActivity extends BaseActivity<GroupDetailBinding> {
    @BindView(R.id.right_txt)
    TextView right_txt;
    @BindView(R.id.title_txt)
    TextView title_txt;
    /**
     * Passed as EditeType to the edit screen when a captain taps updateText; being static, its
     * value is shared by every instance.
     */
    public static int wx = 2;
    /**
     * Defaults to 1 when the intent has no extra. It is only ever compared with 1, so any other
     * value selects the shop endpoint, the shop title and a hidden friend layout.
     */
    int group_type = 1;
    String group_id;
    private RecyclerLoadMoreBuilder baseNoMorelogic;
    private GroupTrendsAdapter groupTrendsAdapter;
    /**
     * Backing list handed to the adapter; onSuccess clears and refills this same object, so the
     * adapter keeps seeing the current data without being rebuilt.
     */
    private List<GroupTrendsResp.DataBean.ListData> list = new ArrayList<>();
    /**
     * Created on the first share tap and then reused, so it keeps the group_code value that was
     * current at that moment.
     */
    TeamPosterShareLoader tanxianQRCodeShare;
    String group_code = "";
    String shopid = "";
    String sellerId = "";
    /**
     * Static and overwritten by each successful detail reply; it keeps the full value, while the
     * copy bound to the layout may be cut to six characters plus an ellipsis.
     */
    public static String header_wx = "";
    public static String QRCode = "";
    /**
     * Set only for type 1 teams when ExpeditionActivity.haveMyTean is true; otherwise it stays 0
     * (or its last value), and updateText then copies the WeChat id instead of opening the edit
     * screen.
     */
    int isCaptain;
    public String header_url = "";
    /**
     * Header flag from the detail reply; it picks the status string passed to the members screen.
     */
    private int is_header;

    @Override
    public Object getLayout() {
        return R.layout.activity_friend_expedition;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusBarView;
        EventBus.getDefault().register(this);

        // Reads the guide flag from app preferences with a default of 0, so the guide shows until
        // knowText writes 1. Shop teams hide it again further down whatever the flag says.
        int isShow = (int) ShandinjiPreference.getApp(PreferenceKeys.isShowGui.name(), 0);
        if (isShow == 0) {
            viewDataBinding.guideLayout.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.guideLayout.setVisibility(View.GONE);
        }
        right_txt.setVisibility(View.GONE);
        right_txt.setText("创建队伍");
        group_id = getIntent().getStringExtra("group_id");
        group_type = getIntent().getIntExtra("group_type", 1);
        // Bound before any data arrives so the layout can pick its share variant at once;
        // onSuccess binds it again.
        viewDataBinding.setShareType(group_type);
        viewDataBinding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(1)
                .lastLineVisible(false)
                .firstLineVisible(true)
                .create());
        groupTrendsAdapter = new GroupTrendsAdapter(activityContext, R.layout.item_grouptrends, list);
        // Wraps the recycler view and adapter; onSuccess calls notifyDataSetAll on it after
        // refilling the list.
        baseNoMorelogic = new RecyclerLoadMoreBuilder(activityContext, viewDataBinding.recyclerView, groupTrendsAdapter);
        // Both requests report to this activity's onSuccess in whatever order they finish, which
        // is why onSuccess matches on the URL rather than relying on call order.
        loading();
        groupTrends();
        rxClick();
        if (group_type == 1) {
            title_txt.setText("好友探险队");

        } else {
            viewDataBinding.guideLayout.setVisibility(View.GONE);
            title_txt.setText("店铺探险队");
        }

        viewDataBinding.refreshLayout.setRefreshHeader(new MyHeader(activityContext, R.color.trans, null));
        viewDataBinding.refreshLayout.setHeaderTriggerRate(0.4f);
        // Pull to refresh sends both requests again; onSuccess ends the refresh animation on
        // whichever reply comes first.
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loading();
                groupTrends();
            }
        });
        // Load-more stays off: the list shows only what one groupTrends reply returns, and further
        // entries are reached through lookMoreText.
        viewDataBinding.refreshLayout.setEnableLoadmore(false);
        viewDataBinding.refreshLayout.setEnableLoadmore(false);
        yindao();
    }

    public void yindao() {
        // Runs on the first layout pass only: the title grows to
        // 60dp plus the status bar height, e.g. 60dp plus a 24px bar.
        viewDataBinding.statusBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener before doing any work keeps later layout passes from
                // growing the title again.
                viewDataBinding.statusBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams top = (LinearLayout.LayoutParams) viewDataBinding.statusBarView.getLayoutParams();
                LinearLayout.LayoutParams title = (LinearLayout.LayoutParams) viewDataBinding.titleView.getLayoutParams();
                title.height = CommonUtil.dp2px(activityContext, 60f) + top.height;
                viewDataBinding.titleView.setLayoutParams(title);
                LinearLayout.LayoutParams lay = (LinearLayout.LayoutParams) viewDataBinding.headView.getLayoutParams();
                lay.height = 400;
            }
        });
    }

    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.knowText, o -> {
            ShandinjiPreference.putApp(PreferenceKeys.isShowGui.name(), 1);
            viewDataBinding.guideLayout.setVisibility(View.GONE);
        });
        RxUtils.rxClick(viewDataBinding.shareCodeLayout, o -> {
            // shopid and sellerId stay empty until a detail reply fills them, so an early tap only
            // shows a retry toast. The shop opens only when authorizeTaobao returns true.
            if (TextUtils.isEmpty(shopid) || TextUtils.isEmpty(sellerId)) {
                show("请稍后再试");
                return;
            } else {
                if (TaobaoHelper.authorizeTaobao(this)) {
                    TaobaoHelper.openShop(this, shopid, sellerId);
                }
            }

        });
        RxUtils.rxClick(viewDataBinding.updateText, o -> {
            // A captain edits the full, untruncated header_wx on the edit screen; anyone else gets
            // it copied to the clipboard before WeChat is opened.
            if (isCaptain == 1) {
                //去修改微信
                Bundle itemBun = new Bundle();
                itemBun.putInt("EditeType", wx);
                itemBun.putString("velua", header_wx);
                NavigationUtil.navigateWithBundle("/app/ShituInfoEditeActivity", activityContext, itemBun);
            } else {
                StringUtils.copyToClipboard(header_wx, activityContext);
                show("复制成功");
                StringUtils.openWeChat();
            }

        });
        RxUtils.rxClick(right_txt, o -> {
            NavigationUtil.navigateRoutePath(H5Urls.getExplorersUrl());
        });
        RxUtils.rxClick(viewDataBinding.avatarImage, o -> {
            // Ignores the tap while header_url is still empty, for example before the detail reply
            // has arrived.
            if (StringUtils.isEmpty(header_url)) {
                return;
            } else {
                NavigationUtil.navigateTo(header_url, activityContext);
            }
        });
        RxUtils.rxClick(viewDataBinding.diahaoLayout, o -> {
            NavigationUtil.navigateTo(header_url, activityContext);
        });
        RxUtils.rxClick(viewDataBinding.groupNameText, o -> {
            NavigationUtil.navigateTo(header_url, activityContext);
        });
        // lookMoreText and myLayout both open this screen with type 1, and teamLayout opens it
        // with type 0; group_type is sent as a string, e.g. "1".
        RxUtils.rxClick(viewDataBinding.lookMoreText, o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("group_id", group_id);
            bundle.putString("group_type", "" + group_type);
            NavigationUtil.navigateWithBundle("/app/CanExplorationEggActivity", activityContext, bundle);
        });
        RxUtils.rxClick(viewDataBinding.teamLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("group_id", group_id);
                bundle.putString("group_type", "" + group_type);
                NavigationUtil.navigateWithBundle("/app/CanExplorationEggActivity", activityContext, bundle);
            }
        });
        RxUtils.rxClick(viewDataBinding.myLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("group_id", group_id);
                bundle.putString("group_type", "" + group_type);
                NavigationUtil.navigateWithBundle("/app/CanExplorationEggActivity", activityContext, bundle);
            }
        });

        RxUtils.rxClick(viewDataBinding.teamMemberLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The members screen gets status "1" for a team header, and otherwise "-1" from
                // this row or "-2" from friendLayout.
                String status = is_header == 1 ? "1" : "-1";
                NavigationUtil.navigateWithBundle("/expedition_team/members", FriendExpeditionActivity.this, ExpeditionMemberActivity.createBundle(group_id, group_type + "", status));
            }
        });
        RxUtils.rxClick(viewDataBinding.copyText, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                StringUtils.copyToClipboard(group_code, activityContext);
                show("复制成功");
            }
        });
        RxUtils.rxClick(viewDataBinding.shareText, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (tanxianQRCodeShare == null) {
                    // The loader receives group_code as it is now; before the detail reply arrives
                    // that value is the empty string.
                    tanxianQRCodeShare = new TeamPosterShareLoader(activityContext, 2, R.drawable.tanxian_poster_txt_3x, "派探险鸡去探险可以赚钱！！！", group_code);
                }
                tanxianQRCodeShare.load();
            }
        });
        RxUtils.rxClick(viewDataBinding.friendLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                String status = is_header == 1 ? "1" : "-2";
                NavigationUtil.navigateWithBundle("/expedition_team/members", FriendExpeditionActivity.this, ExpeditionMemberActivity.createBundle(group_id, group_type + "", status));
            }
        });
    }

    public void loading() {
        // The endpoint chosen here must match the comparison in onSuccess, or the detail reply
        // would be ignored.
        addCall(RequestClient.builder().url(group_type == 1 ? "/api/v2/explorers/groupDetailInfo" : "/api/v2/explorers/shopGroupDetailInfo")
                .loader(activity, true)
                .params("group_type", group_type)
                .params("group_id", group_id)
                .success(FriendExpeditionActivity.this)
                .build().post());
    }

    public void groupTrends() {
        addCall(RequestClient.builder().url("/api/v2/explorers/groupTrends")
                .loader(activity, true)
                .params("group_type", group_type)
                .params("group_id", group_id)
                .success(FriendExpeditionActivity.this)
                .build().post());
    }

    @Override
    public void onSuccess(String response, String url, long tag) {
        super.onSuccess(response, url, tag);
        // Runs for either reply, before parsing, so a reply that fails to parse still ends the
        // pull-to-refresh.
        viewDataBinding.refreshLayout.finishRefresh(true);
        if (url.equals(group_type == 1 ? "/api/v2/explorers/groupDetailInfo" : "/api/v2/explorers/shopGroupDetailInfo")) {
            try {
                GroupDetailInfoResp groupDetailInfoResp = JsonUtils.fromJson(response, GroupDetailInfoResp.class);
                // Only code 0 updates the fields and views. Any other code leaves the previous
                // values in place, and a JSONException is only printed.
                if (groupDetailInfoResp.code == 0) {
                    header_url = groupDetailInfoResp.data.header_url;
                    QRCode = groupDetailInfoResp.data.qr_code;
                    is_header = groupDetailInfoResp.data.is_header;
                    group_code = groupDetailInfoResp.data.group_code;
                    header_wx = groupDetailInfoResp.data.header_wx;
                    shopid = groupDetailInfoResp.data.shop_id;
                    sellerId = groupDetailInfoResp.data.seller_id;
                    viewDataBinding.setShareType(group_type);
                    // is_create 0 hides the create-team button; any other value shows it.
                    if (groupDetailInfoResp.data.is_create == 0) {
                        right_txt.setVisibility(View.GONE);
                    } else {
                        right_txt.setVisibility(View.VISIBLE);
                    }
                    // Cuts the display copy only, after the field has already taken the full
                    // value: "abcdefghij" becomes "abcdef...", while six or fewer characters stay
                    // unchanged.
                    if (groupDetailInfoResp.data.header_wx != null && groupDetailInfoResp.data.header_wx.length() > 6) {
                        groupDetailInfoResp.data.header_wx = groupDetailInfoResp.data.header_wx.substring(0, 6) + "...";
                    }
                    viewDataBinding.setGroupDetail(groupDetailInfoResp.data);
                    if (group_type == 1) {
                        // The friend row is shown only to non-headers of a type 1 team; shop teams
                        // always hide it.
                        if (groupDetailInfoResp.data.is_header == 0) {
                            viewDataBinding.friendLayout.setVisibility(View.VISIBLE);
                        } else {
                            viewDataBinding.friendLayout.setVisibility(View.GONE);
                        }
                        if (ExpeditionActivity.haveMyTean) {
                            if (groupDetailInfoResp.data.is_header == 0) {
                                isCaptain = 0;
                            } else {
                                isCaptain = 1;
                            }
                        }
                    } else {
                        viewDataBinding.friendLayout.setVisibility(View.GONE);
                    }
                    // Clearing first keeps a refresh or an UPDATE_TUDI reload from stacking
                    // duplicate avatars.
                    viewDataBinding.headLayout.removeAllViews();
                    for (int i = 0; i < groupDetailInfoResp.data.group_member.size(); i++) {
                        GroupDetailInfoResp.DataBean.GroupMember groupMember = groupDetailInfoResp.data.group_member.get(i);
                        // Inflated without a parent, so layout params are set by hand after the
                        // view is added.
                        View view = LayoutInflater.from(activityContext).inflate(R.layout.head_img, null);
                        RoundImageView roundImageView = (RoundImageView) view.findViewById(R.id.head_img);
                        //设置图片url
                        Glide.with(activityContext)
                                .load(groupMember.avatar)
                                .into(roundImageView);
                        //添加子View
                        viewDataBinding.headLayout.addView(view);
                        //设置子布局间距
                        LinearLayout.LayoutParams params
                                = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The first avatar has no margin, and each later one gets a -15px left
                        // margin. With three avatars, the second and third each overlap their left
                        // neighbour by 15 pixels.
                        if (i == 0) {
                            params.setMargins(0, 0, 0, 0);
                        } else {
                            params.setMargins(-15, 0, 0, 0);
                        }
                        view.setLayoutParams(params);
                    }

                    // The sub row is hidden when the response has no related users and shown
                    // again otherwise.
                    if (groupDetailInfoResp.data.own_relation_user.size() == 0) {
                        viewDataBinding.headSubLayout.setVisibility(View.GONE);
                    } else {
                        viewDataBinding.headSubLayout.setVisibility(View.VISIBLE);
                    }
                    // Rebuilds the related-user row with the same inflate, load and overlap steps
                    // as the member row above.
                    viewDataBinding.headSubLayout.removeAllViews();
                    for (int i = 0; i < groupDetailInfoResp.data.own_relation_user.size(); i++) {
                        GroupDetailInfoResp.DataBean.OwnRelationUser groupMember = groupDetailInfoResp.data.own_relation_user.get(i);
                        View view = LayoutInflater.from(activityContext).inflate(R.layout.head_img, null);
                        RoundImageView roundImageView = (RoundImageView) view.findViewById(R.id.head_img);
                        //设置图片url
                        Glide.with(activityContext)
                                .load(groupMember.avatar)
                                .into(roundImageView);
                        //添加子View
                        viewDataBinding.headSubLayout.addView(view);
                        //设置子布局间距
                        LinearLayout.LayoutParams params
                                = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (i == 0) {
                            params.setMargins(0, 0, 0, 0);
                        } else {
                            params.setMargins(-15, 0, 0, 0);
                        }
                        view.setLayoutParams(params);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/explorers/groupTrends")) {
            try {
                GroupTrendsResp groupTrendsResp = JsonUtils.fromJson(response, GroupTrendsResp.class);
                // An empty feed disables lookMoreText and shows the no-updates text; a non-empty
                // feed enables it again, which matters after a refresh.
                if (groupTrendsResp.data.list.size() == 0) {
                    viewDataBinding.lookMoreText.setEnabled(false);
                    viewDataBinding.lookMoreText.setText("暂无动态");
                } else {
                    viewDataBinding.lookMoreText.setEnabled(true);
                    viewDataBinding.lookMoreText.setText("查看更多");
                }
                // Replaces the list contents in place and then notifies through the builder, so
                // the adapter shows exactly the latest reply.
                list.clear();
                list.addAll(groupTrendsResp.data.list);
                baseNoMorelogic.notifyDataSetAll();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the team detail is reloaded on this event; the trend feed is left as it is.
        if (EvenBusId.UPDATE_TUDI.ordinal() == event.pos) {
            loading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in OnBindingView.
        EventBus.getDefault().unregister(this);
    }
}
