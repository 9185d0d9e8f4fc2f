/*
 * Shows the resources info from MyEarthVM through data binding and keeps it fresh: a
 * pull-to-refresh, each resume while the fragment is visible to the user, and a 5-second interval
 * tick while resumed all call loadResources. Results come back through the resources LiveData
 * observed in observeData. The interval is started once from initView and tied to this fragment
 * with bindLifecycle.
 */
package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.os.Bundle
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.databinding.EarthResourcesBinding as FragmentMyEarthBinding
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.module.earth.vm.MyEarthVM
import com.gallavik.btmandroid.core.rx.bindLifecycle
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_my_earth.*
import java.util.concurrent.TimeUnit

class MyEarthFragment : NewBaseFragment<FragmentMyEarthBinding, MyEarthVM>() {
    override fun getViewModelClass(): Class<MyEarthVM> {
        return MyEarthVM::class.java
    }

    companion object Factory {
        /**
         * The tab value is stored in the arguments Bundle under "tab", which is the key mTab reads
         * back.
         */
        fun newInstance(tab: Int): MyEarthFragment {
            val fragment = MyEarthFragment()
            val bundle = Bundle()
            bundle.putInt("tab", tab)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null when the fragment has no arguments; Bundle.getInt returns 0 when the "tab" key is
     * absent.
     */
    private val mTab: Int? by lazy { arguments?.getInt("tab") }

    @SuppressLint("NewApi")
    override fun initView() {
        immersionBar.titleBar(toobar)
            .statusBarDarkFont(true)
            .init()

        refresh.setOnRefreshListener {
            viewModel.loadResources()
        }

        startPolling()
    }

    // Reloads the resources every 5 seconds while the fragment is resumed
    private fun startPolling() {
        Observable.interval(5, TimeUnit.SECONDS)
            .bindLifecycle(this)
            .subscribe {
                // The interval keeps ticking while the fragment is paused, but those ticks skip
                // the reload.
                if (isResumed) {
                    viewModel.loadResources()
                }
            }
    }

    override fun initData() {
        super.initData()
    }

    override fun observeData() {
        super.observeData()
        // Each emission replaces the binding's resources info with the latest value.
        viewModel.resources.observe(this, Observer {
            binding.setResourcesInfo(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // A fragment can be resumed while its tab is not shown, so only the visible one reloads
        // here.
        if (userVisibleHint) {
            viewModel.loadResources()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_earth
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
