/*
 * Holds one private earth-resources LiveData and makes no requests of its own, adding nothing to
 * the shared base view model.
 */
package com.dalvorio.sdjandroid.module.earth.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.earth.data.EarthResourcesInfo

@SuppressLint("CheckResult")
class TaobaoCultureVM : BaseViewModel() {

    private val resourcesInfo = MutableLiveData<EarthResourcesInfo>()
}
