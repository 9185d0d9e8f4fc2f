/*
 * Wraps a list in a focusable PopupWindow that closes itself when a row is tapped and then reports
 * which row it was. The constructor inflates the popup layout, builds the window and wires the
 * list's item click. After that, showAtLocation or showAsDropDown must be called to display it.
 * setOnPopMenuListener can be called at any time before a tap, because the listener field is read
 * only when a row is clicked.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dobibtm.btmandroid.core.R;

public class CommonListPopView {

    // 自定义自动布局的pop view
    private PopupWindow popupWindow;
    private MeasureWidthListView listView;
    private OnSelectListener mMenuListener;
    /**
     * Math.random() times 10000, truncated to int, gives a value from 0 to 9999; it is passed as
     * the id argument of onItem with every selection.
     */
    public int ViewID = (int) (Math.random() * 10000);

    public CommonListPopView(Context context, BaseAdapter adapter) {
        this(context, adapter, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CommonListPopView(Context context, BaseAdapter adapter, int width,
                       int height) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_popview, null);

        LinearLayout conatainer = (LinearLayout) view.findViewById(R.id.view_popview_contanner);
        conatainer.setBackgroundResource(R.drawable.popview_white_bg3);

        // A size of 0 is treated as WRAP_CONTENT, so new CommonListPopView(ctx, adapter, 0, 300)
        // wraps its width and is 300px tall.
        if (width == 0) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        if (height == 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        popupWindow = new PopupWindow(view, width, height, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.ScaleMenuPopView_Style);

        listView = (MeasureWidthListView) view.findViewById(R.id.view_popview_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The window is dismissed before the callback runs, so the listener always sees it
                // already closed; with no listener set, a tap only closes it.
                popupWindow.dismiss();
                if (mMenuListener != null) {
                    mMenuListener.onItem(CommonListPopView.this.ViewID, position);
                }
            }
        });
    }

    public void showAtLocation(View parent, int x, int y) {
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * @param anchor
     * @param xoff   >0 向右偏移
     * @param yoff   >0 向下偏移
     */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void setOnPopMenuListener(OnSelectListener l) {
        this.mMenuListener = l;
    }

    public interface OnSelectListener {
        void onItem(int id, int position);
    }
}
