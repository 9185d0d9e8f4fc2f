/*
 * Runs a three-step guided overlay that fills the screen and closes only when the last step
 * succeeds. Each button sends one earth service request. Each success moves binding.state from 0
 * through 1 and 2 to 3, and the layout reads that state. The third success also runs the caller's
 * action and dismisses the dialog.
 */
package com.dalvorio.sdjandroid.module.earth.ui.dialog

import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.WindowManager
import com.dalvorio.sdjandroid.databinding.ThreeStateIconBinding
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.module.earth.data.AllotPopulationInfo
import com.dalvorio.sdjandroid.module.earth.data.ClickIncrementFoodInfo
import com.dalvorio.sdjandroid.module.earth.data.CreatedPopulationInfo
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog3
import com.gallavik.btmandroid.core.util.ViewClickUtils
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.net.API
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import io.reactivex.functions.Consumer
import com.dalvorio.sdjandroid.R

class HelpSplashDialog(activity: AppCompatActivity, action: () -> Unit) : BaseDialog3(activity) {

    private val binding: ThreeStateIconBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_earth_help_splash, null, false)

    init {
        setView(binding.root)
        setCancelable(false)
        setDimAmount(0.7f)
        setCanceledOnTouchOutside(false)
        // Step 0 of the guide; each successful request below raises it by one.
        binding.state = 0

        // The layout params are edited and then assigned back, so the window applies top gravity
        // and full-screen width and height.
        val attributes = window!!.attributes
        attributes.gravity = Gravity.TOP
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = attributes

        ViewClickUtils.onSingleClick(binding.btnHelpOne) { incrementFood(activity) }

        ViewClickUtils.onSingleClick(binding.btnHelpTwo) { createPopulation(activity) }

        ViewClickUtils.onSingleClick(binding.btnHelpThree) { allotPopulation(activity, action) }

    }

    fun incrementFood(activity: AppCompatActivity) {
        // Only an error-free result moves the state on; the response body itself is never read.
        getEarthService(API).earthClickIncrementFood()
            .bindLifecycle(activity)
            .subscribe(Consumer<BaseData<ClickIncrementFoodInfo>> { binding.state = 1 })
    }

    fun createPopulation(activity: AppCompatActivity) {
        getEarthService(API).earthCreatedPopulation(1)
            .bindLifecycle(activity)
            .subscribe(Consumer<BaseData<CreatedPopulationInfo>> { binding.state = 2 })
    }

    fun allotPopulation(activity: AppCompatActivity, action: () -> Unit) {
        getEarthService(API).earthAllotPopulation(1, 0, 0, 0)
            .bindLifecycle(activity)
            .subscribe(Consumer<BaseData<AllotPopulationInfo>> {
                binding.state = 3
                // The caller's action runs while the dialog is still showing, just before it is
                // dismissed.
                action()
                this@HelpSplashDialog.dismiss()
            })
    }

    /**
     * Left empty so the back key cannot close the overlay. With both cancel flags off as well,
     * completing the third step is the only way out.
     */
    override fun onBackPressed() {}
}
