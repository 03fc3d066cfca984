package com.missgem.jtzzhnhl

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import backend.BackendServer
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WindMillAdManager
import com.cydelia.jushangtou.VideoAdApplication
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Does the host's part for the tests and the start command: starts the backend stand-in, launches
 * each activity the app starts (in Android's order of callbacks) and runs the main looper's clock
 * while the backend answers in real time.
 */
class AppHost {
    val app = RuntimeEnvironment.getApplication() as VideoAdApplication
    val backend: BackendServer = BackendServer.start(app.getString(R.string.base_url))
    private val controllers = mutableListOf<ActivityController<Activity>>()

    init {
        // the app's in-memory state outlives a test's Application in the same sandbox
        WindMillAdManager.instance = null
        WindMillAdManager.sdkInitialized = false
        com.bytedance.sdk.commonsdk.biz.proguard.u3.ParamProvider.setVersionCheckPending(true)
        com.bytedance.sdk.commonsdk.biz.proguard.o3.AppConfig.setAppId("")
    }

    val top: Activity? get() = controllers.lastOrNull { !it.get().isFinishing }?.get()

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): ActivityController<Activity> {
        val below = controllers.lastOrNull { !it.get().isFinishing }
        below?.pause()
        val controller = Robolectric.buildActivity(
            Class.forName(intent.component!!.className) as Class<Activity>, intent
        ).setup()
        below?.stop()
        controllers += controller
        return controller
    }

    fun launch(clazz: Class<out Activity>) = launch(Intent(app, clazz))

    /** Destroys the activities that are left, so that none of them hears the next test's events. */
    fun close() {
        controllers.filter { !it.get().isDestroyed }.reversed().forEach {
            it.pauseIfResumed()
            it.stopAndDestroy()
        }
    }

    /** Sends the app to the background and brings it back, as the launcher would. */
    fun backgroundAndReturn() {
        val controller = controllers.last { !it.get().isFinishing }
        controller.pause().stop()
        controller.restart().start().resume()
    }

    /** Runs the app for [ms] of its clock, in steps of [step] ms. */
    fun run(ms: Long, step: Long = 100) {
        var left = ms
        while (left > 0) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(step, left)))
            left -= step
            host()
        }
    }

    /** Runs until [done] holds, failing after [ms] of app time. */
    fun runUntil(ms: Long = 30_000, done: () -> Boolean) {
        var left = ms
        while (!done()) {
            check(left > 0) { "timed out" }
            run(50, 50)
            left -= 50
        }
    }

    private fun host() {
        while (true) {
            launch(shadowOf(app).nextStartedActivity ?: break)
        }
        for (finished in controllers.filter { it.get().isFinishing && !it.get().isDestroyed }) {
            finished.pauseIfResumed()
            controllers.lastOrNull { !it.get().isFinishing }
                ?.takeIf { it.get().lifecycle() < Lifecycle.State.RESUMED }
                ?.restart()?.start()?.resume()
            finished.stopAndDestroy()
        }
    }

    private fun ActivityController<Activity>.pauseIfResumed() {
        if (get().lifecycle().isAtLeast(Lifecycle.State.RESUMED)) pause()
    }

    private fun ActivityController<Activity>.stopAndDestroy() {
        if (get().lifecycle().isAtLeast(Lifecycle.State.STARTED)) stop()
        destroy()
    }

    private fun Activity.lifecycle() =
        (this as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.RESUMED

    companion object {
        /** The texts that a view tree shows, in order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
