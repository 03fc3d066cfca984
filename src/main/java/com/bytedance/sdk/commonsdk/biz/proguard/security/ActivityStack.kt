package com.bytedance.sdk.commonsdk.biz.proguard.security

import android.app.Activity
import android.os.Process

/**
 * The register of the app's live activities, fed by the Application's lifecycle callbacks.
 */
class ActivityStack private constructor() {
    private val activities = ArrayList<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /** Finishes every registered activity, then ends the process (never System.exit). */
    fun exitApp() {
        ArrayList(activities).forEach { it.finish() }
        activities.clear()
        Process.killProcess(Process.myPid())
    }

    companion object {
        private val register = ActivityStack()

        fun getInstance(): ActivityStack = register
    }
}
