/*
 * Data-binding adapters that map layout attributes onto visibility, selected and enabled flags,
 * margins in dp, and backgrounds. The margin adapters convert dp with the display density and do
 * nothing for views whose layout params carry no margins. The transparent-background adapter keeps
 * each view's first background in a weak map, so it can put that background back later.
 */
package com.dalvorio.sdjandroid.common.binding2;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * View binding adapters: visibility, selected and enabled state, margins and backgrounds. A null
 * Boolean counts as false.
 */
public class ViewBindingAdapter {

    /**
     * Weak keys let an entry go once its view is no longer referenced elsewhere. A stored value is
     * null when the view had no background.
     */
    private static final Map<View, Drawable> originBackgrounds = new WeakHashMap<>();

    private static boolean isTrue(Boolean b) {
        return b != null && b;
    }

    /**
     * VISIBLE when true, GONE otherwise.
     */
    @BindingAdapter("visible")
    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(isTrue(visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * GONE when true, VISIBLE otherwise.
     */
    @BindingAdapter("gone")
    public static void setGone(View view, Boolean gone) {
        view.setVisibility(isTrue(gone) ? View.GONE : View.VISIBLE);
    }

    /**
     * VISIBLE when true, INVISIBLE otherwise, so the view keeps its space.
     */
    @BindingAdapter("shown")
    public static void setShown(View view, Boolean shown) {
        view.setVisibility(isTrue(shown) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * INVISIBLE when true, VISIBLE otherwise.
     */
    @BindingAdapter("invisible")
    public static void setInvisible(View view, Boolean invisible) {
        view.setVisibility(isTrue(invisible) ? View.INVISIBLE : View.VISIBLE);
    }

    @BindingAdapter("selectedState")
    public static void setSelectedState(View view, Boolean selected) {
        view.setSelected(isTrue(selected));
    }

    @BindingAdapter("enabledState")
    public static void setEnabledState(View view, Boolean enabled) {
        view.setEnabled(isTrue(enabled));
    }

    @BindingAdapter("marginTop")
    public static void setMarginTop(View view, int dp) {
        ViewGroup.MarginLayoutParams lp = marginParams(view);
        if (lp == null) return;
        lp.topMargin = dp2px(view, dp);
        // Setting the params again makes the view lay out with the new margin.
        view.setLayoutParams(lp);
    }

    @BindingAdapter("marginStart")
    public static void setMarginStart(View view, int dp) {
        ViewGroup.MarginLayoutParams lp = marginParams(view);
        if (lp == null) return;
        // Both the start margin and leftMargin get the value, whichever one the layout resolves.
        lp.setMarginStart(dp2px(view, dp));
        lp.leftMargin = dp2px(view, dp);
        view.setLayoutParams(lp);
    }

    @BindingAdapter("marginEnd")
    public static void setMarginEnd(View view, int dp) {
        ViewGroup.MarginLayoutParams lp = marginParams(view);
        if (lp == null) return;
        lp.setMarginEnd(dp2px(view, dp));
        lp.rightMargin = dp2px(view, dp);
        view.setLayoutParams(lp);
    }

    /**
     * Clears the background when true and puts back the one from the layout when false.
     */
    @BindingAdapter("transparentBackground")
    public static void setTransparentBackground(View view, boolean transparent) {
        // Only the first call for a view records its background, so later transparent calls do not
        // overwrite the saved layout background.
        if (!originBackgrounds.containsKey(view)) {
            originBackgrounds.put(view, view.getBackground());
        }
        if (transparent) {
            view.setBackgroundColor(Color.TRANSPARENT);
        } else {
            view.setBackground(originBackgrounds.get(view));
        }
    }

    /**
     * Loads the image at the url as the view's background.
     */
    @BindingAdapter("backgroundImagePath")
    public static void setBackgroundImagePath(final View view, String url) {
        // A null or empty url keeps the current background. Otherwise the background changes only
        // when Glide delivers the image.
        if (url == null || url.isEmpty()) return;
        Glide.with(view.getContext()).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // This is null when the view has no params yet or its params have no margins, such as
        // plain ViewGroup.LayoutParams.
        return lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
    }

    /**
     * The result is dp times density, rounded. For example, 8 dp at density 2.75 is 22 px, and 5
     * dp at 1.5 is 7.5, which rounds to 8.
     */
    private static int dp2px(View view, int dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
