/*
 * Two-button text dialog inflated from view_dialog_stopconsignment. Each button dismisses the
 * dialog and then calls the right or left listener given to the constructor, when that listener is
 * not null. setContent fills the title, the body and both button labels from a CommonDialogBean.
 * The background is dimmed to 0.8.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.CommonDialogBean;
import com.dalvorio.sdjandroid.model.responbean.ConsignmentLogDetailsResponseBean;

public class CommonDialog extends BaseDialog<CommonDialog> {

    View rootView;

    Context mContext;
    /**
     * These are public but stay null until onCreateView runs, so callers that touch them or call
     * setContent must wait until the dialog has been created.
     */
    public TextView title_txt, content_txt, dimis_btn, continue_txt;
    ConsignmentLogDetailsResponseBean.DataBean dataBean;

    View.OnClickListener rightOnClickListener;
    View.OnClickListener leftOnClickListener;

    public CommonDialog(Context context,
                        View.OnClickListener rightOnClickListener,
                        View.OnClickListener leftOnClickListener
    ) {
        super(context);
        mContext = context;
        this.rightOnClickListener = rightOnClickListener;
        this.leftOnClickListener = leftOnClickListener;
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_stopconsignment, null);

        dimis_btn = (TextView) rootView.findViewById(R.id.dimis_btn);
        title_txt = (TextView) rootView.findViewById(R.id.title_txt);
        continue_txt = (TextView) rootView.findViewById(R.id.continue_txt);
        content_txt = (TextView) rootView.findViewById(R.id.content_txt);

        continue_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dimis ends in dismiss as well; the right callback runs only after the dismissal.
                dimis();
                if (rightOnClickListener != null) {
                    rightOnClickListener.onClick(v);
                }
            }
        });

        dimis_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The left callback likewise runs after the dialog is dismissed.
                dismiss();
                if (leftOnClickListener != null) {
                    leftOnClickListener.onClick(v);
                }
            }
        });
        getWindow().setDimAmount(0.8f);
        return rootView;
    }

    @Override
    public void setUiBeforShow() {
    }

    public void showDialog() {
        super.show();
    }

    public void dimis() {
        this.dismiss();
    }

    /**
     * Takes only plain content and also sets the button labels: leftStr goes on dimis_btn and
     * rightStr on continue_txt.
     */
    public void setContent(CommonDialogBean data) {
        content_txt.setText(data.content);
        continue_txt.setText(data.rightStr);
        dimis_btn.setText(data.leftStr);
        title_txt.setText(data.title);
    }
}
