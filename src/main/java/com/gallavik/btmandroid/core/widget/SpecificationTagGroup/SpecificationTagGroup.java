/*
 * setTags replaces all tags with one per value, keeping the views in tagViews. Each tap resets
 * every tag to the normal background, toggles selected, and gives the chosen tag the select
 * background. Only then does it call the listener.
 */
package com.gallavik.btmandroid.core.widget.SpecificationTagGroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.gallavik.btmandroid.core.widget.TagGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The values of one goods attribute as tags. A tap selects a value (a second tap on it clears
 * the selection) and is reported with the attribute's id; the selected tag gets the select
 * background. Values out of stock cannot be chosen.
 */
public class SpecificationTagGroup extends TagGroup {
    private Drawable selectBg;
    private OnTagItemClickListener onTagItemClickListener;
    private final List<TextView> tagViews = new ArrayList<>();
    /**
     * The chosen tag, or null; setTags clears it.
     */
    private TextView selected;

    public interface OnTagItemClickListener {
        void onClick(GoodsDetailsResponseBean.DataBean.Attr.AttrValue attrValueBean, String id);
    }

    public SpecificationTagGroup(Context context) {
        this(context, null);
    }

    public SpecificationTagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectBgId(Drawable selectBg) {
        this.selectBg = selectBg;
    }

    public void setOnTagItemClickListener(OnTagItemClickListener listener) {
        this.onTagItemClickListener = listener;
    }

    public void setTags(List<GoodsDetailsResponseBean.DataBean.Attr.AttrValue> values, final String id) {
        removeAllViews();
        tagViews.clear();
        selected = null;
        if (values == null) {
            return;
        }
        for (final GoodsDetailsResponseBean.DataBean.Attr.AttrValue value : values) {
            final TextView view = addTagView(value.name);
            final Drawable normalBg = view.getBackground();
            tagViews.add(view);
            // A disabled tag does not run its click listener, and the 0.4 alpha marks it as
            // unavailable.
            view.setEnabled(value.stock > 0);
            view.setAlpha(value.stock > 0 ? 1f : 0.4f);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView tag : tagViews) {
                        // Each tag gets a new drawable from the constant state, so no two tags
                        // share one drawable's state.
                        tag.setBackground(normalBg.getConstantState().newDrawable());
                    }
                    // A second tap on the chosen tag leaves every tag normal and sets selected to
                    // null.
                    if (selected == view) {
                        selected = null;
                    } else {
                        selected = view;
                        // Without a select background, the choice is still tracked but not shown.
                        if (selectBg != null) {
                            view.setBackground(selectBg.getConstantState().newDrawable());
                        }
                    }
                    if (onTagItemClickListener != null) {
                        // Called both when choosing and when clearing, with the same value and id,
                        // so the arguments alone do not say which happened.
                        onTagItemClickListener.onClick(value, id);
                    }
                }
            });
        }
    }
}
