/*
 * Shows a paged, pull-to-refresh list of LookedItem rows, using one layout for tip rows and
 * another for regular rows, both bound to the same LookedItem class. Pull-to-refresh and the
 * adapter's load-more both go through fetchPage to LookedVM.loadLookedList, and each page the VM
 * publishes is pushed into the adapter. Tapping a row's comment button sends the row position and
 * lookId to the VM. The returned pre-data opens a CommentDialog, the user's choice is submitted,
 * and the result writes commentPub back onto that same row. The position travels through every VM
 * round trip, so it is checked again each time it comes back.
 */
package com.dalvorio.sdjandroid.module.circle.ui.fragment

import android.arch.lifecycle.Observer
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnItemClickListener
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.common.util.StringUtils
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.constants.ClipboardUtil
import com.dalvorio.sdjandroid.databinding.RefreshRecyclerBinding
import com.dalvorio.sdjandroid.module.circle.data.CommentPreData
import com.dalvorio.sdjandroid.module.circle.data.LookedItem
import com.dalvorio.sdjandroid.module.circle.ui.dialog.CommentDialog
import com.dalvorio.sdjandroid.module.circle.vm.LookedVM
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import kotlinx.android.synthetic.main.fragment_looded.*

class LookedFragment : NewBaseFragment<RefreshRecyclerBinding, LookedVM>(){

    // The two providers bind the same LookedItem class and differ only in their layout and their
    // final argument. Only itemProvider gets a click listener in initListeners.
    private val tipProvider = ClickableBindingType.forLayout(LookedItem::class.java, R.layout.item_looked_tip, 0)
    private val itemProvider = ClickableBindingType.forLayout(LookedItem::class.java, R.layout.item_looked, 1)
    private val adapter = EndlessAdapter(itemProvider, tipProvider, ItemTypes.EMPTY)

    override fun getLayoutId() = R.layout.fragment_looded

    override fun getViewModelClass() = LookedVM::class.java

    // Ends with a first fetch using the default refresh flag, true.
    override fun initView() {
        setStateView(refresh)
        refresh.setOnRefreshListener(OnRefreshListener {
            fetchPage()
        })
        // Load-more passes false, so the VM can tell an appended page apart from a reload.
        adapter.setOnLoadMoreListener {
            fetchPage(isRefresh = false)
        }
        list.adapter = adapter
        fetchPage()
    }

    override fun observeData() {
        super.observeData()
        viewModel.lookedPageData.observe(this, Observer {
            AdapterUtils.updateList(adapter,it)
        })
        viewModel.commentPreData.observe(this, Observer {
            it?.let {showCommentDialog(it)}
        })
        // The list may have been refreshed or shortened while the comment request was in flight,
        // so the stored position is checked again before it is used as an index.
        viewModel.commentResultData.observe(this, Observer {
            it?.let {
                if (AdapterUtils.isPositionValid(adapter,it.position)) {
                    val item = adapter.getItem(it.position)
                    if (item is LookedItem) {
                        item.commentPub = it.commentState.toInt()
                        adapter.notifyItemChanged(it.position)
                    }
                }
            }
        })
    }

    override fun initListeners() {
        // The cast relies on this listener being attached only to itemProvider rows. Tip rows
        // never reach it.
        itemProvider.setItemClickListener(OnItemClickListener { view, position, _ ->
            val item = adapter.getItem(position) as LookedItem
            when(view.id) {
                R.id.btn_comment ->  {
                    viewModel.loadCommentPre(position, item.lookId)
                }
                R.id.wx_btn ->{
                    ClipboardUtil.copyToClipboard(view.context, item.wxNum)
                    ToastUtils2.showToast(view.context, "复制成功,正在打开微信")
                    StringUtils.openWeChat()
                }
            }
        })
    }

    private fun showCommentDialog(it: CommentPreData){
        if (!AdapterUtils.isPositionValid(adapter,it.position)) {
            return
        }
        val item = adapter.getItem(it.position)
        if (item is LookedItem) {
            // The dialog callback maps isFind true to "1" and false to "2". It submits the row's
            // pubId together with the original position, so the result can find the row again. The
            // context!! call throws if the fragment is no longer attached.
            CommentDialog(context!!,item.nickname,it) { isFind ->
                viewModel.submitComment(item.pubId,if(isFind)"1" else "2", it.position)
            }.show()
        }
    }

    private fun fetchPage(isRefresh: Boolean = true) {
        viewModel.loadLookedList(isRefresh)
    }

    // Both hooks answer true only while the adapter holds no items. Once rows are shown, a failed
    // refresh or load-more does not ask for the error or loading state.
    override fun isShowErrorOnReqError(): Boolean {
        return AdapterUtils.isEmpty(adapter)
    }

    override fun isShowLoadingOnReqStart(): Boolean {
        return AdapterUtils.isEmpty(adapter)
    }
}
