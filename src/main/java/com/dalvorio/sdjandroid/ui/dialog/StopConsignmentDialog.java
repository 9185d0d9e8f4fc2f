/*
 * Dimmed confirmation dialog for stopping a listing. setContent picks the title, body and button
 * text from the record's type. The continue button dismisses and then calls the caller's listener,
 * while the close button only dismisses.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ConsignmentLogDetailsResponseBean;

public class StopConsignmentDialog extends BaseDialog<MainDialogPaysuccsed> {
    View rootView;
    TextView continue_txt;
    TextView title_txt;
    TextView content_txt;
    Context mContext;
    View.OnClickListener onClickListener;
    public StopConsignmentDialog(Context context, View.OnClickListener onClickListener) {
        super(context);
        mContext = context;
        this.onClickListener = onClickListener;
    }
    TextView dimis_btn;
    ConsignmentLogDetailsResponseBean.DataBean dataBean;
    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_stopconsignment,null);
        dimis_btn = (TextView)rootView.findViewById(R.id.dimis_btn);
        title_txt = (TextView)rootView.findViewById(R.id.title_txt);
        continue_txt = (TextView)rootView.findViewById(R.id.continue_txt);
        content_txt = (TextView)rootView.findViewById(R.id.content_txt);
        continue_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and the listener runs after, so the listener runs
                // while the dialog is already closing.
                dimis();
                onClickListener.onClick(v);
            }
        });

        dimis_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        getWindow().setDimAmount(0.8f);
        return rootView;
    }
    public void showDialog() {
        super.show();
    }

    public void dimis() {
        dismiss();
    }

    /**
     * Needs the text views from onCreateView, so call it only after the view exists. Type 1
     * reports remaining_qty in kg returning to the account. Any other type reports
     * remaining_amount in yuan returning to the balance; for example, type 2 with 50 shows the
     * purchase-stop text with 50.
     */
    public void setContent(ConsignmentLogDetailsResponseBean.DataBean s) {
        if (s.type == 1) {
            content_txt.setText("停止寄售后，剩余"+ s.remaining_qty+"kg饭团将退回你的饭团账户。");
            continue_txt.setText("停止寄售");
            title_txt.setText("确认停止寄售吗？");
        } else {
            content_txt.setText("停止收购后，剩余"+ s.remaining_amount+"元预付款将退回你的余额。");
            continue_txt.setText("停止收购");
            title_txt.setText("确认停止收购吗？");
        }

    }

    @Override
    public void setUiBeforShow() {

    }
}
