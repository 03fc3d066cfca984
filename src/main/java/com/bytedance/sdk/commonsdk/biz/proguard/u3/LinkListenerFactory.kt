/*
 * Builds a UMLinkListener for an activity whose three callbacks only write info log lines: the
 * link path and query, the install parameters and URI, or the error text, each prefixed with the
 * activity's simple class name.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.u3

import android.app.Activity
import android.net.Uri
import com.bytedance.sdk.commonsdk.biz.proguard.security.LogUtil
import com.umeng.umlink.UMLinkListener

/**
 * The link listener handed to MobclickLink: it logs what a link or an install carried.
 */
class LinkListenerFactory {
    companion object {
        fun create(activity: Activity): UMLinkListener {
            // Read once when the listener is built; every log line from this listener carries this
            // name.
            val screen = activity.javaClass.simpleName
            return object : UMLinkListener {
                override fun onLink(path: String?, query: HashMap<String, String>?) {
                    LogUtil.info("$screen link path=$path query=$query")
                }

                override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {
                    LogUtil.info("$screen install params=$params uri=$uri")
                }

                override fun onError(error: String?) {
                    LogUtil.info("$screen link error=$error")
                }
            }
        }
    }
}
