/*
 * Shows a two-button confirmation dialog whose button labels and HTML-formatted message are set
 * afterward through setContent. onCreateView inflates the layout, hides the title and wires both
 * buttons, so each button closes the dialog first and then runs its optional caller listener.
 * setContent writes into views found in onCreateView, so it has to be called after the dialog has
 * been shown or built.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.CommonDialogBean;
import com.dalvorio.sdjandroid.model.responbean.ConsignmentLogDetailsResponseBean;

public class CatDialog extends BaseDialog<CommonDialog> {

    /**
     * Assigned only in onCreateView and null before it runs.
     */
    public TextView continue_txt, dimis_btn, title_txt,content_txt;

    View.OnClickListener rightOnClickListener;
    View.OnClickListener leftOnClickListener;
    ConsignmentLogDetailsResponseBean.DataBean dataBean;
    Context mContext;

    @Override
    public void setUiBeforShow() {
    }
    public CatDialog(Context context, View.OnClickListener onClickListener, View.OnClickListener leftOnClickListener) {
        super(context);
        this.mContext = context;
        this.rightOnClickListener = onClickListener;
        this.leftOnClickListener = leftOnClickListener;
    }

    View rootView;

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_stopconsignment, null);
        dimis_btn = (TextView) rootView.findViewById(R.id.dimis_btn);
        title_txt = (TextView) rootView.findViewById(R.id.title_txt);
        title_txt.setVisibility(View.GONE);
        continue_txt = (TextView) rootView.findViewById(R.id.continue_txt);
        content_txt = (TextView) rootView.findViewById(R.id.content_txt);
        continue_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing before the callback means a listener that opens another dialog or page
                // does not leave this one on top.
                dimis();
                if (rightOnClickListener != null) {
                    rightOnClickListener.onClick(v);
                }
            }
        });
        dimis_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (leftOnClickListener != null) {
                    leftOnClickListener.onClick(v);
                }
            }
        });
        // Darkens 80% of the content behind the dialog, more than a light scrim.
        getWindow().setDimAmount(0.8f);
        return rootView;
    }


    public void showDialog() {
        super.show();
    }
    public void dimis() {
        dismiss();
    }
    public void setContent(CommonDialogBean mbean){
        continue_txt.setText(mbean.rightStr);
        dimis_btn.setText(mbean.leftStr);
        // The message is taken from the bean's title field and parsed as HTML, so tags in it
        // render as formatting.
        content_txt.setText(Html.fromHtml(mbean.title));
    }
}
