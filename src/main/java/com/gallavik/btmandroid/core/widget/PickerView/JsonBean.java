package com.gallavik.btmandroid.core.widget.PickerView;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A region (province, city or district) of the region JSON: id, name and the regions inside it.
 */
public class JsonBean implements IPickerViewData {
    private int id;
    private String name;
    /**
     * The regions one level down, such as a province's cities.
     */
    private List<JsonBean> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<JsonBean> getChildren() {
        return children;
    }

    /**
     * The text a picker column shows for this region is its name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
