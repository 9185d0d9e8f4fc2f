/*
 * Runs an Alipay authorisation on a worker thread and passes the raw result to a Handler. On
 * status 9000 it sends the auth_code to the server and then reports the outcome. checkAliBind
 * takes its inputs from the cached bind status, fetching it first when it is absent. startAuth
 * packs the type and the mobile-binding flag into the Message's what and arg1, and handleMessage
 * unpacks them for parseAuthResult. Every outcome ends in notifyListeners, which invokes each
 * registered callback through mainHandler.
 */
package com.dalvorio.sdjandroid.wxapi

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import com.alipay.sdk.app.AuthTask
import com.dalvorio.sdjandroid.SdjApplication
import com.dalvorio.sdjandroid.alibaichuan.UrlParamUtil
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.module.common.api.commonService
import com.dalvorio.sdjandroid.module.common.data.AliBindStatus
import com.dalvorio.sdjandroid.module.common.vm.ResidentMemoryVM
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.app.AppManager
import com.gallavik.btmandroid.core.net.API
import java.util.WeakHashMap
import kotlin.concurrent.thread

object AlipayAuthHelper {

    /**
     * WeakHashMap drops an entry once its key string is no longer strongly referenced elsewhere,
     * so a caller must keep its key alive for as long as it wants results.
     */
    private val listeners = WeakHashMap<String,(success:Boolean,msg:String?)->Unit>()

    @JvmStatic
    fun getListeners() = listeners

    @SuppressLint("HandlerLeak")
    private val handler = object :Handler(){
        override fun handleMessage(msg: Message) {
            // what 2 marks a first binding (isBinding true) and what 1 a re-authorisation; arg1
            // equal to 1 sets needBindMobile, and any other what value is ignored.
            when(msg.what){
                1->{
                    parseAuthResult(msg,msg.arg1 == 1,false)
                }
                2->{parseAuthResult(msg,msg.arg1 == 1,true)}
            }
        }
    }

    fun checkAliBind(activity: AppCompatActivity,isAdAuth:Boolean) {
        ResidentMemoryVM.aliBindStatus.value.apply {
            // A null status means it was never loaded or was cleared after a successful share, so
            // it is fetched before the auth starts.
            if(this==null){
                ResidentMemoryVM.fetchAliBindStatus{
                    // Mobile binding is requested only when is_bound is 2 and this is not an ad
                    // authorisation; for example, is_bound 2 with isAdAuth false gives true.
                    handleBindStatus(it,activity,it.is_bound ==2&&!isAdAuth)
                }
            }else{
                handleBindStatus(this,activity,if(is_bound ==2&&!isAdAuth) true else false)
            }
        }
    }
    private fun handleBindStatus(bindStatus: AliBindStatus, activity: AppCompatActivity, needBindMobile: Boolean) {
        // An is_bound of 0 maps to type 0, a first binding, and any other value maps to type 1.
        startAuth(activity,bindStatus.content,if(bindStatus.is_bound==0)0 else 1,needBindMobile)
    }

    @SuppressLint("CheckResult")
    private fun parseAuthResult(msg: Message, needBindMobile: Boolean, isBinding: Boolean) {
        val map = msg.obj as Map<String,String>
        val authResult = AuthResult(map)
        val resultInfo = authResult.result
        val resultStatus = authResult.resultStatus
        if (TextUtils.equals(resultStatus, "9000")) { // resultStatus 为“9000”则代表授权成功
            val code = UrlParamUtil.parseParamFromQuery(resultInfo, "auth_code")
            // 传auth_code到服务端
            API.commonService().userInfoShare(code)
                    .subscribe({
                        // Looked up when the response arrives, so the navigation and toasts target
                        // whichever activity is current at that moment.
                        val context = AppManager.getInstance().currentActivity()
                        if(it.code==0){
                            // Clearing the cache makes the next checkAliBind fetch a fresh bind
                            // status.
                            ResidentMemoryVM.aliBindStatus.postValue(null)
                            if(needBindMobile) {
                                Router.navigateTo("/app/BindingmobileActivity",context)
                            }else{
                                SdjApplication.mainHandler.post { ToastUtils2.showToast(context, if(isBinding)"支付宝授权成功" else "更改授权支付宝成功") }
                            }
                        }else{
                            SdjApplication.mainHandler.post { ToastUtils2.showToast(context, if(isBinding)"绑定支付宝失败" else "更改授权支付宝失败") }
                        }
                        notifyListeners(it.code==0,it.msg)
                    }, {
                        notifyListeners(false,it.message)
                    })
        }else{
            // A non-9000 status reports a failure with no message and makes no server call.
            notifyListeners(false,null)
        }
    }

    private fun notifyListeners(success: Boolean,msg:String?) {
        SdjApplication.mainHandler.post {
            for ((_, listener) in listeners) {
                listener.invoke(success,msg)
            }
        }
    }

    fun startAuth(activity:Activity,authInfo:String,type:Int,isNeedBindMobile: Boolean){
        thread {
            // authV2 blocks until the Alipay flow returns, which is why it runs on a new thread.
            val authTask = AuthTask(activity)
            // 获取auth_code
            val authResult = authTask.authV2(authInfo,true)
            val msg= Message()
            // what 2 means type 0 (unbound), which handleMessage treats as a first binding; any
            // other type becomes what 1, a re-authorisation that asks to bind a mobile only when
            // isNeedBindMobile is set.
            msg.what=if(type==0)2 else 1
            // When the flag is unset, arg1 keeps its default of 0, which handleMessage reads as
            // false.
            if(isNeedBindMobile)msg.arg1=1
            msg.obj=authResult
            handler.sendMessage(msg)
        }
    }
}
