/*
 * Holds three read-only strings; as a data class it gets value equality, copy and toString.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class EarthWondersInfo(
        val num:String,
        val earnings:String,
        val desc:String)
