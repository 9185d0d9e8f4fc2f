/*
 * Event class with no fields, so its type alone is the signal.
 */
package com.dalvorio.sdjandroid.module.earth.data

class StoneCivilizationEvent
