/*
 * A shipment tracking number with an express company name that may be null.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

data class Express(
    val tracking_number: String,
    val express_company: String?
)
