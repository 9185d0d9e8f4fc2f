/*
 * Holds a gift check: a flag telling whether a gift exists, plus the gift's id, texts and dialog
 * type.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class GiftResponseBean extends BaseResponseBean<GiftResponseBean.DataBean> {

    /**
     * SHOW equals 1, the is_dialog value that its note gives for a gift being present, so callers
     * can compare against it.
     */
    public static int SHOW = 1;

    public static class DataBean {
        public int is_dialog;           // 0没有礼物 1有礼物
        public Gift gift;

        public static class Gift {
            public int id;
            public String title;
            public String desc;
            public int dialog_type;   // 1.中奖的弹窗需要点击跳转，2.未中奖不需要点击
            public String dialog;
        }
    }
}
