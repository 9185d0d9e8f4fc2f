/*
 * Builds a base screen on BaseActivity that pairs a data-bound layout with a lazily created
 * ViewModel and turns the ViewModel's integer loadingEvent into UI: a blocking dialog, an inline
 * loading page, empty, error or content pages, and the end of a pull-to-refresh. OnBindingView
 * runs setupClick, setupObserver and setupView in that order, and subclasses fill in those hooks.
 * The inline pages need setupStatusView to register a view with LoadSir first; until then
 * loadService is null and those calls do nothing.
 */
package com.dalvorio.sdjandroid.common.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.CallSuper
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.gyf.barlibrary.ImmersionBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.load.helper.LoadStateHelper
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.common.vm.LoadingType
import com.dalvorio.sdjandroid.common.widget.dialog.LoadingDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 基类activity
 */
abstract class NewBaseActivity<SV : ViewDataBinding, T : BaseViewModel> : BaseActivity<SV>() {

    /**
     * Set to true only inside the immersionBar initializer, so onDestroy destroys the bar only if
     * it was ever created and never creates one just to destroy it.
     */
    private var isUsedImmersion = false


    protected val immersionBar: ImmersionBar by lazy {
        isUsedImmersion = true
        ImmersionBar.with(this)
    }

    protected var loadService: LoadService<*>? = null

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * ViewModelProviders scopes the instance to this activity, so it survives configuration
     * changes.
     */
    val vm: T by lazy {
        ViewModelProviders.of(this).get(providerViewModelClass())
    }

    override fun OnBindingView(savedInstanceState: Bundle?) {

        setupClick()

        setupObserver()

        setupView()
    }

    /**
     * 设置点击事件
     */
    open fun setupClick() {

    }


    /**
     * 设置view
     */
    open fun setupView() {

    }

    abstract fun providerViewModelClass(): Class<T>


    /**
     * Overrides must call super, or loadingEvent is never observed and no loading, empty, error or
     * refresh handling happens.
     */
    @CallSuper
    open fun setupObserver() {
        vm.loadingEvent.observe(this, Observer {
            LogUtils.e("loadingEvent==>$it")
            // 0 hides the dialog and 1 shows it. 2 shows the inline loading page only if
            // isShowLoadingOnReqStart is true. 3 and 5 show the empty or content page, and 4 shows
            // the error page only if isShowErrorOnReqError is true, otherwise content; all three
            // then end the refresh. Any other value, or null, matches no branch.
            when (it) {
                0 -> {
                    //隐藏加载提示
                    dismissLoading()
                }
                1 -> {
                    //显示加载弹窗
                    showLoading(true)
                }
                2 -> {
                    if (isShowLoadingOnReqStart()) {
                        showLoading(false)
                    }
                }
                3 -> {
                    //空布局加载完成
                    showEmpty()
                    loadComplete()
                }
                5 -> {
                    //数据加载完成
                    showSuccess()
                    loadComplete()
                }

                4 -> {
                    if (isShowErrorOnReqError()) {
                        showError()
                    } else {
                        showSuccess()
                    }
                    loadComplete()
                }
            }
            // Every event, handled above or not, is then passed on to the subclass hook.
            setupLoadingObserver(it)
        })
    }

    /**
     * 当加载列表的布局包含SmartRefreshLayout时,默认完成刷新操作
     */
    open fun loadComplete() {
        // A layout without this id gives null, and a view with this id that is not a
        // SmartRefreshLayout is ignored.
        findViewById<View>(R.id.smartRefreshLayout)?.let {
            if (it is SmartRefreshLayout) {
                it.finishRefresh()
            }
        }
    }

    open fun setupLoadingObserver(@LoadingType event: Int?) {}

    open fun isShowErrorOnReqError(): Boolean {
        return false
    }

    open fun isShowLoadingOnReqStart(): Boolean {
        return false
    }

    fun setupStatusView(normalStatusView: View) {
        loadService = LoadSir.getDefault().register(normalStatusView, object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                showLoading()
                this@NewBaseActivity.onReload()
            }
        })
    }

    open fun onReload() {
    }

    fun showSuccess() {
        loadService?.showSuccess()
    }

    fun showError() {
        loadService?.let {
            LoadStateHelper.showError(it)
        }
    }

    fun showEmpty() {
        loadService?.let {
            LoadStateHelper.showEmpty(it)
        }
    }

    /**
     * The dialog path checks isShowing so a repeated request doesn't show it twice; the inline
     * path swaps the registered view for the loading page.
     */
    fun showLoading(isDialog: Boolean = false) {
        if (isDialog) {
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
        } else {
            loadService?.let {
                LoadStateHelper.showLoading(it)
            }
        }
    }

    /**
     * Only closes the dialog; the inline loading page stays until showSuccess, showEmpty or
     * showError replaces it.
     */
    fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (isUsedImmersion) {
            immersionBar.destroy()
        }
    }
}
