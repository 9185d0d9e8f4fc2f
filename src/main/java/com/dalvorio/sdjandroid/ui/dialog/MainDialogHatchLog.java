/*
 * A dialog shows a hatch record: a heading built from a name, plus two stock figures. The button
 * only dismisses it. setData writes straight into the views found in onCreateView, so it has to be
 * called after the view exists. The click listener passed to the constructor is kept but not
 * attached to any view. showDialog and dismissDialog are thin wrappers over show and dismiss.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;

public class MainDialogHatchLog extends BaseDialog<MainDialogPaysuccsed> {



    Context mContext;
    ImageView img;
    View rootView;
    TextView title_txt;
    TextView stock_txt;
    TextView addition_stock_txt ;
    TextView prise_add_txt ;
    Button dimis_btn ;
    View.OnClickListener mClickListener ;
    public MainDialogHatchLog(Context context,View.OnClickListener mClickListener) {
        super(context);
        this.mContext = context ;
        this.mClickListener = mClickListener ;
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_hatchlog,null);
        img = (ImageView) rootView.findViewById(R.id.img);
        title_txt = (TextView) rootView.findViewById(R.id.title_txt);
        stock_txt = (TextView) rootView.findViewById(R.id.stock_txt);
        addition_stock_txt = (TextView) rootView.findViewById(R.id.addition_stock_txt);
        prise_add_txt = (TextView)rootView.findViewById(R.id.prise_add_txt);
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

    public void showDialog(){
     super.show();
    }

    public void dismissDialog(){
        dismiss();
    }



    /**
     * The heading is the given name followed by a fixed Chinese suffix. For example, name "Alpha"
     * yields "Alpha" with that suffix directly appended and no space. stock and addtionstock are
     * shown exactly as given.
     */
    public void setData(String stock,String addtionstock, String name) {
        title_txt.setText(name+"孵化记录");
        stock_txt.setText(stock);
        addition_stock_txt.setText(addtionstock);


    }

    @Override
    public void setUiBeforShow() {

    }

}
