/*
 * Builds the load-more footer in code and switches it between its loading, finished and hidden
 * states. inflate() has to run first, because it creates the spinner, the text and the content row
 * that the three state methods change; before that, those fields are null. inflate() returns a
 * FrameLayout container around the row. The state methods act on the stored fields and ignore
 * their View argument. orientation() is the hook that a subclass overrides to stack the spinner
 * and text vertically instead of side by side.
 */
package com.gallavik.btmandroid.core.widget.headfootrecycleview.loading;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A footer row with a spinner and a text: "loading" while more can come, the no-more-data text
 * at the end. A tap is passed to the LoadMoreClickListener. Hidden, the row keeps no height.
 */
public class ILoadViewImpl implements ILoadView {
    private static final String LOADING = "加载中...";
    private static final String NO_MORE_DATA = "没有更多了";

    protected final Context context;
    private final LoadMoreClickListener listener;
    /**
     * Text shown by showFinishView. setNoMoreDataStr replaces it, and the new text appears at the
     * next showFinishView call.
     */
    private String noMoreDataStr = NO_MORE_DATA;
    private ProgressBar progressBar;
    private TextView textView;
    private View content;

    public ILoadViewImpl(Context context, LoadMoreClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setNoMoreDataStr(String noMoreDataStr) {
        this.noMoreDataStr = noMoreDataStr;
    }

    /**
     * LinearLayout orientation of the spinner and text row, read once in inflate().
     */
    protected int orientation() {
        return LinearLayout.HORIZONTAL;
    }

    @Override
    public View inflate() {
        // 12dp converted to pixels for this screen: at density 2.0 this is 24 px on every side of
        // the row, and the text gets half of it (12 px) on its left and right.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation());
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        layout.addView(progressBar);
        textView = new TextView(context);
        textView.setPadding(padding / 2, 0, padding / 2, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setText(LOADING);
        layout.addView(textView);
        // The whole row takes the tap, not just the text. With a null listener the tap does
        // nothing.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickLoadMoreData();
                }
            }
        });
        // Kept so that hid() and the show methods act on the inner row, while the container
        // returned below stays in the list.
        content = layout;
        FrameLayout container = new FrameLayout(context);
        // The row fills the container's width. When hid() makes the row GONE, it takes no space
        // inside the container.
        container.addView(layout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    @Override
    public void showLoadingView(View view) {
        // Made visible again in case hid() ran earlier.
        content.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        textView.setText(LOADING);
    }

    @Override
    public void showFinishView(View view) {
        content.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the centred text stands alone without keeping the
        // spinner's space.
        progressBar.setVisibility(View.GONE);
        textView.setText(noMoreDataStr);
    }

    @Override
    public void hid(View view) {
        content.setVisibility(View.GONE);
    }
}
