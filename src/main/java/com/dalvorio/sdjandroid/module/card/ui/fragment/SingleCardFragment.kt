/*
 * Shows the cards of one level, with a five-column grid of level tabs above a refreshable card
 * list, both fed by CardListVM. onBindView sets up the views, registers the LiveData observers and
 * then asks for the levels and for the starting level's cards. The level result fills the tab
 * adapter. The card-list result ends any refresh or loading indicator and replaces the list items.
 * The selected tab id in levelAdapter acts as the current level number: pull-to-refresh, tab
 * changes, posted CardEvents, the compose button and every card row's actions all read it.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingHolder
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnBindListener
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.common.util.NumberUtils
import com.dalvorio.sdjandroid.databinding.CardListBinding
import com.dalvorio.sdjandroid.databinding.SingleCardBinding2 as ItemSingleCardBinding
import com.dalvorio.sdjandroid.module.card.data.LevelItem
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem
import com.dalvorio.sdjandroid.module.card.event.CardEvent
import com.dalvorio.sdjandroid.module.card.ui.CardDetailActivity
import com.dalvorio.sdjandroid.module.card.ui.ComposeCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.SellCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.TransferCardsActivity
import com.dalvorio.sdjandroid.module.card.vm.CardListVM
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.ext.throttleClick
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader
import com.gallavik.btmandroid.core.widget.MyHeaderF8
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleSelectAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

@SuppressLint("CheckResult")
class SingleCardFragment : BaseFragment<CardListBinding>() {
    companion object {
        /**
         * The level goes into the arguments bundle so the system can restore it when it re-creates
         * the fragment.
         */
        fun newInstance(level: Int) = SingleCardFragment().apply { arguments = Bundle().apply { putInt("level", level) } }
    }

    /**
     * Read once, defaulting to 1 when there are no arguments. It only sets the starting tab and
     * the first load; later code uses levelAdapter.selectedId instead.
     */
    private val level: Int by lazy { if (arguments != null) arguments!!.getInt("level") else 1 }

    private val levelProvider = ClickableBindingType.forLayout(LevelItem::class.java, R.layout.item_level_tab)
    private val levelAdapter: SingleSelectAdapter = SingleSelectAdapter(levelProvider)

    private val cardProvider = ClickableBindingType.forLayout(SingleCardItem::class.java, R.layout.item_single_card)
    private val cardAdapter = SingleTypeAdapter<SingleCardItem>(cardProvider)

    /**
     * ViewModelProviders.of(this) scopes the model to this fragment, so every access returns the
     * same instance while the fragment lives.
     */
    private val vm: CardListVM by lazy { ViewModelProviders.of(this).get(CardListVM::class.java) }

    override fun setLayout(): Any = R.layout.fragment_single_card

    /**
     * Views are bound before the observers are registered, so the adapters are attached before any
     * list data is applied.
     */
    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {

        bindViews()
        observeData()
        vm.loadLevel()
        vm.loadSingleCardList(activity,level)
    }

    private fun bindViews() {
        viewDataBinding.refreshLayout.apply {
            setRefreshHeader(MyHeaderF8(activity))
            // A refresh reloads whichever tab is selected now, not the level the fragment was
            // created with.
            setOnRefreshListener { vm.loadSingleCardList(activity, levelAdapter.selectedId.toInt()) }
        }
        viewDataBinding.cardRecycler.apply {
            adapter = cardAdapter
            addItemDecoration(HorizontalDividerItemDecoration.Builder(this@SingleCardFragment.context).drawable(R.drawable.divider).margin(DensityUtils.dp2px(this@SingleCardFragment.context, 20f), 0).build())
        }
        viewDataBinding.levelTabs.apply {
            layoutManager = GridLayoutManager(activity, 5)
            adapter = levelAdapter
        }
        levelAdapter.setRadioViewId(R.id.tv_tab)
        // Preselects the tab whose id equals the starting level, because tab ids are read back as
        // level numbers.
        levelAdapter.select(level.toLong())

        viewDataBinding.setStatus(level)
        levelAdapter.setOnSelectChangedListener(object : SingleSelectAdapter.OnSelectChangedListener {
            // The new value is passed straight to the load as the level, and the status binding is
            // set from the adapter's selected id.
            override fun onSelectChanged(prePosition: Long, position: Long) {
                vm.loadSingleCardList(activity, position.toInt())
                viewDataBinding.setStatus(levelAdapter.selectedId.toInt())
            }
        })

        viewDataBinding.actionButton.throttleClick {
            // cardList stays null until the first list result arrives, so a click before then does
            // nothing; pack_num comes from the list currently shown.
            viewDataBinding.cardList?.apply {
                Router.navigateWithBundle("/card/compose", activity, ComposeCardsActivity.buildArgs(levelAdapter.selectedId.toInt(), pack_num))
            }
        }

        // Set on the provider rather than the adapter, so every row created from item_single_card
        // gets the sell, transfer and detail handling.
        cardProvider.setBindListener(SingleCardBinder(this))

        // reload the current level whenever a card event is posted
        EventBus.instance.toObservable(CardEvent::class.java).bindLifecycle(this).subscribe {
            vm.loadSingleCardList(activity, levelAdapter.selectedId.toInt())
        }
    }

    private fun observeData() {
        vm.levelData.observe(this, Observer {
            if (it != null) {
                levelAdapter.items = (it.level)
                levelAdapter.notifyDataSetChanged()
            }
        })
        vm.singleCardListData.observe(this, Observer {
            // Refresh and loading are stopped before the null check, so a null result still clears
            // the spinners.
            viewDataBinding.refreshLayout.finishRefresh()
            BlockChainLoader.stopLoading()
            if (it != null) {
                viewDataBinding.cardList = it
                cardAdapter.items = it.list
                cardAdapter.notifyDataSetChanged()
            }
        })
    }


    /**
     * A nested class and not an inner one, so it reaches the fragment only through the reference
     * passed in, which it uses to read the selected level.
     */
    class SingleCardBinder(private val fragment: SingleCardFragment) : OnBindListener {
        override fun onBind(holder: ClickableBindingHolder<ViewDataBinding>?, data: Any?) {
            val item = data as SingleCardItem
            (holder?.binding as ItemSingleCardBinding).apply {
                setPosition(fragment.levelAdapter.selectedId.toInt())
                // Sell and transfer are disabled when the card quantity is zero, as judged by
                // NumberUtils.isZero.
                tvSell.isEnabled =  !NumberUtils.isZero(item.card_qty)
                tvTransfer.isEnabled =  !NumberUtils.isZero(item.card_qty)
                // Read when the row is bound, so the click handlers below pass the level that was
                // selected at bind time.
                val level = fragment.levelAdapter.selectedId.toInt()
                root.throttleClick {
                    Router.navigateWithBundle("/card/detail", fragment.activity, CardDetailActivity.create(level, item))
                }
                tvSell.throttleClick {
                    Router.navigateWithBundle("/card/sell", fragment.activity, SellCardsActivity.createArgs(level, item))
                }
                tvTransfer.throttleClick {
                    Router.navigateWithBundle("/card/transfer", fragment.activity, TransferCardsActivity.buildArguments(level, item))
                }
            }
        }
    }
}
