/*
 * Holds the single order id returned after an order is committed.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class CommitOrderResponseBean extends BaseResponseBean<CommitOrderResponseBean.DataBean> {


    /**
     * data : {"order_id":"orderiggzfnrtb024945340"}
     */


    public static class DataBean {
        /**
         * order_id : orderiggzfnrtb024945340
         */

        public String order_id;

    }
}
