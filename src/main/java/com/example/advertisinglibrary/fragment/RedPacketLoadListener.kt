package com.example.advertisinglibrary.fragment

import com.bytedance.sdk.commonsdk.biz.proguard.security.n
import com.bytedance.sdk.commonsdk.biz.proguard.ads.b
import com.bytedance.sdk.commonsdk.biz.proguard.t3.a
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
        n.b(b.a_4 + "信息流加载失败 error=" + error)
        a.g("fail")
        // On failure the message is dropped and the loop resumes.
        fragment.refreshListdata()
    }

    override fun onFeedAdLoad(placementId: String) {
        n.b("${b.a_4}信息流加载成功")

        // Only the first ad is used, and only an express ad is inserted into the list.
        val nativeADDataList = wmNativeAd.nativeADDataList
        if (nativeADDataList.isNotEmpty()) {
            val adData = nativeADDataList[0]
            if (adData.isExpressAd) {
                a.g("show")
                bean.wmNativeAdData = adData
                // Type 1 marks the bean as an ad item in the adapter; the bean keeps the id and
                // sender set by the fragment.
                bean.messageType = 1
                fragment.msgAdapter?.sendMessage(bean)
                fragment.refreshListdata()
                adData.setInteractionListener(RedPacketInteractionListener())
            }
        }
    }
}
