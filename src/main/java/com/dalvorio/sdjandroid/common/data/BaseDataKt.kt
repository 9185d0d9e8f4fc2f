/*
 * A response counts as successful only when its code is zero, so the default -1 is a failure.
 */
@file:JvmName("BaseDataKt")

package com.dalvorio.sdjandroid.common.data

fun BaseData<*>.isOk(): Boolean = this.code == 0
