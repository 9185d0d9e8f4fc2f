/*
 * View model with no methods, holding a single private LiveData of nullable values.
 */
package com.dalvorio.sdjandroid.module.cmcc.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.vm.BaseViewModel

@SuppressLint("CheckResult")
class BrandMainVM : BaseViewModel() {



    private val emptyData = MutableLiveData<Any?>()
}
