/*
 * Carries a single first_mentor record plus a list of ListData records. Both share role,
 * role_name, uid, nickname, avatar, earning_amount and mentee_qty.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class MentorChooseResponseBean extends BaseResponseBean<MentorChooseResponseBean.DataBean> {

    public static class DataBean {
        public FirstMentor first_mentor;

        /**
         * Has the same fields as ListData plus a tips string, but it is a distinct type, so the
         * two cannot be mixed in one list.
         */
        public static class FirstMentor {
            public String nickname;
            public String role_name;
            public int uid;
            public String avatar;
            public int role;
            public int mentee_qty;
            /**
             * earning_amount is a string while mentee_qty is an int, in both record types.
             */
            public String earning_amount;
            public String tips;
        }

        public List<ListData> list;

        public static class ListData {

            public int role;
            public String role_name;
            public int uid;
            public String nickname;
            public String avatar;
            public String earning_amount;
            public int mentee_qty;
        }
    }
}
