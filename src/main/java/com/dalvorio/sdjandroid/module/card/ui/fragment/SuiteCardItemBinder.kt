/*
 * Binds each suite-card row in SuitCardFragment's list. It enables the compose, sell and transfer
 * buttons from the row's quantities. It routes the icon and each button to its own screen by route
 * path, passing an argument bundle built from the row's SuiteCardItem. Navigation uses the
 * fragment's activity as context.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.databinding.ViewDataBinding
import com.dalvorio.sdjandroid.common.binding.ClickableBindingHolder
import com.dalvorio.sdjandroid.common.binding.OnBindListener
import com.dalvorio.sdjandroid.common.util.NumberUtils
import com.dalvorio.sdjandroid.databinding.SuiteCardItemBinding3 as ItemSuitCardBinding
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem
import com.dalvorio.sdjandroid.module.card.ui.ComposeCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.SellSuiteCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.SuiteCardDetailActivity
import com.dalvorio.sdjandroid.module.card.ui.TransferSuiteCardsActivity
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.click

internal class SuiteCardItemBinder(private val fragment: SuitCardFragment) : OnBindListener {

    override fun onBind(vh: ClickableBindingHolder<ViewDataBinding>, t: Any?) {
        // Throws if the adapter supplies anything other than a non-null SuiteCardItem.
        val data = t as SuiteCardItem
        (vh.binding as ItemSuitCardBinding).apply {
            // Compose depends on compose_qty, while sell and transfer both depend on
            // pack_card_qty, so a row with zero packed cards but a non-zero compose_qty keeps only
            // compose enabled.
            tvCompose.isEnabled = !NumberUtils.isZero(data.compose_qty)
            tvSell.isEnabled = !NumberUtils.isZero(data.pack_card_qty)
            tvTransfer.isEnabled = !NumberUtils.isZero(data.pack_card_qty)


            ivCardIcon.click {
                NavigationUtil.navigateWithBundle("/card/detail/suite",
                        fragment.activity,
                        SuiteCardDetailActivity.createArgs(data))
            }
            tvCompose.click {
                // Compose gets just the card level and compose quantity, while the detail,
                // transfer and sell screens receive bundles built from the whole item.
                NavigationUtil.navigateWithBundle("/card/compose", fragment.activity,
                        ComposeCardsActivity.buildArgs(data.card_level, data.compose_qty))
            }
            tvTransfer.click {
                NavigationUtil.navigateWithBundle("/card/transfer/suite", fragment.activity,
                        TransferSuiteCardsActivity.createExtras(data))
            }

            tvSell.click {
                NavigationUtil.navigateWithBundle("/card/sell/suite", fragment.activity,
                        SellSuiteCardsActivity.buildArguments(data))
            }
        }
    }
}
