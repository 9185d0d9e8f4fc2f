/*
 * Declares RefreshH5Event, an empty class with no fields or members.
 */
package com.dalvorio.sdjandroid.module.main.event

class RefreshH5Event
