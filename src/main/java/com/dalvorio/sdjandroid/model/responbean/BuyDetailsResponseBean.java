package com.dalvorio.sdjandroid.model.responbean;

/**
 * Most amounts are kept as strings; only quantity, order_number, the status flags and the ids are
 * numbers.
 */
public class BuyDetailsResponseBean extends BaseResponseBean<BuyDetailsResponseBean.DataBean> {

    public static class DataBean {
        public String order_id;
        public String order_type;
        public String shop_title;//店名
        public String nickname;//客户名
        public long goods_id;//商品ID
        public String goods_image;//图片
        public String goods_name;//商品名称
        public int quantity;// 淘客价下单时预计获得鸡蛋    购买单个商品上限
        public String stock_number;//占货量
        public String total_stock_number;//总货量
        public String estimate_stock_number;//预计获得货量
        public String stock_value;
        /**
         * total_stock_value, goods_price and goods_original_price default to "" so they are not
         * null when the server leaves them out.
         */
        public String total_stock_value = "";//总货值

        public String goods_price = "";//付款获得        单个商品
        public String goods_original_price = "";//原货值
        public String stock_reward;//货值增加
        public int is_light;//是否点亮 1点亮 其余都是非
        public String state_name;//孵化中的
        public long seller_id;//发货人id

        public String stock_hatching;//孵化中
        public String stock_hatched;//能换货

        public String district;
        public int order_number;

        /**
         * hatch_status 1 means hatching and any other value means not hatching; is_light counts as
         * lit only when it is 1.
         */
        public int hatch_status;//状态 1：孵化中 0:非

        public int hatch_progress;
    }
}
