// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.FrameLayout;

import com.windmill.sdk.AdPlaceholder;
import com.windmill.sdk.WindMillError;

public class WMBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WMBannerAdListener listener;

    public WMBannerView(Activity activity) {
        super(activity);
    }

    // Only the real SDK animates its banners.
    public void setAutoAnimation(boolean autoAnimation) {
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    // On success a placeholder child replaces the view's content; reports to the listener set when it runs.
    public void loadAd(WMBannerAdRequest request) {
        final String placementId = request.getPlacementId();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    if (listener != null) {
                        listener.onAdLoadError(new WindMillError(600001, "placement id is empty"), placementId);
                    }
                    return;
                }
                TextView placeholder = AdPlaceholder.create(getContext());
                removeAllViews();
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                if (listener != null) {
                    listener.onAdLoadSuccess(placementId);
                }
            }
        });
    }
}
