package com.bytedance.sdk.commonsdk.biz.proguard.security

import android.content.Context
import android.content.SharedPreferences
import com.example.advertisinglibrary.bean.AdSettingBaseEntity
import com.example.advertisinglibrary.bean.SettingEntity
import com.example.advertisinglibrary.bean.UserDataEntity
import com.google.gson.Gson

/**
 * The app's store on SharedPreferences. Objects are kept as JSON. The Application calls
 * [STORE.init] with its context before anything reads the store.
 */
class DataManager private constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    /** The stored ad setting, or one whose media_id is "" when none is stored. */
    fun getAdSetting(): AdSettingBaseEntity =
        getObject(KEY_AD_SETTING, AdSettingBaseEntity::class.java) ?: AdSettingBaseEntity()

    fun saveAdSetting(setting: AdSettingBaseEntity) {
        putObject(KEY_AD_SETTING, setting)
    }

    /** The stored app settings, or a default SettingEntity when none are stored. */
    fun getSetting(): SettingEntity = getObject(KEY_SETTING, SettingEntity::class.java) ?: SettingEntity()

    fun saveSetting(setting: SettingEntity) {
        putObject(KEY_SETTING, setting)
    }

    fun getUserData(): UserDataEntity? = getObject(KEY_USER_DATA, UserDataEntity::class.java)

    fun saveUserData(userData: UserDataEntity) {
        putObject(KEY_USER_DATA, userData)
    }

    fun isAgreementAccepted(): Boolean = prefs.getBoolean(KEY_AGREEMENT, false)

    fun setAgreementAccepted(accepted: Boolean) {
        putBoolean(KEY_AGREEMENT, accepted)
    }

    fun saveSplashLoadTime(seconds: Long) {
        putLong(KEY_SPLASH_LOAD_TIME, seconds)
    }

    /**
     * Called when a watched reward is confirmed: stores now in seconds under the key the
     * interstitial interval checks read, so no interstitial follows straight after the reward.
     */
    fun recordRewardTime() {
        putLong(KEY_MAIN_OPEN_AD_TIME, System.currentTimeMillis() / 1000)
    }

    private fun <T> getObject(key: String, type: Class<T>): T? =
        prefs.getString(key, null)?.let { gson.fromJson(it, type) }

    private fun putObject(key: String, value: Any) {
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    companion object STORE {
        private const val PREFS_NAME = "app_store"
        private const val KEY_AD_SETTING = "ad_setting"
        private const val KEY_SETTING = "app_setting"
        private const val KEY_USER_DATA = "user_data"
        private const val KEY_AGREEMENT = "agreement_accepted"
        private const val KEY_SPLASH_LOAD_TIME = "splash_load_time"
        private const val KEY_MAIN_OPEN_AD_TIME = "main_open_ad_time"

        private lateinit var instance: DataManager

        /** Binds the store to the application's preferences; a later call binds it again. */
        fun init(context: Context) {
            instance = DataManager(context)
        }

        fun getInstance(): DataManager = instance
    }
}
