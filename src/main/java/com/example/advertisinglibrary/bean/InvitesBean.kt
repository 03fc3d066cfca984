/*
 * Serializable link settings. Its two getters choose between the same two URL fields with opposite
 * priority.
 */
package com.example.advertisinglibrary.bean

import java.io.Serializable

class InvitesBean : Serializable {
    var ulinkid: String? = null //优链id
    var appkey: String? = null //优链appkey
    var download_app_url: String? = null //app下载地址打开原生h5 优先级：1
    var local_download_url: String? = null //app下载地址打开原生h5 优先级：2

    fun getDownUrl(): String? {
        // Prefers local_download_url. It falls back to download_app_url when the local one is null
        // or empty.
        return if (local_download_url.isNullOrEmpty()) download_app_url else local_download_url
    }
    fun getWebUrl(): String? {
        // Reverse priority: download_app_url first, then local_download_url.
        return if (download_app_url.isNullOrEmpty()) local_download_url else download_app_url
    }
    override fun toString(): String {
        return "InvitesBean(ulinkid=$ulinkid, appkey=$appkey, download_app_url=$download_app_url, local_download_url=$local_download_url)"
    }

}
