package com.dalvorio.sdjandroid.module.circle.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.databinding.WxInfoSubmitBinding
import com.dalvorio.sdjandroid.module.circle.event.PublishInfoEvent
import com.gallavik.btmandroid.core.rx.EventBus

/**
 * Asks for one value (e.g. the user's WeChat id, type "add_contact") and publishes it as a
 * PublishInfoEvent of that type.
 */
@Route(path = "/circle/fillInfo")
class FillInfoActivity : BaseActivity<WxInfoSubmitBinding>() {

    companion object {
        @JvmStatic
        fun buildExtras(type: String, value: String, hint: String): Bundle = Bundle().apply {
            putString("type", type)
            putString("value", value)
            putString("hint", hint)
        }
    }

    override fun getLayout(): Any = R.layout.wx_info_submit

    override fun OnBindingView(savedInstanceState: Bundle?) {
        viewDataBinding.setTitle(intent.getStringExtra("title"))
        viewDataBinding.setHint(intent.getStringExtra("hint"))
        viewDataBinding.wxInfoEdit.setText(intent.getStringExtra("value"))
        viewDataBinding.submitButton.setOnClickListener {
            val value = viewDataBinding.wxInfoEdit.text.toString().trim()
            if (value.isEmpty()) {
                show("请填写微信号")
                return@setOnClickListener
            }
            EventBus.post(PublishInfoEvent(intent.getStringExtra("type") ?: "", value))
            finish()
        }
    }
}
