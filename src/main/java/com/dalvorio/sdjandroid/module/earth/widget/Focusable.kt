package com.dalvorio.sdjandroid.module.earth.widget

interface Focusable {
    fun setFocus(isFocused: Boolean)
}
