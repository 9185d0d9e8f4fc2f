/*
 * Holds an egg warehouse log: a total and entries with receive date, time and quantity.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class EggWarehouseLogResp extends BaseResponseBean<EggWarehouseLogResp.Databean> {
    public static class Databean {
        public String total_number;
        public List<ListData> list;
        public static class ListData {
            /**
             * The date and time are separate strings, and the quantity is text too.
             */
            public String receive_date;
            public String receive_time;
            public String receive_qty;
        }
    }
}
