package com.example.advertisinglibrary.bean

import java.io.Serializable

/**
 * One ad position: its position word, its status ("enabled" to show) and its placement id.
 */
class AdSettingListBean : Serializable {
    var position: String? = null
    var status: String? = null
    var value: String? = null

    override fun toString(): String {
        return "AdSettingListBean(position=$position, status=$status, value=$value)"
    }
}
