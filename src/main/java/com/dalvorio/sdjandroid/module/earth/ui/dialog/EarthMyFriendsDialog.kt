/*
 * Shows a paged list of friends fetched from the earth service, filtered by a state value chosen
 * through three tab buttons. Each fetch posts a Resource into friendsResult, and an observer tied
 * to the activity's lifecycle hands it to the EndlessAdapter through AdapterUtils.updateList,
 * along with the refresh flag and an empty-list placeholder. The page field is shared between
 * requests: a refresh resets it to 1, and every successful response sets it to the returned page
 * plus one. Tapping an item whose isCertified is 0 fetches a message and shows it in a TipsDialog.
 */
package com.dalvorio.sdjandroid.module.earth.ui.dialog

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog
import com.dalvorio.sdjandroid.databinding.PacketDetailBinding
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import com.dalvorio.sdjandroid.module.earth.data.EarthMyFriendsListInfo
import com.gallavik.btmandroid.core.util.ViewClickUtils
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class EarthMyFriendsDialog(context: AppCompatActivity) : BaseDialog(context) {
    private val binding = DataBindingUtil.inflate<PacketDetailBinding>(
        layoutInflater,
        R.layout.dialog_earth_my_friend,
        null,
        false
    )

    /**
     * Holds the latest fetch outcome and is written only through postValue, so results from the
     * request reach the observer on the main thread.
     */
    private val friendsResult: MutableLiveData<Resource<ListItem<EarthMyFriendsListInfo>>> =
        MutableLiveData<Resource<ListItem<EarthMyFriendsListInfo>>>()
    /**
     * Nullable copy of the constructor activity, used as the lifecycle owner for the observer and
     * for request bindings; the !! uses expect it to be set.
     */
    private var activity: AppCompatActivity? = context
    private val bindingType =
        ClickableBindingType.forLayout(EarthMyFriendsListInfo::class.java, R.layout.item_earth_my_friend)
    private val adapter = EndlessAdapter(bindingType, ItemTypes.EMPTY)

    /**
     * Next page to request: 1 on a refresh, otherwise the server's last page plus one, so a
     * response with page 2 makes the next load-more ask for 3.
     */
    private var page = 0

    fun getFriendsResult(): MutableLiveData<Resource<ListItem<EarthMyFriendsListInfo>>> {
        return friendsResult
    }

    /**
     * Forwards each posted Resource to the adapter through Resource.action; a null resource is
     * ignored.
     */
    private inner class ResourceObserver<T> : Observer<Resource<ListItem<EarthMyFriendsListInfo>>> {
        override fun onChanged(resource: Resource<ListItem<EarthMyFriendsListInfo>>?) {
            handleResource(resource)
        }

        private fun handleResource(resource: Resource<ListItem<EarthMyFriendsListInfo>>?) {
            resource?.action({
                AdapterUtils.updateList(adapter, resource.data, resource.isRefresh, ListEmptyData())
            })
        }
    }

    private fun observeFriends() {
        // With the activity as owner, updates stop when the activity is destroyed, not when this
        // dialog is dismissed.
        friendsResult.observe(activity!!, ResourceObserver<Any>())
    }

    init {
        setView(binding.root)
        setCancelable(false)
        setDimAmount(0.7f)
        setCanceledOnTouchOutside(true)

        binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.list.adapter = adapter
        binding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .drawable(R.drawable.divider_earth)
                .margin(dp2px(3f))
                .build()
        )

        // state is both the selected tab and the filter sent to the API; 1 matches btnSelectOne.
        binding.state = 1
        // The request starts before observeFriends is called; its result is posted asynchronously,
        // and LiveData delivers the latest value to an observer once it starts observing.
        loadFriends(true)

        ViewClickUtils.click(binding.btnClose) {
            dismiss()
        }

        bindingType.setItemClickListener { _, position, _ ->
            val item = adapter.getItem(position) as EarthMyFriendsListInfo
            // Only friends with isCertified equal to 0 trigger the alert fetch; taps on any other
            // item do nothing.
            if (item.isCertified == 0) {
                showStaticAlerts()
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            loadFriends(true)
        }

        // Load-more keeps the current page, which the last successful response advanced.
        adapter.setOnLoadMoreListener {
            loadFriends(false)
        }

        // The three tabs map to states 1, 2 and 0, and each switch reloads from page 1.
        ViewClickUtils.click(binding.btnSelectOne) {
            binding.state = 1
            loadFriends(true)
        }

        ViewClickUtils.click(binding.btnSelectTwo) {
            binding.state = 2
            loadFriends(true)
        }

        ViewClickUtils.click(binding.btnSelectThree) {
            binding.state = 0
            loadFriends(true)
        }

        observeFriends()

        // Runs after the first request has started; its response later overwrites this with the
        // returned page plus one.
        page = 1
    }

    fun setPage(page: Int) {
        this.page = page
    }

    private fun loadFriends(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        // state is sent in string form, so 2 becomes "2".
        getEarthService(API)
            .earthFriends(binding.state.toString(), page)
            .doOnTerminate {
                activity?.runOnUiThread {
                    binding.refreshLayout.finishRefresh()
                }
            }
            .bindLifecycle(activity!!)
            .subscribe({ data ->
                data.data?.let {
                    setPage(it.page + 1)
                    friendsResult.postValue(Resource.success(it, isRefresh))
                }
            }, {
                // Errors leave page untouched, so the next load-more asks for the same page again.
                friendsResult.postValue(Resource.error())
            })
    }

    private fun showStaticAlerts() {
        getEarthService(API)
            .earthStaticAlerts()
            .bindLifecycle(activity!!)
            .subscribe({ data ->
                data.data?.let {
                    // The response's noCertified text becomes the body of the dialog.
                    TipsDialog(activity!!, "未实名认证", it.noCertified).show()
                }
            }, {
                // A failed alerts request shows nothing; the user can tap again.
            })
    }

}
