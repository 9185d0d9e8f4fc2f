/*
 * Holds one immutable row made of a title, a time and a value, all strings.
 */
package com.dalvorio.sdjandroid.module.step.data

data class SaveMemberItem(val title: String,
                          val time: String,
                          val value: String)
