package com.bytedance.sdk.commonsdk.biz.proguard.security

import android.app.Activity
import com.example.advertisinglibrary.mvvm.HttpException

class l {
    companion object a {
        /** Logs a failed request and shows its message. */
        fun c(activity: Activity, error: HttpException) {
            LogUtil.debug("${activity.javaClass.simpleName} request failed code=${error.code} msg=${error.message}")
            u.d(error.message)
        }
    }
}
