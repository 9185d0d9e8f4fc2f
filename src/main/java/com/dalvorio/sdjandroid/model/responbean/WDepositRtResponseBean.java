package com.dalvorio.sdjandroid.model.responbean;

import java.io.Serializable;

/**
 * Result of a withdrawal. Declares its own envelope so the whole reply, data included, can be
 * passed in a Bundle.
 */
public class WDepositRtResponseBean implements Serializable {
    /**
     * Keep both ids fixed. Changing either one breaks reading back a Bundle written before the
     * change.
     */
    private static final long serialVersionUID = 1L;

    public int code;
    public String msg;
    public long time;
    /**
     * DataBean must stay Serializable too, or putting the reply in a Bundle throws.
     */
    public DataBean data;

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        public String amount;
        public String fee;
        public String pay_type_name;
        public String desc;
        public String tips;
    }
}
