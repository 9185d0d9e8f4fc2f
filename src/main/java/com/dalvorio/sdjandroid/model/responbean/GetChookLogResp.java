/*
 * Holds a log with a total as text and entries of an integer quantity and a long creation time.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class GetChookLogResp extends BaseResponseBean<GetChookLogResp.DataBean> {


    public static class DataBean {

        public String total_number;
        public List<ListData> list;

        public static class ListData {
            public int quantity;
            public long create_time;
        }
    }
}
