/*
 * Drives a simulated red-packet chat screen. A main-thread Handler runs one Runnable about every 4
 * seconds, and each tick appends one of three things: a random chat line, a red packet once more
 * than 13 seconds have passed since the last one, or, right after a red packet, a native ad loaded
 * through RedPacketLoadListener. Tapping a packet calls postAdRewards, and its result opens
 * OpenRedPacketDialog. The dialog's open button plays a rewarded video, and a granted reward calls
 * postAdRewardsReceive and shows the coin result. refreshListdata scrolls to the bottom and
 * re-arms the loop, so ad failures, ad closes and the dialog close all end there. The loop stops
 * while the dialog shows, when the page is hidden, on error code 420 and when the view is
 * destroyed.
 */
package com.example.advertisinglibrary.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.commonsdk.biz.proguard.security.HttpErrorHandler
import com.bytedance.sdk.commonsdk.biz.proguard.security.LogUtil
import com.bytedance.sdk.commonsdk.biz.proguard.security.AdRevenueReporter
import com.bytedance.sdk.commonsdk.biz.proguard.security.DataManager
import com.bytedance.sdk.commonsdk.biz.proguard.security.ToastUtil
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WindMillAdManager
import com.bytedance.sdk.commonsdk.biz.proguard.position.AdPositionIds
import com.bytedance.sdk.commonsdk.biz.proguard.tracking.AdEventTracker
import com.example.advertisinglibrary.R
import com.example.advertisinglibrary.activity.MainActivity
import com.example.advertisinglibrary.activity.WithdrawActivity
import com.example.advertisinglibrary.adapter.MessageAdapter
import com.example.advertisinglibrary.bean.AdSettingBaseEntity
import com.example.advertisinglibrary.bean.AdSettingListBean
import com.example.advertisinglibrary.bean.ReadPacketMessageBean
import com.example.advertisinglibrary.databinding.FragmentRedPacketBinding
import com.example.advertisinglibrary.dialog.OpenRedPacketDialog
import com.example.advertisinglibrary.mvvm.BaseMVVMFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAd
import com.windmill.sdk.natives.WMNativeAdRequest
import com.windmill.sdk.reward.WMRewardAdListener
import com.windmill.sdk.reward.WMRewardInfo
import java.util.Objects
import kotlin.random.Random

@SuppressLint("CheckResult", "SetTextI18n")
class RedPacketFragment : BaseMVVMFragment<FragmentRedPacketBinding, RedPacketViewModel>() {

    /**
     * Created once in initRecyclerView. The tick and refreshListdata dereference it with !!, so
     * they depend on initView having run first.
     */
    var msgAdapter: MessageAdapter? = null

    // 红包弹窗
    var openDialog: OpenRedPacketDialog? = null

    //红包
    var redPacketBean: ReadPacketMessageBean? = null

    //发送信息的时间
    var sendMessageTime: Long = 0L

    // 最小值
    val min = 1500

    companion object {
        fun newInstance(): RedPacketFragment {
            return RedPacketFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_red_packet
    }

    /**
     * Main-looper handler, so each tick touches views and the adapter on the UI thread. The only
     * Runnable posted to it is messageRunnable.
     */
    private val messageHandler = Handler(Looper.getMainLooper())

    /**
     * Backing list given to MessageAdapter. Click handling indexes this list directly with the
     * position passed to onItemClick.
     */
    private var itemBeans: ArrayList<ReadPacketMessageBean> = arrayListOf()

    /** 红包位置 */
    var positionIndex = -1

    override fun initView(savedInstanceState: Bundle?) {
        //红包群名称 获取缓存 如果没有则生成随机数
        var redpaketName = DataManager.STORE.getInstance().getInt("RED_PACKET_NAME", 0)
        // 0 means nothing is stored yet, so a name number in 1..100 is drawn once and persisted,
        // and later launches show the same title.
        if(redpaketName == 0){
            redpaketName = Random.nextInt(100) + 1
            DataManager.STORE.getInstance().putInt("RED_PACKET_NAME", redpaketName)
        }

        //红包群数量 获取缓存 如果没有则生成随机数
        var redpaketNumber = DataManager.STORE.getInstance().getInt("RED_PACKET_NUMBER", 0)
        if (redpaketNumber == 0){
            // min + nextInt(min + 1) yields 1500..3000 inclusive; for example, a draw of 700 gives
            // 2200. The result is never 0, so it is stored only once.
            redpaketNumber = min + Random.nextInt(min+1)
            DataManager.STORE.getInstance().putInt("RED_PACKET_NUMBER", redpaketNumber)
        }

        mVDB.txtTitle.text = "红包群${redpaketName}（${redpaketNumber}）"

        initRecyclerView()



        // 提现
        mVDB.txtWithdrawal.setOnClickListener {
            startActivity(requireActivity(), WithdrawActivity::class.java)
        }


        mVDB.txtTitle.setOnClickListener {
        }

        // 刷新
        LiveEventBus.get<String>("readFragmentRefresh").observe(this) {
            LogUtil.debug("刷新用户信息")
            getMVM().postAuthUserInfo()
        }

    }


    /**
     * Set on the first resume and never cleared. Until then setUserVisibleHint ignores its calls,
     * which can arrive before the view exists.
     */
    private var isInitFragment = false
    override fun onResume() {
        super.onResume()
        isInitFragment = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A pending tick must not outlive the view; the next view's bindEvent starts the loop again.
        messageHandler.removeCallbacksAndMessages(null)
    }


    /**
     * Builds the message loop and wires the view-model results. The loop's first tick is scheduled
     * 4 s out.
     */
    override fun bindEvent() {
        super.bindEvent()

        // 初始化红包群信息
        messageRunnable = object : Runnable {
            override fun run() {
                // Times are in whole seconds. The first tick seeds sendMessageTime, so no packet
                // appears before 13 s have passed.
                val currentTimeMillis = System.currentTimeMillis() / 1000

                if (sendMessageTime < 1) {
                    sendMessageTime = currentTimeMillis
                }

                // Inside apply, sendMessageTime resolves to the message's own field, not the
                // fragment's. The fragment's timer moves only when a packet is sent.
                val message = ReadPacketMessageBean().apply {
                    id = currentTimeMillis.toString()
                    avatar = getMVM().avatars[Random.nextInt(getMVM().avatars.size)]
                    userName = getMVM().usernames[Random.nextInt(getMVM().usernames.size)]
                    sendMessageTime = currentTimeMillis
                }

                // Example: with the last packet at t=100, a tick at t=114 gives 14 > 13, so this
                // tick emits a red packet (type 2) and restarts the 13 s window. A tick at t=113
                // would not.
                if ((currentTimeMillis - sendMessageTime) > 13 && sendMessageTime > 0) {
                    message.messageType = 2
                    sendMessageTime = currentTimeMillis
                    msgAdapter?.sendMessage(message)
                    refreshListdata()
                } else {
                    // A red packet is followed by a native ad instead of chat text. This branch
                    // does not repost the runnable; RedPacketLoadListener resumes the loop through
                    // refreshListdata, and so does a request that cannot be built.
                    if (msgAdapter!!.itemCount > 0 && msgAdapter?.getItemViewType((msgAdapter!!.itemCount - 1)) == 2) {
                        // 信息流
                        try {
                            // getAdSettingListBean returns null when no setting matches the native
                            // position. The !! then throws into the catch below, and that tick
                            // adds no message.
                            val adSetting = getAdSettingListBean(AdPositionIds.getNativeId())
                            val wmNativeAdRequest = WMNativeAdRequest(
                                adSetting!!.value, "", 1, null
                            )
                            val nativeAd = WMNativeAd(activity, wmNativeAdRequest)
                            // The listener keeps this tick's message and the request object. The
                            // message receives ad data only on a successful express load.
                            nativeAd.loadAd(RedPacketLoadListener(this@RedPacketFragment, nativeAd, message))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            refreshListdata()
                        }
                    } else  {
                        // Plain chat line (type 0) with random text from the view model.
                        message.sendMessage =
                            getMVM().messages[Random.nextInt(getMVM().messages.size)]
                        message.messageType = 0
                        msgAdapter?.sendMessage(message)
                        refreshListdata()
                    }
                }
            }
        }

        // Only the first tick is posted here. Every later tick is scheduled by refreshListdata.
        messageHandler.postDelayed(messageRunnable!!, 4000L)

        // Every request error closes the loading dialog. Code 420 also stops the message loop
        // until something calls refreshListdata again.
        getMVM().errorResult.observe(this) {
            dismissDialog()
            if(it.code == 420){
                messageHandler.removeCallbacks(messageRunnable!!)
            }
            HttpErrorHandler.showError(requireActivity(), it)
        }


        // 奖励下发领取
        getMVM().postAdRewardsReceiveResult.observe(this){
            // Result of postAdRewardsReceive after a rewarded video. The cast requires the host
            // activity to be MainActivity, and the amount shown is the one stored by
            // setCurrentCoins in the postAdRewardsResult observer.
            dismissDialog()
            LogUtil.debug("得到的奖励：${it}")
            (requireActivity() as MainActivity).showResultDialog(
                AdPositionIds.getCurrentCoins().toString()
            )

            // 获取用户信息
            getMVM().postAuthUserInfo()

        }

        // 完成观看
        getMVM().postAdRewardsResult.observe(this){
            // Reply to a packet tap. It records the reward time, clears and redraws the tapped
            // bean's timestamp, and stores the returned coins before the open dialog is shown.
            dismissDialog()

            DataManager.STORE.getInstance().recordRewardTime()

            redPacketBean?.let {bean->
                bean.sendMessageTime = 0
            }
            // 更新开始抢红包
            msgAdapter?.updateMessage(redPacketBean)
            refreshListdata()
            AdPositionIds.setCurrentCoins(it.coins)
            // positionIndex is the item recorded in onItemClick.
            postShowOpenDialog(positionIndex)
        }

        // 修改用户信息
        getMVM().postLoginResult.observe(this){userLogin->
            dismissDialog()

            DataManager.STORE.getInstance().getUserData()?.let {
                it.user = userLogin
                DataManager.STORE.getInstance().saveUserData(it)
            }


            DataManager.STORE.getInstance().getUserData()?.user?.let {user->
                mVDB.txtTopMoney.text = user.withdrawable_coins.toString()
            }

            // This also re-arms the message loop, so each user reply resets the 4 s timer.
            refreshListdata()
        }

        // 获取用户信息
        getMVM().postAuthUserInfo()
    }

    /**
     * Assigned in bindEvent. The !! uses elsewhere depend on bindEvent having run.
     */
    private var messageRunnable: Runnable? = null


    private fun getAdSettingBaseEntity(): AdSettingBaseEntity {
        return DataManager.STORE.getInstance().getAdSetting()
    }

    /**
     * 按广告位标识查找广告配置
     * */
    private fun getAdSettingListBean(identification: String?): AdSettingListBean? {
        val adSettingBaseEntity = getAdSettingBaseEntity()
        // requireNonNull throws NullPointerException when the stored settings have no list. An
        // empty list or no matching position returns null.
        Objects.requireNonNull(adSettingBaseEntity.list)
        if (adSettingBaseEntity.list!!.isNotEmpty()) {
            for (bean in adSettingBaseEntity.list!!) {
                // When positions repeat, the first match wins.
                if (identification == bean.position) {
                    return bean
                }
            }
        }
        return null
    }


    private fun initRecyclerView() {
        // The adapter is created only once, so a recreated view reuses the same adapter and
        // messages, while the layout manager is set fresh on the new RecyclerView.
        if (msgAdapter == null) {
            msgAdapter = MessageAdapter(requireActivity(), itemBeans, object :
                MessageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Kept so the result of postAdRewards can open the dialog for this item.
                    positionIndex = position

                    // 设置可以点击的红包
                    itemBeans[position].sendMessageTime = 0L

                    msgAdapter!!.notifyItemChanged(position)
                    redPacketBean = itemBeans[position]
                    showDialog()
                    // The dialog opens only from postAdRewardsResult. A failed request goes to
                    // errorResult instead.
                    getMVM().postAdRewards()
                }
            })
        }

        mVDB.rvRedPacket.layoutManager = LinearLayoutManager(
            requireActivity(), LinearLayoutManager.VERTICAL, false
        )
        mVDB.rvRedPacket.adapter = msgAdapter
    }

    /**
     * 点击红包
     * */
    fun postShowOpenDialog(position: Int) {

        // The dialog and its bean are fixed by the first call. Later calls reuse that instance and
        // only show it again.
        if (openDialog == null) {
            openDialog = OpenRedPacketDialog(requireActivity(), itemBeans[position], object :
                OpenRedPacketDialog.OpenCallback {

                override fun onOpen() {
                    // 打开激励视频
                    showLoadRewardVideo()
                }

                override fun onClose() {
                    refreshListdata()
                    // Closing re-arms the loop, asks the ad manager for an interstitial and stores
                    // the close time in seconds under main_open_ad_time.
                    WindMillAdManager.getInstance().showInterstitialWithInterval(requireActivity(), 3L)
                    val currentTimeMillis = System.currentTimeMillis() / 1000
                    DataManager.STORE.getInstance().putLong("main_open_ad_time", currentTimeMillis)
                }
            })
        }


        // The loop pauses while the dialog is up. onClose or a reward-video failure or close
        // restarts it.
        messageHandler.removeCallbacks(messageRunnable!!)
        // 点击红包
        openDialog?.showRedPacket()
    }


    /**
     * 刷新数据
     * */
    fun refreshListdata() {
        // Removing before posting keeps at most one pending tick. Several calls in a row still
        // yield a single tick, 4 s after the last call.
        mVDB.rvRedPacket.scrollToPosition(msgAdapter!!.itemCount - 1)
        messageHandler.removeCallbacks(messageRunnable!!)
        messageHandler.postDelayed(messageRunnable!!, 4000L)
    }

    /**
     * 能否看到
     * */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Calls before the first onResume are ignored.
        if (!isInitFragment) {
            return
        }
        LogUtil.debug("setUserVisibleHint  是否可见： $isVisibleToUser")
        if (isVisibleToUser) {
            msgAdapter?.notifyDataSetChanged()
            refreshListdata()
            // 重新获取用户信息
            getMVM().postAuthUserInfo()
        } else {
            // A hidden page stops the loop. Becoming visible again redraws the list and restarts
            // it.
            messageHandler.removeCallbacks(messageRunnable!!)
        }
    }


    /**
     * 打开激励视频
     **/
    fun showLoadRewardVideo() {
        // app_lock_screen is set back to true on a load error and on close, but not on a play
        // error.
        LogUtil.debug("红包弹窗 -- 打开激励视频")

        // 关闭应用开屏
        DataManager.STORE.getInstance().putBoolean("app_lock_screen", false)

        WindMillAdManager.getInstance()
            .showRewardAd(requireActivity(), object : WMRewardAdListener {
                override fun onVideoAdLoadSuccess(placementId: String?) {
                    LogUtil.info("${WindMillAdManager.logPrefix}激励加载成功")
                }

                override fun onVideoAdLoadError(error: WindMillError?, placementId: String?) {
                    LogUtil.info("${WindMillAdManager.logPrefix}激励加载失败 error=$error")
                    val code = error?.errorCode
                    // code!! throws if the error is null. Codes 700640..700700 inclusive are
                    // shown in a toast.
                    if(code!! in 700640..700700){
                        ToastUtil.show(error.toString())
                    }
                    // The failure is tracked for every load error, whether or not a toast was
                    // shown.
                    AdEventTracker.trackReward("fail")

                    DataManager.STORE.getInstance().putBoolean("app_lock_screen", true)
                    refreshListdata()
                }

                override fun onVideoAdPlayStart(adInfo: AdInfo?) {
                    LogUtil.info("${WindMillAdManager.logPrefix}激励成功展示")
                    AdEventTracker.trackReward("show")
                    // A new reward ad is requested as soon as one starts playing, and again on a
                    // play error.
                    WindMillAdManager.getInstance().loadRewardAd(requireActivity())
                }

                override fun onVideoAdPlayEnd(adInfo: AdInfo?) {
                    LogUtil.info("${WindMillAdManager.logPrefix}激励播放结束")
                }

                override fun onVideoAdClosed(adInfo: AdInfo?) {
                    LogUtil.info("${WindMillAdManager.logPrefix}激励关闭")

                    DataManager.STORE.getInstance().putBoolean("app_lock_screen", true)
                    refreshListdata()
                }

                override fun onVideoRewarded(adInfo: AdInfo?, rewardInfo: WMRewardInfo?) {
                    LogUtil.info("${WindMillAdManager.logPrefix}激励获取奖励 rewardInfo=$rewardInfo")

                    // adInfo!! throws if the SDK passes null here. The eCPM is reported under the
                    // reward position id.
                    AdRevenueReporter.REPORTER.reportEcpm(adInfo!!.geteCPM(), AdPositionIds.getRewardId(), adInfo.networkName)

                    showDialog()
                    // The claim is sent while the loading dialog shows. Its result arrives at
                    // postAdRewardsReceiveResult.
                    getMVM().postAdRewardsReceive()
                }

                override fun onVideoAdClicked(adInfo: AdInfo?) {
                }

                override fun onVideoAdPlayError(error: WindMillError?, placementId: String?) {
                    LogUtil.info("${WindMillAdManager.logPrefix}激励播放出错 error=$error")

                    WindMillAdManager.getInstance().loadRewardAd(requireActivity())
                    refreshListdata()
                }
            })
    }


}
