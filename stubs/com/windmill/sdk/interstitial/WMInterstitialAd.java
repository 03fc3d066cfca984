// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean loaded;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    // Reports to the listener set when the result is posted.
    public void loadAd() {
        final String placementId = request.getPlacementId();
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = !TextUtils.isEmpty(placementId);
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onInterstitialAdLoadSuccess(placementId);
                } else {
                    listener.onInterstitialAdLoadError(new WindMillError(600001, "placement id is empty"), placementId);
                }
            }
        });
    }

    // A show uses up the loaded ad; the options are not used.
    public void show(Activity activity, HashMap<String, Object> options) {
        final WMInterstitialAdListener l = listener;
        final String placementId = request.getPlacementId();
        final boolean wasLoaded = loaded;
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l == null) {
                    return;
                }
                if (!wasLoaded) {
                    l.onInterstitialAdPlayError(new WindMillError(600002, "no ad loaded"), placementId);
                    return;
                }
                AdInfo adInfo = new AdInfo(placementId);
                l.onInterstitialAdPlayStart(adInfo);
                l.onInterstitialAdPlayEnd(adInfo);
                l.onInterstitialAdClosed(adInfo);
            }
        });
    }
}
