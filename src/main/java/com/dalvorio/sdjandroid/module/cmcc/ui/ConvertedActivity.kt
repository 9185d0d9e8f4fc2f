/*
 * Shows a pull-to-refresh list of ConvertedItem entries that ConvertedVM loads. The first load,
 * the pull-to-refresh gesture and the base class's onReload all call loadData, which asks the view
 * model to load coupons from a reset. Results come back through the convertedItems LiveData to
 * DataObserver, which swaps them into the shared adapter and redraws. The loading and error
 * overlays appear only while that adapter is empty, so a refresh over content that is already
 * shown leaves the list visible.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui

import android.arch.lifecycle.Observer
import android.support.v7.widget.RecyclerView
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.databinding.RefreshTitleRecyclerBinding
import com.dalvorio.sdjandroid.module.cmcc.data.ConvertedItem
import com.dalvorio.sdjandroid.module.cmcc.vm.ConvertedVM
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.MultiTypeAdapter
import kotlinx.android.synthetic.main.activity_converted.toolbar

@Route(path = "/app/ConvertedActivity")
class ConvertedActivity : NewBaseActivity<RefreshTitleRecyclerBinding, ConvertedVM>() {

    override fun getLayout(): Any = R.layout.activity_converted

    override fun providerViewModelClass(): Class<ConvertedVM> = ConvertedVM::class.java

    private val itemBinder = ClickableBindingType.forLayout<ConvertedItem>(ConvertedItem::class.java, R.layout.item_converted, 0)

    private val titleItemBinder = ClickableBindingType.forLayout<ConvertedItem>(ConvertedItem::class.java, R.layout.item_converted_title, 1)

    private val adapter = MultiTypeAdapter(itemBinder, titleItemBinder, ItemTypes.EMPTY)

    override fun setupView() {
        immersionBar.titleBar(toolbar).statusBarDarkFont(true).init()
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
        var lytContainer = findViewById<FrameLayout>(R.id.lyt_container)
        // The status view (loading, error, reload) is attached to this container, so it covers the
        // container's content.
        setupStatusView(lytContainer)

        findViewById<RecyclerView>(R.id.list).apply {
            adapter = this@ConvertedActivity.adapter
        }
        loadData()
    }

    override fun onReload() {
        loadData()
    }

    override fun isShowErrorOnReqError(): Boolean {
        // This returns true only when nothing is listed yet, so a failed refresh keeps the old
        // items on screen.
        return AdapterUtils.isEmpty(adapter)
    }

    override fun isShowLoadingOnReqStart(): Boolean {
        return AdapterUtils.isEmpty(adapter)
    }

    override fun setupClick() {
    }

    override fun setupObserver() {
        super.setupObserver()
        // The activity is the lifecycle owner, so LiveData stops delivering updates once the
        // activity is destroyed.
        vm.convertedItems.observe(this@ConvertedActivity, DataObserver(this@ConvertedActivity))
    }

    private fun loadData(isReset: Boolean = true) {
        // isReset defaults to true, and each caller here passes nothing, so every load asks the
        // view model to start over.
        vm.loadCoupons(isReset)
    }


    /**
     * The observer holds the activity so it can reach the private adapter.
     */
    private class DataObserver(private val activity: ConvertedActivity) : Observer<Resource<List<ConvertedItem>>> {

        override fun onChanged(o: Resource<List<ConvertedItem>>?) {
            handleResource(o)
        }


        fun handleResource(resource: Resource<List<ConvertedItem>>?) {
            // A null resource is ignored, and the current list stays as it is.
            resource?.apply {
                resource.action({
                    // The whole item list is replaced, not appended, and it is then redrawn in
                    // full.
                    activity.adapter.setItems(data)
                    activity.adapter.notifyDataSetChanged()
                })
            }
        }
    }

}
