package com.example.advertisinglibrary.bean

import com.windmill.sdk.natives.WMNativeAdData
import java.io.Serializable

/**
 * One item of the red-packet group. messageType: 0 = text, 1 = native ad, 2 = red packet.
 * sendMessageTime is in seconds.
 */
class ReadPacketMessageBean : Serializable {
    var id: String? = null
    var avatar: String? = null
    var userName: String? = null
    var sendMessageTime: Long = 0
    var sendMessage: String? = null
    var messageType: Int = 0

    // The ad data is not Serializable, so it is left out of serialization.
    @Transient
    var wMNativeAdData: WMNativeAdData? = null
}
