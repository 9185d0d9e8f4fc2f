/*
 * Dialog that only inflates a fixed layout. It wires no listeners and does nothing in
 * setUiBeforShow, so any behavior comes from the layout or the caller.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;

public class ShareToWXDialog extends BaseDialog<ShareToWXDialog> {

    public ShareToWXDialog(Context context) {
        super(context);
    }

    public ShareToWXDialog(Context context, boolean cancel) {
        super(context, cancel);
    }

    @Override
    public View onCreateView() {
        return LayoutInflater.from(mContext).inflate(R.layout.view_dialog_sharetowx,null);
    }

    @Override
    public void setUiBeforShow() {

    }
}
