/*
 * Robolectric tests of bindings, two bean rules and the request helper launchHttp. The binding
 * test checks that each inflate finds its views by id, and that the tube layout's binding is the
 * Impl class and accepts only the clickListener variable. Calling bind on an empty frame must fail
 * with the id of a missing view. The bean tests pin how InvitesBean picks its URLs and that
 * AdPostTypeBean compares all eleven fields. Probe logs launchHttp's callbacks in order, so one
 * list shows the result, failure and completion paths.
 */
package com.missgem.jtzzhnhl

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.commonsdk.biz.proguard.b6.BaseResponse
import com.bytedance.sdk.commonsdk.biz.proguard.binding.BindingVariables
import com.example.advertisinglibrary.bean.AdPostTypeBean
import com.example.advertisinglibrary.bean.InvitesBean
import com.example.advertisinglibrary.databinding.DialogOpenRedMainBinding
import com.example.advertisinglibrary.databinding.DialogOpenRedPacketBinding
import com.example.advertisinglibrary.databinding.TestFragmentTubeLayoutBinding
import com.example.advertisinglibrary.databinding.TestFragmentTubeLayoutBindingImpl
import com.example.advertisinglibrary.databinding.TestTubeRewardTipDialogLayoutBinding
import com.example.advertisinglibrary.mvvm.HttpException
import com.example.advertisinglibrary.mvvm.HttpViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsAndRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bindingsBindTheirLayouts() {
        val inflater = LayoutInflater.from(context)
        assertEquals(R.id.tv_money, DialogOpenRedMainBinding.inflate(inflater).tvMoney.id)
        assertEquals(R.id.tv_open, DialogOpenRedPacketBinding.inflate(inflater).tvOpen.id)
        assertEquals(R.id.ksad_dialog_title, TestTubeRewardTipDialogLayoutBinding.inflate(inflater).ksadDialogTitle.id)
        val tube = TestFragmentTubeLayoutBinding.inflate(inflater)
        assertTrue(tube is TestFragmentTubeLayoutBindingImpl)
        assertEquals(R.id.content_alliance_ad_container, tube.contentAllianceAdContainer.id)
        val listener = View.OnClickListener { }
        assertTrue(tube.setVariable(BindingVariables.clickListener, listener))
        assertSame(listener, tube.clickListener)
        // _all is not a variable this binding takes, so setVariable refuses it and returns false.
        assertFalse(tube.setVariable(BindingVariables._all, listener))
    }

    @Test
    fun aBindingNamesTheFirstMissingView() {
        // The empty frame has none of the layout's views, and the message names btn_close, the
        // first id the binding fails to find.
        val error = assertThrows(NullPointerException::class.java) { DialogOpenRedPacketBinding.bind(FrameLayout(context)) }
        assertEquals("Missing required view with ID: com.missgem.jtzzhnhl:id/btn_close", error.message)
    }

    @Test
    fun invitesBeanPrefersTheLocalDownloadUrlAndTheWebUrl() {
        val invites = InvitesBean().apply { download_app_url = "web"; local_download_url = "local" }
        // With both set, the local URL wins for downloads and the web URL for the web link.
        assertEquals(listOf("local", "web"), listOf(invites.getDownUrl(), invites.getWebUrl()))
        // An empty local URL makes downloads fall back to the web URL.
        invites.local_download_url = ""
        invites.download_app_url = "web"
        assertEquals("web", invites.getDownUrl())
        // A null web URL makes the web link fall back to the local URL.
        invites.download_app_url = null
        invites.local_download_url = "local"
        assertEquals("local", invites.getWebUrl())
    }

    @Test
    fun adPostTypeBeansAreEqualByEveryField() {
        // Builds beans that differ only in the last argument, the display time; the tenth argument
        // lands in adplatform_name.
        fun bean(displayedAt: String) = AdPostTypeBean.getInstance("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", displayedAt)
        assertEquals(bean("11"), bean("11"))
        assertEquals(bean("11").hashCode(), bean("11").hashCode())
        assertNotEquals(bean("11"), bean("12"))
        assertEquals("10", bean("11").adplatform_name)
    }

    /**
     * Runs launchHttp blocking in its own scope and logs each callback. With withFailure false no
     * failure handler is passed, which shows that the completion callback still runs.
     */
    private class Probe : HttpViewModel() {
        val events = mutableListOf<String>()
        fun <T> call(reply: () -> BaseResponse<T>, withFailure: Boolean = true) = runBlocking {
            launchHttp(this, { reply() }, { events += "result $it" },
                if (withFailure) { e: HttpException, code: String? -> events += "failed ${e.code} $code ${e.message}" } else null,
                { events += "complete" })
        }
    }

    @Test
    fun launchHttpHandsOnTheResultOrTheFailureThenCompletes() {
        // Builds a reply with the given code, a message made from that code, and the data.
        fun reply(code: Int, data: String?) = BaseResponse<String>().apply { this.code = code; msg = "msg$code"; this.data = data }
        val probe = Probe()
        probe.call({ reply(200, "coins") })
        probe.call({ reply(500, null) })
        probe.call<String>({ throw IllegalStateException("offline") })
        probe.call<String>({ throw IllegalStateException("offline") }, withFailure = false)
        // Traced through the four calls, in order: code 200 hands the data to the result callback.
        // Code 500 gives an HttpException with code 500, the code as a string and the message. A
        // thrown exception gives code -1 with the exception's message. Without a failure handler,
        // only completion is logged.
        assertEquals(listOf("result coins", "complete", "failed 500 500 msg500", "complete",
            "failed -1 -1 offline", "complete", "complete"), probe.events)
    }
}
