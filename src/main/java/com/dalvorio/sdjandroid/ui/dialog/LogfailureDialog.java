/*
 * A message dialog for a failure shows a title, a body and one confirm button, using the logfail
 * layout. Its setters only store strings, which setUiBeforShow writes into the views found in
 * onCreateView. setUiBeforShow also turns off cancelling by back key and by outside touch, leaving
 * confirm as the dialog's own way to close. Confirm runs the optional caller listener first and
 * then always dismisses.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;

public class LogfailureDialog extends BaseDialog<HatchFailDialog> {

    Context mContext;
    View rootView;
    TextView velua_txt;
    TextView title_txt;
    String title;
    String content;
    String confirm;
    TextView confirmTxt;
    View.OnClickListener clickListener;

    public LogfailureDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_logfail, null);
        title_txt = (TextView) rootView.findViewById(R.id.title_txt);
        velua_txt = (TextView) rootView.findViewById(R.id.velua_txt);
        confirmTxt = (TextView) rootView.findViewById(R.id.confirm_txt);
        confirmTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the dialog still open. A null
                // listener just skips to dismiss.
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                dismiss();
            }
        });
        getWindow().setDimAmount(0.8f);
        return rootView;
    }

    @Override
    public void setUiBeforShow() {
        title_txt.setText(title);
        velua_txt.setText(content);
        confirmTxt.setText(confirm);
        // Cancelling is disabled here rather than in the constructor, so it takes effect whenever
        // the UI is prepared for showing.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }
}
