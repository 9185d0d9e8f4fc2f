// Replacement of MarqueeView (com.gongwen.marqueen) written for this project: only what its code calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one item view a data item for a MarqueeView.
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private final List<T> views = new ArrayList<>();
    private MarqueeView marqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        views.clear();
        if (datas != null) {
            for (E data : datas) {
                views.add(generateMarqueeItemView(data));
            }
        }
        if (marqueeView != null) {
            marqueeView.setMarqueeFactory(this);
        }
    }

    List<T> getMarqueeViews() {
        return views;
    }

    void attachTo(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }
}
