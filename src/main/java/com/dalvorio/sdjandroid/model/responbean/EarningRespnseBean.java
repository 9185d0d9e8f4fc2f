/*
 * Holds a ranked earnings list; each entry has an avatar, name, total amount, rank, role code with
 * its name, and a WeChat id.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class EarningRespnseBean  extends BaseResponseBean<EarningRespnseBean.DaraBean> {

    public static class DaraBean {
        public List<ListData> list;
        public static class ListData {
            public String avatar;//头像
            public String nickname;//名称
            public String amount;//总收益
            /**
             * rank and role are ints, while amount is text.
             */
            public int rank;
            public int role;//角色

            public String role_name;
            public String wx_id;//微信号

        }
    }
}
