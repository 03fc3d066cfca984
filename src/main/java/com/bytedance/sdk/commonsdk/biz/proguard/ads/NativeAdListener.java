/*
 * Receives the callbacks for one rendered native ad and keeps the manager, activity and container
 * the ad was shown in. On exposure it clears the manager's cached ad data, starts loading the next
 * native ad, reports eCPM and starts an 8 second timer. That timer later asks for an interstitial
 * and clears the container, reading this listener's fields to do so. On a display error it only
 * logs and tracks a failure, and the container keeps whatever it holds.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.security.AdRevenueReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.security.LogUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.tracking.AdEventTracker;
import com.bytedance.sdk.commonsdk.biz.proguard.position.AdPositionIds;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

class NativeAdListener implements WMNativeAdData.NativeAdInteractionListener {
    final WindMillAdManager manager;
    final Activity activity;
    final ViewGroup group;

    NativeAdListener(WindMillAdManager manager, Activity activity, ViewGroup group) {
        this.manager = manager;
        this.activity = activity;
        this.group = group;
    }

    @Override
    public void onADExposed(AdInfo adInfo) {
        LogUtil.debug(WindMillAdManager.logPrefix+"信息流曝光成功");
        // Cleared before the reload so showNativeAd cannot render this already exposed ad again.
        // The load callback fills the field with the next ad, or leaves it null if that load is
        // empty or fails.
        manager.nativeAdData = null;
        manager.loadNativeAd(activity);
        AdRevenueReporter.REPORTER.reportEcpm(adInfo.geteCPM(), AdPositionIds.INSTANCE.getNativeId(), adInfo.getNetworkName());
        // 8000 ms in total with 1000 ms ticks. The ticks do nothing, so only the finish matters.
        new NativeAdCountDownTimer(this,8000, 1000 ).start();

    }

    @Override
    public void onADError(AdInfo adInfo, WindMillError windMillError) {
        LogUtil.debug(WindMillAdManager.logPrefix+"信息流展示失败 error="+windMillError.toString());
        AdEventTracker.trackNative("fail");
    }

    @Override
    public void onADClicked(AdInfo adInfo) {

    }

    @Override
    public void onADRenderSuccess(AdInfo adInfo, View adView, float width, float height) {
        LogUtil.debug(WindMillAdManager.logPrefix+"信息流渲染成功");


    }
}
