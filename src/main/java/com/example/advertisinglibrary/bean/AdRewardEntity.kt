/*
 * Serializable holder for a reward's coin count, which toString prints.
 */
package com.example.advertisinglibrary.bean

import java.io.Serializable

class AdRewardEntity : Serializable {
    var coins: Int = 0 //红包金币数

    override fun toString(): String {
        return "AdRewardEntity(coins=$coins)"
    }
}
