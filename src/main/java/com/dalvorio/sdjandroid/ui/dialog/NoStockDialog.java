/*
 * A dialog reports missing stock and offers three actions. Tapping the getstock area opens the
 * shop web page and leaves the dialog open. The continue text closes the dialog and then runs the
 * caller's listener. The dismiss button only closes it. The continue label is set in code, which
 * replaces whatever text the layout gives it.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.present.NavigationUtil;

public class NoStockDialog extends BaseDialog<MainDialogPaysuccsed> {



    Context mContext;

    View rootView;
    TextView dimis_btn ;
    TextView continue_txt ;
    View.OnClickListener onClickListener ;
    public NoStockDialog(Context context,View.OnClickListener onClickListener) {
        super(context);
        this.mContext = context ;
        this.onClickListener = onClickListener ;
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_nostockdailog,null);
        dimis_btn = (TextView) rootView.findViewById(R.id.dimis_btn);
        continue_txt = (TextView) rootView.findViewById(R.id.continue_txt);
        continue_txt.setText("继续");
        rootView.findViewById(R.id.getstock_re).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open here, so the user returns to it after leaving the shop
                // page.
                NavigationUtil.openWebView(H5Urls.SHOP_URL,mContext);

            }
        });

        continue_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying the caller. The listener is called without a null
                // check, so the constructor must receive a non-null one or this click throws.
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
        return rootView ;

    }

    public void showDialog(){
     super.show();
    }

    public void dimis(){
        dismiss();
    }


    @Override
    public void setUiBeforShow() {

    }

}
