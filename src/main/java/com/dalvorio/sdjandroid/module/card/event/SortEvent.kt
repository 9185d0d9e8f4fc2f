/*
 * Event carrying one boolean, posted when the auction hall's ranking tab toggles its sort.
 */
package com.dalvorio.sdjandroid.module.card.event

class SortEvent(val sort: Boolean)
