/*
 * Dialog shell with no content of its own: onCreateView returns null and setUiBeforShow does
 * nothing.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;

public class FriendExpeditionGuideDialog extends BaseDialog {
    public FriendExpeditionGuideDialog(Context context) {
        super(context);
    }

    public FriendExpeditionGuideDialog(Context context, boolean showAnim) {
        super(context, showAnim);
    }

    @Override
    public View onCreateView() {
        return null;
    }

    @Override
    public void setUiBeforShow() {

    }
}
