/*
 * ListItem subclass whose only added state is is_wake.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.common.data.ListItem

data class FriendListItem<T>(
    val is_wake: Int
) : ListItem<T>(){
}
