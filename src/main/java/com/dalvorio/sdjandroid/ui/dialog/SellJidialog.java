/*
 * Result dialog that binds the data part of a SellOwnResponseBean into its layout and closes when
 * its action button is tapped.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.SellOwnItemBinding;
import com.dalvorio.sdjandroid.model.responbean.SellOwnResponseBean;

public class SellJidialog extends BaseDialog {
    Context mContext;
    SellOwnResponseBean bean;

    SellOwnItemBinding binding;

    public SellJidialog(Context context, SellOwnResponseBean responseBean) {
        super(context);
        mContext = context;
        this.bean = responseBean;
        // Logs the whole response bean at error level each time a dialog is constructed.
        LogUtils.e("=====http:saleHatchedChick3==" + responseBean);
    }

    @Override
    public View onCreateView() {

        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_sellji_succeed, null, false);
        // bean must be non-null here, because its data field is read when the view is created.
        binding.setSellItem(bean.data);
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Rebinds the new data at once, so binding must already exist; calling this before
     * onCreateView has run reaches a null binding.
     */
    public void setBean(SellOwnResponseBean bean) {
        this.bean = bean;
        binding.setSellItem(this.bean.data);
    }
}
