/*
 * Shows a paged product list from the shop product-list endpoint under an inflated header that
 * holds a note text. The title bar background changes as the list scrolls. Tapping a row opens the
 * goods details screen with the row's picture and item id. On resume, if the isgobuy flag on
 * transmitVelua (the value handed to the buy presenter in ishaveBrokerage) is 1, the authorize
 * helper is checked and the app service is started with type 1. On destroy, an update event is
 * posted.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.GallavikService;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.common.util.ReservedHolder;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.databinding.RecyclerTitleBinding2;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.TransmitVelua;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.LibaoResponseBean;
import com.dalvorio.sdjandroid.present.BuyPresent;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.app.EvenBusId;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

@Route(path = "/app/ChushiLibaoActivity")
public class ChushiLibaoActivity extends BaseActivity<RecyclerTitleBinding2> {

    List<LibaoResponseBean.DataBean.ListData> list = new ArrayList<>();

    BaseBindingListAdapter adapter;

    private BaseLoadMoreLogic baseLoadMoreLogic;

    View headView;

    ReservedHolder recycleViewUtils;
    TextView noteTxt;

    /**
     * Shared with each buy presenter created in ishaveBrokerage; onResume reads its isgobuy flag.
     */
    TransmitVelua transmitVelua=new TransmitVelua();

    @Override
    public Object getLayout() {
        return R.layout.activity_libao;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {

        statusbar=viewDataBinding.divider;

        setTitleColor();
        // The header is inflated before the list is set up because initLoad adds it to the load
        // logic's header adapter. The note view is looked up once here for use by the load
        // callback.
        headView = LayoutInflater.from(activityContext).inflate(R.layout.head_libao, null);
        noteTxt = headView.findViewById(R.id.note_txt);
        initRecyclerview();
        initLoad();
    }

    public void setTitleColor(){
        viewDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Estimates the scroll distance as the first visible index times that row's
                // height, minus its top offset. Example: index 0 with top -120 gives 120, and
                // index 2 with height 300 and top -50 gives 650. Every earlier row is treated as
                // the same height as the first visible one.
                int firstVisiblePostion = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                View firstVisiableChildView = ((LinearLayoutManager) recyclerView.getLayoutManager()).findViewByPosition(firstVisiblePostion);

                int itemHeight = firstVisiableChildView.getHeight();

                int scorllHeight = firstVisiblePostion * itemHeight;

                int i = scorllHeight - firstVisiableChildView.getTop();


                int pointHeight = viewDataBinding.titleBar.getHeight();


                float start= getResources().getDimension(R.dimen.d60dp);

                // The threshold is the d73dp dimension minus the current title bar height.
                float ends=getResources().getDimension(R.dimen.d73dp)-viewDataBinding.titleBar.getHeight();


                // Example: with d73dp at 219px and a 144px title bar, the threshold is 75px.
                // Scrolling past 75px gives the bar its drawable background; 75px or less makes it
                // transparent again.
                if(ends<i){
                    viewDataBinding.titleBar.setBackgroundResource(R.drawable.bg_212227_272c35);

                }else{
                    viewDataBinding.titleBar.setBackgroundResource(R.color.trans);
                }


            }
        });
    }

    public void initRecyclerview() {


        adapter = new BaseBindingListAdapter<LibaoResponseBean.DataBean.ListData>(activityContext, R.layout
                .item_chushi_gift, list).bindOnclickView((data, position, view) -> {

            // Only clicks on the root view open details; the item id is passed as a string.
            if (view.getId() == R.id.root_re) {

                Bundle bundle = new Bundle();
                bundle.putString("url", list.get(position).picture);
                bundle.putString("item_id", list.get(position).item_id + "");
                NavigationUtil.navigateWithBundle("/app/GoodsDetailsActivity", activityContext, bundle);
                return;
            }
        });



    }

    /**
     * Does nothing for null or empty text. Otherwise the presenter receives the shared transmit
     * value and the text, then runs its check-and-buy step.
     */
    public void ishaveBrokerage(String urls) {
        if(!TextUtils.isEmpty(urls)){
            BuyPresent buyPresent=new BuyPresent(activity);
            buyPresent.setTransmitData(transmitVelua);
            buyPresent.setText(urls);
            buyPresent.checkAndBuy();
        }
    }

    public void initLoad() {
        // Loads product pages. The string callback receives each raw response so the header note
        // can be updated.
        baseLoadMoreLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerView, adapter, LibaoResponseBean
                .DataBean.ListData.class).loadData("/api/v2/shop/productList",
                new BaseListRequestBean()).getDataBean(new BaseLoadMoreLogic.StringDataCallback() {
                    @Override
                    public void getDataBean(String datastr) {
                        LibaoResponseBean mLibaoResponseBean = null;
                        try {
                            mLibaoResponseBean = JsonUtils.fromJson(datastr, LibaoResponseBean.class);
                            if (mLibaoResponseBean.code == 0) {
                                // Only a zero code updates the note, and empty tips fall back to
                                // the built-in warning text.
                                noteTxt.setText(StringUtils.isEmpty(mLibaoResponseBean.data.tips) ? "礼包商品下单后不支持退款，请慎重挑选！" :
                                        mLibaoResponseBean.data.tips);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
        });
        // The header is added after the load logic exists, because the header adapter belongs to
        // that logic.
        baseLoadMoreLogic.headerFooterAdapter.addHeader(headView);



    }


    @Override
    public void onResume() {
        super.onResume();
        // The service starts only when isgobuy is 1 and the authorize helper returns true, and it
        // gets the extra "type" set to 1.
        if(transmitVelua.isgobuy==1){
            if(TaobaoHelper.authorizeTaobao(activity)){
                Intent intent=new Intent(activityContext, GallavikService.class);
                intent.putExtra("type",1);
                startService(intent);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts an event whose position is the UPDATE_TUDI ordinal, so subscribers matching that
        // value can react.
        EventBus.getDefault().post(new MessageEvent(EvenBusId.UPDATE_TUDI.ordinal()));
    }


}
