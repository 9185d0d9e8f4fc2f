/*
 * A dialog for the finished stock milestone inflates a fixed layout with a single button. The
 * button closes the dialog and then routes to the addition screen with the dialog's context.
 * setData does nothing, and the constructor's click listener is stored but never used. Dimming
 * matches the other dialogs at 0.8.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.present.NavigationUtil;

public class Maindialog1000finish extends BaseDialog<MainDialogPaysuccsed> {



    Context mContext;

    View rootView;

    Button dimis_btn ;
    View.OnClickListener mClickListener ;
    public Maindialog1000finish(Context context,View.OnClickListener mClickListener) {
        super(context);
        this.mContext = context ;
        this.mClickListener = mClickListener ;
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_1000stock,null);
        dimis_btn = (Button) rootView.findViewById(R.id.dimis_btn);
        dimis_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the navigation starts with the dialog already gone;
                // mContext is still used for the route.
                dismiss();

                NavigationUtil.navigateTo("/app/AddtionActivity",mContext);

            }
        });
        getWindow().setDimAmount(0.8f);
        return rootView ;
    }

    public void showDialog(){
     super.show();
    }

    public void dimis(){
        dismiss();
    }


    public void setData(String s) {

    }

    @Override
    public void setUiBeforShow() {

    }

}
