/*
 * An empty class with no fields or members, so instances carry no data.
 */
package com.dalvorio.sdjandroid.module.card.event

class StepEvent
