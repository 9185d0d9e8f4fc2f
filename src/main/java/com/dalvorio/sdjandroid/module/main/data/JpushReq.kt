/*
 * Wraps a single registration id string as a request value.
 */
package com.dalvorio.sdjandroid.module.main.data

data class JpushReq(val registration_id: String)
