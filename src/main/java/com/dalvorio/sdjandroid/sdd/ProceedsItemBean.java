/*
 * One page of profit rows, each with an avatar URL, a nickname, a profit total kept as text and a
 * serial number. The list adapter uses it as its element type.
 */
package com.dalvorio.sdjandroid.sdd;

import com.dalvorio.sdjandroid.model.responbean.listBase.BaseResponseListBean;

public class ProceedsItemBean extends BaseResponseListBean.DataBean<ProceedsItemBean.ListData> {
    public static class ListData {

        public String avatar_url;
        public String nickname;
        public String total_profit;
        public int serial;
    }
}
