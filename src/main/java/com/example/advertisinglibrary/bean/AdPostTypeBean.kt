/*
 * Serializable record of one ad reward, with every field kept as a nullable string. equals and
 * hashCode cover the same eleven fields, so beans that are equal share a hash code. getInstance
 * fills a fresh bean from positional arguments, and toString prints every field.
 */
package com.example.advertisinglibrary.bean

import java.io.Serializable

class AdPostTypeBean : Serializable {
    var amount: String? = null      //奖励数量
    var ecpm: String? = null
    var adtype_id: String? = null   //广告类型id
    var adtype_name: String? = null  //String 广告类型名称
    var admodel_id: String? = null   //String 广告平台id
    var admodel_value: String? = null
    var reward_rate: String? = null   //String 积分比例
    var exchange_rate: String? = null   //String 兑换比例
    var real_money: String? = null   //String 真实收益
    var displayed_at: String? = null   //String 显示时间
    var adplatform_name: String? = null   //String 广告平台名称
    /**
     * Fields are compared with Kotlin ==, so two nulls count as equal. The is-check rejects null
     * and any other type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdPostTypeBean) return false

        if (amount != other.amount) return false
        if (ecpm != other.ecpm) return false
        if (adtype_id != other.adtype_id) return false
        if (adtype_name != other.adtype_name) return false
        if (admodel_id != other.admodel_id) return false
        if (admodel_value != other.admodel_value) return false
        if (reward_rate != other.reward_rate) return false
        if (exchange_rate != other.exchange_rate) return false
        if (real_money != other.real_money) return false
        if (adplatform_name != other.adplatform_name) return false
        if (displayed_at != other.displayed_at) return false

        return true
    }

    /**
     * A null field adds 0, and each step multiplies the running value by 31. A bean whose fields
     * are all null hashes to 0. The field order here differs from equals, which does not affect
     * correctness.
     */
    override fun hashCode(): Int {
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (adtype_id?.hashCode() ?: 0)
        result = 31 * result + (ecpm?.hashCode() ?: 0)
        result = 31 * result + (adtype_name?.hashCode() ?: 0)
        result = 31 * result + (admodel_id?.hashCode() ?: 0)
        result = 31 * result + (admodel_value?.hashCode() ?: 0)
        result = 31 * result + (reward_rate?.hashCode() ?: 0)
        result = 31 * result + (exchange_rate?.hashCode() ?: 0)
        result = 31 * result + (real_money?.hashCode() ?: 0)
        result = 31 * result + (displayed_at?.hashCode() ?: 0)
        result = 31 * result + (adplatform_name?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * Returns a new bean on each call. adplatform_name comes before displayed_at in the
         * parameters, unlike the field order, so callers passing arguments by position must follow
         * this list.
         */
        fun getInstance(
            amount: String?,
            ecpm: String?,
            adtype_id: String?,
            adtype_name: String?,
            admodel_id: String?,
            admodel_value: String?,
            reward_rate: String?,
            exchange_rate: String?,
            real_money: String?,
            adplatform_name: String?,
            displayed_at: String?,
        ): AdPostTypeBean {
            val bean = AdPostTypeBean()
            bean.amount = amount
            bean.ecpm = ecpm
            bean.adtype_id = adtype_id
            bean.adtype_name = adtype_name
            bean.admodel_id = admodel_id
            bean.admodel_value = admodel_value
            bean.reward_rate = reward_rate
            bean.exchange_rate = exchange_rate
            bean.real_money = real_money
            bean.displayed_at = displayed_at
            bean.adplatform_name = adplatform_name
            return bean
        }


    }
    override fun toString(): String {
        return "AdPostTypeBean(amount=$amount, ecpm=$ecpm, adtype_id=$adtype_id, adtype_name=$adtype_name, admodel_id=$admodel_id, admodel_value=$admodel_value, reward_rate=$reward_rate, exchange_rate=$exchange_rate, real_money=$real_money, displayed_at=$displayed_at, adplatform_name=$adplatform_name)"
    }
}
