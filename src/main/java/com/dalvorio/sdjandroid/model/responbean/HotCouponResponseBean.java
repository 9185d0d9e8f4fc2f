package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * A list of hot coupon items.
 */
public class HotCouponResponseBean extends BaseResponseBean<HotCouponResponseBean.DataBean> {


    /**
     * list : [{"seller_id":579565800,"shop_title":"千禧雪瓶装酸奶 基优150g12瓶/箱 任选4种口味 多省包邮","desc":"新品上市，属于我的亚洲滋味，咀嚼嫩滑滑的果肉，味蕾上仿佛跳着舞，妈妈再也不用担心我太挑食啦～","price":"15.78","after_price":"2","item_id":568786661834,"item_title":"千禧雪  瓶装酸奶 原味/芒果/   基优150g*12瓶/箱 多省包邮","item_pic":"https://img.alicdn.com/bao/uploaded/i1/2646399062/O1CN01SR6Se01UYFyMkGhPi_!!0-item_pic.jpg","volume":"5202","platform":"2","coupon_info":"满100减50"}]
     */

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {
            /**
             * seller_id : 579565800
             * shop_title : 千禧雪瓶装酸奶 基优150g12瓶/箱 任选4种口味 多省包邮
             * desc : 新品上市，属于我的亚洲滋味，咀嚼嫩滑滑的果肉，味蕾上仿佛跳着舞，妈妈再也不用担心我太挑食啦～
             * price : 15.78
             * after_price : 2
             * item_id : 568786661834
             * item_title : 千禧雪  瓶装酸奶 原味/芒果/   基优150g*12瓶/箱 多省包邮
             * item_pic : https://img.alicdn.com/bao/uploaded/i1/2646399062/O1CN01SR6Se01UYFyMkGhPi_!!0-item_pic.jpg
             * volume : 5202
             * platform : 2
             * coupon_info : 满100减50
             */

            public long seller_id;
            public String shop_title;
            public String desc;
            public String price;
            /**
             * The price after the coupon, as text; it can be a bare integer such as "2".
             */
            public String after_price;
            public long item_id;
            public String item_title;
            public String item_pic;
            public String volume;
            /**
             * platform is text, such as "2", not an int.
             */
            public String platform;
            public String coupon_info;
        }
    }
}
