package com.example.advertisinglibrary.fragment

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.security.n
import com.bytedance.sdk.commonsdk.biz.proguard.security.r
import com.bytedance.sdk.commonsdk.biz.proguard.ads.b
import com.bytedance.sdk.commonsdk.biz.proguard.t3.a
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAdData

/**
 * 信息流广告交互监听
 */
class RedPacketInteractionListener : WMNativeAdData.NativeAdInteractionListener {
     override fun onADExposed(adInfo: AdInfo) {
         n.b("${b.a_4}信息流曝光成功")
         // The same u3 identifier that selected the ad setting in the fragment is reported here,
         // together with the eCPM on exposure.
         r.a_4.b(adInfo.geteCPM(), com.bytedance.sdk.commonsdk.biz.proguard.u3.a.a.f(), adInfo.networkName)
     }

    override fun onADError(ad: AdInfo, error: WindMillError) {
        n.b(b.a_4 + "信息流展示失败 error=" + error)
        // A display failure is only logged and counted; the ad item stays in the list.
        a.g("fail")
    }

    override fun onADClicked(ad: AdInfo) {
    }

    override fun onADRenderSuccess(ad: AdInfo, expressView: View, width: Float, height: Float) {
        n.b("${b.a_4}信息流渲染成功")
    }
}
