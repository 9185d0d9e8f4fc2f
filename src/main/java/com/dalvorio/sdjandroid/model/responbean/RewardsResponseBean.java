package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * Extends BaseResponseBean with DataBean as its type argument; DataBean is declared here for reward records.
 */
public class RewardsResponseBean extends BaseResponseBean<RewardsResponseBean.DataBean> {

     public static class DataBean {
          public  List<DataList> list;

          public static class DataList {


               public String level_name;
               public String stock_reward;
               public String desc;
               public String type_name;
               /**
                * success_time is a long timestamp.
                */
               public long success_time;
          }
     }
}
