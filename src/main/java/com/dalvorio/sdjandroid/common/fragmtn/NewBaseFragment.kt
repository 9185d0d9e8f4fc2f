/*
 * Base fragment for view-model screens that turns the view model's loadingEvent values into page
 * states, a loading dialog and the end of a pull-to-refresh. The binding is inflated in
 * onCreateView, and the hooks run from onViewCreated. The view model and the dialog are made
 * lazily on first use. Events that arrive before setStateView do not change the page state,
 * because loadService is still null; only the dialog works then.
 */
package com.dalvorio.sdjandroid.common.fragmtn

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvorio.sdjandroid.common.load.helper.LoadStateHelper
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.common.vm.LoadingType
import com.dalvorio.sdjandroid.common.widget.dialog.LoadingDialog
import com.gyf.barlibrary.ImmersionBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Base fragment of the view-model screens: inflates the binding of getLayoutId(), creates the
 * view model of getViewModelClass() and follows its loading events as NewBaseActivity does.
 * The hooks run in this order once the view exists: initView, initListeners, observeData, initData.
 */
abstract class NewBaseFragment<SV : ViewDataBinding, T : BaseViewModel> : Fragment() {

    /**
     * Reading the binding before onCreateView throws, because it is lateinit.
     */
    lateinit var binding: SV

    /**
     * ViewModelProviders.of(this) scopes the view model to the fragment, so the same instance is
     * kept while the view is destroyed and recreated.
     */
    val viewModel: T by lazy {
        ViewModelProviders.of(this).get(getViewModelClass())
    }

    protected val immersionBar: ImmersionBar by lazy {
        ImmersionBar.with(requireActivity())
    }

    private var loadService: LoadService<*>? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var viewCreated = false

    /**
     * The dialog is made on the first showLoading(true) or dismissLoading. requireContext throws
     * if the fragment is not attached at that moment.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<T>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not receive each event twice.
        viewModel.loadingEvent.observe(viewLifecycleOwner, Observer { onLoadingEvent(it) })
        initView()
        initListeners()
        observeData()
        initData()
    }

    fun isViewCreated(): Boolean = viewCreated

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    open fun initView() {}

    open fun initListeners() {}

    open fun observeData() {}

    open fun initData() {}

    /**
     * Called when the error page is tapped, after the loading state is shown.
     */
    open fun onReload() {}

    open fun isShowErrorOnReqError(): Boolean = false

    open fun isShowLoadingOnReqStart(): Boolean = false

    open fun isEnableRefresh(): Boolean = true

    open fun isEnableLoadMore(): Boolean = true

    /**
     * Ends a pending pull-to-refresh of the view given to setStateView.
     */
    open fun finishRefresh() {
        refreshLayout?.finishRefresh()
    }

    /**
     * Registers the view that shows the loading, empty and error states; a SmartRefreshLayout is
     * also the one that finishRefresh ends.
     */
    fun setStateView(view: View) {
        // Only a SmartRefreshLayout state view gets its refresh ended and its switches reset by
        // loadComplete.
        if (view is SmartRefreshLayout) {
            refreshLayout = view
        }
        loadService = LoadSir.getDefault().register(view, object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                showLoading()
                this@NewBaseFragment.onReload()
            }
        })
    }

    private fun onLoadingEvent(@LoadingType event: Int?) {
        // A null or unknown event matches no branch and does nothing.
        when (event) {
            // HIDE only dismisses the dialog; a loading page stays until EMPTY, SUCCESS or ERROR
            // arrives.
            LoadingType.HIDE -> dismissLoading()
            LoadingType.DIALOG -> showLoading(true)
            // PAGE shows the loading page only for screens that return true from
            // isShowLoadingOnReqStart; otherwise the current page stays.
            LoadingType.PAGE -> if (isShowLoadingOnReqStart()) showLoading(false)
            LoadingType.EMPTY -> {
                loadService?.let { LoadStateHelper.showEmpty(it) }
                loadComplete()
            }
            LoadingType.SUCCESS -> {
                showSuccess()
                loadComplete()
            }
            LoadingType.ERROR -> {
                if (isShowErrorOnReqError()) {
                    loadService?.let { LoadStateHelper.showError(it) }
                } else {
                    // Without an error page, ERROR falls back to the content, so the data shown
                    // before stays visible.
                    showSuccess()
                }
                loadComplete()
            }
        }
    }

    /**
     * Runs after EMPTY, SUCCESS and ERROR. It ends the refresh and re-reads isEnableRefresh and
     * isEnableLoadMore, so a subclass can change them between loads.
     */
    private fun loadComplete() {
        finishRefresh()
        refreshLayout?.apply {
            setEnableRefresh(isEnableRefresh())
            setEnableLoadMore(isEnableLoadMore())
        }
    }

    fun showSuccess() {
        loadService?.showSuccess()
    }

    fun showLoading(isDialog: Boolean = false) {
        if (isDialog) {
            // The isShowing check stops repeated DIALOG events from showing an open dialog again.
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
        } else {
            loadService?.let { LoadStateHelper.showLoading(it) }
        }
    }

    fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
}
