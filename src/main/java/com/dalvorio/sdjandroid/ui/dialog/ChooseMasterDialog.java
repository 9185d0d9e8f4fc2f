/*
 * Confirmation dialog that shows a nickname in brackets, with a close button that dismisses and a
 * continue button whose clicks go to the caller's listener. Both constructors set the class's own
 * mContext, which onCreateView uses to inflate the layout.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;

public class ChooseMasterDialog extends BaseDialog<ChooseMasterDialog> {

    Context mContext;
    View.OnClickListener mOnClickListener;
    String mNikname;

    public ChooseMasterDialog(Context context, View.OnClickListener onClickListener,String nikname) {
        super(context);
        this.mContext = context;
        this.mOnClickListener = onClickListener;
        this.mNikname = nikname;
    }

    /**
     * onCreateView needs mContext and mNikname; without a nickname an empty one is shown.
     */
    public ChooseMasterDialog(Context context, boolean darEnable) {
        super(context, darEnable);
        this.mContext = context;
        this.mNikname = "";
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.view_choose_master, null);
        ImageView dimis_btn = (ImageView) rootView.findViewById(R.id.dimis_btn);
        dimis_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ImageView continue_txt = (ImageView) rootView.findViewById(R.id.continue_txt);
        // The continue button does not dismiss on its own, so closing afterwards is up to the
        // supplied listener. With the two-argument constructor this listener is null.
        continue_txt.setOnClickListener(mOnClickListener);

        TextView nikname_txt = (TextView) rootView.findViewById(R.id.nikname_txt);
        // A name longer than 7 characters is cut to 6 plus an ellipsis: "abcdefgh" shows
        // "【abcdef...】". A name of exactly 7, such as "abcdefg", is shown whole.
        if (mNikname.length()>7) {
            nikname_txt.setText("【" + mNikname.substring(0, 6) + "...】");
        }else {
            nikname_txt.setText("【" + mNikname + "】");
        }
        return rootView;
    }

}
