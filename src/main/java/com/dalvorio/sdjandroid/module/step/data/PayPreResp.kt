/*
 * Holds payment-preparation fields, each starting as zero or an empty string, so none is ever
 * null.
 */
package com.dalvorio.sdjandroid.module.step.data

class PayPreResp {

    var timestamp: Int = 0
    var appid = ""
    var mch_id = ""
    var prepay_id = ""
    var nonce_str = ""
    var sign = ""
    var trade_type = ""
    var packages = ""
    var trade_no = ""
    var content = ""
    var out_trade_no = ""
}
