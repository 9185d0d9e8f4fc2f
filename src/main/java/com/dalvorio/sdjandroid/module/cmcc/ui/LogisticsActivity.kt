/*
 * Shows a shipment trace. loadTrace fetches a TraceDetail, which arrives through the traceDetail
 * LiveData. The observer stores it in the binding and switches between an empty-trace hint and the
 * trace list. The stored binding value doubles as screen state: the loading and error overlays
 * appear only while it is null, and the copy button reads the tracking number from it.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui

import android.arch.lifecycle.Observer
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.constants.ClipboardUtil
import com.dalvorio.sdjandroid.databinding.TraceDetailBinding
import com.dalvorio.sdjandroid.module.cmcc.data.TraceDetail
import com.dalvorio.sdjandroid.module.cmcc.data.TraceItem
import com.dalvorio.sdjandroid.module.cmcc.vm.LogisticsVM
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.ext.hide
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import kotlinx.android.synthetic.main.activity_logistics.toolbar

@Route(path = "/app/LogisticsActivity")
class LogisticsActivity : NewBaseActivity<TraceDetailBinding, LogisticsVM>() {
    override fun getLayout(): Any = R.layout.activity_logistics

    override fun providerViewModelClass(): Class<LogisticsVM> = LogisticsVM::class.java

    private val itemBinder = ClickableBindingType.forLayout<TraceItem>(TraceItem::class.java, R.layout.item_logistics)
    /**
     * The adapter holds only TraceItem rows, which are filled from the detail's trace_detail list.
     */
    private val adapter = SingleTypeAdapter<TraceItem>(itemBinder)

    override fun setupView() {
        immersionBar.titleBar(toolbar).statusBarDarkFont(true).init()
        val scrollView = findViewById<NestedScrollView>(R.id.scroll_view)
        setupStatusView(scrollView)
        findViewById<RecyclerView>(R.id.list).adapter = adapter

        findViewById<RecyclerView>(R.id.list).isFocusable = true
        loadData()
    }

    private fun loadData() {
        vm.loadTrace()
    }

    override fun onReload() {
        loadData()
    }

    override fun isShowErrorOnReqError(): Boolean {
        // The binding's detail is null until the first result arrives, so a reload over a detail
        // that is already shown skips the error overlay.
        return viewDataBinding.traceDetail == null
    }

    override fun isShowLoadingOnReqStart(): Boolean {
        return viewDataBinding.traceDetail == null
    }

    override fun setupObserver() {
        super.setupObserver()
        vm.traceDetail.observe(this, object : Observer<TraceDetail> {
            override fun onChanged(o: TraceDetail?) {
                bindDetail(o)
            }

            fun bindDetail(detail: TraceDetail?) {
                // This is assigned before the null check, so a null update clears the binding and
                // turns the overlays back on for later requests.
                viewDataBinding.traceDetail = detail
                detail?.apply {
                    // An empty trace shows the hint text instead of the list
                    if (trace_detail?.isEmpty() == true) {
                        // A null trace_detail fails the == true test and falls into the else
                        // branch, so only a non-null empty list shows the hint.
                        findViewById<TextView>(R.id.tv_empty).hide(false)
                        findViewById<RecyclerView>(R.id.list).hide()
                    } else {
                        findViewById<TextView>(R.id.tv_empty).hide()
                        findViewById<RecyclerView>(R.id.list).hide(false)

                        // The list is replaced in full each time a detail arrives.
                        adapter.setItems(detail.trace_detail)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    override fun setupClick() {
        findViewById<TextView>(R.id.tv_copy).click {
            val traceDetail = viewDataBinding.traceDetail
            // Before any detail has loaded, tapping does nothing.
            traceDetail?.apply {
                // A missing express or tracking number copies an empty string, and the toast is
                // still shown.
                var traceNumber = express?.tracking_number ?: ""
                ClipboardUtil.copyToClipboard(this@LogisticsActivity, traceNumber)
                ToastUtils2.showToast(this@LogisticsActivity, "复制成功")
            }
        }
    }
}
