/*
 * A dialog shows a payment result. It has a product image loaded by Glide, a title with a rounded
 * time badge in front of it, a stock number and a finish time. setData fills all four, and it
 * writes into views from onCreateView, so it must run after the view is built. The only button
 * dismisses the dialog, and the stored click listener is not wired to any view.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan;

public class MainDialogPaysuccsed extends BaseDialog<MainDialogPaysuccsed> {



    Context mContext;
    ImageView img;
    View rootView;
    TextView goodsname_txt;
    TextView stocknumber_txt;
    TextView finishtime_txt ;
    Button dimis_btn ;
    View.OnClickListener mClickListener ;
    public MainDialogPaysuccsed(Context context,View.OnClickListener mClickListener) {
        super(context);
        this.mContext = context ;
        this.mClickListener = mClickListener ;
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_paysuccesed,null);
        img = (ImageView) rootView.findViewById(R.id.img);
        goodsname_txt = (TextView) rootView.findViewById(R.id.goodsname_txt);
        stocknumber_txt = (TextView) rootView.findViewById(R.id.stocknumber_txt);
        finishtime_txt = (TextView)rootView.findViewById(R.id.finishtime_txt);
        dimis_btn = (Button) rootView.findViewById(R.id.dimis_btn);
        dimis_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getWindow().setDimAmount(0.8f);
        return rootView ;
    }

    @Override
    public void show(){
     super.show();
    }

    public void dimis(){
        dismiss();
    }



    public void setData(String url, String time, String title, String stockNumber,String finishTime) {
        Glide.with(mContext).load(url).into(img);
        // The span takes the application context and the progress_bg color resource along with the
        // time text, and supplies the badge drawn before the title.
        RoundedBackgroundSpan tipNameSpan = new RoundedBackgroundSpan(mContext.getApplicationContext(), R.color.progress_bg, time);
        // Two leading spaces reserve characters for the badge span. For example, title "Box"
        // becomes "  Box", and the span covers indices 0 to 2, which are the two spaces, while
        // "Box" keeps plain styling.
        SpannableString transactionMsg = new SpannableString("  " +title);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the badge from growing over text inserted at either edge
        // of the two spaces.
        transactionMsg.setSpan(tipNameSpan,0,2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        goodsname_txt.setText(transactionMsg);

        stocknumber_txt.setText(stockNumber);
        finishtime_txt.setText(finishTime);
    }

    @Override
    public void setUiBeforShow() {

    }

}
