package com.example.advertisinglibrary.fragment

import androidx.lifecycle.MutableLiveData
import com.example.advertisinglibrary.bean.AdRewardEntity
import com.example.advertisinglibrary.bean.UserLoginEntity
import com.example.advertisinglibrary.http.ApiClient
import com.example.advertisinglibrary.mvvm.MainThreadHttpViewModel

class RedPacketViewModel : MainThreadHttpViewModel() {

    // The group's simulated members. The app ships a single image, so every avatar is its logo.
    val avatars: List<String> = listOf("android.resource://com.missgem.jtzzhnhl/mipmap/logo")
    val usernames: List<String> = listOf("小鱼儿", "阿强", "快乐每一天", "红包达人")
    val messages: List<String> = listOf("大家好", "谢谢老板的红包", "手气不错", "又抢到了", "等下一个红包")

    val postLoginResult = MutableLiveData<UserLoginEntity>()
    val postAdRewardsResult = MutableLiveData<AdRewardEntity>()
    val postAdRewardsReceiveResult = MutableLiveData<AdRewardEntity>()

    /** Reloads the user (balance). */
    fun postAuthUserInfo() = request(postLoginResult) { ApiClient.api.userInfo() }

    /** Draws a red packet; the backend keeps it pending. */
    fun postAdRewards() = request(postAdRewardsResult) { ApiClient.api.adRewards() }

    /** Credits the pending red packet. */
    fun postAdRewardsReceive() = request(postAdRewardsReceiveResult) { ApiClient.api.adRewardsReceive() }
}
