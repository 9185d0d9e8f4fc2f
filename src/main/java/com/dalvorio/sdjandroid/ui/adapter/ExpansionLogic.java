/*
 * Adapts a paged warehouse-expansion response to the shape the load-more base class reads.
 * childLogic re-parses the raw json as ExpandWarehouseResBean. It then copies the list and
 * page_size from data.record into the already-parsed t.data.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean;
import com.dalvorio.sdjandroid.model.responbean.listBase.BaseResponseListBean;

import org.json.JSONException;

public class ExpansionLogic extends BaseLoadMoreLogic {

    public ExpansionLogic(Context context, RecyclerView recyclerView, BaseBindingListAdapter baseBindingListAdapter, Class clazz) {
        super(context, recyclerView, baseBindingListAdapter, clazz);
    }

    @Override
    public void childLogic(BaseResponseListBean t, String json) {
        try {
            ExpandWarehouseResBean changePageNumberBean = JsonUtils.fromJson(json, ExpandWarehouseResBean.class);
            t.data.list = changePageNumberBean.data.record.list;
            t.data.page_size = changePageNumberBean.data.record.page_size;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
