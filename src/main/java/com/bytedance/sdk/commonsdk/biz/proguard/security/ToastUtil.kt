package com.bytedance.sdk.commonsdk.biz.proguard.security

import android.widget.Toast
import com.cydelia.jushangtou.VideoAdApplication

class ToastUtil {
    companion object {
        /** Shows message in a short Toast; nothing for null or empty. */
        fun show(message: String?) {
            if (!message.isNullOrEmpty()) {
                Toast.makeText(VideoAdApplication.instance, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
