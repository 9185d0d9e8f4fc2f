/*
 * Holds the balance view: the balance, minimum withdrawal, fee rate, a draw method code and a draw
 * link.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class BalanceResponseBean extends BaseResponseBean<BalanceResponseBean.DataBean> {
    public static class DataBean{
        /**
         * The money values are text, so any arithmetic has to parse them first.
         */
        public String balance;//余额
        public String min_fee;//最低提现标准
        public String fee_rate;//手续费
        public int draw_method;//0：可以到账；1：到账失败站内充值；2：领取2元红包
        public String draw_url;//领取链接
    }
}
