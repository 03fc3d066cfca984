// Stand-in for the WindMill ad SDK, written for this project: what the interstitial and reward ads share.
package com.windmill.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

/** Load and show of a full-screen ad; a format reports the results to its own listener type. */
public abstract class WMFullScreenAd<L> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    protected L listener;
    private boolean loaded;

    protected WMFullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    /** error is null when the load succeeded. */
    protected abstract void reportLoad(L listener, String placementId, WindMillError error);

    /** error is null when the ad played; adInfo is then the ad shown. */
    protected abstract void reportShow(L listener, String placementId, AdInfo adInfo, WindMillError error);

    // Reports to the listener set when the result is posted; with none, only the state is kept.
    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = !TextUtils.isEmpty(placementId);
                if (listener != null) {
                    reportLoad(listener, placementId, loaded ? null : new WindMillError(600001, "placement id is empty"));
                }
            }
        });
    }

    // A show uses up the loaded ad and reports to the listener set at this call; it cannot play on
    // a finished activity. Options are not used.
    public void show(final Activity activity, HashMap<String, Object> options) {
        final L l = listener;
        final boolean wasLoaded = loaded;
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l == null) {
                    return;
                }
                if (!wasLoaded) {
                    reportShow(l, placementId, null, new WindMillError(600002, "no ad loaded"));
                } else if (activity.isFinishing() || activity.isDestroyed()) {
                    reportShow(l, placementId, null, new WindMillError(600003, "activity is finished"));
                } else {
                    reportShow(l, placementId, new AdInfo(placementId), null);
                }
            }
        });
    }
}
