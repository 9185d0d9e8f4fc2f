/*
 * A confirmation dialog for a withdrawal. It shows the method and the amount, and has cancel and
 * confirm buttons. Cancel only dismisses. Confirm runs the listener given to the constructor,
 * which has to close the dialog itself, for example through dimis.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;

public class WithdrawConfirmDialog extends BaseDialog<WithdrawConfirmDialog> {
    Context mContext;
    View rootView;

    View.OnClickListener mClickListener;
    TextView cancelTxt;
    TextView velua_txt;
    TextView number_txt;
    TextView confirmTxt;



    public WithdrawConfirmDialog(Context context, View.OnClickListener clickListener) {
        super(context);
        this.mContext = context;
        this.mClickListener =clickListener;
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.withdraw_dialog_layout, null);
        cancelTxt=(TextView)rootView.findViewById(R.id.cancel_txt);
        velua_txt=(TextView)rootView.findViewById(R.id.velua_txt);
        number_txt=(TextView)rootView.findViewById(R.id.number_txt);
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmTxt=(TextView)rootView.findViewById(R.id.confirm_txt);
        // The confirm button does not dismiss on its own; only the caller's listener decides what
        // happens.
        confirmTxt.setOnClickListener(mClickListener);
        getWindow().setDimAmount(0.8f);
        return rootView;
    }
    public void  showDialog(){
        show();
    }
    public void dimis(){
        dismiss();
    }
    /**
     * This writes into views created in onCreateView, so call it after the dialog is shown. The
     * leading word is removed from the amount, so "预计12.50" becomes "12.50". A null amount leaves
     * both texts unchanged, including the method.
     */
    public void setData(String method,String money){
        if(money!=null) {
            number_txt.setText(money.replace("预计", ""));
            velua_txt.setText(method);
        }
    }

    @Override
    public void setUiBeforShow() {

    }

}
