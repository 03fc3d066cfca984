package com.bytedance.sdk.commonsdk.biz.proguard.security

import android.view.View

class j {
    companion object a {
        /** Runs block on each click of view. */
        fun a(view: View, block: () -> Unit) {
            view.setOnClickListener { block() }
        }
    }
}
