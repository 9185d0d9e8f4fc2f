/*
 * Shows a modal consent dialog whose text and link targets come from the constructor arguments.
 * Each button reports the choice to the RuleListener and then dismisses, while the two link views
 * open the rule and privacy URLs in a web view. Outside touches and the back key are both ignored,
 * so the two buttons are the only way to close it.
 */
package com.dalvorio.sdjandroid.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog3
import com.dalvorio.sdjandroid.databinding.PrivacyDialogBinding
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.ext.click

class AgreeRuleDialog(context: Context, val content: String = "", val rule: String = "", val privateUrl: String = "", val listener: RuleListener) : BaseDialog3(context) {

    private val binding= DataBindingUtil.inflate<PrivacyDialogBinding>(layoutInflater, R.layout.dialog_agree_rule,null,false)

    /**
     * Runs after binding is set, since property initialisers run in declaration order before this
     * block.
     */
    init {
        setView(binding.root)
        setupClick()
        setupView()
    }

    private fun setupView() {
        setCanceledOnTouchOutside(false)
        binding.setRuleText(content)
        binding.setCancelText(rule)
        binding.setPrivateText(privateUrl)
        setDimAmount(0.7f)
    }

    private fun setupClick() {
        binding.cancelButton.click {
            listener.cancle()
            dismiss()
        }
        binding.agreeButton.click {
            listener.agree()
            dismiss()
        }
        binding.userRuleView.click {
            Router.openWebView(rule,context)
        }
        binding.userPrivateView.click {
            Router.openWebView(privateUrl,context)
        }
    }

    /**
     * Left empty so the back key cannot dismiss the dialog without the listener hearing an answer.
     */
    override fun onBackPressed() {
        //do nothing
    }

    interface RuleListener {
        fun cancle()
        fun agree()
    }
}
