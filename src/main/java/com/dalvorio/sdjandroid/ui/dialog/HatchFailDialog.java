/*
 * A modal message dialog carries a title, a body and one confirm button. The setters only store
 * strings. setUiBeforShow copies them into the views found in onCreateView, so they must be set
 * before that copy runs. A confirm click first runs the optional caller listener and then always
 * dismisses the dialog. The window is dimmed to 0.8.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;

public class HatchFailDialog extends BaseDialog<HatchFailDialog> {



    Context mContext;
    View rootView;
    TextView velua_txt;
    TextView title_txt ;
    String  title;
    String content ;
    String confirm;
    TextView confirmTxt;
    View.OnClickListener clickListener ;

    public HatchFailDialog(Context context) {
        super(context);
        this.mContext = context ;
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_hatch_dialog,null);
        title_txt = (TextView)rootView.findViewById(R.id.title_txt) ;
        velua_txt = (TextView) rootView.findViewById(R.id.velua_txt);
        confirmTxt = (TextView)rootView.findViewById(R.id.confirm_txt);
        confirmTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, confirm still closes the dialog.
                if(clickListener!=null){
                    clickListener.onClick(v);
                }
                dismiss();
            }
        });
        getWindow().setDimAmount(0.8f);
        return rootView ;
    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    public void setUiBeforShow() {
        // A null title, content or confirm string reaches setText as null, and a TextView shows
        // null as empty text.
        title_txt.setText(title);
        velua_txt.setText(content);
        confirmTxt.setText(confirm);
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

    public void setConfirm(String confirm){
        this.confirm = confirm;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
