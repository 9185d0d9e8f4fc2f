/*
 * Runs the launch screen and decides where the user goes next. While no FIRST_START_TAG is stored,
 * it shows a three-page guide that ends at the login screen. Later starts either leave at once
 * when the splash is disabled, show a three-second countdown, or, once the stored launch count
 * passes 5, check permissions and show a splash ad. The non-guide exits funnel through goNext and
 * jump, where the jumped flag allows one navigation, to login or to the main index depending on
 * whether a token is stored. isClickAd and isOnPause delay navigation after an ad click until
 * onResume.
 */
package com.dalvorio.sdjandroid.ui

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.SplashConfig
import com.dalvorio.sdjandroid.ad.AdSdk
import com.dalvorio.sdjandroid.ad.request.AdOptions
import com.dalvorio.sdjandroid.databinding.GuideBinding
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.config.AppConfig
import com.dalvorio.sdjandroid.common.util.DebugLog
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.model.UserConfig
import com.dalvorio.sdjandroid.model.responbean.AppConfigBean
import com.dalvorio.sdjandroid.model.responbean.LoginResponseBean
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.dalvorio.sdjandroid.present.countdown.Countdown
import com.gallavik.btmandroid.core.ext.onSingleClick
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.storage.PreferenceKeys
import com.gallavik.btmandroid.core.storage.ShandinjiPreference
import com.gallavik.btmandroid.core.widget.easybanner.BannerAdapter
import com.gallavik.btmandroid.core.widget.easybanner.BannerView

import io.reactivex.functions.Consumer

import java.util.ArrayList

class LaunchActivity : NewBaseActivity<GuideBinding, BaseViewModel>() {

    //是否点击广告后,引导用户进入首页
    private var isClickAd = false
    /**
     * Set in onPause and cleared in onResume. After an ad click, goNext checks it so the screen
     * does not navigate while another app is in front.
     */
    private var isOnPause = false

    override fun providerViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getLayout(): Any {
        return R.layout.activity_launcher
    }

    override fun setupClick() {
        findViewById<TextView>(R.id.time_txt).onSingleClick { jump() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature and fullscreen flags are set before super.onCreate, because
        // requestWindowFeature must run before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        isCheckNetwork = false
        super.onCreate(savedInstanceState)
    }

    override fun setupView() {
        // The delayed fallback in handler proceeds only while AppIsTop holds 1.
        ShandinjiPreference.putApp(PreferenceKeys.AppIsTop.name, 1)
        // When an existing task is just brought forward, this new instance finishes without
        // showing anything or navigating.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        DebugLog.log("FIRST_START_TAG${ShandinjiPreference.getApp(PreferenceKeys.FIRST_START_TAG.name, "")!!}")
        // An empty FIRST_START_TAG marks the first start. onResume writes "nofirst", so after the
        // guide has been resumed once, later launches take the else branch. The launch count
        // restarts at 1 here.
        if (ShandinjiPreference.getApp(PreferenceKeys.FIRST_START_TAG.name, "") == "") {
            //引导页面
            //打开应用的次数
            ShandinjiPreference.putApp(PreferenceKeys.launchNumber.name, 1)
            findViewById<ViewPager>(R.id.viewpage).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.launch_two_re).visibility = View.GONE
            // Three guide pages. img1, img2 and img3 feed the hint, show and indicator images in
            // getView.
            initBanner(listOf(BannerBean(R.mipmap.qdtxtyi, R.mipmap.qdimgyi, R.mipmap.qdjinduyi), BannerBean(R.mipmap.qdtxter, R.mipmap.qdimger, R.mipmap.qdjinduer), BannerBean(R.mipmap.qdtxtsan, R.mipmap.qdimgsan, R.mipmap.qdjindusan)))
        } else {
            //启动页面
            if (!SplashConfig.isSplashEnabled()) {
                jump()
            } else {
                // The launch count defaults to 0 and is incremented after the chosen path. For
                // example, a stored 5 gives the countdown and stores 6, and the next launch reads
                // 6 and shows the ad.
                val launchTime = ShandinjiPreference.getApp(PreferenceKeys.launchNumber.name, 0) as Int
                //大于5次则走广告页面
                if (launchTime > 5) {
                    findViewById<TextView>(R.id.time_txt).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.login_img).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.sp_img).visibility = View.GONE
                    //6.0以上系统动态申请权限！
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkAndRequestPermission()
                    } else {
                        fetchSplashAD()
                    }
                } else {
                    //走默认的启动页面
                    findViewById<TextView>(R.id.time_txt).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.login_img).visibility = View.GONE
                    findViewById<ImageView>(R.id.sp_img).visibility = View.VISIBLE
                    // Each positive value is shown in time_txt. The first non-positive value calls
                    // goNext, and the jumped flag keeps a tap on time_txt from causing a second
                    // navigation.
                    Countdown.countdown(3).bindLifecycle(this).subscribe(Consumer { integer ->
                        if (integer > 0) {
                            findViewById<TextView>(R.id.time_txt).text = integer.toString()
                        } else {
                            goNext()
                        }
                    })
                }
                ShandinjiPreference.putApp(PreferenceKeys.launchNumber.name, launchTime + 1)
            }
        }
    }

    private fun fetchSplashAD() {
        // A failure to read the config is logged and leaves config null, so the default key of 3
        // is used.
        var config: AppConfigBean.DataBean? = null
        try {
            config = AppConfig.AppConfigHolder.getInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //根据后台配置的广告平台选择广告类型
        var key = 3
        var keyForM = ""
        if (config != null && config.media_platform == 1) {
            key = 6
            keyForM = ""
        }
        // The ad is drawn into the login_img frame, which setupView made visible for this path.
        val options = AdOptions(key, this, keyForM, "", findViewById(R.id.login_img), 5000, null, null)
        AdSdk.showWithBindCheck(options)
        // Dismiss, error and no-ad events all move on through goNext. A click only sets isClickAd,
        // so after a click the move is left to goNext's pause check and to onResume.
        AdSdk.callbacks["SPLASH_CALL_BACK_KEY"] = { method, _ ->
            when (method) {
                "METHOD_ON_DISMISS" -> goNext()
                "METHOD_ON_ERROR" -> goNext()
                "METHOD_ON_NO_AD" -> goNext()
                "METHOD_ON_CLICKED" -> isClickAd = true
            }
        }
    }

    /**
     * With no ad click, jump runs at once. After a click it runs only while not paused; otherwise
     * onResume calls jump when the user returns.
     */
    private fun goNext() {
        if (!isClickAd) {
            jump()
        } else {
            if (!isOnPause) {
                jump()
            }
        }
    }

    /**
     * 动态获取所需权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun checkAndRequestPermission() {
        // Collects whichever of the three permissions are not yet granted.
        val lackedPermission = ArrayList<String>()
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE)
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size == 0) {
            //延迟七秒还没有回调进入首页
            handler.sendEmptyMessageDelayed(0, 7000)
            fetchSplashAD()
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限
            val requestPermissions = arrayOfNulls<String>(lackedPermission.size)
            lackedPermission.toArray<String>(requestPermissions)
            // Request code 1024 is matched in onRequestPermissionsResult.
            requestPermissions(requestPermissions as Array<String>, 1024)
        }
    }

    @SuppressLint("HandlerLeak")
    private var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                if (ShandinjiPreference.getApp(PreferenceKeys.AppIsTop.name, 1) as Int == 1)
                    goNext()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denial, or a different request code, shows the toast, opens this app's settings page
        // and finishes without navigating.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            handler.sendEmptyMessageDelayed(0, 7000)
            fetchSplashAD()
        } else {
            // 如果用户没有授权，那么应该说明意图，引导用户去设置里面授权。
            ToastUtils2.showToast(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
            finish()
        }
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private fun hasAllPermissionsGranted(grantResults: IntArray): Boolean {
        // An empty results array has no denial, so it counts as all granted.
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    /**
     * Set by the first call to jump, so the countdown, ad callbacks, delayed handler, onResume and
     * time_txt taps cannot navigate twice.
     */
    private var jumped = false
    private fun jump() {
        if (jumped) {
            return
        }
        jumped = true
        //判断是否登录
        if (ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name, "") == "") {
            DebugLog.log("jump")
            goWeixinLoginActivity()
        } else {
            //走首页   并更新部分参数
            val loginBean = LoginResponseBean.DataBean()
            loginBean.access_token = ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name, "") as String
            loginBean.nickname = ShandinjiPreference.getUser(PreferenceKeys.NICKNAME.name, "") as String
            loginBean.avatar = ShandinjiPreference.getUser(PreferenceKeys.AVATARURL.name, "") as String
            //数据初始化
            UserConfig.getInstance().setData(loginBean)
            UserConfig.getInstance().token = loginBean.access_token
            UserConfig.getInstance().setToken()
            NavigationUtil.navigateTo("/main/index", this)
            finish()
        }

    }


    /**
     * Holds three drawable resource ids for one guide page.
     */
    class BannerBean(var img1: Int = 0, var img2: Int = 0, var img3: Int = 0)

    private fun initBanner(bannerList: List<BannerBean>) {
        BannerView(findViewById(R.id.viewpage), bannerList, this, object : BannerView.IfinalItem {
            // Reached after the last guide page and goes straight to login.
            override fun finaly() {
                //完了
                goWeixinLoginActivity()
            }
        }).setBannerAdapter(object : BannerAdapter() {

            override fun count(): Int {
                return bannerList.size
            }

            override fun getView(position: Int): View {
                val banner = bannerList[position]
                val view = LayoutInflater.from(this@LaunchActivity).inflate(R.layout.introduction_layout, null)
                val gobuyTxt = view.findViewById<TextView>(R.id.gobuy_txt)
                val hintImg = view.findViewById<ImageView>(R.id.hint_img)
                val showImg = view.findViewById<ImageView>(R.id.show_img)
                val indicatorImg = view.findViewById<ImageView>(R.id.indicator_img)
                hintImg.setImageResource(banner.img1)
                showImg.setImageResource(banner.img2)
                indicatorImg.setImageResource(banner.img3)
                // Position 2 is the last of the three pages, and only it shows gobuy_txt, which
                // leads to login.
                if (position == 2) {
                    gobuyTxt.visibility = View.VISIBLE
                    gobuyTxt.setOnClickListener { goWeixinLoginActivity() }
                }
                return view
            }
        })
    }

    override fun onPause() {
        super.onPause()
        isOnPause = true
    }

    /**
     * Does not set jumped. The guide path uses it directly and bypasses jump.
     */
    fun goWeixinLoginActivity() {
        NavigationUtil.navigateTo("/app/WeixinLoginActivity", activityContext)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending fallback message so goNext does not run after the activity is
        // destroyed.
        handler.removeMessages(0)
    }

    override fun onResume() {
        super.onResume()
        isOnPause = false
        // Written on every resume, so a start that reaches onResume counts as having shown the
        // guide.
        ShandinjiPreference.putApp(PreferenceKeys.FIRST_START_TAG.name, "nofirst")
        // Returning from a clicked ad completes the navigation that goNext skipped while paused.
        if (isClickAd) {
            jump()
        }
    }

}
