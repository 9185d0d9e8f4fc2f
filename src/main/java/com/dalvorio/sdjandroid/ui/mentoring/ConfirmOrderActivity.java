/*
 * Shows the order form for one sku, received as the "sku_id" extra, and submits a purchase once
 * the user confirms a dialog. The form response fills the binding. It also decides, by comparing
 * balance with pay amount, whether the balance row leads to recharge, and it picks the first
 * delivery address, whose id is sent with the purchase. All responses return through onSuccess,
 * keyed by URL. The activity registers with EventBus when bound and reloads the form whenever a
 * ConfirmOrder event arrives.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.OrderFormBinding;
import com.dalvorio.sdjandroid.model.CommonDialogBean;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.OredrComitRequestBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.CommitOrderResponseBean;
import com.dalvorio.sdjandroid.model.responbean.OrderFormResponseBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.dialog.Common1Dialog;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.util.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/app/ConfirmOrderActivity")
public class ConfirmOrderActivity extends BaseActivity<OrderFormBinding> {


    /**
     * sku_id comes from the intent. address_id stays null until a form with at least one address
     * arrives. title takes the item title from the form.
     */
    String sku_id,address_id,title;

    OrderFormResponseBean.DataBean.DeliverAddress deliverAddress;

    @Override
    public Object getLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar=viewDataBinding.dividerView;
        // Registration lets onMessageEvent reload the form when a ConfirmOrder event is posted.
        EventBus.getDefault().register(this);

        sku_id=getIntent().getStringExtra("sku_id");

        rxClick();
        laod();


    }

    public void rxClick(){

        // The purchase runs only from the dialog's confirm listener. The dialog's content and
        // title are set after showDialog.
        RxUtils.rxClick(viewDataBinding.confirmBtn, o -> {
            //正常购买支付
            Common1Dialog dialog = new Common1Dialog(activityContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    comMit();
                }
            }, null);

            dialog.showDialog();
            CommonDialogBean dialogBean = new CommonDialogBean();
            dialogBean.content = "确认购买出师礼包吗？";
            dialogBean.title = "提示";
            dialog.setContent(dialogBean);
        });
    }


    public void laod(){
        // The response is handled in onSuccess under the orderForm tag.
        addCall(RequestClient.builder()
                .url("/api/v2/shop/orderForm")
                .loader(activity,true)
                .params("sku_id",sku_id)
                .success(this)
                .build()
                .post());
    }


    public void comMit(){
        // The body carries sku_id and the address_id taken from the last form; the response
        // returns under the buyProduct tag.
        OredrComitRequestBean mOredrComitRequestBean=new OredrComitRequestBean();
        mOredrComitRequestBean.sku_id=sku_id;
        mOredrComitRequestBean.address_id=address_id;
        addCall(RequestClient.builder()
                .url("/api/v2/shop/buyProduct")
                .loader(activity,true)
                .raw(JsonUtils.toJson(mOredrComitRequestBean))
                .success(this)
                .build()
                .post());
    }


    @Override
    public void onSuccess(String response, String tag, long contyag) {
        super.onSuccess(response, tag, contyag);


        if(tag.equals("/api/v2/shop/orderForm")){

            OrderFormResponseBean orderFormResponseBean = null;
            try {
                orderFormResponseBean = JsonUtils.fromJson(response, OrderFormResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A parse failure or a nonzero code leaves the screen unchanged.
            if (orderFormResponseBean == null || orderFormResponseBean.code != 0) {
                return;
            }


            viewDataBinding.setOrderForm(orderFormResponseBean);
            title=orderFormResponseBean.data.item.item_title;
            // Both amounts are strings parsed with Double.parseDouble. Example: balance "50.00"
            // against pay amount "39.90" is enough, so the row listener is cleared and the tick is
            // shown. Balance "20.00" makes the row open recharge with isBanlanceNoenouth set to 1
            // and puts the balance in the hint.
            if (Double.parseDouble(orderFormResponseBean.data.balance) >= (Double.parseDouble(orderFormResponseBean.data.item.pay_amount))) {

                viewDataBinding.balanceRe.setOnClickListener(null);
                viewDataBinding.gouImg.setVisibility(View.VISIBLE);
                viewDataBinding.next6Img.setVisibility(View.GONE);
                viewDataBinding.noEnoughText.setVisibility(View.GONE);
            } else {
                RxUtils.rxClick(viewDataBinding.balanceRe, aa -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("isBanlanceNoenouth", 1);
                    NavigationUtil.navigateWithBundle("/app/RechargeActivity", activityContext, bundle);
                });

                viewDataBinding.gouImg.setVisibility(View.GONE);
                viewDataBinding.next6Img.setVisibility(View.VISIBLE);
                viewDataBinding.noEnoughText.setText("当前余额" + orderFormResponseBean.data.balance + "，去充值");
                viewDataBinding.noEnoughText.setVisibility(View.VISIBLE);

            }


            // This listener is rebound on each form load. It passes the current address when one
            // is held; otherwise it opens the edit screen with no bundle.
            RxUtils.rxClick(viewDataBinding.editPlace, o -> {
                if (deliverAddress != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addres", deliverAddress);
                    NavigationUtil.navigateWithBundle("/app/EdietReceiptInformationActivity", activityContext, bundle);

                } else {
                    NavigationUtil.navigateTo("/app/EdietReceiptInformationActivity", activityContext);

                }
            });

            // An empty address list shows the no-address panel and leaves address_id as it was.
            if(orderFormResponseBean.data.deliver_address.size()==0){
                viewDataBinding.infoRe.setVisibility(View.GONE);
                viewDataBinding.noAddressRe.setVisibility(View.VISIBLE);
            }else{

                if(orderFormResponseBean.data.deliver_address.get(0)!=null){
                    deliverAddress=orderFormResponseBean.data.deliver_address.get(0);
                }
                // Only the first address is used, and its id is stored as a string for the
                // purchase.
                viewDataBinding.setDeliverAddress(orderFormResponseBean.data.deliver_address.get(0));
                address_id=""+orderFormResponseBean.data.deliver_address.get(0).id;

                viewDataBinding.infoRe.setVisibility(View.VISIBLE);
                viewDataBinding.noAddressRe.setVisibility(View.GONE);
            }

        }else if(tag.equals("/api/v2/shop/buyProduct")){

            BaseResponseBean  mBaseResponseBean=null;
            try {
                mBaseResponseBean=JsonUtils.fromJson(response,BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The response is parsed twice: first as the base bean to check the code, then as the
            // commit bean to read the order id.
            if(mBaseResponseBean!=null&&mBaseResponseBean.code==0){
            CommitOrderResponseBean mCommitOrderResponseBean=null;
                try {
                    mCommitOrderResponseBean=JsonUtils.fromJson(response,CommitOrderResponseBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if(mCommitOrderResponseBean!=null&&mCommitOrderResponseBean.code==0){
                    // A new-order event is posted before the pay result screen opens with the
                    // order id; then this screen closes.
                    EventBus.getDefault().post(new MessageEvent(MainActivity.EVENT_SHOW_NEW_ORDER, "自定义modle"));
                    Bundle bundle=new Bundle();
                    bundle.putString("order_id", mCommitOrderResponseBean.data.order_id);
                    NavigationUtil.navigateWithBundle("/app/LibaoPayResultActivity", activityContext, bundle);
                    finish();
                }
            }


        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events are matched by comparing the enum ordinal with the event's pos field.
        if(EvenBusId.ConfirmOrder.ordinal()==event.pos){
            laod();
        }

    }


}
