/*
 * Runs a search for published items by a typed WeChat ID and shows the results in a paging list
 * where each item can be commented on or have its ID copied. The search button and the list's
 * load-more callback both go through search(), which asks SearchWxVM for a page; the page comes
 * back through pubDetailData and is handed to the adapter. Commenting takes two round trips.
 * loadCommentPre leads to commentPreData and the dialog, and the dialog's answer goes to
 * submitComment, which leads to commentResultData. The list position rides along with each step so
 * the reply can find the item again.
 */
package com.dalvorio.sdjandroid.module.circle.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnItemClickListener
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.util.extra as extraString
import com.dalvorio.sdjandroid.common.util.handleListResp
import com.dalvorio.sdjandroid.common.util.isValidIndex as isValidPosition
import com.dalvorio.sdjandroid.common.util.showToast
import com.dalvorio.sdjandroid.common.util.textOf as textString
import com.dalvorio.sdjandroid.common.util.StringUtils
import com.dalvorio.sdjandroid.constants.ClipboardUtil
import com.dalvorio.sdjandroid.databinding.SearchInputBinding
import com.dalvorio.sdjandroid.module.circle.data.CommentPreData
import com.dalvorio.sdjandroid.module.circle.data.CommentResult
import com.dalvorio.sdjandroid.module.circle.data.PublishDetailItem
import com.dalvorio.sdjandroid.module.circle.data.PublishDetailPage
import com.dalvorio.sdjandroid.module.circle.event.CommentEvent
import com.dalvorio.sdjandroid.module.circle.ui.dialog.CommentDialog
import com.dalvorio.sdjandroid.module.circle.vm.SearchWxVM
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.ext.singleClick
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.activity_search_wx.toolbar

@Route(path = "/circle/SearchWx")
class SearchWxActivity : NewBaseActivity<SearchInputBinding, SearchWxVM>() {
    /**
     * The same binding object is given to the adapter and later gets its click listener in
     * setupClick, so item clicks are handled in that listener.
     */
    private val publishItemBinding =
        ClickableBindingType.forLayout<PublishDetailItem>(
            PublishDetailItem::class.java,
            R.layout.item_publish_detail,
            1
        )
    /**
     * Placeholder that the list shows when a search returns no items.
     */
    private val emptyData = ListEmptyData("没找到该微信号", -1)
    private val adapter = EndlessAdapter<PublishDetailItem>(publishItemBinding, ItemTypes.EMPTY)
    /**
     * Filled from the launch extras that buildArgs produces, and passed along with every search
     * request.
     */
    private val pubId: String by extraString("", "")
    override fun getLayout(): Any = R.layout.activity_search_wx

    override fun providerViewModelClass() = SearchWxVM::class.java

    override fun setupView() {
        immersionBar.titleBar(toolbar).statusBarDarkFont(true).init()
        val text = findViewById<EditText>(R.id.edit_search)
        // Open the keyboard shortly after the screen is shown
        text.postDelayed(ShowKeyboardRunnable(text), 100)
        adapter.setOnLoadMoreListener(object : EndlessAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // Paging re-reads the current text instead of a saved query, so clearing or
                // editing the field changes what later pages search for. It also passes false so
                // paging shows no loading indicator.
                search(false)
            }
        })
        val list = findViewById<RecyclerView>(R.id.list)
        list.adapter = adapter
        list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.divider).build()
        )
    }

    override fun setupObserver() {
        super.setupObserver()
        vm.pubDetailData.observe(this, object : Observer<PublishDetailPage<PublishDetailItem>> {
            override fun onChanged(data: PublishDetailPage<PublishDetailItem>?) {
                adapter.handleListResp(data, emptyData)
            }
        })
        vm.commentPreData.observe(this, object : Observer<CommentPreData> {
            override fun onChanged(data: CommentPreData?) {
                if (data != null) {
                    showCommentDialog(data)
                }
            }
        })
        vm.commentResultData.observe(this, object : Observer<CommentResult> {
            override fun onChanged(data: CommentResult?) {
                // The position was captured when the comment was requested, so it is checked again
                // against the current list before use.
                if (data != null && adapter.isValidPosition(data.position)) {
                    val item = adapter.getItem(data.position)
                    if (item is PublishDetailItem) {
                        // The item is changed in place and only that row is redrawn, so the rest
                        // of the list keeps its scroll position and loaded pages.
                        item.commentLook = data.commentState.toInt()
                        adapter.notifyItemChanged(data.position)
                        // Other subscribers to the event bus learn the new comment state by
                        // lookId, not by position.
                        EventBus.post(CommentEvent(item.lookId, item.commentLook))
                    }
                }
            }
        })
    }


    /**
     * The dialog reports a Boolean. True is sent as "1" and false as "2", together with the
     * position so the result observer can update the same row.
     */
    private fun showCommentDialog(data: CommentPreData) {
        if (!adapter.isValidPosition(data.position)) return
        val item = adapter.getItem(data.position)
        if (item is PublishDetailItem) {
            CommentDialog(
                this,
                item.nickname,
                data
            ) { like ->
                vm.submitComment(item.lookId, if (like) "1" else "2", data.position)
            }.show()
        }
    }

    override fun setupClick() {
        findViewById<TextView>(R.id.tv_search).singleClick {
            // The keyboard is hidden before the search so it does not cover the results.
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.edit_search))
            search()
        }
        findViewById<ImageView>(R.id.iv_clear).singleClick {
            findViewById<EditText>(R.id.edit_search).setText("")
        }
        publishItemBinding.setItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, data: Long) {
                // Views that are neither the comment button nor the WeChat button fall through the
                // when with no action.
                val item = adapter.getItem(position) as PublishDetailItem
                when (view.id) {
                    R.id.btn_comment -> {
                        vm.loadCommentPre(position, item.lookId)
                    }
                    R.id.wx_btn -> {
                        // The ID is copied first so it is on the clipboard when the other app
                        // opens.
                        ClipboardUtil.copyToClipboard(view.context, item.wxNum)
                        this@SearchWxActivity.showToast("复制成功,正在打开微信")
                        StringUtils.openWeChat()
                    }
                }
            }
        })
    }

    /**
     * An explicit search shows the loading indicator by default. Paging calls this with false.
     */
    private fun search(showLoading: Boolean = true) {
        val text = findViewById<EditText>(R.id.edit_search)
        val s = text.textString()
        // An empty field never reaches the ViewModel. The user gets a toast instead, including
        // during paging.
        if (s.isEmpty()) {
            showToast("请输入你要查找的微信号")
            return
        }
        vm.loadPubInfoByWx(showLoading, pubId, s)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The keyboard is hidden after the default back handling has run.
        KeyboardUtils.hideSoftInput(this)
    }

    companion object {
        /**
         * Builds the launch extras that the pubId delegate reads from.
         */
        fun buildArgs(pubId: String): Bundle {
            val args = Bundle()
            args.putString("", pubId)
            return args
        }
    }

    /**
     * A named Runnable that keeps the target field, so the delayed keyboard request is tied to
     * that EditText.
     */
    private class ShowKeyboardRunnable(private val text: EditText) : Runnable {
        override fun run() {
            KeyboardUtils.showSoftInput(text)
        }
    }
}
