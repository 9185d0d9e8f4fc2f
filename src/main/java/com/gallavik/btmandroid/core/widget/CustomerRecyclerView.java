/*
 * A RecyclerView that passes each onScrollChanged callback, after the base class has handled it,
 * on to one optional listener. Setting a new listener replaces the old one, and setting null stops
 * the forwarding.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class CustomerRecyclerView extends RecyclerView {

    private IScrollViewListener iScrollViewListener = null;

    public CustomerRecyclerView(Context context) {
        super(context);
    }

    public CustomerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(IScrollViewListener scrollViewListener) {
        this.iScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (iScrollViewListener != null) {
            // l and t are the new horizontal and vertical scroll offsets; oldl and oldt are the
            // previous ones.
            iScrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
