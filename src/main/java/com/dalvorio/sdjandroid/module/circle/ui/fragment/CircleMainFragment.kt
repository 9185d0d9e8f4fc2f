/*
 * Shows a paged list of contact posts under a collapsing header that has sort tabs, a type filter,
 * and a title bar that fades in as the header collapses. Pull-to-refresh, load-more, tab taps,
 * type picks, resuming and becoming visible all go through loadData. loadData reads sortType and
 * the selected entry of contactsTypes and asks CircleMainVM for a page. Observers on pubListData
 * fill the adapter and bind contact info. The contactsTypesData observer caches the types and
 * opens the picker, so types are fetched only on the first tap of the types tab.
 */
package com.dalvorio.sdjandroid.module.circle.ui.fragment

import android.arch.lifecycle.Observer
import android.support.design.widget.AppBarLayout
import android.widget.TextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.common.util.dpToPx
import com.dalvorio.sdjandroid.common.util.handleListResp as setData
import com.dalvorio.sdjandroid.databinding.MyContactBinding
import com.dalvorio.sdjandroid.module.circle.data.ContactHallItem
import com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem
import com.dalvorio.sdjandroid.module.circle.ui.PersonDetailsActivity
import com.dalvorio.sdjandroid.module.circle.ui.dialog.CircleTypeDialog
import com.dalvorio.sdjandroid.module.circle.vm.CircleMainVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.setSafetyClickListener
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import kotlinx.android.synthetic.main.fragment_circle_main.*
import kotlin.math.abs
import kotlin.math.min

class CircleMainFragment : NewBaseFragment<MyContactBinding, CircleMainVM>() {

    //最新、最赞、最热
    private var sortType: Int = 0
    /**
     * Shared by the adapter and the item click listener set in initListeners.
     */
    private val itemBinding =
        ClickableBindingType.forLayout(ContactHallItem::class.java, R.layout.item_circle_main)
    private val adapter = EndlessAdapter(itemBinding, ItemTypes.EMPTY)
    /**
     * Stays empty until contactsTypesData delivers a list; each item's isSelected flag holds the
     * current filter choice that loadData reads.
     */
    private val contactsTypes = mutableListOf<ContactsTypesItem>()

    override fun getLayoutId() = R.layout.fragment_circle_main
    override fun getViewModelClass(): Class<CircleMainVM> {
        return CircleMainVM::class.java
    }

    override fun initView() {
        immersionBar.titleBar(lyt_title).init()

        setStateView(refresh)
        // Posted so the title is measured first; the collapsing top area then keeps at least the
        // title's height.
        lyt_title.post {
            lyt_top.minimumHeight = lyt_title.measuredHeight
        }
        // A refresh reloads from the first page, while load-more passes false to fetch the next
        // one.
        refresh.setOnRefreshListener {
            loadData(true)
        }
        adapter.setOnLoadMoreListener {
            loadData(false)
        }
        list.adapter = adapter
        lyt_app_bar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
                updateTitleAlpha(i)
            }
        })
        //更新字体加粗
        tv_newest.textSize = 18F
        tv_newest.paint.isFakeBoldText = true
    }

    private fun updateTitleAlpha(offset: Int) {
        // Fades the title background with scroll, using integer math and capping at fully opaque.
        // Example: with dpToPx(100) = 300, an offset of -50 gives 50*255/300 = 42, and -300 or
        // beyond gives 255.
        lyt_title.background.alpha = min(
            255,
            abs(offset) * 255 / lyt_title.context.dpToPx(100F)
        )
    }

    override fun initListeners() {
        //头部
        iv_back.setSafetyClickListener { activity?.finish() }
        tv_newest.setSafetyClickListener {
            selectSortTab(0)
        }
        tv_score.setSafetyClickListener {
            selectSortTab(1)
        }
        tv_persons.setSafetyClickListener {
            selectSortTab(2)
        }
        tv_types.setSafetyClickListener {
            // The first tap only fetches types, and the contactsTypesData observer then opens the
            // picker; later taps reuse the cached list.
            if (contactsTypes.isEmpty()) {//判断是否有数据了
                viewModel.loadContactsTypes()
            } else {
                showTypePicker()
            }
        }
        iv_publish.setSafetyClickListener {
            NavigationUtil.navigateTo("/circle/publish", it.context)
        }
        iv_share.setSafetyClickListener {
            // Does nothing until a page with a posterUrl has loaded.
            viewModel.pubListData.value?.posterUrl?.let {
                NavigationUtil.navigateTo(it, this@CircleMainFragment.context!!)
            }
        }
        itemBinding.setItemClickListener { view, position, _ ->
            val itemData = adapter.getItem(position) as ContactHallItem
            // Taps on items whose lookState is 2 or 3 do not open details.
            if (itemData.lookState == 3 || itemData.lookState == 2) {
                return@setItemClickListener
            }
            //跳转详情
            NavigationUtil.navigateWithBundle(
                "/circle/detail",
                view.context,
                PersonDetailsActivity.createBundle(itemData.pubId)
            )
        }
    }

    private fun showTypePicker() {
        // On a pick, the tab label shows the chosen value and the list reloads from the first page
        // as a filtered load.
        CircleTypeDialog(lyt_tab.context, lyt_tab, contactsTypes, action = {
            //赋值给头部item
            tv_types.text = it.value
            loadData(true, true)
        }).show()
    }

    /**
     * 切换头部tab页
     */
    private fun selectSortTab(selectedIndex: Int) {
        sortType = selectedIndex
        // Styles the first three children of lyt_tab, skipping any that are not TextViews.
        for (index in 0..2) {
            val textView = lyt_tab.getChildAt(index)
            if (textView is TextView) {
                textView.paint.isFakeBoldText = index == selectedIndex
                textView.textSize = if (index == selectedIndex) 18F else 14F
                textView.isSelected = true
            }
        }
        // Reloads the list from the first page with the new sort applied.
        loadData(true, true)
    }

    override fun observeData() {
        super.observeData()
        //列表信息数据
        viewModel.pubListData.observe(this, Observer {
            // handleListResp, imported as setData, applies the page to the adapter.
            adapter.setData(it)
            binding.setContactInfo(it?.myContactsInfo)
        })
        //获取联系方式类型
        viewModel.contactsTypesData.observe(this, Observer {
            // A null emission is ignored, and every non-null delivery replaces the cache and opens
            // the picker.
            it?.let {
                contactsTypes.clear()
                contactsTypes.addAll(it)
                showTypePicker()
            }
        })
    }


    override fun finishRefresh() {
        refresh.finishRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Guards against calls that arrive before the views exist, since loadData and the fab need
        // them.
        if (isVisibleToUser && isViewCreated()) {
            loadData(true)
            resetPublishButton()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when this page is the visible one, so hidden pages do not fetch.
        if (userVisibleHint) {
            loadData(true)
            resetPublishButton()
        }
    }

    private fun resetPublishButton() {
        binding.fab.translationY = 0F
    }

    private fun loadData(refresh: Boolean, isFilter: Boolean = false) {
        // sortType 0 sends an empty value, 1 sends "praiseRatio" and 2 sends "lookCount"; this is
        // passed as the view model's first sort argument.
        val lookCount = when (sortType) {
            0 -> ""
            1 -> "praiseRatio"
            2 -> "lookCount"
            else -> ""
        }
        val sortField = ""
        //类型
        val pubType = contactsTypes.indexOfFirst { it.isSelected }.takeIf { it != -1 }
            ?.let { contactsTypes[it].pubType } ?: ""
        viewModel.loadPubList(refresh, lookCount, sortField, pubType.toString(), isFilter)
    }

    override fun isEnableRefresh(): Boolean {
        // Refresh and load-more stay enabled only while no contact info is bound.
        return binding.getContactInfo() == null
    }

    override fun isEnableLoadMore(): Boolean {
        return binding.getContactInfo() == null
    }

    override fun onReload() {
        loadData(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
