/*
 * Event holding one read-only url string, which AuctionHallActivity shows as its title.
 */
package com.dalvorio.sdjandroid.module.card.event

class JokerUrlEvent(val url: String)
