// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.WMFullScreenAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/**
 * In this stub, a successful show reports play start, play end, a reward that is always true, and
 * close at once, and never a click.
 */
public class WMRewardAd extends WMFullScreenAd<WMRewardAdListener> {

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        super(request.getPlacementId());
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void reportLoad(WMRewardAdListener l, String placementId, WindMillError error) {
        if (error == null) {
            l.onVideoAdLoadSuccess(placementId);
        } else {
            l.onVideoAdLoadError(error, placementId);
        }
    }

    @Override
    protected void reportShow(WMRewardAdListener l, String placementId, AdInfo adInfo, WindMillError error) {
        if (error != null) {
            l.onVideoAdPlayError(error, placementId);
            return;
        }
        l.onVideoAdPlayStart(adInfo);
        l.onVideoAdPlayEnd(adInfo);
        l.onVideoRewarded(adInfo, new WMRewardInfo(true));
        l.onVideoAdClosed(adInfo);
    }
}
