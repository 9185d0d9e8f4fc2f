/*
 * Carries tips, un_finished_qty and finished_qty strings, and also declares a nested ListData
 * record for a single student-like entry with ids, names and a note.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class StudentListResponseBean extends BaseResponseBean<StudentListResponseBean.DataBean> {



    public static class DataBean {

        public String tips;
        public String un_finished_qty;
        public String finished_qty;

        public static class ListData {


            /**
             * uid and role are ints, while stock_amount and mobile are strings.
             */
            public int uid;
            public String wx_id;
            public String nickname;
            public String stock_amount;
            public String avatar;
            public String mobile;
            public int role;
            public String role_name;
            public String note;
        }
    }
}
