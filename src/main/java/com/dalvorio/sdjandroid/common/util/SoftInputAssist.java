/*
 * Keeps the activity's root content view sized to the visible window, so the soft keyboard shrinks
 * the layout instead of covering it. assist builds an instance that records the full content
 * height after the first layout. On every global layout pass, it then compares the visible frame
 * height with that recorded value.
 */
package com.dalvorio.sdjandroid.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class SoftInputAssist {
    private View contentView;
    private int previousDisplayHeight;
    private FrameLayout.LayoutParams contentParams;
    private int contentHeight;


    public static void assist(Activity activity){
        // No reference is kept here; the global layout listener registered later keeps the
        // instance alive.
        new SoftInputAssist(activity);
    }

    private SoftInputAssist(Activity activity){
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();

        // This is posted so the height is read after layout; reading it directly in the
        // constructor would give zero.
        contentView.post(() -> {
            contentHeight = contentView.getMeasuredHeight();
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        });

    }

    private void possiblyResizeChildOfContent(){
        int displayHeight = computeUsableHeight();
        if (displayHeight != previousDisplayHeight) {

            int diff = contentHeight - displayHeight;
            // Only a shrink of more than a quarter counts as a keyboard. With a full height of
            // 1920, a visible 1100 is 820 less, which exceeds 480, so the content becomes 1100
            // tall. A visible 1850 (70 less) restores 1920.
            if (diff > contentHeight / 4) {
                contentParams.height = contentHeight - diff;
            } else {
                contentParams.height = contentHeight;
            }

            contentView.requestLayout();
            // previousDisplayHeight starts at 0, so the first layout pass always applies a height.
            previousDisplayHeight = displayHeight;
        }
    }

    private int computeUsableHeight(){
        Rect frame = new Rect();
        //获取内容区域位器
        contentView.getWindowVisibleDisplayFrame(frame);
        return (frame.bottom - frame.top);
    }

}
