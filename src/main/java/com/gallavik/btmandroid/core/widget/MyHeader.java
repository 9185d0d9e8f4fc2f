/*
 * Builds the header in code as a centred row holding a small spinner and a text line, and updates
 * both from the refresh layout's callbacks. Pulling shows the pull or release text, the start of
 * refreshing shows the spinner and the refreshing text, and finishing shows done or failed. The
 * optional PullDown hears every pulling and releasing callback.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dobibtm.btmandroid.core.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The app's pull-to-refresh header: a line of text saying what letting go will do, and a spinner
 * while refreshing, on the given background colour. The PullDown callback hears each pull and
 * release.
 */
public class MyHeader extends LinearLayout implements RefreshHeader {
    private static final int FINISH_DELAY = 300;

    private final TextView textView;
    private final ProgressBar progressBar;
    private final PullDown pullDown;

    public interface PullDown {
        void pull();

        void release();
    }

    public MyHeader(Context context, PullDown pullDown) {
        this(context, 0, pullDown);
    }

    public MyHeader(Context context, int backgroundColorRes, PullDown pullDown) {
        super(context);
        this.pullDown = pullDown;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.core_refresh_header_height));
        // A colour resource of 0 leaves the header without a background colour of its own.
        if (backgroundColorRes != 0) {
            setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));
        }
        // Stays hidden until refreshing starts, so a resting header shows only text.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(GONE);
        addView(progressBar);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(ContextCompat.getColor(context, R.color.core_refresh_text));
        // 8dp in pixels; at density 3 this is 24 px on each side.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        textView.setText(R.string.core_refresh_pull);
        addView(textView);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {
        progressBar.setVisibility(GONE);
        // Percent reaches 1 once the pull covers the header's height, which is the point where
        // letting go would refresh.
        textView.setText(percent >= 1f ? R.string.core_refresh_release : R.string.core_refresh_pull);
        if (pullDown != null) {
            // Runs on every pulling step, so it can fire many times in one pull. A null PullDown,
            // as MyHeaderF8 passes, is skipped.
            pullDown.pull();
        }
    }

    @Override
    public void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {
        if (pullDown != null) {
            pullDown.release();
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight) {
        progressBar.setVisibility(VISIBLE);
        textView.setText(R.string.core_refresh_refreshing);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        progressBar.setVisibility(GONE);
        textView.setText(success ? R.string.core_refresh_done : R.string.core_refresh_failed);
        // The number of milliseconds the refresh layout keeps the result text shown before closing
        // the header.
        return FINISH_DELAY;
    }
}
