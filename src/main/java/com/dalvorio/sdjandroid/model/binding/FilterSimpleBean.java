/*
 * Observable selector state holding content text, a filter array and the selected index. Only
 * setCurrentSelect notifies, and it refreshes every bindable property.
 */
package com.dalvorio.sdjandroid.model.binding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class FilterSimpleBean extends BaseObservable {
    public String content;
    public  String[] filters;
    public  int currentSelect;

    @Bindable
    public int getCurrentSelect() {
        return currentSelect;
    }

    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
        notifyChange();
    }
}
