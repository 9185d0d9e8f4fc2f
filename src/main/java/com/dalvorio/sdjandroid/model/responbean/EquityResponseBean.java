/*
 * Carries titled groups, and each group lists detail entries made of an icon, a subject line and
 * body text, nested three levels below the payload.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class EquityResponseBean extends BaseResponseBean<EquityResponseBean.DataBean> {

    public static class DataBean {
        public List<ListData> list;

        public static class ListData {
            public String title;
            public List<Detail> detail;

            public static class Detail {
                public String icon;
                public String subject;
                public String body;
            }
        }
    }
}
