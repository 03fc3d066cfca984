package com.bytedance.sdk.commonsdk.biz.proguard.security

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.cydelia.jushangtou.VideoAdApplication

class u {
    companion object {
        /** Shows message in a short Toast (on the main thread); nothing for null or empty. */
        fun d(message: String?) {
            if (message.isNullOrEmpty()) {
                return
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(VideoAdApplication.instance, message, Toast.LENGTH_SHORT).show()
            } else {
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(VideoAdApplication.instance, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
