/*
 * Checks each ad format against SDK init, a per-user switch and an enabled settings entry for its
 * position, then loads or shows WindMill ads using the placement id from that entry. Loads fill
 * public cache fields, and each show method uses its cache or, when the cache is empty, starts a
 * load and shows nothing this time. Interstitial frequency is limited by timestamps in seconds
 * kept in DataManager. It is also limited by an app_lock_screen flag that is cleared when a load
 * starts and set again on close or on any error.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.security.AdRevenueReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.security.DataManager;
import com.bytedance.sdk.commonsdk.biz.proguard.security.LogUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.tracking.AdEventTracker;
import com.bytedance.sdk.commonsdk.biz.proguard.position.AdPositionIds;
import com.example.advertisinglibrary.bean.AdSettingBaseEntity;
import com.example.advertisinglibrary.bean.AdSettingListBean;
import com.example.advertisinglibrary.bean.UserLoginEntity;
import com.windmill.sdk.WMNetworkInitListener;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds one reusable WindMill ad object per format: interstitial (per activity), reward, banner and
 * native. A new splash object is built on every call. State is kept in public fields that NativeAdListener also
 * reads and writes.
 */
public class WindMillAdManager {
    //是否初始化完成SDK
    public static boolean sdkInitialized;

    /**
     * Set on the first getInstance call. The public constructor still allows other instances, and
     * those do not share these instance fields.
     */
    public static WindMillAdManager instance;

    public WindMillAdManager(){

    }

    public static WindMillAdManager getInstance(){
        if(instance ==null){
            instance = new WindMillAdManager();
        }
        return instance;

    }
    public final AdSettingBaseEntity getAdSettings(){
        return DataManager.STORE.getInstance().getAdSetting();

    }
    /**
     * Returns the first entry whose position equals the argument, or null when the list is empty
     * or nothing matches. A null position throws from equals once the list has any entries.
     */
    public AdSettingListBean getAdSettingItem(String position) {
        AdSettingBaseEntity adSetting = getAdSettings();
        if(adSetting.getList().size() != 0){

            for(AdSettingListBean adItem: adSetting.getList()){
                if(position.equals(adItem.getPosition())){
                    return adItem;

                }

            }

        }
        return null;



    }

    /**
     * Checks run in this order: SDK init, then the user's is_show_ad flag, then the position entry
     * and its status. A flag of 0 blocks ads, while an exception while reading the user skips the
     * user check instead of blocking. The status must be exactly the string enabled.
     */
    public boolean isAdShowable(String position){
        if (!sdkInitialized) {
            LogUtil.debug( "广告SDK 未初始化---- ");
            return false;
        }
        try {
            UserLoginEntity user = DataManager.STORE.getInstance().getUserData().getUser();
            if (user.is_show_ad() == 0) {
                LogUtil.debug("禁止展示广告");

                return false;
            }
        } catch (Exception e) {
            // user data unavailable: fall through to the position checks
        }
        if(getAdSettingItem(position) ==null){
            LogUtil.debug( "广告SDK getAdShowLoad   数据为空---- ");
            return false;
        }

        AdSettingListBean adSetting = getAdSettingItem(position);
        if(!"enabled".equals(adSetting.getStatus())){
            LogUtil.debug( "广告SDK getAdShowLoad   开关为关闭---- ");
            return false;
        }
        return true;





    }

    /**
     * Same rule as checkIntervalAndRecord, under its own stream_open_ad_time key, so it does not
     * share a window with the interstitial key.
     */
    public boolean isStreamAdDue(Long time) {

        return checkIntervalAndRecord(time, "stream_open_ad_time");
    }
    /**
     * Times are in seconds. With a stored 1000, a current 1025 and an interval of 30, 25 < 30
     * gives false and nothing is stored. At 1030 it gives true and stores 1030. A missing key
     * reads as 0, so the first call passes. Only a passing check moves the stored time, so a
     * failed check never delays the next try.
     */
    public final boolean checkIntervalAndRecord(Long intervalTime, String key) {
        //得到当前时间
        long currentTime = System.currentTimeMillis() / 1000;
        long lastTime = DataManager.STORE.getInstance().getLong(key, 0L);
        boolean intervalPassed = (currentTime - lastTime) >= intervalTime;
        LogUtil.debug( "key == "+key+"  得到当前时间："+currentTime+" 上次插屏的时间："+lastTime+" 结果是："+intervalPassed);
        if (intervalPassed) {
            DataManager.STORE.getInstance().putLong(key, currentTime);
        }
        return intervalPassed;
    }

    /**
     * Prefix for this class's log lines, also read by NativeAdListener.
     */
    public static String logPrefix = "ToBid聚合";

    /**
     * Returns before touching the SDK when media_id equals the empty string. A null media_id
     * passes this check.
     */
    public void initWindMill(Activity activity, WindMillAd.WindMillAdInitListener listener){
        AdSettingBaseEntity adSetting = getAdSettings();
        if(Objects.equals(adSetting.getMedia_id(), "")){
            LogUtil.debug(logPrefix+"初始化失败 AppId为空");

            return;


        }
        AdEventTracker.trackInit("load");
        WindMillAd sharedAds = WindMillAd.sharedAds();
        sharedAds.setAdult(true);
        sharedAds.setPersonalizedAdvertisingOn(true);
        sharedAds.setDebugEnable(true);
        sharedAds.startWithAppId(activity, getAdSettings().getMedia_id(), listener);
        WindMillAd.requestPermission(activity);
        sharedAds.setSupportMultiProcess(true);
        // This listener only logs each ad network's init start, success and failure. Overall
        // completion goes to the listener passed to startWithAppId.
        sharedAds.setNetworkInitListener(new WMNetworkInitListener() {
            @Override
            public void onNetworkInitBefore(final int channel_id, Object initInstance) {
                LogUtil.info(logPrefix+"开始初始化 channel_id="+channel_id +"  initInstance="+initInstance);
            }
            @Override
            public void onNetworkInitSuccess(final int channel_id) {
                LogUtil.info(logPrefix+"成功初始化 channel_id="+channel_id);
            }
            @Override
            public void onNetworkInitFailed(final int channel_id, final int errorCode, String errorMsg) {
                LogUtil.debug(logPrefix+"初始化失败 channel_id="+channel_id +"  errorCode="+errorCode+"  errorMsg="+errorMsg );

            }
        });


    }
    /**
     * Preloads native, banner and reward only. Interstitial and splash loads end in a show, so
     * they are not preloaded here.
     */
    public void loadAllAds(Activity activity){
        loadNativeAd(activity);
        loadBannerAd(activity);
        loadRewardAd(activity);
    }
    // - Actively load interstitial ads
    public void loadInterstitialAd(Activity activity){
        if(!isAdShowable(AdPositionIds.INSTANCE.getInterstitialId())){
            LogUtil.debug(logPrefix+"插屏广告位ID为空");


            return;

        }
        // The interstitial and its listener are built again for each new activity, so a show
        // targets the activity of the latest call.
        if (interstitialAd == null || interstitialActivity != activity) {
                interstitialActivity = activity;

                // isAdShowable has just found this entry, so the lookup is not expected to return
                // null here.
                AdSettingListBean adSetting = getAdSettingItem(AdPositionIds.INSTANCE.getInterstitialId());
                String placementId = adSetting.getValue();
                WMInterstitialAdRequest request = new WMInterstitialAdRequest(placementId,"",null);
                interstitialAd = new WMInterstitialAd(activity, request);
                interstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
                    @Override
                    public void onInterstitialAdLoadSuccess(String placementId) {
                        LogUtil.info(logPrefix+"插屏加载成功");

                        // Shows in the activity this listener was built with as soon as loading
                        // succeeds, so each successful load ends in a show.
                        interstitialAd.show(activity,null);

                    }

                    @Override
                    public void onInterstitialAdPlayStart(AdInfo adInfo) {
                        LogUtil.info(logPrefix+"插屏展示成功");
                        AdEventTracker.trackInterstitial("show");
                        AdRevenueReporter.REPORTER.reportEcpm(adInfo.geteCPM(), AdPositionIds.INSTANCE.getInterstitialId(), adInfo.getNetworkName());

                    }

                    @Override
                    public void onInterstitialAdPlayEnd(AdInfo adInfo) {

                    }

                    @Override
                    public void onInterstitialAdClicked(AdInfo adInfo) {


                    }

                    @Override
                    public void onInterstitialAdClosed(AdInfo adInfo) {
                        LogUtil.info(logPrefix+"插屏关闭");
                        // Close, load error and play error all set app_lock_screen back to true,
                        // which lets maybeShowLockScreenAd try again. A load that never reports
                        // back leaves it false.
                        DataManager.STORE.getInstance().putBoolean("app_lock_screen",true);


                    }

                    @Override
                    public void onInterstitialAdLoadError(WindMillError windMillError, String errorMsg) {
                        LogUtil.debug(logPrefix+"插屏加载失败 error="+windMillError.toString());
                        AdEventTracker.trackInterstitial("fail");
                        DataManager.STORE.getInstance().putBoolean("app_lock_screen",true);

                    }

                    @Override
                    public void onInterstitialAdPlayError(WindMillError windMillError, String errorMsg) {
                        LogUtil.debug(logPrefix+"插屏播放失败 error="+windMillError.toString());
                        DataManager.STORE.getInstance().putBoolean("app_lock_screen",true);
                    }
                });


        }
        interstitialAd.loadAd();

        AdEventTracker.trackInterstitial("load");
        // Cleared on every load, including loads on a reused object. It blocks
        // maybeShowLockScreenAd until one of the callbacks above sets it again.
        DataManager.STORE.getInstance().putBoolean("app_lock_screen",false);
    }

    // - Actively load Reward ads
    public WMRewardAd rewardAd;

    public void loadRewardAd(Activity activity){
        if(!isAdShowable(AdPositionIds.INSTANCE.getRewardId())){
            LogUtil.debug(logPrefix+"激励广告位ID为空");


        return;

        }
            // Built once with the first activity and reused after that. Later calls only reload
            // it, and a changed placement id is not picked up.
            if (rewardAd == null) {

                AdSettingListBean adSetting= getAdSettingItem(AdPositionIds.INSTANCE.getRewardId());
                String placementId = adSetting.getValue();
                WMRewardAdRequest request = new WMRewardAdRequest(placementId, "", null);
                rewardAd = new WMRewardAd(activity, request);
            }

        // Loading does not show anything; showRewardAd shows the cached object.
        rewardAd.loadAd();
        AdEventTracker.trackReward("load");

    }

    // - Actively load Banner ads
    public WMBannerView bannerView;

    public void loadBannerAd(Activity activity){
        if(!isAdShowable(AdPositionIds.INSTANCE.getBannerId())){
            LogUtil.debug(logPrefix+"横幅广告位ID为空");


            return;

        }
        // The view is created once, but each call sends a new request with the current placement
        // id.
        if (bannerView == null) {
            bannerView = new WMBannerView(activity);
            bannerView.setAutoAnimation(true);
        }
        AdSettingListBean adSetting = getAdSettingItem(AdPositionIds.INSTANCE.getBannerId());
        String placementId = adSetting.getValue();
        WMBannerAdRequest bannerAdRequest = new WMBannerAdRequest(placementId,"",null);
        bannerView.loadAd(bannerAdRequest);
        AdEventTracker.trackBanner("load");
    }
    // - Actively load Native ads
    public WMNativeAd nativeAd;

    public WMNativeAdData nativeAdData;

    public void loadNativeAd(Activity activity){
        if(!isAdShowable(AdPositionIds.INSTANCE.getNativeId())){
            LogUtil.debug(logPrefix+"信息流广告位ID为空");


            return;

        }
            // Built once and reused. onError sets nativeAd to null so the next call rebuilds it
            // with a new request.
            if (nativeAd == null) {
                Map<String, Object> option = new HashMap<>();
                AdSettingListBean adSetting = getAdSettingItem(AdPositionIds.INSTANCE.getNativeId());
                String placementId = adSetting.getValue();
                WMNativeAdRequest request = new WMNativeAdRequest(placementId, "", 1, option);
                nativeAd = new WMNativeAd(activity, request);
            }

        nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onFeedAdLoad(String placementId) {

                // Only the first item is kept, replacing any earlier data that was never shown.
                List<WMNativeAdData> adList = nativeAd.getNativeADDataList();
                if (adList != null && adList.size()>0) {
                    LogUtil.debug(logPrefix+"信息流加载成功");
                    nativeAdData = adList.get(0);
                } else {
                    LogUtil.debug(logPrefix+"信息流加载成功但为空");
                }

            }
            @Override
            public void onError(WindMillError windMillError, String placementId) {

                LogUtil.debug(logPrefix+"信息流加载失败 error="+windMillError.toString());
                nativeAd = null;
                AdEventTracker.trackNative("fail");
            }
        });
        AdEventTracker.trackNative("load");
    }
    // - Ready to place Splash ad
    public void showSplashAd(Activity activity, ViewGroup container, WMSplashAdListener listener){
        if(!isAdShowable(AdPositionIds.INSTANCE.getSplashId())){
            LogUtil.debug(logPrefix+"开屏广告位ID为空");

            return;
        }

            AdSettingListBean adSetting = getAdSettingItem(AdPositionIds.INSTANCE.getSplashId());
            String placementId = adSetting.getValue();
            WMSplashAdRequest request = new WMSplashAdRequest(placementId, "", null);

        // A new splash object is made on every call. Right after it starts, the other formats are
        // preloaded in the same activity.
        WMSplashAd splashAd = new WMSplashAd(activity, request, listener);
        splashAd.loadAdAndShow(container);
        AdEventTracker.trackSplash("load");
        loadAllAds(activity);


    }

    // - Ready to display Banner ads
    public void showBannerAd(Activity activity, ViewGroup container, WMBannerAdListener listener){

        // Detaches the view from any earlier parent first, because a view can have only one parent
        // and addView throws if it already has one.
        if(bannerView !=null){
            if(bannerView.getParent() !=null){
                (( ViewGroup)bannerView.getParent()).removeView(bannerView);
            }
            container.removeAllViews();
            container.addView(bannerView);
            bannerView.setAdListener(listener);


        }
        else{
            // With no cached view nothing is shown now. The load creates the view for a later
            // call.
            loadBannerAd(activity);

        }






    }

    public void showNativeAd(Activity activity, ViewGroup group){
        if(group != null){
            try{
                // Only express ads are shown. If the data is missing or not express, a load starts
                // and nothing is shown this time.
                if(nativeAdData != null && nativeAdData.isExpressAd()){
                    nativeAdData.render();
                    AdEventTracker.trackNative("show");
                    View view = nativeAdData.getExpressAdView();
                    group.removeAllViews();
                    group.addView(view);
                    // Its exposure callback clears nativeAdData and loads the next ad, so each
                    // cached ad is shown at most once.
                    nativeAdData.setInteractionListener(new NativeAdListener(this, activity, group));

                }
                else{
                    loadNativeAd(activity);

                }

            }

            catch(Exception e){
                // Any exception from rendering or adding the view is printed and swallowed, and
                // the group keeps whatever state it reached.
                e.printStackTrace();
            }
        }

    }
        // - Ready to display reward video ad
    public void  showRewardAd(Activity activity, WMRewardAdListener listener){
        // Shows whatever object exists without checking that a load has finished. With no object,
        // it only starts a load.
        if(rewardAd !=null){
            rewardAd.setRewardedAdListener(listener);
            rewardAd.show(activity,new HashMap<>());

        }
        else
        {
            loadRewardAd(activity);

        }

    }


    public WMInterstitialAd interstitialAd;

    /**
     * The activity the current interstitial and its listener were built with. A call with a
     * different activity rebuilds both.
     */
    private Activity interstitialActivity;


    /**
     * Unlike maybeShowLockScreenAd, this touches the interval record only when the position is
     * showable, and it ignores app_lock_screen. With time 3 and a record 2 seconds old, nothing
     * loads and the record stays as it is.
     */
    public void showInterstitialWithInterval(Activity activity, Long time){
        boolean adShowable = isAdShowable(AdPositionIds.INSTANCE.getInterstitialId());
        boolean intervalPassed = adShowable && checkIntervalAndRecord(time,"main_open_ad_time");
        if (adShowable && intervalPassed) {
                loadInterstitialAd(activity);

        }

    }
    public void maybeShowLockScreenAd(Activity activity) {
        boolean adShowable = isAdShowable(AdPositionIds.INSTANCE.getInterstitialId());
        // Runs every time, so the 30 second window is used up even when adShowable or
        // lockScreenAllowed is false.
        boolean intervalPassed = checkIntervalAndRecord(30L,"main_open_ad_time");
        boolean lockScreenAllowed = DataManager.STORE.getInstance().getBoolean("app_lock_screen", true);

        LogUtil.debug( "是否弹出插屏 adShowable = "+adShowable+"  intervalPassed = "+intervalPassed+" lockScreenAllowed = "+lockScreenAllowed);

        // All three must hold. On success loadInterstitialAd clears app_lock_screen, so later
        // calls stay blocked until the ad closes or fails, even after 30 seconds pass.
        if (adShowable && intervalPassed && lockScreenAllowed) {

                loadInterstitialAd(activity);

        }
    }



}
