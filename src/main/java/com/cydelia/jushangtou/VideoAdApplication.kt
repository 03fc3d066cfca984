/*
 * Sets the static instance and the DataManager store, then watches activity lifecycles. Created
 * and destroyed activities are added to and removed from ActivityStack. Started and stopped
 * activities move a counter whose drop to 0 marks the app as backgrounded, and the next start from
 * that state launches the splash again with isFromBackground set, unless the activity being
 * started is the splash itself.
 */
package com.cydelia.jushangtou

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.security.DataManager
import com.bytedance.sdk.commonsdk.biz.proguard.security.ActivityStack
import com.cydelia.jushangtou.activity.SplashActivity

class VideoAdApplication : Application() {

    companion object {
        lateinit var instance: VideoAdApplication
    }

    /** Set when the app comes back from the background; SplashActivity reads and clears it. */
    var isFromBackground = false

    // Activities between onStart and onStop.
    private var startedCount = 0

    // True once the started count has fallen to 0.
    private var wentToBackground = false

    override fun onCreate() {
        super.onCreate()
        // Must come before anything reads instance, as ToastUtil and ParamProvider do.
        instance = this
        DataManager.STORE.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityStack.getInstance().add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (startedCount == 1 && wentToBackground) {
                    wentToBackground = false
                    if (activity !is SplashActivity) {
                        isFromBackground = true
                        val intent = Intent(this@VideoAdApplication, SplashActivity::class.java)
                        // Required because the intent is started from the Application context
                        // rather than from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                startedCount--
                if (startedCount == 0) {
                    wentToBackground = true
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                ActivityStack.getInstance().remove(activity)
            }
        })
    }
}
