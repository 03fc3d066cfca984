/*
 * Runs the launch screen: it gets user consent, fetches remote configuration, checks the server
 * version, starts the ad SDK and shows a splash ad before moving on. On first launch a consent
 * dialog with clickable agreement and privacy links gates everything else. ViewModel results
 * arrive through observers that form a chain: ad settings lead to ad types, ad types lead to app
 * settings, and app settings lead to the version check and SDK start. goMainResult counts finished
 * steps, and once it passes 1 the activity either finishes back to a resumed task or opens login
 * or main. A 5.5-second CountDownTimer limits the wait for the splash ad.
 */
package com.cydelia.jushangtou.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.RequiresApi
import com.cydelia.jushangtou.VideoAdApplication
import com.cydelia.jushangtou.databinding.ActivitySplashBinding
import com.bytedance.sdk.commonsdk.biz.proguard.security.ActivityStack
import com.bytedance.sdk.commonsdk.biz.proguard.security.HttpErrorHandler
import com.bytedance.sdk.commonsdk.biz.proguard.security.LogUtil
import com.bytedance.sdk.commonsdk.biz.proguard.security.AdRevenueReporter
import com.bytedance.sdk.commonsdk.biz.proguard.security.DataManager
import com.bytedance.sdk.commonsdk.biz.proguard.security.ToastUtil
import com.bytedance.sdk.commonsdk.biz.proguard.o3.AppConfig
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WindMillAdManager
import com.bytedance.sdk.commonsdk.biz.proguard.tracking.AdEventTracker
import com.bytedance.sdk.commonsdk.biz.proguard.u3.LinkListenerFactory
import com.bytedance.sdk.commonsdk.biz.proguard.u3.ParamProvider
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.MessageDialog
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.OnDialogButtonClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.position.AdPositionIds
import com.example.advertisinglibrary.activity.LoginActivity
import com.example.advertisinglibrary.activity.MainActivity
import com.example.advertisinglibrary.activity.WebViewActivity
import com.example.advertisinglibrary.dialog.BaseDialog
import com.example.advertisinglibrary.mvvm.BaseMVVMActivity
import com.missgem.jtzzhnhl.R
import com.umeng.umlink.MobclickLink
import com.windmill.sdk.WindMillAd
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.IWMSplashEyeAd
import com.windmill.sdk.splash.WMSplashAdListener

class SplashActivity : BaseMVVMActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Holds the consent dialog built in showFirstDialog; nothing else in this class assigns it.
     */
    var baseDialog: BaseDialog? = null
    /**
     * Null whenever no countdown is running; startTimer replaces it and cancelTimer clears it.
     */
    private var mTimer: CountDownTimer? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Without stored consent, no request or link lookup starts until the user confirms;
        // onConfirm repeats the same three calls, so both paths meet here.
        if (!DataManager.STORE.getInstance().isAgreementAccepted()) {
            showFirstDialog()
        } else {
            showDialog()
            mVM.postAdModelConfigs()
            MobclickLink.getInstallParams(this, LinkListenerFactory.create(this))
        }
    }

    override fun getLayoutId(): Int? = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        LogUtil.debug("isTaskRoot=$isTaskRoot")
        // An instance launched on top of an existing task closes at once, so none of the observers
        // below are registered for it.
        if (!isTaskRoot) {
            finish()
            return
        }
        hideNavigationBar()
        // Set to 0 before observing so that every later `value!!.plus(1)` starts from a known
        // non-null count.
        mVM.goMainResult.value = 0
        mVM.goMainResult.observe(this) {
            // Two increments are needed, for example the settings result makes the count 1 and a
            // closed or failed splash makes it 2. Any further increment runs this branch again.
            if (it > 1) {
                // When returning from the background, the activity finishes to show the screen
                // already underneath and sets app_lock_screen instead of starting a new screen.
                if (VideoAdApplication.instance.isFromBackground) {
                    VideoAdApplication.instance.isFromBackground = false
                    DataManager.STORE.getInstance().putBoolean("app_lock_screen", true)
                    finish()
                } else {
                    if (!DataManager.STORE.getInstance().getBoolean("app_user_login", false)) {
                        // Handler() binds to the calling thread's looper, which is the main thread
                        // inside a LiveData observer; the 100 ms delay comes before the screen
                        // switch.
                        Handler().postDelayed({
                            startActivity(LoginActivity::class.java)
                            finish()
                        }, 100)
                    } else {
                        Handler().postDelayed({
                            startActivity(MainActivity::class.java)
                            finish()
                        }, 100)
                    }
                }
            }
        }
        // An error hides the loading dialog and never advances the counter, so startup stops at
        // the error.
        mVM.errorResult.observe(this) {
            dismissDialog()
            HttpErrorHandler.showError(this, it)
        }
        mVM.postHttpResult.observe(this) {
            LogUtil.info("SettingEntity=$it")
            DataManager.STORE.getInstance().saveSetting(it)
            mVM.goMainResult.value = mVM.goMainResult.value!!.plus(1)

            // Null fields are skipped, so ParamProvider and AppConfig keep whatever they held
            // before.
            it.agreement?.let { url -> ParamProvider.setAgreementUrl(url) }
            it.privicy?.let { url -> ParamProvider.setPrivacyUrl(url) }
            it.app_id?.let { id -> AppConfig.setAppId(id) }
            it.qq_key?.let { key -> ParamProvider.setQqKey(key) }

            // The pending flag is cleared before validating, so the version check runs only for
            // the first settings result.
            if (ParamProvider.isVersionCheckPending()) {
                ParamProvider.setVersionCheckPending(false)
                // A missing version, missing invites or empty download URL returns before initAD,
                // leaving the count at 1, so startup halts after the toast.
                if (it.app_version.isNullOrEmpty() || it.invites == null) {
                    ToastUtil.show("获取服务器版本失败，请重新启动")
                    return@observe
                }
                if (it.invites?.getDownUrl().isNullOrEmpty()) {
                    ToastUtil.show("获取服务器版本失败，请重新启动")
                    return@observe
                }
                // Any app_code other than 350 (for example 351) opens the update dialog and skips
                // the ad start.
                if (350 != it.app_code) {
                    showVersionUpdateDialog(this, it.app_version!!, it.invites!!)
                    return@observe
                }
            }
            // Reached when the version check passed or was already cleared by an earlier result.
            initAD()
        }
        mVM.postAdSettingResult.observe(this) {
            dismissDialog()
            // The ad setting is stored only while AppConfig has no app id yet.
            if (!AppConfig.hasAppId()) {
                DataManager.STORE.getInstance().saveAdSetting(it)
            }
            // On resume from the background, this increment takes the place of the settings-result
            // step. The ad types and app settings requests are skipped, and the splash loads
            // without calling initAD.
            if (VideoAdApplication.instance.isFromBackground) {
                mVM.goMainResult.value = mVM.goMainResult.value!!.plus(1)
                Handler().postDelayed({
                    loadSplashAD()
                }, 100)
            } else {
                mVM.postAdTypesList()
            }
        }
        mVM.postAdTypesResult.observe(this) {
            // The reporter keeps the ad types before app settings are requested, so they are
            // available when the settings result arrives.
            AdRevenueReporter.REPORTER.keepAdTypes(it)
            mVM.postAppSetting()
        }
    }

    /**
     * On init failure the count goes from 1 to 2 and the app navigates straight away with no ad.
     * On success, sdkInitialized is set and the splash load supplies the next increment.
     */
    private fun initAD() {
        WindMillAdManager.getInstance().initWindMill(this, object : WindMillAd.WindMillAdInitListener {
            override fun onInitFailed(errorCode: Int, errorMsg: String) {
                LogUtil.info(WindMillAdManager.logPrefix + "初始化失败 errorCode=" + errorCode + "  errorMsg=" + errorMsg)
                mVM.goMainResult.value = mVM.goMainResult.value!!.plus(1)
                AdEventTracker.trackInit("fail")
            }

            override fun onInitSuccess() {
                LogUtil.info(WindMillAdManager.logPrefix + "初始化成功")
                WindMillAdManager.sdkInitialized = true
                AdEventTracker.trackInit("show")
                Handler().postDelayed({ loadSplashAD() }, 100)
            }
        })
    }

    /**
     * The dialog cannot be cancelled by the user; choosing cancel exits the whole app through
     * ActivityStack.
     */
    private fun showFirstDialog() {
        val span = SpannableString("    请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，" +
                "包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息" +
                "用于分析、优化应用性能。\n　你可阅读《用户协议》和《隐私政策》了解详细信息。" +
                "如果你同意，请点击下面按钮开始接受我们的服务")
        // The span ranges 92–96 and 99–103 are fixed character offsets into the message text, so
        // editing that text changes which characters act as links.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(
                    this@SplashActivity,
                    "用户协议",
                    ParamProvider.getAgreementUrl()
                )
            }

            // Context.getColor(int) needs API 23, hence the annotation.
            @RequiresApi(Build.VERSION_CODES.M)
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColor(R.color.colorButtonDefault)
            }
        }, 92, 96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(
                    this@SplashActivity,
                    "隐私政策",
                    ParamProvider.getPrivacyUrl()
                )
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColor(R.color.colorButtonDefault)
            }
        }, 99, 103, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Link clicks inside the message only work because setMovementEnabled(true) is set.
        baseDialog = MessageDialog(this).setMessage(span).setMovementEnabled(true)
            .setCancelable(false)
            .setListener(object : OnDialogButtonClickListener {
                override fun onCancel(dialog: BaseDialog) {
                    dialog.dismiss()
                    ActivityStack.getInstance().exitApp()
                }

                // Consent is saved before the requests start, so the next launch takes the direct
                // path in initData.
                override fun onConfirm(dialog: BaseDialog) {
                    dialog.dismiss()
                    DataManager.STORE.getInstance().setAgreementAccepted(true)
                    showDialog()
                    mVM.postAdModelConfigs()
                    MobclickLink.getInstallParams(
                        this@SplashActivity,
                        LinkListenerFactory.create(this@SplashActivity)
                    )
                }
            }).show()
    }

    fun loadSplashAD() {
        // The load time is stored in seconds, not milliseconds.
        DataManager.STORE.getInstance().saveSplashLoadTime(System.currentTimeMillis() / 1000)
        // The timer starts before the ad request, so an SDK that never calls back still moves the
        // count forward.
        startTimer()
        WindMillAdManager.getInstance()
            .showSplashAd(this, mVDB.llSplash, object : WMSplashAdListener {
                override fun onSplashAdClicked(adInfo: AdInfo?) { }
                override fun onSplashAdFailToLoad(windMillError: WindMillError?, placementId: String?) {
                    LogUtil.debug(WindMillAdManager.logPrefix + "闪屏加载失败 error=" + windMillError)
                    AdEventTracker.trackSplash("fail")
                    // The timer is cancelled here so that a failed load advances the count only
                    // once.
                    cancelTimer()
                    mVM.goMainResult.value = mVM.goMainResult.value!!.plus(1)
                }
                override fun onSplashAdSuccessLoad(placementId: String?) {
                    LogUtil.info(WindMillAdManager.logPrefix + "闪屏加载成功")
                    // After a successful load the timer is gone, so only onSplashClosed advances
                    // the count.
                    cancelTimer()
                }
                override fun onSplashAdSuccessPresent(adInfo: AdInfo?) {
                    LogUtil.info(WindMillAdManager.logPrefix + "闪屏奖励获得成功")
                    // This assumes the SDK always passes a non-null adInfo here; a null would
                    // throw.
                    val ecpm = adInfo!!.geteCPM()
                    val slotId = AdPositionIds.getSplashId()
                    val source = adInfo.networkName
                    AdRevenueReporter.REPORTER.reportEcpm(ecpm, slotId, source)
                }
                override fun onSplashClosed(adInfo: AdInfo?, splashEyeAd: IWMSplashEyeAd?) {
                    LogUtil.info(WindMillAdManager.logPrefix + "闪屏关闭")
                    AdEventTracker.trackSplash("show")
                    mVM.goMainResult.value = mVM.goMainResult.value!!.plus(1)
                }
            })
    }

    private fun startTimer() {
        // The previous countdown is cancelled first, so at most one countdown advances the count.
        cancelTimer()
        // The ticks do nothing; only onFinish matters, and it runs 5.5 s after start unless
        // cancelled first.
        mTimer = object : CountDownTimer(5500L, 500L) {
            override fun onTick(millisUntilFinished: Long) { }
            override fun onFinish() {
                ToastUtil.show("加载广告失败")
                AdEventTracker.trackSplash("fail")
                mVM.goMainResult.value = mVM.goMainResult.value!!.plus(1)
            }
        }.also {
            it.start()
        }
    }

    private fun cancelTimer() {
        mTimer?.cancel()
        mTimer = null
    }

    /**
     * Links delivered to the existing instance are passed to MobclickLink; intent.data may be
     * null.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data
        MobclickLink.handleUMLinkURI(this, uri, LinkListenerFactory.create(this))
    }
}
