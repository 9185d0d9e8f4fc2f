/*
 * Holds one trade-list entry type for BaseResponseListBean.DataBean, so this class is a list
 * payload and not a BaseResponseBean. Besides the trade fields, ListData has two helpers:
 * buttonTxt picks the action label and weight splits progress into two values.
 */
package com.dalvorio.sdjandroid.model.responbean;

import com.dalvorio.sdjandroid.model.responbean.listBase.BaseResponseListBean;

import java.io.Serializable;

public class BuyOrSellResponseBean2 extends BaseResponseListBean.DataBean<BuyOrSellResponseBean2.ListData> implements Serializable{

    public static class ListData implements Serializable {

        /**
         * id : 第'.$trade['id'].'笔订单号
         * avatar : 头像
         * nickname : 昵称
         * price : 固鸡价格
         * trade_no : 交易的订单号
         * trans_qty : 发布的数量
         * trans_amount : 发布的总数
         * type : 1=找固，0=卖固
         * unit_price : 单价
         * unit_qty : 交易/转让单位，50-500
         * create_time : 创建时间
         * remaining_qty: 剩余未交易的转让数量
         * traded_qty: 已交易完成的转让数量
         * progress: 交易进度 0~100，required
         * is_self: 是否自己发布的交易 1：是 0：否
         */

        public int id;
        /**
         * trade_no is kept apart from the numeric id.
         */
        public String trade_no;
        public String avatar;
        public String nickname;
        public String price;
        public String trans_qty;
        public String trans_amount;
        public int type;//1=求购，0=出售
        public String unit_price;
        /**
         * The quantities and unit values are text, while progress and is_self are ints.
         */
        public String unit_qty;
        public long create_time;
        public String remaining_qty;
        public String traded_qty;
        public int progress;
        public int is_self;

        /**
         * is_self is checked first, so an entry posted by the user always gets "查看详情" whatever its
         * type. Otherwise type 1 gives "购买", and any other type, not just 0, gives "卖给 Ta".
         */
        public String buttonTxt(){
            if (is_self == 1){
                return "查看详情";
            }else if (type == 1){
                return "购买";
            }else{
                return "卖给 Ta";
            }
        }
        /**
         * For progress under 60 the two values are progress - 4 and 103 - progress, with a sum of
         * 99. From 60 up they are progress and 101 - progress, with a sum of 101. For example, 30
         * gives 26 and 73, and 80 gives 80 and 21. Progress below 4 gives a negative left value.
         */
        public double weight(boolean left){
            if (progress < 60){
                if (left){
                    return progress - 4;
                }else{
                    return 103- progress;
                }
            }else{
                if (left){
                    return progress;
                }else{
                    return 100- progress + 1;
                }
            }
        }
    }
}
