package com.example.advertisinglibrary.bean

import java.io.Serializable

/**
 * Serializable bundle of app settings. Numeric fields start at 0 and references start as null
 * until they are filled in.
 */
class SettingEntity : Serializable {
    var exchange_rate: Int = 0
    var withdrawals: List<WithdrawalsEntity>? = null
    var max_redpack_amount: Int = 0//最大抢金币上限
    var withdraw_limit: Double = 0.0
    var earnings: EarningsBean? = null
    /**
     * This is the package-level InvitesBean, so getDownUrl and getWebUrl are available on it.
     */
    var invites: InvitesBean? = null
    var agreement: String? = null
    var privicy: String? = null
    var app_code: Int = 0
    var app_version: String? = null
    var player_group_url: String? = null
    var service_url: String? = null
    var app_id: String? = null
    var qq_key:String? = null

    /**
     * Nested objects and lists are printed through their own toString.
     */
    override fun toString(): String {
        return "SettingEntity(exchange_rate=$exchange_rate, withdrawals=$withdrawals, max_redpack_amount=$max_redpack_amount, withdraw_limit=$withdraw_limit, earnings=$earnings, invites=$invites, agreement=$agreement, privicy=$privicy, app_code=$app_code, app_version=$app_version, player_group_url=$player_group_url, service_url=$service_url, app_id=$app_id, qq_key=$qq_key)"
    }
}
