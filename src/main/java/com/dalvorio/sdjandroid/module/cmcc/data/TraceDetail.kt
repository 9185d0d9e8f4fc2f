/*
 * Holds a shipment's trace: delivery address, optional carrier info, tips text, trace steps and a
 * sign flag.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

data class TraceDetail(
    val deliver_address: DeliverAddress,
    val express: Express?,
    val tips: String,
    val trace_detail: List<TraceItem>?,
    val is_sign: Int
) {
    fun title(): String {
        return if (express != null) {
            // Uses tips whenever express is null or its company name is null or empty.
            if (!express.express_company.isNullOrEmpty()) {
                "${express.express_company} ${express.tracking_number}"
            } else {
                tips
            }
        } else {
            tips
        }
    }
}
