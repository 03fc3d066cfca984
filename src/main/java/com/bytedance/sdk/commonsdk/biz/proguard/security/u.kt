package com.bytedance.sdk.commonsdk.biz.proguard.security

import android.widget.Toast
import com.cydelia.jushangtou.VideoAdApplication

class u {
    companion object {
        /** Shows message in a short Toast; nothing for null or empty. */
        fun d(message: String?) {
            if (!message.isNullOrEmpty()) {
                Toast.makeText(VideoAdApplication.instance, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
