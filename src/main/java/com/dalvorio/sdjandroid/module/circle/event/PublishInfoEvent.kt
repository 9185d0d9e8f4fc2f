/*
 * Pairs a type string with a value string, compared by identity.
 */
package com.dalvorio.sdjandroid.module.circle.event

class PublishInfoEvent(val type: String, val value: String)
