/*
 * Shows a paged list of PublishDetailItem rows for one publication, chosen by the "tab" and "id"
 * arguments that newInstance stores. Refresh, load-more and onReload all call loadPubDetail with
 * those arguments. A refreshed page also hands its pubInfo to the hosting PublishDetailsActivity
 * for display. A row's comment state can change in two ways: through this fragment's own dialog
 * round trip, matched by position, or through a CommentEvent on the EventBus, matched by lookId.
 * Both paths end in applyCommentState, which checks the index, updates commentLook and redraws
 * that row.
 */
package com.dalvorio.sdjandroid.module.circle.ui.fragment

import android.arch.lifecycle.Observer
import android.os.Bundle
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnItemClickListener
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.common.util.StringUtils
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.common.util.lazyArgument
import com.dalvorio.sdjandroid.common.util.showToast
import com.dalvorio.sdjandroid.constants.ClipboardUtil
import com.dalvorio.sdjandroid.databinding.RefreshRecyclerBinding2 as FragmentPublishDetailBinding
import com.dalvorio.sdjandroid.module.circle.data.CommentPreData
import com.dalvorio.sdjandroid.module.circle.data.PublishDetailItem
import com.dalvorio.sdjandroid.module.circle.event.CommentEvent
import com.dalvorio.sdjandroid.module.circle.ui.PublishDetailsActivity
import com.dalvorio.sdjandroid.module.circle.ui.dialog.CommentDialog
import com.dalvorio.sdjandroid.module.circle.vm.PublishDetailVM
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_publish_detail.*

class PublishDetailFragment : NewBaseFragment<FragmentPublishDetailBinding, PublishDetailVM>(){

    // The bundle keys "tab" and "id" must match the keys the lazyArgument delegates read below.
    // Creating the fragment another way leaves those arguments unset.
    companion object Factory {
        fun newInstance(tab: String, id: String): PublishDetailFragment {
            val fragment = PublishDetailFragment()
            val bundle = Bundle()
            bundle.putString("tab", tab)
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val itemProvider = ClickableBindingType.forLayout(PublishDetailItem::class.java, R.layout.item_publish_detail, 1)
    private val adapter = EndlessAdapter(itemProvider, ItemTypes.EMPTY)
    // The values are read lazily, on first use in fetchPage, which is after newInstance has
    // attached the bundle.
    private val tab by lazyArgument("tab","1")
    private val pubId by lazyArgument("id","1")

    override fun getLayoutId() = R.layout.fragment_publish_detail

    override fun getViewModelClass() = PublishDetailVM::class.java

    override fun initView() {
        refresh.setOnRefreshListener(OnRefreshListener {
            fetchPage()
        })
        adapter.setOnLoadMoreListener {
            fetchPage(isRefresh = false)
        }
        list.adapter = adapter
        // The context!! call throws if initView runs while the fragment is detached.
        list.addItemDecoration(HorizontalDividerItemDecoration.Builder(context!!)
                .drawable(R.drawable.divider)
                .build())
        fetchPage()
    }

    override fun observeData() {
        super.observeData()
        viewModel.pubDetailData.observe(this, Observer {
            AdapterUtils.updateList(adapter,it)
            // Only a refresh page updates the activity's header, and the == true check also covers
            // null data. The cast requires the host to be PublishDetailsActivity; any other host
            // makes it throw.
            if (it?.isRefresh == true){
                activity?.let { it1 ->(it1 as PublishDetailsActivity).showPubInfo(it.pubInfo) }
            }
        })
        viewModel.commentPreData.observe(this, Observer {
            it?.let {showCommentDialog(it)}
        })
        // Positions are checked again here because the list may have changed since the dialog was
        // opened.
        viewModel.commentResultData.observe(this, Observer {
            it?.let {
                if (AdapterUtils.isPositionValid(adapter,it.position)) {
                    applyCommentState(it.position, it.commentState.toInt())
                }
            }
        })
        // The subscription is tied to this fragment's lifecycle through bindLifecycle. It catches
        // comment changes that arrive as events rather than from this fragment's own submission.
        EventBus.toObservable(CommentEvent::class.java).bindLifecycle(this).subscribe {
            // indexOfFirst gives -1 when no loaded row has this lookId; applyCommentState then
            // does nothing because of its position check. Only PublishDetailItem rows are matched,
            // so the empty placeholder item is skipped.
            val index  = adapter.items.indexOfFirst { item -> item is PublishDetailItem && item.lookId == it.lookId }
            applyCommentState(index, it.commentState)
        }
    }

    // Callers must pass the index of a PublishDetailItem row. An out-of-range index, such as -1
    // from a failed lookup, returns without any change.
    private fun applyCommentState(index: Int, commentState: Int) {
        if (!AdapterUtils.isPositionValid(adapter,index)) {
            return
        }
        val item = adapter.getItem(index)
        (item as PublishDetailItem).commentLook = commentState
        adapter.notifyItemChanged(index)
    }

    private fun showCommentDialog(it: CommentPreData){
        if (!AdapterUtils.isPositionValid(adapter,it.position)) {
            return
        }
        val item = adapter.getItem(it.position)
        if (item is PublishDetailItem) {
            // Unlike the looked list, this submission sends the row's lookId. The choice is again
            // "1" for isFind and "2" otherwise.
            CommentDialog(context!!, item.nickname, it) { isFind ->
                viewModel.submitComment(item.lookId, if (isFind) "1" else "2", it.position)
            }.show()
        }
    }

    override fun initListeners() {
        itemProvider.setItemClickListener(OnItemClickListener { view, position, _ ->
            val item = adapter.getItem(position) as PublishDetailItem
            when(view.id) {
                R.id.btn_comment ->  {
                    viewModel.loadCommentPre(position, item.lookId)
                }
                R.id.wx_btn ->{
                    ClipboardUtil.copyToClipboard(view.context, item.wxNum)
                    context?.showToast("复制成功,正在打开微信")
                    StringUtils.openWeChat()
                }
            }
        })
    }

    // A reload restarts from the first page with refresh set to true.
    override fun onReload() {
        fetchPage()
    }

    private fun fetchPage(isRefresh: Boolean = true) {
        viewModel.loadPubDetail(isRefresh,pubId,tab)
    }
}
