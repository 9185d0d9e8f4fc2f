/*
 * Carries tips, a total, a single quantity and button text, all as Strings.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class GetEggResp extends BaseResponseBean<GetEggResp.DataBean> {

    public static class DataBean {
        public String tips;
        public String total_quantity;

        public String quantity;
        public String btn_name;
    }
}
