/*
 * Carries the command text sent as the JSON body of checkPwd.
 */
package com.dalvorio.sdjandroid.module.common.data

data class CheckPwdReq(val content: String)
