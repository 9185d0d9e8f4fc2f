/*
 * Shows one tab of an auction hall screen, picked by the "tab" argument: 0 lists auction items
 * filtered by a row of level tabs, 1 lists auction items sorted by the host activity's sorted
 * flag, and 2 lists new auction items. onBindView wires the views, then registers observers, then
 * starts the first load. Pull-to-refresh, scrolling to the end of a list and any AuctionEvent all
 * go through loadData, which asks JokerVM (and CardListVM on tab 0) to load. The observers
 * registered in observeViewModels receive the results. Tabs 0 and 1 cast the activity to
 * AuctionHallActivity, so they need that host.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.databinding.AuctionCardBinding as ItemAuctionBinding
import com.dalvorio.sdjandroid.databinding.LevelTabsBinding
import com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionItem
import com.dalvorio.sdjandroid.module.card.data.LevelData
import com.dalvorio.sdjandroid.module.card.data.LevelItem
import com.dalvorio.sdjandroid.module.card.data.NewAuctionItem
import com.dalvorio.sdjandroid.module.card.data.PokerInfo
import com.dalvorio.sdjandroid.module.card.event.AuctionEvent
import com.dalvorio.sdjandroid.module.card.event.SortEvent
import com.dalvorio.sdjandroid.module.card.ui.AuctionHallActivity
import com.dalvorio.sdjandroid.module.card.ui.AuctionJokerLogActivity
import com.dalvorio.sdjandroid.module.card.ui.dialog.AuctionConfirmDialog
import com.dalvorio.sdjandroid.module.card.vm.CardListVM
import com.dalvorio.sdjandroid.module.card.vm.JokerVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.rx.bindToLifecycleWithDetach
import com.gallavik.btmandroid.core.widget.MyHeaderF8
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleSelectAdapter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class AuctionFragment : BaseFragment<LevelTabsBinding>() {

    //level tabs
    private val levelTabBinder = ClickableBindingType.forLayout(LevelItem::class.java,R.layout.item_level_tab)
    /**
     * Single-select row of level tabs; on tab 0 its selectedId becomes the level filter passed to
     * loadAuctionHall.
     */
    internal val levelAdapter = SingleSelectAdapter(levelTabBinder)
    //auction list
    private val auctionBinder = ClickableBindingType.forLayout(AuctionItem::class.java,R.layout.item_auction)
    /**
     * Tabs 0 and 1 share this adapter. Only tab 2 uses newAuctionAdapter.
     */
    internal val auctionAdapter = EndlessAdapter(auctionBinder, ItemTypes.EMPTY)
    //new auction list
    private val newAuctionBinder = ClickableBindingType.forLayout(NewAuctionItem::class.java,R.layout.item_new_auction)
    internal val newAuctionAdapter = EndlessAdapter(newAuctionBinder, ItemTypes.EMPTY)
    //empty
    internal val emptyData = ListEmptyData("暂无数据")
    //tab param
    private val tab by lazy {
        // Lazy, so it is read only after newInstance has set the arguments. It falls back to 0
        // when there are no arguments.
        this.arguments?.getInt("tab")?:0
    }
    companion object Factory {
        /**
         * Constructing the fragment without this factory leaves no arguments, so it behaves as tab
         * 0.
         */
        fun newInstance(tab:Int):AuctionFragment{
            val args = Bundle()
            with(args){
                putInt("tab",tab)
            }
            val fragment = AuctionFragment()
            fragment.arguments = args
            return fragment
        }
    }
    //vm
    internal val vm by lazy {ViewModelProviders.of(this).get(JokerVM::class.java)}
    private val vmCard  by lazy {ViewModelProviders.of(this).get(CardListVM::class.java)}
    private var sortDisposable: Disposable? = null

    override fun setLayout(): Any = R.layout.fragment_auction

    /**
     * setupViews must run first: it picks the adapter and bind listeners for the tab before any
     * data is loaded.
     */
    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {
        setupViews()
        observeViewModels()
        loadData()
    }

    private fun setupViews(){
        //refresh
        viewDataBinding.refreshLayout.setRefreshHeader(MyHeaderF8(activity))
        // A refresh uses loadData's default refresh=true, so the list is requested from the start
        // again.
        viewDataBinding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        //scroll loader
        auctionAdapter.setOnLoadMoreListener {
            // Passing false asks for the next page instead of reloading the list.
            loadData(false)
        }
        newAuctionAdapter.setOnLoadMoreListener {
            loadData(false)
        }
        //listener
        EventBus.toObservable(AuctionEvent::class.java).bindToLifecycleWithDetach(this).subscribe(Consumer<AuctionEvent> {
            loadData()
        })
        when(tab){
            0 -> {
                viewDataBinding.levelTabsList.visibility= View.VISIBLE
                // Five level tabs per grid row.
                viewDataBinding.levelTabsList.layoutManager = GridLayoutManager(activity,5)
                viewDataBinding.levelTabsList.adapter = levelAdapter
                levelAdapter.setRadioViewId(R.id.tv_tab)
                // This runs before loadData, so the first tab 0 request uses this selection.
                levelAdapter.select(1)
                // The selected id is turned into the level string, for example 3 becomes "3". The
                // sort is left empty and the list reloads from the start.
                levelAdapter.setOnSelectChangedListener { _, i ->
                    vm.loadAuctionHall("${i.toInt()}","",true)
                }
                //列表
                viewDataBinding.contentList.adapter = auctionAdapter
                // Runs for each bound row: tapping the row opens the log for that poker_id, and
                // the auction button builds the confirm data from the same item.
                auctionBinder.setBindListener { holder, item ->
                    val auctionitem = item as AuctionItem
                    val binding = holder.binding as ItemAuctionBinding
                    binding.root.click {
                        NavigationUtil.navigateWithBundle("/joker/auction/log",activity
                                ,AuctionJokerLogActivity.createArguments(auctionitem.poker_id))
                    }
                    binding.auctionButton.click {
                        val info = PokerInfo(auctionitem.poker_id
                                ,auctionitem.poker_face
                                ,auctionitem.poker_color
                                ,auctionitem.poker_level
                                ,auctionitem.poker_title)
                        val confirm = AuctionConfirmRsp(info
                                ,auctionitem.auction_poker
                                ,auctionitem.auction_pay_desc
                                ,auctionitem.auction_price)
                        // The cast fails if the host activity is not AuctionHallActivity.
                        AuctionConfirmDialog(activity as AuctionHallActivity,confirm).show()
                    }
                }
            }
            1 -> {
                viewDataBinding.levelTabsList.visibility= View.GONE
                //列表
                viewDataBinding.contentList.adapter = auctionAdapter
                auctionBinder.setBindListener(AuctionItemBinder2(this))
                val observable = EventBus.toObservable(SortEvent::class.java)
                // This subscription is tied to the activity's lifecycle and is also disposed when
                // the fragment's view is destroyed.
                sortDisposable?.dispose()
                sortDisposable = observable.bindLifecycle(getActivity() as AuctionHallActivity).subscribe(Consumer<SortEvent> {
                    // The flag maps true to "desc" and false to "asc". Level stays empty, so the
                    // sort applies to all items.
                    val sorted = if ((activity as AuctionHallActivity).sorted) "desc" else "asc"
                    vm.loadAuctionHall("","$sorted",true)
                })
            }
            2 -> {
                viewDataBinding.levelTabsList.visibility= View.GONE
                //列表
                viewDataBinding.contentList.adapter = newAuctionAdapter
                newAuctionBinder.setBindListener(NewAuctionItemBinder(this))
            }
        }
    }

    /**
     * refresh=true reloads from the start and false loads the next page. On tab 0 the level list
     * is reloaded on every call, load-more included.
     */
    internal fun loadData(refresh:Boolean = true) {
        when (tab) {
            0 -> {
                vm.loadAuctionHall("${levelAdapter.selectedId}", "",refresh)
                vmCard.loadLevel()
            }
            1 -> {
                val sorted = if ((activity as AuctionHallActivity).sorted) "desc" else "asc"
                vm.loadAuctionHall("","$sorted",refresh)
            }
            // Tab 2 takes no level or sort parameters.
            2 -> vm.loadAuctionNews(refresh)
        }
    }

    private fun observeViewModels(){
        //levels
        vmCard.levelData.observe(this, Observer<LevelData> { t ->
            t?.let {
                levelAdapter.setItems(it.level)
                levelAdapter.notifyDataSetChanged()
            }
        })
        //joker 交易大厅
        vm.auctionHall.observe(this,AuctionHallObserver(this))
        //joker 新流拍卡
        vm.auctionNews.observe(this,NewAuctionObserver(this))
    }

    override fun onDestroyView() {
        // The sort subscription is bound to the activity lifecycle, so it must be dropped here or
        // it would keep reloading after the view is gone. Setting it to null stops the next
        // setupViews from disposing it again.
        sortDisposable?.dispose()
        sortDisposable = null
        super.onDestroyView()
    }

}
