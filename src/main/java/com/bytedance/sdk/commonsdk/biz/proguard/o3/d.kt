package com.bytedance.sdk.commonsdk.biz.proguard.o3

/**
 * The app id from the app settings.
 */
class d {
    companion object a {
        private var appId: String? = null

        fun t(appId: String) {
            this.appId = appId
        }

        /** Whether an app id is kept. */
        fun g(): Boolean = !appId.isNullOrEmpty()
    }
}
