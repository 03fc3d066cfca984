package com.bytedance.sdk.commonsdk.biz.proguard.security

import com.example.advertisinglibrary.bean.AdPostTypeBean
import com.example.advertisinglibrary.http.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports the eCPM of shown ads to the backend, as records built from the stored ad types.
 */
class AdRevenueReporter {
    companion object REPORTER {
        @Volatile
        private var adTypes: List<AdPostTypeBean> = emptyList()

        /** Keeps the ad types from the backend; a null list keeps none. */
        fun keepAdTypes(list: List<AdPostTypeBean>?) {
            adTypes = list?.toList() ?: emptyList()
        }

        /**
         * Posts one record for the kept ad type whose adtype_name equals positionId; real_money is
         * the eCPM / 1000 (null when the eCPM is not a number) and displayed_at is now in seconds.
         */
        fun reportEcpm(ecpm: String?, positionId: String, networkName: String?) {
            val type = adTypes.firstOrNull { it.adtype_name == positionId }
            if (type == null) {
                LogUtil.debug("AdRevenueReporter: no ad type for $positionId, eCPM $ecpm not reported")
                return
            }
            val bean = AdPostTypeBean.getInstance(
                type.amount,
                ecpm,
                type.adtype_id,
                type.adtype_name,
                type.admodel_id,
                type.admodel_value,
                type.reward_rate,
                type.exchange_rate,
                ecpm?.toDoubleOrNull()?.let { (it / 1000).toString() },
                networkName,
                (System.currentTimeMillis() / 1000).toString()
            )
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val reply = ApiClient.api.postAdRecord(bean)
                    if (reply.code != 200) {
                        LogUtil.debug("AdRevenueReporter: record refused code=${reply.code} msg=${reply.msg}")
                    }
                } catch (e: Exception) {
                    LogUtil.debug("AdRevenueReporter: record failed ${e.message}")
                }
            }
        }
    }
}
