/*
 * Hosts MoneyShopFragment in the frame_content container, using a plain BaseViewModel since the
 * screen has no logic of its own.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.util.createFragment
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.databinding.LinearContainerBinding as SimpleFrameBinding
import com.dalvorio.sdjandroid.module.card.ui.fragment.MoneyShopFragment

@Route(path = "/app/MoneyShopActivity")
class MoneyShopActivity : NewBaseActivity<SimpleFrameBinding, BaseViewModel>() {

    override fun providerViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getLayout(): Any {
        return R.layout.activity_money_shop
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The immersion bar is set up before super.onCreate runs.
        immersionBar.init()
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding again would duplicate it. commitAllowingStateLoss lets
        // the commit go through even if state has already been saved.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.frame_content, createFragment(this, MoneyShopFragment::class.java, "moneyShop")).commitAllowingStateLoss()
        }
    }
}
