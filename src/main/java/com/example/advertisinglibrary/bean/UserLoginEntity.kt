/*
 * Serializable user record whose ad switch starts at 1, so ads show, and whose withdrawable coins
 * start at 0.
 */
package com.example.advertisinglibrary.bean

import java.io.Serializable

class UserLoginEntity : Serializable {
    var is_show_ad: Int = 1 //0 = 不展示广告
    var withdrawable_coins: Int = 0 //可提现金币

    override fun toString(): String {
        return "UserLoginEntity(is_show_ad=$is_show_ad, withdrawable_coins=$withdrawable_coins)"
    }
}
