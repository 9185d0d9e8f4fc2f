/*
 * Event that carries the position of the fragment to select.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class SelectFragmentEvent(val position: Int)
