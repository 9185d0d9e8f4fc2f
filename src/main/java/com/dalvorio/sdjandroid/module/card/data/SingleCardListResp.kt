/*
 * Wraps a list of card items with totals; is_pack is an int flag while the counts stay strings.
 */
package com.dalvorio.sdjandroid.module.card.data

import java.util.ArrayList

data class SingleCardListResp (
        /**
         * 面板标题
         */
        val title:String,

        /**
         * 卡片总数
         */
        val total_num:String,

        /**
         * 是否可以合成卡
         */
        val is_pack:Int,

        val pack_num:String,

        val list:ArrayList<SingleCardItem>

)
