// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class WindMillAd {
    private static WindMillAd instance;
    private WMNetworkInitListener networkInitListener;

    public interface WindMillAdInitListener {
        void onInitSuccess();

        void onInitFailed(int errorCode, String errorMsg);
    }

    public static synchronized WindMillAd sharedAds() {
        if (instance == null) {
            instance = new WindMillAd();
        }
        return instance;
    }

    // A stand-in has no permissions to ask for.
    public static void requestPermission(Activity activity) {
    }

    // The ad settings below only steer the real SDK's networks; the stand-in has none.
    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setDebugEnable(boolean debug) {
    }

    public void setSupportMultiProcess(boolean support) {
    }

    public void setNetworkInitListener(WMNetworkInitListener listener) {
        this.networkInitListener = listener;
    }

    // The network listener is read when the posted init runs, so one set just after this call is used.
    public void startWithAppId(Activity activity, final String appId, final WindMillAdInitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId)) {
                    listener.onInitFailed(600000, "app id is empty");
                    return;
                }
                WMNetworkInitListener network = networkInitListener;
                if (network != null) {
                    network.onNetworkInitBefore(0, null);
                    network.onNetworkInitSuccess(0);
                }
                listener.onInitSuccess();
            }
        });
    }
}
