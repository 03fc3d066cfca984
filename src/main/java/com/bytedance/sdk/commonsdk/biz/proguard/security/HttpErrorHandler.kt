/*
 * Reports a failed request as a debug log line naming the activity's class, code and message, then
 * as a short toast of the message.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.security

import android.app.Activity
import com.example.advertisinglibrary.mvvm.HttpException

class HttpErrorHandler {
    companion object {
        /** Logs a failed request and shows its message. */
        fun showError(activity: Activity, error: HttpException) {
            LogUtil.debug("${activity.javaClass.simpleName} request failed code=${error.code} msg=${error.message}")
            ToastUtil.show(error.message)
        }
    }
}
