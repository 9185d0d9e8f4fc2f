/*
 * Holds an egg log with a total label and entries of type, type name, time and quantity.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class EgglogResp extends BaseResponseBean<EgglogResp.DataBean>{
   public static class DataBean{
       public String total_number_str;
       public List<ListData> list;
       public static class ListData{
           public String type_name;
           public int type;
           /**
            * create_time is a long and quantity an int.
            */
           public long create_time;
           public int quantity;
       }
   }
}
