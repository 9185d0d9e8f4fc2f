/*
 * Two-choice dialog with image buttons. continue_txt and dimis_btn each dismiss it and then call
 * the right or left listener given to the constructor, skipping a listener that is null. The
 * caller opens it with showDialog and fills the title and body through setContent once the views
 * exist. The background is dimmed to 0.8.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.CommonDialogBean;
import com.dalvorio.sdjandroid.model.responbean.ConsignmentLogDetailsResponseBean;

public class Common1Dialog extends BaseDialog<CommonDialog> {

    View rootView;

    Context mContext;
    public TextView title_txt, content_txt;
    public ImageView dimis_btn, continue_txt;

    ConsignmentLogDetailsResponseBean.DataBean dataBean;

    View.OnClickListener rightOnClickListener;
    View.OnClickListener leftOnClickListener;

    public Common1Dialog(Context context,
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
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_dilog_common1dialog, null);

        dimis_btn = (ImageView) rootView.findViewById(R.id.dimis_btn);
        title_txt = (TextView) rootView.findViewById(R.id.title_txt);
        continue_txt = (ImageView) rootView.findViewById(R.id.continue_txt);
        content_txt = (TextView) rootView.findViewById(R.id.content_txt);

        continue_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, and only after it does the optional right callback run.
                dimis();
                if (rightOnClickListener != null) {
                    rightOnClickListener.onClick(v);
                }
            }
        });

        dimis_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same order as the continue button: dismiss first, then the optional left
                // callback.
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
     * The text views are only assigned in onCreateView, so this works only after that has run.
     * Styled spanContent takes precedence, and plain content is used only when spanContent is
     * null.
     */
    public void setContent(CommonDialogBean data) {
        if (data.spanContent!=null){
            content_txt.setText(data.spanContent);
        }else {
            content_txt.setText(data.content);
        }
        title_txt.setText(data.title);
    }

    public void setStringContent(String... strting) {

    }
}
