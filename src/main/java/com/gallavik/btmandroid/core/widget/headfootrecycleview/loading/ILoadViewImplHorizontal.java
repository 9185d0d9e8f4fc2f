package com.gallavik.btmandroid.core.widget.headfootrecycleview.loading;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The load-more footer of a horizontal list: spinner above the text.
 */
public class ILoadViewImplHorizontal extends ILoadViewImpl {

    public ILoadViewImplHorizontal(Context context, LoadMoreClickListener listener) {
        super(context, listener);
    }

    @Override
    protected int orientation() {
        return LinearLayout.VERTICAL;
    }
}
