/*
 * Holds a payload whose only value is the integer is_tbk flag.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class BrokeragerResponseBean extends BaseResponseBean<BrokeragerResponseBean.DataBean> {


    /**
     * code : 0
     * message :
     * data : {"is_tbk":1}
     */

    public static class DataBean {
        /**
         * is_tbk : 1
         */

        public int is_tbk;

    }
}
