// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.WMFullScreenAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/**
 * In this stub, a successful show reports play start, play end and close at once, all in one
 * posted run, and never a click.
 */
public class WMInterstitialAd extends WMFullScreenAd<WMInterstitialAdListener> {

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        super(request.getPlacementId());
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void reportLoad(WMInterstitialAdListener l, String placementId, WindMillError error) {
        if (error == null) {
            l.onInterstitialAdLoadSuccess(placementId);
        } else {
            l.onInterstitialAdLoadError(error, placementId);
        }
    }

    @Override
    protected void reportShow(WMInterstitialAdListener l, String placementId, AdInfo adInfo, WindMillError error) {
        if (error != null) {
            l.onInterstitialAdPlayError(error, placementId);
            return;
        }
        l.onInterstitialAdPlayStart(adInfo);
        l.onInterstitialAdPlayEnd(adInfo);
        l.onInterstitialAdClosed(adInfo);
    }
}
