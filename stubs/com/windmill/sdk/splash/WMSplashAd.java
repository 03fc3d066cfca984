// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.windmill.sdk.AdPlaceholder;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/**
 * In this stub, a non-empty placement id always loads. A full-size placeholder is added to the
 * container, then removed after 3000 ms, and the close is reported with no splash-eye ad.
 */
public class WMSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    // Loaded, a placeholder added to the container, presented, then closed 3000 ms later.
    public void loadAdAndShow(final ViewGroup container) {
        final String placementId = request.getPlacementId();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    listener.onSplashAdFailToLoad(new WindMillError(600001, "placement id is empty"), placementId);
                    return;
                }
                listener.onSplashAdSuccessLoad(placementId);
                final TextView placeholder = AdPlaceholder.create(activity);
                container.addView(placeholder, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                final AdInfo adInfo = new AdInfo(placementId);
                listener.onSplashAdSuccessPresent(adInfo);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        container.removeView(placeholder);
                        listener.onSplashClosed(adInfo, null);
                    }
                }, 3000);
            }
        });
    }
}
