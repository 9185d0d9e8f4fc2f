/*
 * Carries a province, city and district, any of which may be null.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

data class AddressItem(val province: String?, val city: String?, val district: String?)
