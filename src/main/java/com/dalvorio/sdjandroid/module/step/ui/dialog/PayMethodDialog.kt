/*
 * Presents the payment methods for an amount, lets the user select one enabled method and hands
 * it, with the WeChat id text, to payAction. bindData disables a method when the amount exceeds
 * max and picks the initial selection, changing the caller's Method objects in place. The item
 * click listener then keeps exactly one method selected. When wx is given, the id must be filled
 * in before paying. The fill-in screen reports back through a PublishInfoEvent on the event bus,
 * which is subscribed for the dialog's lifetime and disposed on dismiss.
 */
package com.dalvorio.sdjandroid.module.step.ui.dialog

import com.dalvorio.sdjandroid.common.util.EditTextUtils
import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnItemClickListener
import com.dalvorio.sdjandroid.common.util.TextViewUtils
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog
import com.dalvorio.sdjandroid.databinding.PayOptionsBinding
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean
import com.dalvorio.sdjandroid.module.circle.event.PublishInfoEvent
import com.dalvorio.sdjandroid.module.circle.ui.FillInfoActivity
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.gone
import com.gallavik.btmandroid.core.ext.singleClick
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import io.reactivex.disposables.Disposable

class PayMethodDialog(
    context: Context, private val amount: String,
    val list: List<PaymentMethodResponseBean.Databean.Method>,
    val payAction: (bean: PaymentMethodResponseBean.Databean.Method, wx: String) -> Unit,
    private val max: String? = null,
    private val remark: String? = null,
    var wx: String? = null
) : BaseDialog(context) {

    /**
     * Kept so the event-bus subscription can be disposed when the dialog is dismissed.
     */
    private var subscription: Disposable? = null

    private val binding: PayOptionsBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_pay_new,
            null,
            false
        )

    /**
     * The item click listener is attached to this binding type in setupListeners, not to the
     * adapter.
     */
    private val bindingType = ClickableBindingType.forLayout(
        PaymentMethodResponseBean.Databean.Method::class.java, R.layout.item_pay)

    private val adapter = SingleTypeAdapter<PaymentMethodResponseBean.Databean.Method>(bindingType)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        setupListeners()
        bindData()
        subscribeEvents()
    }

    private fun bindData(){

        binding.setAmount(amount)
        binding.setLabel(remark)
        var position = -1

        wx?.let {
            // Show the WeChat id row
            binding.panelView.gone(false)
            binding.wxView.text = it
        }

        // Above the limit, the method with pay_type 1 is disabled
        if (max != null && (amount.toDouble() > max.toDouble())){
            position = list.indexOfFirst { it.pay_type == 1 }
            if ((position >= 0) && (list.size > position)){
                list[position].status = 0
            }
        }

        // A method that is already flagged as selected wins; otherwise the first enabled one
        // (status 1) is chosen, and if neither exists nothing is selected.
        var p = list.indexOfFirst { it.isSelect }

        if (p == -1){
            p = list.indexOfFirst { it.status == 1 }
        }

        if ((p >= 0) && (list.size > p)){
            list[p].isSelect = true
        }

        adapter.setItems(list)
        binding.listView.adapter = adapter
        // The pay button is enabled only when some method ended up selected.
        binding.titleView.isEnabled = (p >= 0) && (list.size > p)
    }

    private fun setupListeners() {

        // Using ClickableBindingType
        bindingType.setItemClickListener(object: OnItemClickListener{
            override fun onItemClick(view: View?, position: Int, id: Long) {
                val bean = adapter.getItem(position)
                // Taps on disabled methods are ignored, so the current selection stays as it is.
                if (bean.status != 1){
                    return
                }
                // Selection is exclusive: only the tapped index stays flagged, and the list is
                // redrawn to show the change.
                list.forEachIndexed { index, item ->
                    item.isSelect = (index == position)
                }
                adapter.notifyDataSetChanged()
            }
        })

        binding.closeView.singleClick {
            dismiss()
        }
        binding.titleView.singleClick {
            val items = adapter.items
            val p = items.indexOfFirst { it.isSelect }
            if ((p >= 0) && (adapter.itemCount > p)){

                // When a WeChat id is expected, an empty id field blocks payment with a toast and
                // leaves the dialog open.
                wx?.let{
                    if (EditTextUtils.isEmpty(binding.wxView)){
                        ToastUtils2.showToast(context,"请填写微信号")
                        return@singleClick
                    }
                }

                // payAction runs before dismiss and receives the selected method and the current
                // id text, even when wx is null.
                payAction(adapter.getItem(p), TextViewUtils.textOf(binding.wxView))
                dismiss()
            }
        }

        binding.panelView.singleClick {
            // Opens the info form prefilled with the current id; the edited value comes back
            // through a PublishInfoEvent.
            NavigationUtil.navigateWithBundle("/circle/fillInfo", context, FillInfoActivity.buildExtras("add_contact", TextViewUtils.textOf(binding.wxView), "*查看别人微信时，要先填写你的微信号哦"))
        }
    }

    private fun subscribeEvents(){
        // Every PublishInfoEvent received while the dialog is open overwrites the id field.
        subscription = EventBus.toObservable(PublishInfoEvent::class.java).subscribe {
            binding.wxView.text = it.value
        }
        setOnDismissListener {
            subscription?.dispose()
        }
    }
}
