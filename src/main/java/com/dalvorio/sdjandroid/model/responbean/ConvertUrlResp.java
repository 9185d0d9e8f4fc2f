/*
 * Holds a click link and an is_tbk flag.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class ConvertUrlResp extends BaseResponseBean<ConvertUrlResp.Databean> {
    public static class Databean {
        public String click_url;
        public int is_tbk;
    }
}
