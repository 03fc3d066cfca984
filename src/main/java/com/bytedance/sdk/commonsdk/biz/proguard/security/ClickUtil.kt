package com.bytedance.sdk.commonsdk.biz.proguard.security

import android.view.View

class ClickUtil {
    companion object {
        /** Runs block on each click of view. */
        fun onClick(view: View, block: () -> Unit) {
            view.setOnClickListener { block() }
        }
    }
}
