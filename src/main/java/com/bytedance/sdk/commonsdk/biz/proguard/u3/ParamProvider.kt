package com.bytedance.sdk.commonsdk.biz.proguard.u3

import com.cydelia.jushangtou.VideoAdApplication
import com.example.advertisinglibrary.R

/**
 * Values from the app settings: the agreement and privacy URLs, the QQ key, and the flag that the
 * version check is still to run (it runs once).
 */
class ParamProvider {
    companion object {
        private var agreementUrl: String? = null
        private var privacyUrl: String? = null
        private var qqKey: String? = null
        private var versionCheckPending = true

        fun setAgreementUrl(url: String) {
            agreementUrl = url
        }

        /** The agreement URL; the backend's agreement page until the settings give one. */
        fun getAgreementUrl(): String = agreementUrl ?: baseUrl() + "agreement"

        fun setPrivacyUrl(url: String) {
            privacyUrl = url
        }

        /** The privacy URL; the backend's privacy page until the settings give one. */
        fun getPrivacyUrl(): String = privacyUrl ?: baseUrl() + "privacy"

        fun setQqKey(key: String) {
            qqKey = key
        }

        fun isVersionCheckPending(): Boolean = versionCheckPending

        fun setVersionCheckPending(pending: Boolean) {
            versionCheckPending = pending
        }

        private fun baseUrl(): String = VideoAdApplication.instance.getString(R.string.base_url)
    }
}
