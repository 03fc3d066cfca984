/*
 * Serializable summary with a fan count, invite counts and commissions. Each nested class holds
 * total, today and yesterday values: invites as Int counts that default to 0, commissions as
 * nullable strings.
 */
package com.example.advertisinglibrary.bean

import java.io.Serializable

class PopularizeSummaryEntity : Serializable {
    var fans: Int = 0 //粉丝数
    /**
     * Inside this class, this type is the nested InvitesBean with counts, not the package-level
     * one that holds URLs.
     */
    var invites: InvitesBean? = null //邀请数
    var commissions: CommissionsBean? = null //佣金

    class InvitesBean {
        var total: Int = 0 //总邀请
        var today: Int = 0 //今日
        var yesterday: Int = 0  //昨日
        override fun toString(): String {
            return "InvitesBean(total=$total, today=$today, yesterday=$yesterday)"
        }
    }

    class CommissionsBean {
        var total: String? = null //总佣金
        var today: String? = null  //今日
        var yesterday: String? = null  //昨日
        override fun toString(): String {
            return "CommissionsBean(total=$total, today=$today, yesterday=$yesterday)"
        }

    }

    override fun toString(): String {
        return "PopularizeSummaryEntity(fans=$fans, invites=$invites, commissions=$commissions)"
    }
}
