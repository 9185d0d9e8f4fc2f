/*
 * A BaseViewModel subclass holding one private LiveData of any type, with no methods.
 */
package com.dalvorio.sdjandroid.module.earth.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.vm.BaseViewModel

@SuppressLint("CheckResult")
class AncientCultureVM : BaseViewModel() {
    private val dataLiveData = MutableLiveData<Any>()
}
