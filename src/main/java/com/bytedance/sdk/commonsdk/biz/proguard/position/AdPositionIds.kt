package com.bytedance.sdk.commonsdk.biz.proguard.position

/**
 * The position words that AdSettingListBean.position carries, and the coins of the red packet
 * being opened.
 */
object AdPositionIds {
    private var coins: Int = 0

    fun getSplashId(): String = "splash"

    fun getInterstitialId(): String = "interstitial"

    fun getRewardId(): String = "reward"

    fun getBannerId(): String = "banner"

    fun getNativeId(): String = "native"

    fun getCurrentCoins(): Int = coins

    fun setCurrentCoins(coins: Int) {
        this.coins = coins
    }
}
