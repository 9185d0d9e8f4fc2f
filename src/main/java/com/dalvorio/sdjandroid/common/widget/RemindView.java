/*
 * Builds its two children in code rather than from a layout. The text takes the leftover width and
 * the icon keeps its own size. Callers set the text and handle the close click; the view does not
 * hide itself when closed.
 */
package com.dalvorio.sdjandroid.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A reminder banner: the tips text with a close button at its end.
 */
public class RemindView extends LinearLayout {
    private final TextView tipsTxt;
    private final ImageView closeImg;

    public RemindView(Context context) {
        this(context, null);
    }

    public RemindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tipsTxt = new TextView(context);
        // Zero width with weight 1 gives the text all the width the icon leaves, which keeps the
        // icon at the end even for long tips.
        addView(tipsTxt, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        closeImg = new ImageView(context);
        closeImg.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(closeImg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTips(String tips) {
        tipsTxt.setText(tips);
    }

    /**
     * Only the icon is clickable for closing; the listener decides what closing does.
     */
    public void setOnCloseListener(OnClickListener listener) {
        closeImg.setOnClickListener(listener);
    }
}
