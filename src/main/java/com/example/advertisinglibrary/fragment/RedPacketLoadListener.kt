/*
 * Receives the result of one native ad request made by a RedPacketFragment tick, holding that
 * tick's message and request. On success it fills the message with the first express ad, marks it
 * type 1, sends it to the adapter and attaches RedPacketInteractionListener. On error it only
 * tracks the failure. Both paths end in refreshListdata, which schedules the next tick.
 */
package com.example.advertisinglibrary.fragment

import com.bytedance.sdk.commonsdk.biz.proguard.security.LogUtil
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WindMillAdManager
import com.bytedance.sdk.commonsdk.biz.proguard.tracking.AdEventTracker
import com.example.advertisinglibrary.bean.ReadPacketMessageBean
import com.windmill.sdk.WindMillError
import com.windmill.sdk.natives.WMNativeAd

/**
 * 信息流加载监听
 */
class RedPacketLoadListener(
    private val fragment: RedPacketFragment,
    private val wmNativeAd: WMNativeAd,
    private val bean: ReadPacketMessageBean
) : WMNativeAd.NativeAdLoadListener {


    override fun onError(error: WindMillError, placementId: String) {
        LogUtil.debug(WindMillAdManager.logPrefix + "信息流加载失败 error=" + error)
        AdEventTracker.trackNative("fail")
        // Without this call the loop would stop, because the tick that started the load did not
        // repost itself.
        fragment.refreshListdata()
    }

    override fun onFeedAdLoad(placementId: String) {
        LogUtil.debug("${WindMillAdManager.logPrefix}信息流加载成功")

        // Only the first ad is used, and only an express ad is inserted into the list; the loop
        // resumes either way.
        val nativeADDataList = wmNativeAd.nativeADDataList
        if (nativeADDataList.isNotEmpty()) {
            val adData = nativeADDataList[0]
            if (adData.isExpressAd) {
                AdEventTracker.trackNative("show")
                bean.wMNativeAdData = adData
                bean.messageType = 1
                fragment.msgAdapter?.sendMessage(bean)
                adData.setInteractionListener(RedPacketInteractionListener())
            }
        }
        fragment.refreshListdata()
    }
}
