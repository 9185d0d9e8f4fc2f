/*
 * Wraps the list of level entries in one object.
 */
package com.dalvorio.sdjandroid.module.card.data

data class LevelData(val level: ArrayList<LevelItem>)
