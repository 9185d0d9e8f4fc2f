/*
 * A centred notice dialog. It shows a title, one TextView row for each string in the list given to
 * the constructor, and a confirm button. The confirm button runs an optional listener and then
 * dismisses the dialog. The title and button label are stored through setters and applied in
 * setUiBeforShow, just before showing.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;

import java.util.List;

public class WithdrAwannouncementDialog extends BaseDialog<WithdrAwannouncementDialog> {
    Context mContext;
    View rootView;

    String title;
    List<String> mList;
    TextView title_txt;
    LinearLayout velua_txt;
    String confirm;
    TextView confirmTxt;
    String content;
    View.OnClickListener clickListener;

    /**
     * The list is iterated when the view is built, so it must not be null. An empty list produces
     * no rows.
     */
    public WithdrAwannouncementDialog(Context context,List<String> list) {
        super(context);
        this.mContext = context;
        this.mList=list;
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_announcement_list, null);
        title_txt=(TextView)rootView.findViewById(R.id.title_txt);
        velua_txt=(LinearLayout)rootView.findViewById(R.id.velua_txt);
        // Each string becomes its own dark TextView, stacked inside the LinearLayout in list
        // order.
        for (String str:mList) {
            TextView tv=new TextView(mContext);
            tv.setText(str);
            tv.setTextColor(mContext.getResources().getColor(R.color.color222222));

            velua_txt.addView(tv);

            // The cast is valid only after addView, because the parent fills in default
            // LinearLayout params at that point. Reading them before addView would give null. Each
            // row gets a 10 px top margin.
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) tv.getLayoutParams();
            layoutParams.setMargins(0, 10, 0, 0);
            tv.setLayoutParams(layoutParams);

        }
        confirmTxt = (TextView) rootView.findViewById(R.id.confirm_txt);
        confirmTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional and runs before the dismiss, so it still sees the
                // dialog open.
                if (clickListener != null) clickListener.onClick(v);
                dismiss();

            }
        });
        getWindow().setDimAmount(0.8f);
        return rootView;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void setUiBeforShow() {
        // A null title or label shows as empty text.
        title_txt.setText(title);
        confirmTxt.setText(this.confirm);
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

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
