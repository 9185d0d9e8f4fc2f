/*
 * Carries one pubId string; instances compare by identity, not value.
 */
package com.dalvorio.sdjandroid.module.circle.event

class CancelPubEvent(val pubId: String)
