/*
 * Runs the red-packet group end to end: SplashActivity, LoginActivity and then MainActivity with
 * its single RedPacketFragment, all talking to the loopback backend. The tests read the fragment's
 * message list only as a list of messageType ints. Type 2 is the entry whose img_user_message
 * click opens the open-packet dialog. The backend is steered through failNext, and its state is
 * read through coins() and adRecords(). Fragment refreshes are triggered by posting to the
 * readFragmentRefresh bus key. The last test checks MessageAdapter alone, to find the age at which
 * a red packet stops opening.
 */
package com.missgem.jtzzhnhl

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.position.AdPositionIds
import com.bytedance.sdk.commonsdk.biz.proguard.security.DataManager
import com.cydelia.jushangtou.activity.SplashActivity
import com.example.advertisinglibrary.activity.LoginActivity
import com.example.advertisinglibrary.activity.MainActivity
import com.example.advertisinglibrary.activity.WithdrawActivity
import com.example.advertisinglibrary.adapter.MessageAdapter
import com.example.advertisinglibrary.bean.ReadPacketMessageBean
import com.example.advertisinglibrary.dialog.OpenResultDialog
import com.example.advertisinglibrary.fragment.RedPacketFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RedPacketTest {
    private val host = AppHost()
    private val store = DataManager.STORE.getInstance()

    @After
    fun close() = host.close()

    /** Consent given, not logged in: splash, then login, then the red-packet group. */
    private fun openGroup(): RedPacketFragment {
        store.setAgreementAccepted(true)
        host.launch(SplashActivity::class.java)
        host.runUntil { host.top is LoginActivity }
        // Clicks the first child of the login screen's content frame, which is expected to lead on
        // to MainActivity.
        host.top!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        host.runUntil { host.top is MainActivity }
        // single() throws unless MainActivity holds exactly one fragment.
        return (host.top as MainActivity).supportFragmentManager.fragments.single() as RedPacketFragment
    }

    private fun types(fragment: RedPacketFragment) = fragment.msgAdapter!!.messages.map { it.messageType }

    @Test
    fun groupShowsTitleChatRedPacketAdAndBalance() {
        // With name 7 and number 1600 stored, the title is expected to read the group label
        // followed by 7 and then 1600 in full-width brackets.
        store.putInt("RED_PACKET_NAME", 7)
        store.putInt("RED_PACKET_NUMBER", 1600)
        val fragment = openGroup()
        val binding = fragment.mVDB
        assertEquals("红包群7（1600）", binding.txtTitle.text.toString())
        host.runUntil { binding.txtTopMoney.text.toString() == "0" }

        // At the moment the first type-2 entry appears, the list must be exactly four type-0
        // messages followed by it. A sixth entry of type 1 follows later.
        host.runUntil { 2 in types(fragment) }
        assertEquals(listOf(0, 0, 0, 0, 2), types(fragment))
        host.runUntil { types(fragment).size == 6 }
        assertEquals(1, types(fragment).last())

        binding.txtWithdrawal.performClick()
        // nextStartedActivity pops the intent that Robolectric recorded for the click.
        assertEquals(WithdrawActivity::class.java.name, shadowOf(host.app).nextStartedActivity.component!!.className)

        // Blanking the balance first means the wait below can only pass once the refresh event has
        // made the fragment fill it in again.
        binding.txtTopMoney.text = ""
        LiveEventBus.get<String>("readFragmentRefresh").post("refresh")
        host.runUntil { binding.txtTopMoney.text.toString() == "0" }
    }

    @Test
    fun grabbingAFreshRedPacketPaysItsCoins() {
        val fragment = openGroup()
        host.runUntil { 2 in types(fragment) }
        // Gives the list time to lay out the new item. findViewHolderForAdapterPosition gives null
        // for an item that is not laid out yet.
        host.run(200)
        val position = types(fragment).indexOf(2)
        fragment.mVDB.rvRedPacket.findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById<View>(R.id.img_user_message).performClick()
        host.runUntil { fragment.openDialog?.isShowing == true }
        val coins = AdPositionIds.getCurrentCoins()
        // BackendServer's api/ad/rewards draws 1 + nextInt(max_redpack_amount) coins. The range
        // 1..300 matches that for a maximum of 300.
        assertTrue(coins in 1..300)
        val open = fragment.openDialog!!
        // The open dialog shows the amount followed by the expected unit suffix, while the result
        // dialog below shows the bare number.
        assertEquals("${coins}金币", open.findViewById<TextView>(R.id.tv_money).text.toString())

        open.findViewById<View>(R.id.tv_open).performClick()
        host.runUntil { ShadowDialog.getLatestDialog() is OpenResultDialog }
        val result = ShadowDialog.getLatestDialog()
        assertEquals("$coins", result.findViewById<TextView>(R.id.tv_money).text.toString())
        // BackendServer credits the pending amount once, on api/ad/rewards/receive. The totals can
        // only match if the backend started from zero withdrawable coins.
        assertEquals(coins, host.backend.coins())
        host.runUntil { fragment.mVDB.txtTopMoney.text.toString() == "$coins" }
        // BackendServer stores each api/ad/record body as raw text, so the check looks for the
        // JSON fragment with the reward ad type.
        host.runUntil { host.backend.adRecords().any { "\"adtype_name\":\"reward\"" in it } }
    }

    @Test
    fun code420StopsTheChatLoop() {
        val fragment = openGroup()
        host.runUntil { types(fragment).isNotEmpty() }
        // BackendServer answers the next api/user/info request with code 420 in the JSON body (the
        // HTTP status stays 200), and the refresh below triggers that request.
        host.backend.failNext("api/user/info", 420, "账号异常")
        LiveEventBus.get<String>("readFragmentRefresh").post("refresh")
        host.runUntil { ShadowToast.getTextOfLatestToast() == "账号异常" }
        val count = types(fragment).size
        // If the list has not grown after 9 s, the chat loop stopped after the 420 reply.
        host.run(9000)
        assertEquals(count, types(fragment).size)
    }

    @Test
    fun theChatLoopOutlivesAMissingNativeSettingButNotItsScreen() {
        val fragment = openGroup()
        // Removes the native entry from the saved ad setting while the group is open. The loop is
        // expected to keep adding messages regardless.
        store.saveAdSetting(store.getAdSetting().apply { list = list!!.filter { it.position != "native" } })
        host.runUntil(60_000) { types(fragment).count { it == 2 } == 2 }
        // After close the list must stay the same size for 17 s, so closing the screen ends the
        // loop.
        host.close()
        val count = types(fragment).size
        host.run(17_000)
        assertEquals(count, types(fragment).size)
    }

    @Test
    fun onlyAFreshRedPacketCanBeOpened() {
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // Message times are in seconds, so the two packets below are 11 s and 10 s old.
        val now = ShadowSystem.currentTimeMillis() / 1000
        val packets = arrayListOf(ReadPacketMessageBean().apply { messageType = 2; sendMessageTime = now - 11 },
            ReadPacketMessageBean().apply { messageType = 2; sendMessageTime = now - 10 })
        val clicked = mutableListOf<Int>()
        val adapter = MessageAdapter(activity, packets, object : MessageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) { clicked += position }
        })
        for (position in packets.indices) {
            // View type 2 makes the adapter build a red-packet holder, with a FrameLayout as the
            // parent.
            val holder = adapter.onCreateViewHolder(FrameLayout(activity), 2)
            adapter.onBindViewHolder(holder, position)
            holder.itemView.findViewById<View>(R.id.img_user_message).performClick()
        }
        assertEquals("该红包已被抢完，试试其他红包吧", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
        // The 11-second-old packet at position 0 only shows one toast and is not forwarded, while
        // the 10-second-old one at position 1 reaches the listener. So a packet 10 s old can still
        // be opened.
        assertEquals(listOf(1), clicked)
    }
}
