/*
 * Holds one consignment log record: tips, amounts, quantities, type, status, progress and creation
 * time. Two helpers build display values from it: weight splits progress into two values, and
 * tradedQty builds an income label.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class ConsignmentLogDetailsResponseBean extends BaseResponseBean<ConsignmentLogDetailsResponseBean.DataBean> {


    public static class DataBean {
        public String tips;//描述
        /**
         * Most string fields start as "" on a new instance, so code reading them before they are
         * filled sees empty text rather than null.
         */
        public String trans_qty = "";//单笔交易鸡蛋量
        public String price = "";//我的固定价格
        public String trans_amount = "";//发布的总数
        public String traded_qty = "";//已完成的转让数量
        public String remaining_qty = "";//剩余未转让的转让数量
        public String traded_amount = "";//已交易的金额
        public int type;//交易类型 1=找固鸡，0=找固蛋
        public int status;//交易状态，3=交易成功，2=已关闭
        public String status_name = "";//状态名称
        public String unit_price = "";//单价
        public String unit_qty = "";//最小交易单位
        /**
         * progress starts at 50 when nothing sets it.
         */
        public int progress = 50;//交易进度0-100
        public String remaining_amount = "";//可交易额度
        public long create_time;//发布转让时间


        /**
         * The two values always add up to 101. For example, progress 50 gives 50 and 51, and
         * progress 100 gives 100 and 1.
         */
        public double weight(boolean left){
            if (left){
                return progress;
            }else{
                return 101 - progress;
            }
        }

        /**
         * Only type 1 can produce text. It returns "" when traded_qty is exactly "0.00"; any other
         * traded_qty, including "0" or null, gives "已收入" + traded_amount + "元". For example,
         * traded_qty "2.00" with traded_amount "3.50" gives "已收入3.50元".
         */
        public String tradedQty(){
            if (type == 1){
                if ("0.00".equals(traded_qty)) {
                    return "";
                }else{
                    return  "已收入" + traded_amount + "元";
                }
            }else{
                return "";
            }
        }
    }
}
