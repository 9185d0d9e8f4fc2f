/*
 * A BaseViewModel subclass whose only member is a private, untyped MutableLiveData field.
 */
package com.dalvorio.sdjandroid.module.cmcc.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.vm.BaseViewModel

@SuppressLint("CheckResult")
class PayResultVM : BaseViewModel() {

    private val result = MutableLiveData<Any>()
}
