/*
 * Static wrappers that send messages to android.util.Log at debug or info level.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.security;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public final class LogUtil {
    private static final String TAG = "VideoAd";

    private LogUtil() {
    }

    public static void debug(String message) {
        // String.valueOf passes a null message on as the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
