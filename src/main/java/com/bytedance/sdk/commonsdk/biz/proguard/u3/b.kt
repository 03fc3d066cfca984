package com.bytedance.sdk.commonsdk.biz.proguard.u3

import com.cydelia.jushangtou.VideoAdApplication
import com.example.advertisinglibrary.R

/**
 * Values from the app settings: the agreement and privacy URLs, the QQ key, and the flag that the
 * version check is still to run (it runs once).
 */
class b {
    companion object a {
        private var agreementUrl: String? = null
        private var privacyUrl: String? = null
        private var qqKey: String? = null
        private var versionCheckPending = true

        fun f(url: String) {
            agreementUrl = url
        }

        /** The agreement URL; the backend's agreement page until the settings give one. */
        fun a(): String = agreementUrl ?: baseUrl() + "agreement"

        fun i(url: String) {
            privacyUrl = url
        }

        /** The privacy URL; the backend's privacy page until the settings give one. */
        fun c(): String = privacyUrl ?: baseUrl() + "privacy"

        fun j(key: String) {
            qqKey = key
        }

        fun e(): Boolean = versionCheckPending

        fun k(pending: Boolean) {
            versionCheckPending = pending
        }

        private fun baseUrl(): String = VideoAdApplication.instance.getString(R.string.base_url)
    }
}
