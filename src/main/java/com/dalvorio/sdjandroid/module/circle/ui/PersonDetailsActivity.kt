package com.dalvorio.sdjandroid.module.circle.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.databinding.UserPubDetailBinding
import com.dalvorio.sdjandroid.module.circle.vm.PersonDetailsVM

/**
 * One person's published contact, by the "pubId" extra.
 */
@Route(path = "/circle/detail")
class PersonDetailsActivity : NewBaseActivity<UserPubDetailBinding, PersonDetailsVM>() {

    companion object {
        @JvmStatic
        fun createBundle(pubId: String): Bundle = Bundle().apply { putString("pubId", pubId) }
    }

    private val pubId by lazy { intent.getStringExtra("pubId") ?: "" }

    override fun getLayout(): Any = R.layout.user_pub_detail

    override fun providerViewModelClass(): Class<PersonDetailsVM> = PersonDetailsVM::class.java

    override fun setupObserver() {
        super.setupObserver()
        vm.userDetailData.observe(this, Observer { viewDataBinding.userPubDetail = it })
    }

    override fun setupView() {
        vm.loadUserDetail(pubId, false)
    }
}
