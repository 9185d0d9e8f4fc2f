/*
 * Chart response built on BaseResponseBean, whose data is a list of points, each holding a date
 * string and a price.
 */
package com.dalvorio.sdjandroid.model.requestbean;

import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;

import java.util.List;

public class ChartResp extends BaseResponseBean<ChartResp.DataBean> {
    public static class DataBean{
        public List<Chart> chart;
        public static class Chart{
            public String date;
            public double price;
        }
    }
}
