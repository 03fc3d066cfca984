/*
 * Reacts to a native ad shown in the chat list. It logs render success, reports the ad's eCPM and
 * network on exposure, tracks a failed show and ignores clicks. RedPacketLoadListener attaches one
 * instance to each express ad it inserts.
 */
package com.example.advertisinglibrary.fragment

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.security.LogUtil
import com.bytedance.sdk.commonsdk.biz.proguard.security.AdRevenueReporter
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WindMillAdManager
import com.bytedance.sdk.commonsdk.biz.proguard.position.AdPositionIds
import com.bytedance.sdk.commonsdk.biz.proguard.tracking.AdEventTracker
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAdData

/**
 * 信息流广告交互监听
 */
class RedPacketInteractionListener : WMNativeAdData.NativeAdInteractionListener {
     override fun onADExposed(adInfo: AdInfo) {
         LogUtil.debug("${WindMillAdManager.logPrefix}信息流曝光成功")
         // The same native position id that selected the ad setting in the fragment is reported here,
         // together with the eCPM on exposure.
         AdRevenueReporter.REPORTER.reportEcpm(adInfo.geteCPM(), AdPositionIds.getNativeId(), adInfo.networkName)
     }

    /**
     * A display failure is only logged and tracked; the message loop is not touched here.
     */
    override fun onADError(ad: AdInfo, error: WindMillError) {
        LogUtil.debug(WindMillAdManager.logPrefix + "信息流展示失败 error=" + error)
        AdEventTracker.trackNative("fail")
    }

    override fun onADClicked(ad: AdInfo) {
    }

    override fun onADRenderSuccess(ad: AdInfo, expressView: View, width: Float, height: Float) {
        LogUtil.debug("${WindMillAdManager.logPrefix}信息流渲染成功")
    }
}
