/*
 * Hosts a six-tab screen where a TabLayout swaps child fragments through a FragmentSwitcher and
 * sets the tab the shared view model loads. The guide result decides whether polling starts at
 * once or a splash view is shown first. Tapping the splash calls initialize, and its result hides
 * the splash, stores a flag so the splash stays off, and starts polling once a help dialog calls
 * back. Each index result can trigger a token reload on code 401 or an offline reward dialog, and
 * is then published on the event bus, while tokens and the splash flag persist in app preferences.
 */
package com.dalvorio.sdjandroid.module.earth.ui.fragment

import android.app.ActivityManager
import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.ad.AdSdk
import com.dalvorio.sdjandroid.ad.request.AdOptions
import com.dalvorio.sdjandroid.common.util.FragmentSwitcher
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.fragmtn.NewBaseFragment
import com.dalvorio.sdjandroid.databinding.BadgeButtonBinding
import com.dalvorio.sdjandroid.databinding.TabBarBinding
import com.dalvorio.sdjandroid.module.earth.data.AuthToken
import com.dalvorio.sdjandroid.module.earth.data.EarthAdConfigInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthGuideInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo
import com.dalvorio.sdjandroid.module.earth.ui.dialog.EarthOffLineDialog
import com.dalvorio.sdjandroid.module.earth.ui.dialog.HelpSplashDialog
import com.dalvorio.sdjandroid.module.earth.ui.dialog.VideoFailDialog
import com.dalvorio.sdjandroid.module.earth.vm.EarthVM
import com.dalvorio.sdjandroid.module.earth.widget.RedDotHelper
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindToLifecycleWithDetach
import com.gallavik.btmandroid.core.storage.PreferenceKeys
import com.gallavik.btmandroid.core.storage.ShandinjiPreference
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_earth.*
import java.util.concurrent.TimeUnit

class EarthFragment : NewBaseFragment<TabBarBinding, EarthVM>() {
    /**
     * Each name is both the FragmentSwitcher and child-fragment tag and the tab's tag, and array
     * order equals tab position.
     */
    private var tabNames = arrayOf(
        "population", "build", "miracle",
        "culture", "alliance", "earth"
    )
    private lateinit var mFragmentSwitcher: FragmentSwitcher
    override fun getViewModelClass(): Class<EarthVM> {
        return EarthVM::class.java
    }

    /**
     * Null until a tab is chosen or restored, and refreshTabSelection treats null or empty as the
     * first tab.
     */
    private var selectedTab:String? = null

    /**
     * Builds the tabs and mFragmentSwitcher before super.onViewCreated runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initTabs(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_earth
    }

    override fun initData() {
        viewModel.loadGuide()
    }

    private fun updateSplashVisibility() {
        // Shows the splash only while the stored flag is 0, which is also the default when nothing
        // is stored; SplashDismissObserver writes 1.
        binding.setVisible(ShandinjiPreference.getApp(PreferenceKeys.showEarthSplash.name,0) == 0 )
    }

    /**
     * Stateless singleton, so the same instance is registered on each observe; null tokens and
     * empty strings are skipped so a stored token is never overwritten with an empty value.
     */
    private object AuthTokenSaver : Observer<AuthToken> {
        override fun onChanged(token: AuthToken?) {
           saveToken(token)
        }

        private fun saveToken(token: AuthToken?) {
            if(token !=null && !TextUtils.isEmpty(token.token)) {
                ShandinjiPreference.putApp(PreferenceKeys.earthToken.name, token.token)
            }
        }
    }

    private fun initTabs(bundle: Bundle?) {
        mFragmentSwitcher = FragmentSwitcher(this,R.id.container)
        // Reuses a fragment the child fragment manager already holds under the same tag, as after
        // recreation, and builds a new one only when none is found; the number passed is the tab
        // position.
        addTab(tabNames[0]," ", R.drawable.selector_tab_population,
            childFragmentManager.findFragmentByTag(tabNames[0]) ?: PopulationFragment.newInstance(0)
        )
        addTab(tabNames[1], " ",R.drawable.selector_tab_build,
            childFragmentManager.findFragmentByTag(tabNames[1]) ?: BuildFragment.newInstance(1)
        )
        addTab(tabNames[2]," ", R.drawable.selector_tab_miracle,
            childFragmentManager.findFragmentByTag(tabNames[2]) ?: MiracleFragment.create(2)
        )
        addTab(tabNames[3]," ", R.drawable.selector_tab_culture, childFragmentManager.findFragmentByTag(tabNames[3]) ?: CultureFragment.newInstance(3))
        addTab(tabNames[4]," ", R.drawable.selector_tab_league, childFragmentManager.findFragmentByTag(tabNames[4]) ?: LeagueFragment.create(4))
        addTab(tabNames[5]," ", R.drawable.selector_tab_earth, childFragmentManager.findFragmentByTag(tabNames[5]) ?: MyEarthFragment.newInstance(5))
        // The listener is attached after all six tabs exist, so the TabLayout's automatic
        // selection of the first added tab fires no callback here.
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // The position indexes tabNames directly because tabs were added in array order.
                selectedTab = tabNames[tab.position]
                refreshTabSelection()
            }
        })
        refreshTabSelection()
    }

    /**
     * True when resumed and visible; when visible but not resumed it falls back to whether the app
     * process is in the foreground; false when hidden.
     */
    private fun checkVisibleToUser() = if(isResumed && isVisible) true else if (isVisible) {
        val result =  isAppInForeground()
        result
    } else false

    // Reloads the index of the current tab every second while the fragment is visible to the user.
    private fun pollEarthIndex() {
        // First tick fires after one second and uses whatever viewModel.tab refreshTabSelection
        // last set.
        Observable.interval(1, TimeUnit.SECONDS)
            .bindToLifecycleWithDetach(this)
            .subscribe(Consumer {
                if (checkVisibleToUser()) {
                    viewModel.loadIndex(viewModel.tab)
                }
            })
    }

    private fun refreshTabSelection() {
        selectedTab = if(TextUtils.isEmpty(selectedTab)) tabNames[0] else selectedTab
        mFragmentSwitcher.switchTo(selectedTab)
        // A name not in tabNames, such as an unexpected restored string, falls back to index 0.
        var index = if(tabNames.indexOf(selectedTab)!=-1){
            tabNames.indexOf(selectedTab)
        } else 0
        // Only the first four tabs map to a load tab (index 3 gives tab 4); alliance and earth
        // leave viewModel.tab at its previous value.
        if(index in 0..3) {
            viewModel.tab = index+1
        }
        // When reached from onTabSelected the tab is already selected, so TabLayout reports a
        // reselect, which is ignored, and no loop occurs.
        binding.tabLayout.getTabAt(index)?.select()
    }

    private fun addTab(tab: String, title:String, icon: Int, fragment: Fragment) {
        mFragmentSwitcher.addFragment(tab,fragment)
        // Inflated without a parent; only the button is kept and becomes the tab's custom view.
        val ibinding = DataBindingUtil.inflate<BadgeButtonBinding>(layoutInflater, R.layout.earth_layout_badge, null, false)
        // TabLayout looks up android.R.id.text1 in a custom view to place the tab title.
        ibinding.btnBadge.id = android.R.id.text1
        ibinding.btnBadge.gravity = Gravity.CENTER_HORIZONTAL
        // Lets the icon selector and text color state list follow the tab's selected state.
        ibinding.btnBadge.isDuplicateParentStateEnabled = true
        ibinding.btnBadge.setIcon(
            ResourcesCompat.getDrawable(resources, icon,context?.theme)
        )
        // The title is a single space at size zero, so the icon alone marks the tab.
        ibinding.btnBadge.textSize = 0F
        ibinding.btnBadge.setTextColor(
            ResourcesCompat.getColorStateList(
                resources,
                R.color.main_tab_txt,
                context?.theme
            )
        )
        ibinding.btnBadge.layoutParams = LinearLayout.LayoutParams(-1, -1)
        ibinding.btnBadge.setPadding(0, 0, 0, 0)
        ibinding.btnBadge.let {
            // The red dot is keyed by the tab name within the earth module.
            RedDotHelper.markRedDot(it, tab, RedDotHelper.EARTH_MODULE)
        }
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setTag(tab).setCustomView(ibinding.btnBadge).setText(title)
        )
    }

    override fun observeData() {
        super.observeData()
        viewModel.tokenLiveData.observe(this,AuthTokenSaver)
        viewModel.indexResultLiveData.observe(this, IndexInfoObserver())
        viewModel.adConfigLiveData.observe(this,AdConfigObserver())
        viewModel.initLiveData.observe(this,SplashDismissObserver())
        viewModel.guideLiveData.observe(this, Observer<EarthGuideInfo>{
            it?: return@Observer
            // isFirst 0 starts polling straight away; any other value only updates the splash from
            // the stored flag.
            if(it.isFirst==0) {
                pollEarthIndex()
            } else {
                updateSplashVisibility()
            }
        })
    }

    /**
     * Any emitted value counts as success; the flag is written before the dialog so later guide
     * loads keep the splash hidden, and polling starts only from the dialog callback.
     */
    private inner class SplashDismissObserver : Observer<Any> {
        override fun onChanged(t: Any?) {
            ShandinjiPreference.putApp(PreferenceKeys.showEarthSplash.name,1)
            binding.setVisible(false)
            HelpSplashDialog(activity as AppCompatActivity) {
                pollEarthIndex()
            }.show()
        }
    }

    private inner class AdConfigObserver : Observer<EarthAdConfigInfo> {
        override fun onChanged(info: EarthAdConfigInfo?) {
            onAdConfigLoaded(info)
        }

        private fun onAdConfigLoaded(info: EarthAdConfigInfo?) {
            info?: return
            // Shows an ad of type 4 with the configured code and state; a false result in the
            // callback opens VideoFailDialog.
            AdSdk.showWithoutBindCheck(
                AdOptions(type = 4,
                    activity = activity!!,
                    adId = info.codeId,
                    userId = info.state,
                    callback = {
                        if(!it) {
                            VideoFailDialog(context!!).show()
                        }
                    }
                )
            )
        }
    }

    private inner class IndexInfoObserver : Observer<BaseData<EarthIndexInfo>> {
        override fun onChanged(t: BaseData<EarthIndexInfo>?) {
            onIndexLoaded(t)
        }

        private fun onIndexLoaded(it: BaseData<EarthIndexInfo>?) {
            it ?: return
            // A 401 asks for a new token, but any data in the same result is still handled below.
            if(it.code == 401) {
                viewModel.loadAuthToken()
            }
            it.data?.apply {
                // Runs once per autoPlay flag: a popCeiling of 9999 sets tabIndex to 0 and 10000
                // sets it to 1, then the flag is cleared.
                if (viewModel.autoPlay) {
                    tabIndex = if (this.popCeiling < 10000) 0 else 1
                    viewModel.autoPlay = false
                }
                // Any positive offline gain of food, wood or land opens the dialog, whose callback
                // plays the ad under offlineAdKey with "1".
                if (this.offlineIncrFood > 0 || this.offlineIncrWood > 0 || this.offlineIncrLand > 0) {
                    EarthOffLineDialog(context!!,this) {
                        viewModel.playVideoAd(this.offlineAdKey, "1")
                    }.show()
                }
                // Every non-null index payload is published, whether or not a dialog was shown.
                EventBus.publish(this)
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        splash.click {
            viewModel.initialize()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back under the same key in onViewStateRestored.
        outState.putString("tab",selectedTab)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // A missing key gives null, which refreshTabSelection turns into the first tab.
            selectedTab = savedInstanceState.getString("tab")
            refreshTabSelection()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Has no backing field; reads and writes go straight to viewModel.loadCount.
     */
    var tabIndex:Int
        get() =  viewModel.loadCount
        set(value) {
            viewModel.loadCount = value
        }

    override fun onResume() {
        super.onResume()
    }

    private fun isAppInForeground() : Boolean {
        // Returns true only when a running process named after this package is at
        // IMPORTANCE_FOREGROUND; a null process list gives false.
        val mActivityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mPackageName: String?
        mPackageName = context?.packageName
        val appProcesses = mActivityManager
            .runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.processName == mPackageName
                && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }
}
