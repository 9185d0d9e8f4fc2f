// Replacement of Android-PickerView (com.bigkoo.pickerview) written for this project: only what its code calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three wheels of options shown over the bottom of the activity, or of the builder's decor
 * view when one is set, or in a dialog when the builder says so. With setPicker the second
 * and third wheels follow the choice on the wheel before; with setNPicker each wheel has its own
 * list. returnData hands the current choice to the builder's select listener.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final FrameLayout rootView;
    private final WheelView[] wheels = new WheelView[3];
    private View submitView;
    private Dialog dialog;
    private List<T> options1;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private List<T> options2;
    private List<T> options3;
    private boolean linked;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View panel;
        if (builder.layoutRes != 0) {
            panel = LayoutInflater.from(context).inflate(builder.layoutRes, rootView, false);
            findWheels(panel, new int[1]);
            if (builder.customListener != null) {
                builder.customListener.customLayout(panel);
            }
        } else {
            panel = defaultPanel(context);
        }
        panel.setBackgroundColor(builder.bgColor);
        panel.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        if (builder.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            rootView.addView(panel, lp);
        }
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            final int column = i;
            wheel.setTextSize(builder.contentTextSize);
            wheel.setDividerColor(builder.dividerColor);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onWheelChanged(column);
                }
            });
        }
    }

    /**
     * This stub takes the first three WheelViews of a custom layout in depth-first order, unlike
     * Android-PickerView, which looks its wheels up by fixed ids in that layout.
     */
    private void findWheels(View view, int[] found) {
        if (found[0] >= wheels.length) {
            return;
        }
        if (view instanceof WheelView) {
            wheels[found[0]++] = (WheelView) view;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWheels(group.getChildAt(i), found);
            }
        }
    }

    private View defaultPanel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = new TextView(context);
        title.setText(builder.titleText);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        submitView = submit;
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        panel.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(row);
        return panel;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked = true;
        this.options1 = options1;
        linked2 = options2;
        linked3 = options3;
        selectInitial();
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked = false;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        selectInitial();
    }

    private void selectInitial() {
        fill();
        select(0, builder.option1);
        fill();
        select(1, builder.option2);
        fill();
    }

    private void select(int column, int index) {
        if (wheels[column] != null) {
            wheels[column].setCurrentItem(index);
        }
    }

    private int current(int column) {
        return wheels[column] != null ? wheels[column].getCurrentItem() : 0;
    }

    private void fill() {
        setColumn(0, options1);
        if (linked) {
            int first = current(0);
            List<T> second = linked2 != null && first < linked2.size() ? linked2.get(first) : null;
            setColumn(1, second);
            int secondIndex = current(1);
            List<List<T>> thirdGroup = linked3 != null && first < linked3.size() ? linked3.get(first) : null;
            setColumn(2, thirdGroup != null && secondIndex < thirdGroup.size() ? thirdGroup.get(secondIndex) : null);
        } else {
            setColumn(1, options2);
            setColumn(2, options3);
        }
    }

    private void setColumn(int column, List<?> items) {
        WheelView wheel = wheels[column];
        if (wheel == null) {
            return;
        }
        boolean hasData = column == 0 ? items != null : (column == 1 ? (linked ? linked2 : options2) != null
                : (linked ? linked3 : options3) != null);
        wheel.setVisibility(hasData ? View.VISIBLE : View.GONE);
        List<String> labels = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                labels.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        wheel.setItems(labels);
    }

    private void onWheelChanged(int column) {
        if (linked && column < 2) {
            select(column + 1, 0);
            if (column == 0) {
                select(2, 0);
            }
            fill();
        }
        if (builder.changeListener != null) {
            builder.changeListener.onOptionsSelectChanged(current(0), current(1), current(2));
        }
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (dialog != null) {
            dialog.show();
            return;
        }
        ViewGroup parent = builder.decorView;
        if (parent == null) {
            Context context = builder.context;
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            parent = ((Activity) context).findViewById(android.R.id.content);
        }
        parent.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    /**
     * The panel is removed at once in this stub, while Android-PickerView first plays a slide-out
     * animation and removes the panel afterwards.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public void returnData() {
        if (builder.selectListener != null) {
            builder.selectListener.onOptionsSelect(current(0), current(1), current(2), submitView);
        }
    }
}
