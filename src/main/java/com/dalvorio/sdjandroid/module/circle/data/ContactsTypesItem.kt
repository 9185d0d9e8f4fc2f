/*
 * A publication category, whose isSelected can change after parsing.
 */
package com.dalvorio.sdjandroid.module.circle.data

data class ContactsTypesItem(
	val pubType: Int,
	val value: String,
	var isSelected: Boolean
)
