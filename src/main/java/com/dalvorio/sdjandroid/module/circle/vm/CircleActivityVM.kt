/*
 * Extends BaseViewModel with one private LiveData field and declares no requests or other methods
 * of its own.
 */
package com.dalvorio.sdjandroid.module.circle.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.vm.BaseViewModel

@SuppressLint("CheckResult")
class CircleActivityVM : BaseViewModel() {

    private val activityData = MutableLiveData<Any>()

}
