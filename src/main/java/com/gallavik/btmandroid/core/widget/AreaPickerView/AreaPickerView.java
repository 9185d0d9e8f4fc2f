/*
 * Turns region JSON into a three-level picker. setJsonData parses the provinces, builds the city
 * and district lists in step with them, and then builds the picker from the settings already
 * given. The setters only record values, so they must be called before setJsonData, and show does
 * nothing until it has run.
 */
package com.gallavik.btmandroid.core.widget.AreaPickerView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dobibtm.btmandroid.core.R;
import com.gallavik.btmandroid.core.widget.PickerView.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A province / city / district picker over the region JSON (a list of JsonBean). The chosen
 * positions go to the select listener; options1Items to options3Items map them back to regions.
 * With a custom view, the layout given by setResLayout holds the wheels and may hold views with
 * the ids core_area_picker_submit and core_area_picker_cancel.
 */
public class AreaPickerView {
    /**
     * Null until setJsonData has built it.
     */
    public OptionsPickerView<JsonBean> pvOptions;
    /**
     * The indexes line up across the three lists: positions (2, 0, 5) mean options1Items.get(2),
     * options2Items.get(2).get(0) and options3Items.get(2).get(0).get(5).
     */
    public List<JsonBean> options1Items = new ArrayList<>();
    public List<List<JsonBean>> options2Items = new ArrayList<>();
    public List<List<List<JsonBean>>> options3Items = new ArrayList<>();

    private final Context context;
    private final OnOptionsSelectListener selectListener;
    private OnOptionsSelectChangeListener changeListener;
    private int resLayout;
    private boolean customView;
    private ViewGroup viewGroup;
    private boolean isDialog;

    public AreaPickerView(Context context, OnOptionsSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
    }

    public void setOnOptionsSelectChangeListener(OnOptionsSelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /** The view group the picker shows in; without one it shows over the activity's content. */
    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    /** Shows the picker as a dialog instead of inside a view group. */
    public void setIsdialog(boolean isDialog) {
        this.isDialog = isDialog;
    }

    public void setResLayout(int resLayout) {
        this.resLayout = resLayout;
    }

    public void setCustermoView(boolean customView) {
        this.customView = customView;
    }

    /** Reads the regions and builds the picker over them. */
    public void setJsonData(String json) {
        // The anonymous TypeToken subclass keeps the List<JsonBean> type, which erasure would
        // otherwise lose.
        List<JsonBean> provinces = new Gson().fromJson(json, new TypeToken<List<JsonBean>>() {
        }.getType());
        // Gson gives null for empty input, which becomes an empty list and so an empty picker.
        options1Items = provinces == null ? new ArrayList<JsonBean>() : provinces;
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        for (JsonBean province : options1Items) {
            // Missing children become empty lists, so every province and every city still gets an
            // entry and the indexes stay aligned.
            List<JsonBean> cities = orEmpty(province.getChildren());
            List<List<JsonBean>> districts = new ArrayList<>();
            for (JsonBean city : cities) {
                districts.add(orEmpty(city.getChildren()));
            }
            options2Items.add(cities);
            options3Items.add(districts);
        }
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, selectListener);
        if (changeListener != null) {
            builder.setOptionsSelectChangeListener(changeListener);
        }
        if (viewGroup != null) {
            builder.setDecorView(viewGroup);
        }
        builder.isDialog(isDialog);
        // The custom layout is used only when the flag is on and a layout id was given; otherwise
        // the library's own layout is shown.
        if (customView && resLayout != 0) {
            builder.setLayoutRes(resLayout, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    // Both buttons are optional; a layout without one of these ids simply lacks
                    // that action.
                    View submit = v.findViewById(R.id.core_area_picker_submit);
                    if (submit != null) {
                        // pvOptions is read when the button is clicked, by which time the picker
                        // built below has been assigned.
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reports the current positions to the select listener before
                                // closing.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                    View cancel = v.findViewById(R.id.core_area_picker_cancel);
                    if (cancel != null) {
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel closes the picker without reporting any selection.
                                pvOptions.dismiss();
                            }
                        });
                    }
                }
            });
        }
        pvOptions = builder.build();
        // Hands over all three levels so that each wheel follows the one before it.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }

    private static List<JsonBean> orEmpty(List<JsonBean> list) {
        // Returns a shared immutable empty list, so nothing can be added to these entries.
        return list == null ? Collections.<JsonBean>emptyList() : list;
    }

    public void show() {
        if (pvOptions != null) {
            pvOptions.show();
        }
    }
}
