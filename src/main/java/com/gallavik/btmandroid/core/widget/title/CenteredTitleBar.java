/*
 * Shows the title in an added TextView with centre gravity instead of in Toolbar's own title. The
 * title and title-colour methods are redirected to that view once it exists. Calls that arrive
 * before titleView is assigned, as from the superclass constructor, fall through to Toolbar. The
 * navigation button walks the context chain to the hosting Activity and calls onBackPressed on it.
 */
package com.gallavik.btmandroid.core.widget.title;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dobibtm.btmandroid.core.R;

/**
 * A Toolbar whose title sits in the middle of the bar, with a back arrow that goes back in the
 * activity that holds it (until another navigation listener is set).
 */
public class CenteredTitleBar extends Toolbar {
    private TextView titleView;

    public CenteredTitleBar(Context context) {
        this(context, null);
    }

    public CenteredTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.parseColor("#333333"));
        addView(titleView, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Toolbar read app:title before the centred view existed: it goes there too
        CharSequence title = super.getTitle();
        if (title != null) {
            // Cleared on Toolbar, so the title is not shown twice, once at the start and once
            // centred.
            super.setTitle(null);
            titleView.setText(title);
        }
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.core_title_bar_height));
        setContentInsetsRelative(0, 0);
        setNavigationIcon(R.drawable.core_ic_title_back);
        setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() may be a wrapper around the Activity, hence the walk. When no
                // Activity is found, the tap does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Ends at the first context that is not a wrapper. A chain without an Activity, such as an
        // Application's, returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView == null) {
            super.setTitle(title);
            return;
        }
        titleView.setText(title);
    }

    @Override
    public void setTitle(int resId) {
        // Resolved here, so the string goes through the overridden setTitle(CharSequence) into the
        // centred view.
        setTitle(getContext().getText(resId));
    }

    @Override
    public CharSequence getTitle() {
        return titleView == null ? super.getTitle() : titleView.getText();
    }

    @Override
    public void setTitleTextColor(int color) {
        if (titleView == null) {
            super.setTitleTextColor(color);
            return;
        }
        // Colours the centred view, which otherwise keeps the #333333 set in the constructor.
        titleView.setTextColor(color);
    }
}
