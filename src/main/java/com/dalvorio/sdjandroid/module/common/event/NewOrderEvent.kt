/*
 * Payload-free EventBus signal, posted by NewMsgPresent when new_order is positive.
 */
package com.dalvorio.sdjandroid.module.common.event

class NewOrderEvent {
}
