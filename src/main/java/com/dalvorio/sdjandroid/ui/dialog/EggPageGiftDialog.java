/*
 * Shows a gift dialog that can only be closed by its button, which dismisses it and posts a claim
 * to /api/v2/event/receiveEgg. On a response whose code is 0 it toasts success and passes the raw
 * response on to the ISuccess given at construction, if there is one. binding is only assigned in
 * onCreateView, so setBean relies on that having run first.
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
import com.dalvorio.sdjandroid.databinding.EggModalBinding;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.EgeResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

/**
 * 领取彩蛋 dialog
 */
public class EggPageGiftDialog extends BaseDialog {
    Context mContext;
    EggModalBinding binding;
    /**
     * Kept for reference; only the binding actually reads the modal data.
     */
    EgeResponseBean.DataBean.Modal bean;
    ISuccess iSuccess;

    /**
     * This constructor leaves iSuccess unset, so a successful claim invokes no callback.
     */
    public EggPageGiftDialog(Context context, boolean showAnim) {
        super(context, showAnim);
        this.mContext = context;
    }

    public EggPageGiftDialog(Context context, ISuccess iSuccess) {
        super(context);
        this.mContext = context;
        this.iSuccess = iSuccess;
    }

    @Override
    public View onCreateView() {
        // With both cancel paths off, the button is the only way out.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_eggpage_gift, null, false);
        binding.buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss comes before the request, so the dialog closes whether or not the
                // claim succeeds.
                EggPageGiftDialog.this.dismiss();
//                领取彩蛋接口 /api/v2/event/receiveEgg
                RequestClient.builder().url("/api/v2/event/receiveEgg")
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response, String apiMethodCode, long timestamp) {
                                try {
                                    BaseResponseBean baseResponseBean = JsonUtils.fromJson(response, BaseResponseBean.class);
                                    // A nonzero code gets no toast and no callback, and a JSON
                                    // parse failure is only printed.
                                    if (baseResponseBean.code == 0) {
                                        ToastUtil2.showToast("领取成功！");
                                        if (iSuccess != null) {
                                            iSuccess.onSuccess(response, apiMethodCode, timestamp);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).loader(mContext, false).build().post();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
    }

    public void setBean(EgeResponseBean.DataBean.Modal modal) {
        this.bean = modal;
        binding.setModal(modal);
    }
}
