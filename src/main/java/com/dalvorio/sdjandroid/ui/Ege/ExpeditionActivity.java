/*
 * Shows two lists of expedition teams: shop teams, paged through BaseLoadMoreLogic from
 * tbShopExplorers, and friend teams, fetched by one POST in loading() and handled in onSuccess.
 * The sort handlers in rxClick change the shared shopExplorersReq and refresh the shop list with
 * it. Tapping a row in either list opens FriendExpeditionActivity with that row's group_id and a
 * group_type of 2 for shop teams or 1 for friend teams. The static haveMyTean flag is set whenever
 * a friend-team response has an entry with is_header 1.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.common.recyc.RecyclerLoadMoreBuilder;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.databinding.FriendStoreBinding;
import com.dalvorio.sdjandroid.model.requestbean.ShopExplorersReq;
import com.dalvorio.sdjandroid.model.responbean.RelationExploresResp;
import com.dalvorio.sdjandroid.model.responbean.TbShopExplorersResp;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.adapter.FriendExpeditionAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/ExpeditionActivity")
public class ExpeditionActivity extends BaseActivity<FriendStoreBinding> {
    @BindView(R.id.right_txt)
    TextView right_txt;
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.img)
    ImageView img;
    /**
     * logAdapter is built on this list, and its click handler reads group_id from it by row
     * position.
     */
    List<TbShopExplorersResp.DataBean.ListBean> list = new ArrayList<>();
    BaseBindingListAdapter<String> logAdapter;
    BaseLoadMoreLogic baseLoadMoreLogic;
    //朋友探险队列表
    private RecyclerLoadMoreBuilder baseNoMorelogic;
    FriendExpeditionAdapter friendExpeditionAdapter;
    List<RelationExploresResp.DataBean.ListBean> groupMemberList = new ArrayList<>();
    /**
     * Being static, the flag outlives this activity instance; the code shown only ever sets it to
     * true.
     */
    public static boolean haveMyTean=false;//有自己的探险队
    /**
     * This one request object is reused: it is set up for the first load and then changed by each
     * sort click before onRefresh.
     */
    ShopExplorersReq shopExplorersReq =new ShopExplorersReq();
    String group_people="asc";
    String group_eggs="desc";
    String field="group_eggs";


    @Override
    public Object getLayout() {
        return R.layout.activity_expedition;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.barView;
        // rxClick runs before baseLoadMoreLogic is created, but its handlers use that field only
        // when clicked, and by then it is set.
        rxClick();
        right_txt.setVisibility(View.GONE);
        title_txt.setText("探险队");
        img.setVisibility(View.VISIBLE);
        viewDataBinding.storeExpeditionRe.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                //设置分割线颜色
                .color(getResources().getColor(R.color.ctransparent))
                //设置分割线的宽度或高度
                .thickness(CommonUtil.dp2px(activityContext,14.0F)).lastLineVisible(false)
                .firstLineVisible(false)
                .create());

        logAdapter =new BaseBindingListAdapter<>(activityContext, R.layout.item_store_expedition,list).bindOnclick((view, position, resouce) ->{
            //探险队
            Bundle bundle_wechat = new Bundle();
            bundle_wechat.putInt("group_type",2);
            bundle_wechat.putString("group_id",""+list.get(position).group_id);
            NavigationUtil.navigateWithBundle("/app/FriendExpeditionActivity",activityContext,bundle_wechat);
        });
         // The first load sorts by eggs in group_eggs' starting order, "desc".
         shopExplorersReq.field = field;
        shopExplorersReq.order_by = group_eggs;

       baseLoadMoreLogic =new BaseLoadMoreLogic(activityContext,viewDataBinding.storeExpeditionRe,logAdapter, TbShopExplorersResp.DataBean.ListBean.class).loadData("/api/v2/explorers/tbShopExplorers",shopExplorersReq).setStatusView(viewDataBinding.null1Txt).getDataBean(dataBean -> {
            //店铺探险队数量获取
            try {
                TbShopExplorersResp tbShopExplorersResp = JsonUtils.fromJson(dataBean, TbShopExplorersResp.class);
                if (tbShopExplorersResp.code == 0) {
                    // The header count comes from result_qty in the response, not from the rows
                    // loaded so far, and it changes only when code is 0.
                    viewDataBinding.storeNumTxt.setText("店铺探险队 (" + tbShopExplorersResp.data.result_qty + ")");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

       //好友探险队列表
        friendExpeditionAdapter=new FriendExpeditionAdapter<>(activityContext,R.layout.item_friend_expedition, groupMemberList);
        friendExpeditionAdapter.bindOnclickView((parent, position, view) -> {
            //探险队
            Bundle bundle_wechat = new Bundle();
            bundle_wechat.putInt("group_type",1);
            bundle_wechat.putString("group_id",""+groupMemberList.get(position).group_id);
            NavigationUtil.navigateWithBundle("/app/FriendExpeditionActivity",activityContext,bundle_wechat);
        });
        // This callback only sets haveMyTean. The friend list itself is filled in onSuccess.
        baseNoMorelogic =new RecyclerLoadMoreBuilder(activityContext,viewDataBinding.friendRe,friendExpeditionAdapter).getDataBean(dataBean -> {
            try {
                RelationExploresResp relationExploresResp = JsonUtils.fromJson(dataBean, RelationExploresResp.class);

                if (relationExploresResp.code == 0) {
                    for (RelationExploresResp.DataBean.ListBean listBean : relationExploresResp.data.list) {
                        if (listBean.is_header == 1) {
                            haveMyTean = true;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // success(this) in loading() sends the response to onSuccess, which fills groupMemberList.
        loading();
        }
    public void rxClick(){
        RxUtils.rxClick(img,(v) -> {
            NavigationUtil.navigateRoutePath((H5Urls.EXPLORER_QUESTION_URL));
        });

        RxUtils.rxClick(viewDataBinding.peopleLin, (v) ->{
            //人数排序
            viewDataBinding.peopleSortImg.setVisibility(View.VISIBLE);
            viewDataBinding.eggSortImg.setBackgroundResource(R.mipmap.dhjiantouhui);
            field="group_people";
            // This flips the stored order before sending it. group_people starts at "asc", so the
            // first tap sends "desc", the second "asc", and so on.
            if(group_people.equals("asc")){
                group_people="desc";
                viewDataBinding.peopleSortImg.setBackgroundResource(R.mipmap.dhjiantoux);
            }else {
                group_people="asc";
                viewDataBinding.peopleSortImg.setBackgroundResource(R.mipmap.dhjiantous);
            }
            shopExplorersReq.field = "group_people";
            shopExplorersReq.order_by = group_people;
            // onRefresh gets the changed request, so the shop list reloads in the new order.
            baseLoadMoreLogic.onRefresh(shopExplorersReq);
        });
        RxUtils.rxClick(viewDataBinding.eggLin, (v) ->{
            //鸡蛋排序
            viewDataBinding.peopleSortImg.setBackgroundResource(R.mipmap.dhjiantouhui);
            viewDataBinding.eggSortImg.setVisibility(View.VISIBLE);
            field="group_eggs";
            // group_eggs starts at "desc", which the first load already used, so the first tap
            // here sends "asc".
            if(group_eggs.equals("asc")){
                group_eggs="desc";
                viewDataBinding.eggSortImg.setBackgroundResource(R.mipmap.dhjiantoux);
            }else {
                viewDataBinding.eggSortImg.setBackgroundResource(R.mipmap.dhjiantous);
                group_eggs="asc";
            }
            shopExplorersReq.field = "group_eggs";
            shopExplorersReq.order_by = group_eggs;
            baseLoadMoreLogic.onRefresh(shopExplorersReq);
        });

    }
    public void loading(){
        addCall(RequestClient.builder()
                .url("/api/v2/explorers/relationExplores")
                .loader(activity, true)
                .success(this)
                .build().post()
        );
    }
    @Override
    public void onSuccess(String data, String url, long requestID) {
        super.onSuccess(data, url, requestID);
        // The activity is the success handler for its requests, so only the relationExplores reply
        // is handled here, after the base class has seen it.
        if (url.equals("/api/v2/explorers/relationExplores")) {
            try {
                RelationExploresResp relationExploresResp = JsonUtils.fromJson(data, RelationExploresResp.class);

                if (relationExploresResp.code == 0) {
                    //探险队数量获取  friend_num_txt
                    for (RelationExploresResp.DataBean.ListBean listBean : relationExploresResp.data.list) {
                        if (listBean.is_header == 1) {
                            haveMyTean = true;
                        }
                    }

                    // The count is the size of the returned list, so three teams show as "(3)".
                    viewDataBinding.friendNumTxt.setText("好友探险队 (" + relationExploresResp.data.list.size() + ")");
                    // The list is cleared and refilled in place because friendExpeditionAdapter
                    // holds this same list object. Then notifyDataSetAll redraws it.
                    groupMemberList.clear();
                    groupMemberList.addAll(relationExploresResp.data.list);
                    baseNoMorelogic.notifyDataSetAll();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
