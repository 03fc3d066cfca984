/*
 * Writes each ad event as an info log line made of a format word, a space and the event, for
 * example "splash show" from trackSplash("show"). Each public method fixes the format word and
 * calls the shared track helper.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

import com.bytedance.sdk.commonsdk.biz.proguard.security.LogUtil;

/**
 * Records ad events (load, show, fail) per ad format.
 */
public final class AdEventTracker {

    private AdEventTracker() {
    }

    public static void trackInit(String event) {
        track("init", event);
    }

    public static void trackSplash(String event) {
        track("splash", event);
    }

    public static void trackInterstitial(String event) {
        track("interstitial", event);
    }

    public static void trackReward(String event) {
        track("reward", event);
    }

    public static void trackBanner(String event) {
        track("banner", event);
    }

    public static void trackNative(String event) {
        track("native", event);
    }

    private static void track(String format, String event) {
        LogUtil.info(format + " " + event);
    }
}
