/*
 * Timer that, once its full time has passed, moves from a shown native ad to an interstitial and
 * empties the native ad's container.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.os.CountDownTimer;

class NativeAdCountDownTimer extends CountDownTimer {
    private final NativeAdListener listener;

    public NativeAdCountDownTimer(NativeAdListener listener,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onFinish() {

        // The 3 is in seconds and is checked against the shared main_open_ad_time record, so no
        // interstitial loads if the last one was recorded less than 3 seconds ago.
        listener.manager.showInterstitialWithInterval(listener.activity,3L);
        listener.group.removeAllViews();
    }

    @Override
    public void onTick(long millisUntilFinished) {


    }
}
