/*
 * Carries a lookId with an Int commentState; compared by identity.
 */
package com.dalvorio.sdjandroid.module.circle.event

class CommentEvent(val lookId: String, val commentState: Int)
