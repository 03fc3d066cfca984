package com.example.advertisinglibrary.bean

import java.io.Serializable

/**
 * The ad configuration from api/ad/configs. An empty media_id means there is no configuration.
 */
class AdSettingBaseEntity : Serializable {
    var media_id: String = ""
    var list: List<AdSettingListBean>? = null

    override fun toString(): String {
        return "AdSettingBaseEntity(media_id=$media_id, list=$list)"
    }
}
