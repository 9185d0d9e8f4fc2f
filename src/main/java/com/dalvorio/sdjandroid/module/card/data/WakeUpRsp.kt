/*
 * Prompt data; friend_id lives outside the constructor, so equals, toString and copy ignore it.
 */
package com.dalvorio.sdjandroid.module.card.data

data class WakeUpRsp(
    //是否有提示
    val is_tips : Boolean,
    //提示框标题
    val title : String,
    //提示框文本
    val message : String
){
    //好友id
    var friend_id = ""
}
