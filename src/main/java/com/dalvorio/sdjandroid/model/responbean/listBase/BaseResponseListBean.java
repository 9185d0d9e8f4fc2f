package com.dalvorio.sdjandroid.model.responbean.listBase;

import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;

import java.util.List;

/**
 * A paged list response: data holds one page of rows and the page size the server used.
 */
public class BaseResponseListBean extends BaseResponseBean<BaseResponseListBean.DataBean> {

    public static class DataBean<T> {
        public List<T> list;
        public int page_size;
        /**
         * Sent with the food trade list only: the stock unit and the food the user holds.
         */
        public String unit_stock;
        /**
         * Like unit_stock, this is sent only with the food trade list and stays null on other
         * lists.
         */
        public String food_qty;
    }
}
