/*
 * Shows a list of contact type items in a dialog and reports the tapped row's index to the caller.
 * Everything is built in the initializer: an adapter over a clickable item provider, a divider
 * decoration, and click handlers on the rows and the title.
 */
package com.dalvorio.sdjandroid.module.circle.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnItemClickListener
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog
import com.dalvorio.sdjandroid.databinding.RecyclerViewBinding
import com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem
import com.gallavik.btmandroid.core.ext.onClick
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

/**
 * 通用列表选择弹窗。
 */
class ListSelectDialog(
    context: Context,
    items: List<ContactsTypesItem>,
    onItemClick: (Int) -> Unit
) : BaseDialog(context) {
    private val binding: RecyclerViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_list_select, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)

        val itemProvider = ClickableBindingType.forLayout(
            ContactsTypesItem::class.java,
            R.layout.item_text
        )
        val adapter = SingleTypeAdapter<ContactsTypesItem>(itemProvider)
        binding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context).drawable(R.drawable.divider).build()
        )
        // Items are set before the adapter is attached, so the first layout already sees them
        // without a notify call.
        adapter.setItems(items)
        binding.recyclerView.adapter = adapter

        itemProvider.setItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, id: Long) {
                // Unlike the other dialogs here, the callback gets the position rather than the
                // item, and it runs before dismiss().
                onItemClick.invoke(position)
                dismiss()
            }
        })
        // Tapping the title closes the dialog without making a selection.
        binding.titleText.onClick {
            dismiss()
        }
    }
}
