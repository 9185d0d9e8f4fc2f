/*
 * Carries two counts as text, explore_eggs and explorers_num.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class ExplorersInfoResp extends BaseResponseBean<ExplorersInfoResp.DataBean>{

    public static class DataBean {
        public String explore_eggs;
        public String explorers_num;
    }
}
