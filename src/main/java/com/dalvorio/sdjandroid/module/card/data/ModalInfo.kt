/*
 * Text for a modal: title, subtitle, description and a step-count string.
 */
package com.dalvorio.sdjandroid.module.card.data

data class ModalInfo(
        val title: String,
        val sub_title: String,
        val desc: String,
        val dec_step_num: String
)
