/*
 * A profile tab that shows a user header and a list of MeItem rows loaded through MeVM.loadMe().
 * Pull-to-refresh, a reload from the error view, the tab becoming visible and a resume while
 * visible all trigger a load. meLiveData then fills the header, caches the phone number and
 * replaces the adapter's items. Row taps are routed by item type, and the Alipay path runs through
 * loadAliAuth(), thirdAuthLiveData and ThirdAuthObserver, which reloads the page after a
 * successful authorisation. SwitchBinder ties each row's switch to the Taobao authorisation state.
 */
package com.dalvorio.sdjandroid.module.me.ui.fragment

import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.blankj.utilcode.util.LogUtils
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.databinding.MeItemBinding
import com.dalvorio.sdjandroid.databinding.UserInfoBinding
import com.dalvorio.sdjandroid.common.binding.ClickableBindingHolder
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnBindListener
import com.dalvorio.sdjandroid.common.config.AppConfig
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.model.responbean.ThirdAuthResp
import com.dalvorio.sdjandroid.module.me.data.MeItem
import com.dalvorio.sdjandroid.module.me.vm.MeVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper
import com.dalvorio.sdjandroid.wxapi.AlipayAuthHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.gallavik.btmandroid.core.storage.PreferenceKeys
import com.gallavik.btmandroid.core.storage.ShandinjiPreference
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.tencent.bugly.beta.Beta

class MeFragment : NewBaseFragment<UserInfoBinding, MeVM>() {


    override fun getViewModelClass(): Class<MeVM>
        = MeVM::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    /**
     * One provider serves the adapter; initView attaches SwitchBinder to it and initListeners
     * attaches the click listener.
     */
    private val itemProvider = ClickableBindingType.forLayout(MeItem::class.java, R.layout.item_me)
    private val adapter = SingleTypeAdapter<MeItem>(itemProvider)

    override fun initView() {
        immersionBar.titleBar(view!!.findViewById<View>(R.id.status_view)).init()
        val refreshLayout = view!!.findViewById<SmartRefreshLayout>(R.id.refresh)
        setStateView(refreshLayout)
        refreshLayout.setOnRefreshListener { loadData() }
        view!!.findViewById<RecyclerView>(R.id.list).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.list).isFocusable=false
        itemProvider.setBindListener(SwitchBinder)
    }

    override fun initListeners() {
        itemProvider.setItemClickListener { view, position, _ ->
            val item = adapter.getItem(position)
            // Rows of type 4 ignore taps; any type other than 3 and 5 navigates to the row's url.
            if (item.type== 4)
                return@setItemClickListener
            when (item.type) {
                // 检查更新
                3 -> {
                    Beta.checkUpgrade()
                }
                // 根据绑定状态跳转
                5 -> {
                    val extra = item.extra
                    when {
                        // When is_bound is 0 and alipay_auth is 0 the row's url opens; any other
                        // alipay_auth requests auth data, answered through ThirdAuthObserver. When
                        // is_bound is 1 the url opens, when it is 2 the phone-binding screen
                        // opens, and any other value does nothing.
                        extra.is_bound == 0->{
                            if(extra.alipay_auth==0){
                                NavigationUtil.navigateRoutePath(item.url)
                            }else{
                                viewModel.loadAliAuth()
                            }
                        }
                        extra.is_bound==1 -> {
                            NavigationUtil.navigateRoutePath(item.url)
                        }
                        extra.is_bound==2->{
                            NavigationUtil.navigateTo("/app/BindingmobileActivity",context)
                        }
                    }
                }
                else -> {
                    NavigationUtil.navigateRoutePath(item.url)
                }
            }

        }
    }

    /**
     * The error and loading states both show only until the first user info is bound, so later
     * refreshes keep the filled page on screen.
     */
    override fun isShowErrorOnReqError(): Boolean {
        return binding.userInfo == null
    }

    override fun isShowLoadingOnReqStart(): Boolean {
        return binding.userInfo == null
    }

    override fun observeData() {
        super.observeData()

        viewModel.meLiveData.observe(this, Observer {
            if (it == null) return@Observer
            binding.userInfo = it.user_info
            // SettingActivity reads this mobile entry to fill its phone field.
            ShandinjiPreference.putUser(PreferenceKeys.mobile.name,it.user_info.phone_num.toString())
            adapter.items = it.list
            adapter.notifyDataSetChanged()
        })

        viewModel.thirdAuthLiveData.observe(this@MeFragment, ThirdAuthObserver(this))

    }

    /**
     * This is a nested class, not an inner one, so it reaches the fragment only through the
     * reference passed in.
     */
    class ThirdAuthObserver(private val fragment: MeFragment):Observer<ThirdAuthResp.DataBean?>{
        override fun onChanged(data: ThirdAuthResp.DataBean?) {
            showThirdAuth(data)
        }
        fun showThirdAuth(data: ThirdAuthResp.DataBean?) {
            if (data==null)
                return
            val activity=fragment.activity
            if (activity==null)
                return
            val listener = { success: Boolean, msg: String? ->
                if (success) {
                    // The reload is skipped when authorisation fails or when the activity is
                    // finishing or destroyed by the time the callback fires; the trailing Unit
                    // matches the listener's return type.
                    if(!activity.isFinishing&&!activity.isDestroyed){
                        fragment.loadData()
                    }
                }
                Unit
            }

            // The listener is stored under the "me" key of a shared map, replacing any listener an
            // earlier call put there.
            AlipayAuthHelper.getListeners()["me"] = listener
            // The last argument is true when the header has no user info or its phone number is
            // empty.
            AlipayAuthHelper.startAuth(activity, data.content, 0,TextUtils.isEmpty(fragment.binding.userInfo?.phone_num))
        }
    }

    object SwitchBinder : OnBindListener {
        override fun onBind(holder: ClickableBindingHolder<ViewDataBinding>, item: Any?) {

            val binding = DataBindingUtil.getBinding<MeItemBinding>(holder.itemView)
            val switchView = binding?.switchView?:return
            // The old listener is removed before isChecked is set, so restoring the state on a
            // recycled row cannot start a logout or an authorisation.
            switchView.setOnCheckedChangeListener(null)
            switchView.isChecked = AppConfig.isAuthorized()
            switchView.setOnCheckedChangeListener { _, isChecked ->
                LogUtils.e("isChecked==$isChecked")
                if (!isChecked) {
                    val isLogin = AlibcLogin.getInstance().isLogin

                    // 关闭：已登录或已授权时退出淘宝
                    if (isLogin||AppConfig.isAuthorized()) {
                        TaobaoHelper.logoutTaobao()
                    }
                } else {
                    // 打开：未授权时发起淘宝授权
                    if (!AppConfig.isAuthorized()) {
                        TaobaoHelper.authorizeTaobao(switchView.context)
                        // As MeActivity's switch: the row shows the authorisation as it stands
                        // (off until it passes; the page reloads on return from authorising).
                        onBind(holder, item)
                    }
                }
            }

        }

    }

    override fun onReload() {
        loadData()
    }

    private fun loadData() {
        viewModel.loadMe()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This loads when the tab becomes visible after its view exists; onResume below also loads
        // while visible, so both paths can request the same data.
        if (isVisibleToUser&& isViewCreated()) {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            loadData()
        }
    }
}
