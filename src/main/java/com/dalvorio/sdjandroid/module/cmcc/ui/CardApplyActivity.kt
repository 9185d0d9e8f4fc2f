/*
 * Runs the card application screen: the user picks a gift package and a three-level region, and
 * enters an invite code, name, phone, SMS code and street address, which are sent through
 * CardApplyVM. Clicks and text changes call loader methods on the view model, and the observers in
 * setupObserver fill the form from the LiveData results. selectedId and selectedAddress are
 * written by the gift dialog, the address picker and the prefill observer. validateInput and the
 * submit click read them, so setupObserver must be registered before any result arrives.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.support.v4.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.jakewharton.rxbinding2.widget.textChanges
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.util.EditTextUtils
import com.dalvorio.sdjandroid.common.util.StatUtil
import com.dalvorio.sdjandroid.common.util.TextViewUtils
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.databinding.ApplyInfoBinding
import com.dalvorio.sdjandroid.module.cmcc.data.Address
import com.dalvorio.sdjandroid.module.cmcc.data.AddressItem
import com.dalvorio.sdjandroid.module.cmcc.data.PackageItem
import com.dalvorio.sdjandroid.module.cmcc.ui.dialog.ChoosePackageDialog
import com.dalvorio.sdjandroid.module.cmcc.vm.CardApplyVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.dalvorio.sdjandroid.present.countdown.Countdown
import com.gallavik.btmandroid.core.util.ViewClickUtils
import kotlinx.android.synthetic.main.activity_card_apply.*

@Route(path = "/app/CardApplyActivity")
class CardApplyActivity : NewBaseActivity<ApplyInfoBinding,CardApplyVM>() {

    // Null until the address picker returns or the server's saved apply_info prefills it;
    // validateInput blocks submitting while it is null.
    private var selectedAddress: AddressItem? = null

    // Gift package id, where an empty string means none is chosen; validateInput accepts it empty
    // only when applyInfo is loaded and its stock_num is 0.
    private var selectedId = ""

    override fun getLayout(): Any {
        return R.layout.activity_card_apply
    }

    override fun providerViewModelClass(): Class<CardApplyVM> {
        return CardApplyVM::class.java
    }

    @SuppressLint("CheckResult")
    override fun setupView() {
        StatUtil.trackEvent("address_visit")
        immersionBar.titleBar(toolbar).init()
        // Posted with a short delay so the toolbar starts fully transparent (alpha 0) once the
        // view is running, then fades in as the page scrolls.
        toolbar.postDelayed({
            updateToolbarAlpha(0)
        },10)
        scroll_view.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            updateToolbarAlpha(scrollY)
        }
        // Any edit first clears the invite-code highlight; at exactly 6 characters the code is
        // looked up, and the nickname comes back through memberSummaryResult.
        edit_invite_code.textChanges().subscribe {
            setInviteCodeSelected(false)
            if (it.length == 6) {
                vm.loadMemberSummary(it.toString())
            }
        }
        progress_bar.setOnProgressChangedListener { progress, percent, fromUserDrag, fromTouchDrag ->

            ViewClickUtils.updateVisibility(lyt_rate, true)
            // Centres the rate label over the current progress point: a 20dp start offset, plus
            // percent of the bar width, minus half the label width. For example, 60px + 600px ×
            // 50/100 − 100px/2 = 310px.
            var left = ToastUtils2.dp2px(this@CardApplyActivity,20f) + (progress_bar.width.toFloat() * percent)/100 - lyt_rate.measuredWidth/2f
            lyt_rate.x = left
        }
        loadApplyInfo()
    }

    // Passing true means the code came from the server or a matched member, so both views are
    // deselected; typing passes false to select them.
    private fun setInviteCodeSelected(custom:Boolean) {
        tv_code_title.isSelected = !custom
        edit_invite_code.isSelected = !custom
    }

    private fun loadApplyInfo() {
        vm.loadApplyInfo()
    }

    // Alpha grows linearly until 100dp of scroll and then stays at 255. With 100dp = 300px, a
    // scrollY of 150 gives 0.5 × 255 = 127, and 300 or more gives 255. abs keeps negative
    // overscroll values from producing a negative alpha.
    private fun updateToolbarAlpha(dimension: Int) {
        // mutate: the toolbar's colour drawable shares its state with every view of that colour
        toolbar.background.mutate().alpha = Math.min(
            255,
            (Math.abs(dimension) / ToastUtils2.dp2px(toolbar.context, 100f).toFloat() * 255).toInt()
        )
    }

    override fun setupClick() {
        ViewClickUtils.setOnClick(lyt_gift) {
            StatUtil.trackEvent("cardBenefitChoose_click")
            vm.loadPackages()
        }
        // A phone number is required before a code is requested; an empty field only shows a
        // toast.
        ViewClickUtils.setOnClick(btn_send_code) {
            if (TextViewUtils.textOf(edit_phone).isEmpty()) {
                ToastUtils2.showToast(this@CardApplyActivity, "请输入手机号")
                return@setOnClick
            }
            StatUtil.trackEvent("phoneCode_click")
            vm.sendSmsCode(TextViewUtils.textOf(edit_phone))
        }
        // Opens the picker at once if region data is already held; otherwise it calls
        // vm.refreshPackageLoading. The addressResult observer opens the picker whenever that
        // LiveData emits.
        ViewClickUtils.setOnClick(tv_address) {
            val addressResult = vm.addressResult.value
            if (addressResult != null) {
                showAddressPicker(addressResult)
            } else {
                vm.refreshPackageLoading()
            }
        }
        ViewClickUtils.setOnClick(btn_apply) {
            if (!validateInput()) return@setOnClick
            StatUtil.trackEvent("pay_click")
            // Region parts missing from selectedAddress are sent as empty strings. The arguments
            // follow the order of submit's parameters.
            vm.submit(selectedId,TextViewUtils.textOf(edit_name), selectedAddress?.province ?:"", selectedAddress?.city?:"", selectedAddress?.district?:"",
                TextViewUtils.textOf(edit_details),TextViewUtils.textOf(edit_phone),TextViewUtils.textOf(edit_sms_code),TextViewUtils.textOf(edit_invite_code))
            return@setOnClick
        }
    }


    // Checks run in a fixed order, and the first failing field shows its own toast and stops the
    // check. The gift check is skipped when the loaded info reports zero stock.
    private fun validateInput(): Boolean {
        if (selectedId.isEmpty()) {
            val applyInfo = viewDataBinding.applyInfo
            if (applyInfo == null || applyInfo.stock_num != 0) {
                ToastUtils2.showToast(this,"请选择开卡礼包")
                return false
            }
        }
        if(EditTextUtils.isEmpty(edit_invite_code)) {
            ToastUtils2.showToast(this,"请选择输入邀请码")
            return false
        }
        if(EditTextUtils.isEmpty(edit_name)) {
            ToastUtils2.showToast(this,"请选择收卡人姓名")
            return false
        }
        if(EditTextUtils.isEmpty(edit_phone)) {
            ToastUtils2.showToast(this,"请选择输入手机号")
            return false
        }
        if(EditTextUtils.isEmpty(edit_sms_code)) {
            ToastUtils2.showToast(this,"请选择输入验证码")
            return false
        }
        if(selectedAddress == null) {
            ToastUtils2.showToast(this,"请选择地址")
            return false
        }
        if(EditTextUtils.isEmpty(edit_details)) {
            ToastUtils2.showToast(this,"请输入详细地址")
            return false
        }
        return true
    }

    override fun setupObserver() {
        super.setupObserver()
        vm.packageResult.observe(this, PackageObserver(this))
        vm.addressResult.observe(this) {
            // The double-bang throws if addressResult ever emits null.
            showAddressPicker(it!!)
        }
        vm.smsResult.observe(this) {
            // Each SMS result starts its own 60-step countdown. The button stays disabled and
            // shows the remaining seconds until the value reaches 0, when it re-enables and
            // restores its label.
            Countdown.countdown(60).subscribe {
                btn_send_code.setEnabled(it == 0)
                val btnText = if (it!=null && it == 0) "发送验证码" else "${it}s后重发"
                btn_send_code.setText(btnText)
            }
        }
        // Prefills the form from saved data. The invite field is locked only when the server sends
        // both a code and an inviter nickname.
        vm.applyInfoResult.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            viewDataBinding.applyInfo = data
            progress_bar.progress = data.register_rate.toFloat()
            if (!TextUtils.isEmpty(data.invite_code)) {
                if (!TextUtils.isEmpty(data.invite_nickname)) {
                    edit_invite_code.isEnabled = false
                    tv_invite_code.text = data.invite_nickname
                }
                edit_invite_code.setText(data.invite_code)
                setInviteCodeSelected(true)
            }
            data.apply_info?.let { applyInfo ->
                edit_phone.setText(applyInfo.phone_num)
                edit_details.setText(applyInfo.address)
                edit_name.setText(applyInfo.consignee)
                selectedAddress =
                    AddressItem(applyInfo.province, applyInfo.city, applyInfo.district)
                // Builds the displayed region by concatenating province, city and district,
                // treating null parts as empty.
                val addr = (applyInfo.province?:"") + (applyInfo.city?:"")+ (applyInfo.district?:"")
                tv_address.text = if (TextUtils.isEmpty(addr)) "" else addr
                // A package_id of 0 counts as no saved package. Any other value reloads packages
                // with that id so the earlier choice can be restored.
                applyInfo.package_id?.let {
                    if (it==0) {
                        return@let
                    }
                    vm.loadPackages(it.toString())
                }
            }
        }
        vm.memberSummaryResult.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            val applyInfo = viewDataBinding.applyInfo
            // The highlight is cleared when the loaded info already carries an invite code, and
            // set otherwise.
            setInviteCodeSelected(!TextUtils.isEmpty(applyInfo?.invite_code))
            tv_invite_code.text = data.nickname
        }
        vm.submitResult.observe(this) {
            // Navigates on any emission, without inspecting its value.
            NavigationUtil.navigateTo("/app/ConfirmCardOrderActivity",this)
        }
    }

    internal fun setSelectedGiftId(id: String) {
        selectedId = id
    }

    // The dialog callback stores the chosen package id for submission and shows its title.
    internal fun showGiftPicker(data: List<PackageItem>) {
        ChoosePackageDialog(this, data, { item->
            selectedId = item.id
            tv_gift.text = item.item_title
        }).show()
    }

    // The three lists are nested by index: options2Items[i] holds the cities of province i, and
    // options3Items[i][j] holds the districts of city j in that province.
    private fun showAddressPicker(addressResult: Address) {
        val options1Items = addressResult.options1Items
        val options2Items = addressResult.options2Items
        val options3Items = addressResult.options3Items
        //条件选择器初始化
        val pvOptions = OptionsPickerBuilder(
            this@CardApplyActivity
        ) { options1, option2, options3, v ->

            val tx = (if (options1Items.isNotEmpty()) options1Items[options1].pickerViewText else "") +
                    (if (options2Items.isNotEmpty() && options2Items[options1].isNotEmpty()
                    )
                        options2Items[options1][option2] else "") +
                    if (options2Items.isNotEmpty() && options3Items[options1].isNotEmpty() && options3Items[options1][option2].isNotEmpty()
                    )
                        options3Items[options1][option2][options3] else ""

            val item1 = if (options1Items.isNotEmpty()) options1Items[options1].pickerViewText else ""
            val item2 = if (options2Items.isNotEmpty() && options2Items[options1].isNotEmpty()) options2Items[options1][option2] else ""
            val item3 = if (options2Items.isNotEmpty() && options3Items[options1].isNotEmpty() && options3Items[options1][option2].isNotEmpty()) options3Items[options1][option2][options3] else ""
            // Keeps the three parts separate because submit sends province, city and district as
            // separate arguments.
            selectedAddress = AddressItem(item1,item2,item3)
            tv_address.text = tx
        }.setTitleText("地址选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .build<Any>()
        // Passing all three linked lists lets the picker update the lower wheels when a higher
        // wheel changes.
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }
}
