/*
 * Observes package data for CardApplyActivity. When extra is 1, it opens the gift picker with the
 * list. Otherwise it writes the first selected item's id and title back to the activity.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui

import android.arch.lifecycle.Observer
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.module.cmcc.data.PackageItem
import kotlinx.android.synthetic.main.activity_card_apply.*

internal class PackageObserver(private val activity: CardApplyActivity) : Observer<Resource<List<PackageItem>?>> {

  override fun onChanged(t: Resource<List<PackageItem>?>?) {
    dispatchResource(t)
  }

  fun dispatchResource(res: Resource<List<PackageItem>?>?) {
    res?.action({
      if (res.extra == 1) {
        activity.showGiftPicker(res.data!!)
      } else {
        // If no item is flagged as selected, the activity is left unchanged.
        res.data!!.indexOfFirst { it.isSelected }.let {
          if (it != -1) {
            val item = res.data[it]
            activity.setSelectedGiftId(item.id)
            activity.tv_gift.text = item.item_title
          }
        }
      }
    })
  }
}
