/*
 * Event carrying the new message count that NewMsgPresent posts.
 */
package com.dalvorio.sdjandroid.module.common.event

class NewMsgEvent(val msg: Int) {
}
