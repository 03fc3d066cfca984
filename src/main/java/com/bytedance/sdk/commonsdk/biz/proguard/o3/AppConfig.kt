package com.bytedance.sdk.commonsdk.biz.proguard.o3

/**
 * The app id from the app settings.
 */
class AppConfig {
    companion object {
        private var appId: String? = null

        fun setAppId(appId: String) {
            this.appId = appId
        }

        /** Whether an app id is kept. */
        fun hasAppId(): Boolean = !appId.isNullOrEmpty()
    }
}
