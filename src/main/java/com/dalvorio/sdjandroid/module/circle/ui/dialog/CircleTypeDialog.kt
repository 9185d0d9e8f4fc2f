/*
 * Shows a list of contact types in a dialog that drops down from just below an anchor view and
 * fills the visible screen area under it. The constructor sets the content view, wires item clicks
 * on the shared item provider, then sizes the window and fills the adapter. A tap marks only the
 * tapped item as selected in the caller's own list, closes the dialog and hands that item to the
 * action.
 */
package com.dalvorio.sdjandroid.module.circle.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.support.v4.view.ViewCompat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnItemClickListener
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog3
import com.dalvorio.sdjandroid.databinding.RecyclerListBinding2 as RecyclerPanelBinding
import com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

/**
 * 朋友圈类型切换弹窗。
 */
class CircleTypeDialog(
    context: Context,
    private val anchor: View,
    val list: List<ContactsTypesItem>,
    val action: (ContactsTypesItem) -> Unit
) : BaseDialog3(context) {
    private val binding: RecyclerPanelBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_circle_type, null, false)
    private val itemProvider = ClickableBindingType.forLayout(
        ContactsTypesItem::class.java,
        R.layout.item_circle_type
    )
    /**
     * The adapter shares itemProvider, so the click listener set on the provider in setupItemClick
     * serves every row.
     */
    private val adapter = SingleTypeAdapter<ContactsTypesItem>(itemProvider)

    init {
        setView(binding.root)
        setupItemClick()
        setupViews()
    }

    private fun setupViews() {
        setAnimation(translate(-1f, 0f), translate(0f, -1f))
        window?.setBackgroundDrawable(ColorDrawable(-0x4e000000))
        // Zero elevation removes the drop shadow around the window.
        ViewCompat.setElevation(window!!.decorView, 0f)
        setCanceledOnTouchOutside(true)

        val location = IntArray(2)
        val rect = Rect()
        anchor.getWindowVisibleDisplayFrame(rect)
        anchor.getLocationOnScreen(location)

        // Place the dialog directly below the anchor and let it fill the rest of the visible frame
        val window = window!!
        val lp = window.attributes
        lp.gravity = Gravity.TOP
        // For example, take an anchor whose top is at screen y 300 and whose height is 120, in a
        // visible frame whose top is 75 and whose height is 1845. This gives y = 300 - 75 + 120 =
        // 345 and height = 1845 - 345 = 1500.
        lp.y = location[1] - rect.top + anchor.height
        lp.width = LayoutParams.MATCH_PARENT
        lp.height = rect.height() - lp.y
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        window.setAttributes(lp)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context).drawable(R.drawable.divider).build()
        )
        adapter.setItems(list)
        adapter.notifyDataSetChanged()
    }

    private fun setupItemClick() {
        itemProvider.setItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, id: Long) {
                // Writes isSelected on the caller's own items, leaving only the tapped one
                // selected.
                list.forEachIndexed { index, item -> item.isSelected = index == position }
                adapter.notifyDataSetChanged()
                dismiss()
                action.invoke(list[position])
            }
        })
    }
}
