/*
 * Shows the result of getting an egg: onCreateView inflates a data-bound layout whose button only
 * dismisses, and setBean pushes the response's data into the binding. binding is assigned in
 * onCreateView, so setBean must come after it.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.EggResultBinding2;
import com.dalvorio.sdjandroid.model.responbean.GetEggResp;

public class GetEggDialog extends BaseDialog {
    Context mContext;
    EggResultBinding2 binding;
    GetEggResp bean;

    /**
     * This constructor also keeps the context in mContext for use by onCreateView.
     */
    public GetEggDialog(Context context, boolean showAnim) {
        super(context, showAnim);
        this.mContext = context;
    }

    public GetEggDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_dialog_getegg, null, false);
        binding.btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetEggDialog.this.dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
    }

    public void setBean(GetEggResp bean) {
        this.bean = bean;
        // Only the data part of the response reaches the layout; the whole response is kept in
        // bean.
        binding.setEggData(bean.data);

    }
}
