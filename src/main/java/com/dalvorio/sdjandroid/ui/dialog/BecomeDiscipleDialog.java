/*
 * Shows a modal with a title, a text body and an icon taken from a ShifuResponseBean modal,
 * closing when its close image is tapped. onCreateView inflates the layout and fills every field
 * from data, so the dialog must be built with the constructor that supplies it.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ShifuResponseBean;

public class BecomeDiscipleDialog extends BaseDialog {

    
    ShifuResponseBean.DataBean.Modal data;
    
    public BecomeDiscipleDialog(Context context, ShifuResponseBean.DataBean.Modal data) {
        super(context);
        this.data = data;
    }
    
    public BecomeDiscipleDialog(Context context, boolean cancel) {
        super(context, cancel);
    }
    
    @Override
    public void setUiBeforShow() {
        
    }
    
    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_becom_disciple, null);
        TextView title_txt = (TextView) view.findViewById(R.id.title_txt);
        TextView content_txt = (TextView) view.findViewById(R.id.content_txt);
        content_txt.setText(data.content);
        title_txt.setText(data.title);
        ImageView imageView = (ImageView) view.findViewById(R.id.colose_img);//关闭按钮
        ImageView img = (ImageView) view.findViewById(R.id.img);//图片
        Glide.with(mContext)
                .load(data.icon)
                .into(img);
        // This close image is the only control this dialog wires up, and it just dismisses.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        return view;
    }
}
