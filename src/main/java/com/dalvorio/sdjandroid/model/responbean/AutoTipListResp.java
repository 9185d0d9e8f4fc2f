/*
 * Holds a plain list of tip strings.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class AutoTipListResp extends BaseResponseBean<AutoTipListResp.DataBean>{
    public static class DataBean {
        public List<String> list;
    }
}
