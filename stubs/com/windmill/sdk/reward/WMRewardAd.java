// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMRewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean loaded;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    // Reports to the listener set when the result is posted; with none, only the state is kept.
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
                    listener.onVideoAdLoadSuccess(placementId);
                } else {
                    listener.onVideoAdLoadError(new WindMillError(600001, "placement id is empty"), placementId);
                }
            }
        });
    }

    // A show uses up the loaded ad and reports to the listener set at this call; options are not used.
    public void show(Activity activity, HashMap<String, Object> options) {
        final WMRewardAdListener l = listener;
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
                    l.onVideoAdPlayError(new WindMillError(600002, "no ad loaded"), placementId);
                    return;
                }
                AdInfo adInfo = new AdInfo(placementId);
                l.onVideoAdPlayStart(adInfo);
                l.onVideoAdPlayEnd(adInfo);
                l.onVideoRewarded(adInfo, new WMRewardInfo(true));
                l.onVideoAdClosed(adInfo);
            }
        });
    }
}
