/*
 * Robolectric tests of the ad manager's rules, seen through the stored settings and the backend's
 * records. Each test writes ad positions and a user into the shared store, sets the
 * SDK-initialized flag, drives the main looper through AppHost, and checks what the manager shows,
 * loads, stores or reports. AppHost is the first field built, and its init clears the manager
 * singleton and the flag. The manager field is read after that, so each test instance starts with
 * a fresh manager.
 */
package com.missgem.jtzzhnhl

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WindMillAdManager
import com.bytedance.sdk.commonsdk.biz.proguard.security.AdRevenueReporter
import com.bytedance.sdk.commonsdk.biz.proguard.security.DataManager
import com.example.advertisinglibrary.activity.WithdrawActivity
import com.example.advertisinglibrary.bean.AdPostTypeBean
import com.example.advertisinglibrary.bean.AdSettingBaseEntity
import com.example.advertisinglibrary.bean.AdSettingListBean
import com.example.advertisinglibrary.bean.UserDataEntity
import com.example.advertisinglibrary.bean.UserLoginEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val host = AppHost()
    private val store = DataManager.STORE.getInstance()
    private val manager = WindMillAdManager.getInstance()
    private val activity: Activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()

    /**
     * Saves one settings entry for each position-to-id pair. All entries share one status, so a
     * test can turn every listed position off at once.
     */
    private fun positions(vararg entries: Pair<String, String>, status: String = "enabled") =
        store.saveAdSetting(AdSettingBaseEntity().apply {
            media_id = "100001"
            list = entries.map { (position, id) ->
                AdSettingListBean().apply { this.position = position; this.status = status; value = id }
            }
        })

    /**
     * Saves a user whose only set field is the ad switch; the coins stay at their default of 0.
     */
    private fun user(isShowAd: Int) =
        store.saveUserData(UserDataEntity().apply { user = UserLoginEntity().apply { is_show_ad = isShowAd } })

    @Test
    fun isAdShowableGates() {
        positions("splash" to "s1")
        // The position is enabled, but the SDK is not yet initialized, so nothing is showable.
        assertFalse(manager.isAdShowable("splash"))
        WindMillAdManager.sdkInitialized = true
        assertTrue(manager.isAdShowable("splash"))
        // A position that is missing from the settings is not showable.
        assertFalse(manager.isAdShowable("reward"))
        // An ad switch of 0 on the stored user blocks even an enabled position on an initialized
        // SDK.
        user(isShowAd = 0)
        assertFalse(manager.isAdShowable("splash"))
        user(isShowAd = 1)
        // With the user switched back on, a disabled status alone is enough to block the position.
        positions("splash" to "s1", status = "disabled")
        assertFalse(manager.isAdShowable("splash"))
    }

    @Test
    fun intervalPassesOnceThenHoldsWithoutStoring() {
        // Moving the clock 31 seconds forward means the first check sees more than the 30-second
        // interval, passes, and stores a time under the key.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        assertTrue(manager.checkIntervalAndRecord(30L, "main_open_ad_time"))
        val recorded = store.getLong("main_open_ad_time", -1L)
        // Only 29 seconds later the interval is not over, so the check fails and the stored time
        // must stay unchanged.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS)
        assertFalse(manager.checkIntervalAndRecord(30L, "main_open_ad_time"))
        assertEquals(recorded, store.getLong("main_open_ad_time", -1L))
    }

    @Test
    fun nativeAdRendersReportsItsEcpmAndLeavesAfterEightSeconds() {
        positions("native" to "n1", "interstitial" to "i1")
        WindMillAdManager.sdkInitialized = true
        // Keeps the native ad type so the report can be built from it; the null arguments are the
        // fields the report fills in.
        AdRevenueReporter.REPORTER.keepAdTypes(listOf(
            AdPostTypeBean.getInstance("5", null, "9", "native", "2", "v", "1", "100", null, null, null)))
        val container = FrameLayout(activity)
        activity.setContentView(container)
        manager.loadNativeAd(activity)
        // Lets the load finish before the show call.
        host.run(100)
        manager.showNativeAd(activity, container)
        host.run(100)
        // The ad's view is the container's single child.
        assertEquals(1, container.childCount)
        host.runUntil { host.backend.adRecords().isNotEmpty() }
        val record = Gson().fromJson(host.backend.adRecords().single(), AdPostTypeBean::class.java)
        // The record matches the kept type except for the filled fields: the second and ninth
        // fields, the platform name and the display time. The display time is copied from the
        // record itself because it is a clock reading.
        assertEquals(AdPostTypeBean.getInstance("5", "10.00", "9", "native", "2", "v", "1", "100", "0.01",
            "stand-in", record.displayed_at), record)
        host.run(7500)
        // At least 7.6 seconds of app time have passed since the show call, and the ad is still in
        // place.
        assertEquals(1, container.childCount)
        host.run(600)
        // At least 8.2 seconds have now passed, and the container is empty again.
        assertEquals(0, container.childCount)
    }

    @Test
    fun preloadWithoutABannerEntryLoadsTheOthers() {
        WindMillAdManager.sdkInitialized = true
        positions("native" to "n1", "reward" to "r1")
        // No banner position is saved, yet loading all ads must still load the native ad and the
        // reward ad.
        manager.loadAllAds(activity)
        host.run(100)
        assertNotNull(manager.nativeAdData)
        assertNotNull(manager.rewardAd)
    }

    @Test
    fun interstitialShowsWhenLoadedAndAnEmptyPlacementReachesTheError() {
        WindMillAdManager.sdkInitialized = true
        positions("interstitial" to "")
        manager.showInterstitialWithInterval(activity, 0L)
        // The call stores the lock flag as false at once; if nothing were stored, the default of
        // true would be read back.
        assertFalse(store.getBoolean("app_lock_screen", true))
        host.run(100)
        // Once the empty placement fails, the flag is back to true.
        assertTrue(store.getBoolean("app_lock_screen", false))

        // Drops the singleton so that the next getInstance builds a manager with nothing left from
        // the failed placement.
        WindMillAdManager.instance = null
        val fresh = WindMillAdManager.getInstance()
        positions("interstitial" to "i1")
        AdRevenueReporter.REPORTER.keepAdTypes(listOf(AdPostTypeBean().apply { adtype_name = "interstitial" }))
        fresh.showInterstitialWithInterval(activity, 0L)
        host.run(100)
        assertTrue(store.getBoolean("app_lock_screen", false))
        // A shown interstitial leads to a backend record that names its type.
        host.runUntil { host.backend.adRecords().any { "\"adtype_name\":\"interstitial\"" in it } }

        // a later screen asks after the first one has finished: the ad shows on the later one
        val next = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        activity.finish()
        fresh.showInterstitialWithInterval(next, 0L)
        // A second interstitial record proves the ad was shown again, this time on the new
        // activity.
        host.runUntil { host.backend.adRecords().count { "\"adtype_name\":\"interstitial\"" in it } == 2 }
    }
}
