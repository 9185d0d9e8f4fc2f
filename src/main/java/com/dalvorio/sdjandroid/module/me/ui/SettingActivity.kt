/*
 * A settings screen that shows a version label and the stored phone number, and offers an upgrade
 * check, logout and account deregistration. Logout can run two ways. Tapping the logout text tears
 * down the local session at once and also calls vm.logout(), and logoutLiveData repeats the same
 * teardown whenever the view model emits. The teardown stops NewOrderRemindService, opens
 * WeixinLoginActivity as a fresh task, overwrites the stored earthToken entry and calls
 * ReadinessChecker.logout().
 */
package com.dalvorio.sdjandroid.module.me.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.NewOrderRemindService
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.databinding.PlainTitleLayoutBinding
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.module.me.ui.dialog.LogoutDialog
import com.dalvorio.sdjandroid.module.me.vm.SettingVM
import com.dalvorio.sdjandroid.present.ReadinessChecker
import com.dalvorio.sdjandroid.ui.WeixinLoginActivity
import com.gallavik.btmandroid.core.Common.CommonUtil
import com.gallavik.btmandroid.core.ext.setOnClick
import com.gallavik.btmandroid.core.storage.PreferenceKeys
import com.gallavik.btmandroid.core.storage.ShandinjiPreference
import com.tencent.bugly.beta.Beta
import kotlinx.android.synthetic.main.activity_setting.toolbar

@Route(path = "/app/SettingActivity")
class SettingActivity : NewBaseActivity<PlainTitleLayoutBinding, SettingVM>() {
    override fun getLayout(): Any {
        return R.layout.activity_setting
    }

    override fun providerViewModelClass(): Class<SettingVM> =SettingVM::class.java
    @SuppressLint("SetTextI18n")
    override fun setupView() {
        immersionBar
                .titleBar(toolbar)
                .statusBarDarkFont(true)
                .init()
        findViewById<TextView>(R.id.tv_version).text = "V" + CommonUtil.packageName(this)
        setupPlaceholder()
        try{
            // The mobile entry is written by MeFragment when its user info loads. The cast throws
            // if the stored value is not a String, and the catch then leaves tv_phone as the
            // layout set it.
            findViewById<TextView>(R.id.tv_phone).text=ShandinjiPreference.getUser(PreferenceKeys.mobile.name,"") as String
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    override fun setupObserver() {
        super.setupObserver()
        vm.logoutLiveData.observe(this, Observer {

            val i = Intent(this, NewOrderRemindService::class.java)
            stopService(i)
            val intent = Intent(this, WeixinLoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
            // pressing Back on the login screen cannot return here.
            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            ShandinjiPreference.putApp(PreferenceKeys.earthToken.name, "")
            ReadinessChecker.logout()
        })
    }

    override fun setupClick() {
        findViewById<LinearLayout>(R.id.lyt_check_upgrade).setOnClick {
            Beta.checkUpgrade()
        }
        findViewById<TextView>(R.id.tv_logout).setOnClick {
            val i = Intent(this, NewOrderRemindService::class.java)
            stopService(i)
            val intent = Intent(this, WeixinLoginActivity::class.java)
            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            vm.logout()
            ShandinjiPreference.putApp(PreferenceKeys.earthToken.name, "")
            ReadinessChecker.logout()
        }
        findViewById<LinearLayout>(R.id.btn_logout_register).setOnClick {
            // vm.logoutRegister() runs only after the dialog's confirm button is tapped twice;
            // cancelling or touching outside the dialog never calls it.
            LogoutDialog(this,action = {
                vm.logoutRegister()
            }).show()
        }
    }

    private fun setupPlaceholder() {

    }
}
