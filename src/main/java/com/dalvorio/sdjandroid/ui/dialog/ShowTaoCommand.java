/*
 * Dimmed confirmation dialog that shows a title with a dismiss button and a continue button;
 * continue runs the caller's listener and then dismisses. The clipboard is cleared as soon as the
 * view is created. setTitle and setOnClickListener can change the title and listener after
 * construction; the changes take effect when setUiBeforShow calls UpdateData.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.ClipboardUtil;

public class ShowTaoCommand extends BaseDialog<ShowTaoCommand> {
    Context context;
    private TextView nameTxt;
    private TextView dimis_btn;
    private TextView continue_txt;
    private String title;
    private View rootView;
    private View.OnClickListener onClickListener;

    public ShowTaoCommand(Context mContext, String title, View.OnClickListener onClickListener) {
        super(mContext);
        this.context = mContext;
        this.title  = title;
        this.onClickListener = onClickListener;
    }

    public void setTitle(String text) {
        this.title = text;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    /**
     * Leaves title null, so the name text stays empty unless setTitle is called before the dialog
     * is shown.
     */
    public ShowTaoCommand(Context mContext, View.OnClickListener onClickListener) {
        super(mContext);
        this.mContext = mContext;
        this.onClickListener = onClickListener;
    }
    @Override
    public View onCreateView() {
        if (getWindow() != null) {
            getWindow().setDimAmount(0.8f);
        }
        rootView = LayoutInflater.from(this.mContext).inflate(R.layout.view_tao_command_popu,null);
        nameTxt = (TextView) rootView.findViewById(R.id.name_txt);
        dimis_btn = (TextView) rootView.findViewById(R.id.dimis_btn);
        continue_txt = (TextView)rootView.findViewById(R.id.continue_txt);
        // The clipboard is cleared when the view is built, not when continue is pressed, so it is
        // emptied even if the user dismisses.
        ClipboardUtil.clearClipboard(this.mContext);
        nameTxt.setText(this.title);

        dimis_btn.setOnClickListener(v -> {
            dismiss();
        });

        continue_txt.setOnClickListener(v -> {
            onClickListener.onClick(v);
            dismiss();
        });


        return rootView;
    }

    @Override
    public void setUiBeforShow() {
        UpdateData();
    }

    public void UpdateData() {
        // Reinstalls the continue listener so that a listener swapped in after creation is the one
        // called; onClickListener must be non-null by then.
        continue_txt.setOnClickListener(v -> {
            onClickListener.onClick(v);
            dismiss();
        });
        if (title != null) {
            nameTxt.setText(this.title);
        }
        this.show();
    }
}
