/*
 * Observable form model for a consign screen (type 1) or a purchase screen (any other type). After
 * unit_price, unit_qty and food_qty are set, init builds the title, the column titles and the
 * holdings line from type. convertPrice formats totalPrice into totalPriceString.
 * setTotalPriceString stores a new price and reruns init, so every derived text is rebuilt, while
 * the other setters change one value and notify bindings.
 */
package com.dalvorio.sdjandroid.model.binding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.text.DecimalFormat;

public class ConsignBean extends BaseObservable {
    public int type;// 1 寄售 . 其他为收购
    public String title;//标题
    public String tips;//提示
    public String leftTitle;//单价标题
    public String rightTitle;//数量标题
    public double totalPrice;
    public String totalPriceString;
    public String unit_price;
    public String unit_qty;
    public String currentCountString;
    public String food_qty;
    public boolean clickable;

    public ConsignBean(int type) {
        this.type = type;
    }

    /**
     * Fields it reads that are still null appear as the text null, so set unit_price, unit_qty and
     * food_qty first. For any type other than 1 the holdings line is empty.
     */
    public void init(){
        this.title = type==1?"寄售饭团":"收购饭团";
        this.leftTitle = (type==1?"寄售单价  ":"收购单价 ")+"("+unit_price+")"+"：";
        this.rightTitle = (type==1?"寄售数量 ":"收购数量 ")+"("+unit_qty+")"+"：";
        convertPrice();
        this.currentCountString = type ==1? "当前持有饭团："+food_qty+unit_qty:"";
    }

    /**
     * The pattern keeps at most four decimals and needs no integer digit. For example, 12.345678
     * gives 12.3457, 0.5 gives .5 which becomes 0.5, and 0 gives 0 which is shown as 0.00.
     */
    public void convertPrice() {
        DecimalFormat df = new DecimalFormat("########.####");
        String valueStr = df.format(totalPrice);
        if (valueStr.startsWith(".")) {
            valueStr = "0" + valueStr;
        }
        if ("0".equals(valueStr)) {
            valueStr = "0.00";
        }
        this.totalPriceString = (type==1? "预计收益： ":"\n预付款：")+valueStr+"元";
    }

    @Bindable
    public String getLeftTitle() {
        return leftTitle;
    }

    /**
     * Notifies only this property, while the clickable, count and total price setters also call
     * notifyChange.
     */
    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getRightTitle() {
        return rightTitle;
    }
    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
        notifyPropertyChanged(116);
    }
    @Bindable
    public double getTotalPrice() {
        return totalPrice;
    }
    @Bindable
    public String getTotalPriceString() {
        return totalPriceString;
    }

    /**
     * Rebuilds all derived texts through init, not just the price string, then notifies every
     * binding.
     */
    public void setTotalPriceString(double totalPrice) {
        this.totalPrice = totalPrice;
        init();
        notifyChange();
        notifyPropertyChanged(145);
    }

    public String onBtnTxt(){
        return type==1?"发布寄售":"发起收购";
    }
    public String onRemind(){
        return tips;
    }
    @Bindable
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyChange();
        notifyPropertyChanged(18);
    }
    @Bindable
    public String getCurrentCountString() {
        return currentCountString;
    }

    public void setCurrentCountString(String currentCountString) {
        this.currentCountString = currentCountString;
        notifyChange();
        notifyPropertyChanged(25);
    }
}
