package com.example.advertisinglibrary.http

import com.bytedance.sdk.commonsdk.biz.proguard.b6.a
import com.example.advertisinglibrary.bean.AdPostTypeBean
import com.example.advertisinglibrary.bean.AdRewardEntity
import com.example.advertisinglibrary.bean.AdSettingBaseEntity
import com.example.advertisinglibrary.bean.SettingEntity
import com.example.advertisinglibrary.bean.UserDataEntity
import com.example.advertisinglibrary.bean.UserLoginEntity
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's API, paths relative to the base URL. */
interface ApiService {
    @POST("api/ad/configs")
    suspend fun adConfigs(): a<AdSettingBaseEntity>

    @POST("api/ad/types")
    suspend fun adTypes(): a<List<AdPostTypeBean>>

    @POST("api/app/setting")
    suspend fun appSetting(): a<SettingEntity>

    @POST("api/user/login")
    suspend fun login(): a<UserDataEntity>

    @POST("api/user/info")
    suspend fun userInfo(): a<UserLoginEntity>

    @POST("api/ad/rewards")
    suspend fun adRewards(): a<AdRewardEntity>

    @POST("api/ad/rewards/receive")
    suspend fun adRewardsReceive(): a<AdRewardEntity>

    @POST("api/ad/record")
    suspend fun postAdRecord(@Body record: AdPostTypeBean): a<Any>
}
