/*
 * Follows the launch chain that starts at SplashActivity: the consent dialog with its links, the
 * version check, the settings and ad configs from the loopback backend, the splash ad, and the
 * hand-off to LoginActivity or MainActivity. It also covers the return from background. consent()
 * writes the agreement flag and, if asked, a logged-in user with its is_show_ad value before
 * launch, so the splash can find them. Dialogs are reached through ShadowDialog.getLatestDialog,
 * so each check sees whichever dialog was created last. The backend is steered through failNext
 * and setting(), and its version fields are edited directly.
 */
package com.missgem.jtzzhnhl

import android.content.Intent
import android.net.Uri
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WindMillAdManager
import com.bytedance.sdk.commonsdk.biz.proguard.security.DataManager
import com.bytedance.sdk.commonsdk.biz.proguard.u3.ParamProvider
import com.cydelia.jushangtou.activity.SplashActivity
import com.example.advertisinglibrary.activity.LoginActivity
import com.example.advertisinglibrary.activity.MainActivity
import com.example.advertisinglibrary.activity.WebViewActivity
import com.example.advertisinglibrary.bean.UserDataEntity
import com.example.advertisinglibrary.bean.UserLoginEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    private val host = AppHost()
    private val store = DataManager.STORE.getInstance()

    @After
    fun close() = host.close()

    /**
     * isShowAd is stored on the user only when loggedIn is true. A value of 0 is used for the
     * splash ad that never reports back.
     */
    private fun consent(loggedIn: Boolean, isShowAd: Int = 1) {
        store.setAgreementAccepted(true)
        if (loggedIn) {
            store.putBoolean("app_user_login", true)
            store.saveUserData(UserDataEntity().apply { user = UserLoginEntity().apply { is_show_ad = isShowAd } })
        }
    }

    /**
     * Throws a NullPointerException if no dialog has been created yet.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun consentDialogLinksAndConfirmStartTheChain() {
        host.launch(SplashActivity::class.java)
        val message = dialogView(R.id.tv_message_message) as TextView
        val text = message.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(listOf("用户协议", "隐私政策"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        // The first span opens WebViewActivity. Its url extra is the agreement page address on the
        // loopback backend's port 18080.
        links[0].onClick(message)
        val web = shadowOf(host.app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("http://127.0.0.1:18080/agreement", web.getStringExtra("url"))

        dialogView(R.id.tv_ui_confirm).performClick()
        assertTrue(store.isAgreementAccepted())
        // A dialog is still showing right after confirm, while the chain moves on to
        // LoginActivity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        host.runUntil { host.top is LoginActivity }
    }

    @Test
    fun cancellingConsentEndsTheApp() {
        val splash = host.launch(SplashActivity::class.java).get()
        dialogView(R.id.tv_ui_cancel).performClick()
        assertTrue(splash.isFinishing)
        // ShadowProcess records Process.killProcess, so the check shows that cancelling kills the
        // app's own process. The agreement flag stays unset.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(store.isAgreementAccepted())
    }

    @Test
    fun loggedInChainShowsTheSplashAdAndEndsOnMain() {
        consent(loggedIn = true)
        host.launch(SplashActivity::class.java)
        host.runUntil { host.top is MainActivity }
        // The logged-in chain is expected to have saved app_code 350 from the backend's settings.
        assertEquals(350, store.getSetting().app_code)
        assertTrue(WindMillAdManager.sdkInitialized)
        host.runUntil { host.backend.adRecords().any { "\"adtype_name\":\"splash\"" in it } }
    }

    @Test
    fun returnFromBackgroundShowsOnlyTheSplashAdAndGoesBack() {
        consent(loggedIn = true)
        val main = host.launch(MainActivity::class.java).get()
        host.run(500)
        // The flag is cleared before backgrounding, so the true value read later must have been
        // set on the return trip.
        store.putBoolean("app_lock_screen", false)
        host.backgroundAndReturn()
        host.run(100)
        val splash = host.top as SplashActivity
        assertTrue(host.app.isFromBackground)
        host.runUntil { splash.isFinishing }
        host.run(300)
        assertSame(main, host.top)
        assertFalse(host.app.isFromBackground)
        assertTrue(store.getBoolean("app_lock_screen", false))
        // MainActivity is back on top as the same instance, and no new activity was started. The
        // splash went back by finishing itself.
        assertNull(shadowOf(host.app).nextStartedActivity)
    }

    @Test
    fun installParamsAndLinksReachTheLinkListener() {
        // The launch intent carries channel=qq, which the Umeng stub hands over as the install
        // params. Consent is given only after launch, so the consent dialog appears and is
        // confirmed below.
        val splash = host.launch(Intent(host.app, SplashActivity::class.java).setData(Uri.parse("jtzzhnhl://open?channel=qq")))
        consent(loggedIn = false)
        dialogView(R.id.tv_ui_confirm).performClick()
        // The new intent brings a second link, whose path and query the listener is expected to
        // log under the VideoAd tag.
        splash.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("jtzzhnhl://open/invite?code=42")))
        host.run(200)
        val logs = ShadowLog.getLogsForTag("VideoAd").map { it.msg }
        // Passing logs.toString() as the message prints every captured log line if the check
        // fails.
        assertTrue(logs.toString(), logs.any { "install params={channel=qq}" in it })
        assertTrue(logs.toString(), logs.any { "link path=/invite query={code=42}" in it })
        host.runUntil { host.top is LoginActivity }
    }

    @Test
    fun versionCheckStopsTheChainOnTheSplash() {
        consent(loggedIn = true)
        val setting = host.backend.setting()
        // Two bad settings: first app_version is missing, then app_version is set to 1.0.1 with
        // invites removed. Each is expected to end in the version-failure toast with the splash
        // left on top.
        val cases = listOf<() -> Unit>(
            { setting.remove("app_version") },
            { setting.addProperty("app_version", "1.0.1"); setting.remove("invites") },
        )
        for (change in cases) {
            change()
            // Sets the version check to pending again before each launch.
            ParamProvider.setVersionCheckPending(true)
            val splash = host.launch(SplashActivity::class.java).get()
            host.runUntil { ShadowToast.getTextOfLatestToast() == "获取服务器版本失败，请重新启动" }
            host.run(6000)
            assertSame(splash, host.top)
            // Clears the toast so the next wait cannot match the one from the last case.
            ShadowToast.reset()
        }
        // start returns the running server after reset() has reloaded backend.json. That undoes
        // both edits above, and app_code is then set to 351, one above the 350 a normal run
        // stores.
        backend.BackendServer.start(host.app.getString(R.string.base_url)).setting().addProperty("app_code", 351)
        ParamProvider.setVersionCheckPending(true)
        val splash = host.launch(SplashActivity::class.java).get()
        host.runUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message_message)?.text?.contains("1.0.0") == true }
        dialogView(R.id.tv_ui_confirm).performClick()
        val download = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("https://example.com/app/download/local", download.dataString)
        host.run(6000)
        assertSame(splash, host.top)
        // After the update dialog, the chain stays on the splash and the ad SDK is never
        // initialised.
        assertFalse(WindMillAdManager.sdkInitialized)
    }

    @Test
    fun serverErrorDismissesTheLoadingDialogAndShowsTheMessage() {
        consent(loggedIn = true)
        // BackendServer puts the 500 only in the JSON code field and still sends HTTP 200, so the
        // app has to react to the body's code.
        host.backend.failNext("api/ad/configs", 500, "服务器繁忙")
        host.launch(SplashActivity::class.java)
        // Taken right after launch, this is the loading dialog, which must be dismissed once the
        // error toast appears.
        val loading = ShadowDialog.getLatestDialog()
        host.runUntil { ShadowToast.getTextOfLatestToast() == "服务器繁忙" }
        assertFalse(loading.isShowing)
    }

    @Test
    fun splashAdThatNeverReportsEndsAfterFiveAndAHalfSeconds() {
        consent(loggedIn = true, isShowAd = 0)
        val splash = host.launch(SplashActivity::class.java).get()
        host.runUntil { store.getLong("splash_load_time", -1L) >= 0 }
        // Counted from when splash_load_time is stored: at 5300 ms the splash is still up, and by
        // 5700 ms the failure toast has shown. The cut-off lies in that window, in line with 5.5
        // s.
        host.run(5300)
        assertSame(splash, host.top)
        host.run(400)
        assertEquals("加载广告失败", ShadowToast.getTextOfLatestToast())
        host.runUntil { host.top is MainActivity }
    }
}
