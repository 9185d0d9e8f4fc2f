/*
 * A dialog presents a data-bound explore modal that cannot be cancelled by the back key or by
 * touching outside it. The button claims a reward from the server. A click closes the dialog at
 * once and posts to the claim endpoint. Only a response whose code is 0 shows the success toast
 * and is forwarded to the ISuccess passed in at construction. setBean pushes the modal data into
 * the binding that onCreateView created.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ToastUtil2;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.databinding.ExploreModalBinding;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.ExploreHomeRsp;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

public class GiveTanxianJiDialog extends BaseDialog {
    Context mContext ;
    ExploreHomeRsp.DataBean.Modal bean;
    ISuccess iSuccess ;

    public GiveTanxianJiDialog(Context context,ISuccess is) {
        super(context);
        this.mContext = context ;
        iSuccess = is ;
    }

    /**
     * Unlike the other constructor, this one stores neither mContext nor iSuccess, and
     * onCreateView and the claim callback both read those fields.
     */
    public GiveTanxianJiDialog(Context context, boolean cancel) {
        super(context, cancel);
    }
    ExploreModalBinding binding ;
    @Override
    public View onCreateView() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.gialog_view_givetanxianji,null,false);
        binding.buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is sent, so the user gets no visible
                // feedback if the claim fails or returns a non-zero code.
                dismiss();

                RequestClient.builder()
                        .url("/api/v2/event/receiveExploreChick")
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response, String msg, long timestamp) {
                                try {
                                    // A parse failure is only logged, and any code other than 0 is
                                    // ignored silently, so iSuccess fires only for a successful
                                    // claim.
                                    BaseResponseBean vo = JsonUtils.fromJson(response, BaseResponseBean.class);
                                    if(vo.code==0){
                                        ToastUtil2.showToast("领取成功！");
                                        iSuccess.onSuccess(response,msg,timestamp);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }
                        })
                        .loader(mContext,false)
                        .build()
                        .post();


            }
        });
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * binding is assigned in onCreateView, so this must be called after the dialog has built its
     * view or binding is still null.
     */
    public void setBean(ExploreHomeRsp.DataBean.Modal bean) {
        this.bean = bean;
        binding.setModal(bean);
    }
}
