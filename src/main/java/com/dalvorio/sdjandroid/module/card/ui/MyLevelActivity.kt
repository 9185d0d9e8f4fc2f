/*
 * Shows the user's current card level and a paged list of all levels, both loaded through
 * CardMainVM. On bind the views and the LiveData observers are set up before the first loads of
 * current level info and the level list are requested. Pull-to-refresh and every LevelEvent repeat
 * both loads, and the adapter's load-more callback asks for further list pages. The current level
 * info stored on the layout binding is shared state: the upgrade dialog and the card detail
 * navigation both do nothing until it has arrived.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Html
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.databinding.CurLevelBinding as ActivityMyLevelBinding
import com.dalvorio.sdjandroid.databinding.ItemLevelBinding
import com.dalvorio.sdjandroid.module.card.data.CardColor
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.FullLevelItem
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.dalvorio.sdjandroid.module.card.ui.dialog.LevelUpDialog
import com.dalvorio.sdjandroid.module.card.vm.CardMainVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.setOnClick
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter

@Route(path = "/card/level")
class MyLevelActivity: BaseActivity<ActivityMyLevelBinding>() {

    /**
     * The adapter is built from this same binding type, so the bind listener attached in
     * setupViews decorates every level row it shows.
     */
    private val itemBinding = ClickableBindingType.forLayout(FullLevelItem::class.java, R.layout.item_level)

    private val adapter = EndlessAdapter(itemBinding, ItemTypes.EMPTY)

    /**
     * Lazy, so ViewModelProviders is only queried once the activity exists; the VM is scoped to
     * this activity.
     */
    private val vm by lazy {
        ViewModelProviders.of(this).get(CardMainVM::class.java)
    }

    override fun getLayout(): Any = R.layout.activity_my_level

    override fun OnBindingView(savedInstanceState: Bundle?) {
        setupViews()
        observeData()
        vm.loadCurLevelInfo()
        vm.loadFullLevel()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        viewDataBinding.recyclerView.adapter = adapter
        viewDataBinding.refreshLayout.setOnRefreshListener {
            vm.loadCurLevelInfo()
            // Refresh passes true and load-more passes false; the flag comes back as isRefresh in
            // observeData and is handed to AdapterUtils.updateList.
            vm.loadFullLevel(true)
        }
        adapter.setOnLoadMoreListener {
            vm.loadFullLevel(false)
        }
        // bindLifecycle ties the subscription to this activity's lifecycle.
        EventBus.observe(LevelEvent::class.java).bindLifecycle(this).subscribe {
            vm.loadCurLevelInfo()
            vm.loadFullLevel()
        }

        // Position of the last bound item with state 0; the item after it gets the gradient top line
        var lastPos = View.NO_ID

        // lastPos is captured and kept across binds, so the result depends on bind order. With
        // states [0, 0, 1] bound top to bottom, position 1 sets lastPos to 1 and position 2 gets
        // the gradient top line.
        itemBinding.setBindListener { holder, any ->
            val item = any as FullLevelItem
            val binding = holder.binding as ItemLevelBinding
            binding.apply {
                // The comparison ignores case; joker rows show only the colour text, while other
                // rows append the face, for example colour text followed by "5".
                if ("joker".equals(item.card_face, true)) {
                    tvLevel.text = CardColor.getText(item.card_color)
                } else {
                    tvLevel.text = CardColor.getText(item.card_color) + item.card_face
                }
                lytCard.background = resources.getDrawable(if (item.state == 0) R.mipmap.ic_item_level else R.color.white)
                // Separators are hidden above the first row and below the last row, so lines
                // appear only between rows.
                lineTop.visibility = if (holder.layoutPosition == 0) View.GONE else View.VISIBLE
                lineBottom.visibility = if (holder.layoutPosition == adapter.items.size - 1) View.GONE else View.VISIBLE
                if (lastPos != View.NO_ID && holder.layoutPosition == lastPos + 1) {
                    lineTop.setBackgroundResource(R.drawable.bg_gradient_line)
                }
                if (item.state == 0) {
                    lineBottom.setBackgroundResource(R.drawable.bg_gradient_line_deep)
                    lastPos = holder.layoutPosition
                }
                root.setOnClick {
                    // Only state-0 rows open the detail screen, and only once info has loaded,
                    // because the card needs info.cur_card_qty.
                    if (item.state == 0) {
                        val info = viewDataBinding.info
                        if (info != null) {
                            val card = SingleCardItem(item.card_id, item.card_face, CardLevel.unit_price,
                                    item.card_color, CardLevel.trans_fee_rate, info.cur_card_qty)
                            NavigationUtil.navigateWithBundle("/card/detail", this@MyLevelActivity,
                                    CardDetailActivity.create(item.card_level, card))
                        }
                    }
                }
            }
        }

        viewDataBinding.upgradeButton.setOnClick {
            val info = viewDataBinding.info
            if (info != null) {
                LevelUpDialog(activity as MyLevelActivity, info).show()
            }
        }
    }

    private fun observeData() {
        vm.curLevelInfo.observe(this, Observer {
            // The refresh spinner is stopped for every emission, before the result is inspected.
            viewDataBinding.refreshLayout.finishRefresh()
            it?.action({
                it.data?.run {
                    viewDataBinding.info = this
                    // level_str is formatted with the current colour's text and then parsed as
                    // HTML.
                    viewDataBinding.curLevelText.text = Html.fromHtml(getString(R.string.level_str,
                            CardColor.getText(this.cur_card_color)))
                }
            })
        })

        vm.fullLevelList.observe(this, Observer {
            it?.action({
                // An empty ListEmptyData is passed as the placeholder item for an empty list.
                AdapterUtils.updateList(adapter, it.data, it.isRefresh, ListEmptyData())
            })
        })
    }
}
