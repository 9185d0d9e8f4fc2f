/*
 * Non-cancellable dialog bound to the PopupWithJoinResp.DataBean given at construction. Its
 * get-now button posts to /api/v2/explorers/joinExplorers; on code 0 it sends a MessageEvent to
 * the default EventBus and dismisses. Any other result leaves it open. setUiData rebinds new data
 * once the view exists.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.databinding.PopupJoinBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.PopupWithJoinResp;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class GetEggSucceedDialog extends BaseDialog {

    PopupJoinBinding binding;
    PopupWithJoinResp.DataBean resp;

    public GetEggSucceedDialog(Context context, PopupWithJoinResp.DataBean resp) {
        super(context);
        this.resp = resp;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_getegg_succeed, null, false);
        // Binds the constructor data at creation, so setUiData is only needed for later changes.
        binding.setDataBean(resp);
        rxClick();
        return binding.getRoot();
    }

    public void rxClick() {
        RxUtils.rxClick(binding.tvGetNow, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
//                接入探险家接口
                RequestClient.builder()
                        .url("/api/v2/explorers/joinExplorers")
                        .loader(mContext, false)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response, String message, long time) {
                                try {
                                    BaseResponseBean baseResponseBean = JsonUtils.fromJson(response, BaseResponseBean.class);
                                    // A nonzero code leaves the dialog open for another try; a
                                    // parse failure is only printed.
                                    if (baseResponseBean.code == 0) {
                                        // The event carries the enum ordinal, so subscribers match
                                        // on that number and reordering EvenBusId changes it.
                                        EventBus.getDefault().post(new MessageEvent(EvenBusId.Pay_forTanxianji.ordinal()));
                                        GetEggSucceedDialog.this.dismiss();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .build()
                        .post();
            }
        });
    }

    @Override
    public void setUiBeforShow() {
        // With cancelling off, in this code only a successful join closes the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    public void setUiData(PopupWithJoinResp.DataBean dataBean) {
        // Calls made before onCreateView are dropped, not queued.
        if (binding != null) {
            binding.setDataBean(dataBean);
        }
    }
}
