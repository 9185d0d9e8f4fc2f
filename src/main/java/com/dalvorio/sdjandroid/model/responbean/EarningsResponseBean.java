/*
 * Holds a list of earning entries, each with a user, role, earning amount and mentee count.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class EarningsResponseBean extends BaseResponseBean<EarningsResponseBean.DataBean> {

    public static class DataBean {
        /**
         * This field has package-private access, unlike the public fields around it, so code
         * outside this package can't read the list directly.
         */
        List<ListBean> list;
        public static class ListBean {

            public String nickname;
            public String avatar;
            public int uid;
            public int role;
            public String earning_amount;
            public int mentee_qty;
            public String role_name;
        }
    }
}
