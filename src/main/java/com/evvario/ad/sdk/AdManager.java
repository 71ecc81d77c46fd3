/*
 * Static facade that drives the ad SDK's HNAd instances and the union SDK's login, custom-data and
 * quit calls for one Activity. init stores the Activity, builds the interstitial, reward-video,
 * full-video and feed ads, then logs in. Ad listeners write shared static flags
 * (rewardAndFullVideoShow, isInterstitialAdShow, canReward, lastTime), and the show methods read
 * them so that a video and an interstitial do not overlap and so a reward is granted only after a
 * completed view. Reward and full videos reload themselves after dismissal, and their show calls
 * are throttled to one per 3000 ms. Game code toggles banners, feeds and the icon feed through
 * setters that record the wanted state and apply it to the ad view when one exists.
 */
package com.evvario.ad.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

public class AdManager {
    private static final String TAG = "AdsManager-xNative";
    private static Activity mActivity;
    private static HNAd bannerAd;
    private static HNAd bannerAd2;
    private static HNAd interstitialAd;
    private static HNAd fullVideoAd;
    private static HNAd rewardVideoAd;
    private static HNAd rewardVideoAd_2;
    private static HNAd rewardVideoAd_3;
    private static HNAd feedAd;
    private static HNAd feedAd_2;
    private static HNAd iconfeedAd;
    private static String cur_interstitial_id = null;

    private static boolean isInterstitialAdShow = false;

    /**
     * Bound to the Looper of the thread that first loads this class, so AdManager should first be
     * touched from a thread that has a Looper, normally the UI thread.
     */
    private static Handler mHandler = new Handler(Looper.myLooper());
    // 全屏视频和激励视频不能同时显示
    private static boolean rewardAndFullVideoShow = false;
    private static boolean rewardAndFullVideoShow2 = false;
    /**
     * Time in ms of the most recent interstitial, reward-video or full-video show; 0 until one has
     * shown.
     */
    private static long lastTime = 0;
    private static AdCallBack nativeAdCallBack = null;
    private static AdCallBack nativeAdCallBack2 = null;
    private static boolean mFeedIsShow = false;
    private static boolean mFeedIsShow2 = false;
    private static boolean mBannerIsShow = false;
    private static boolean mBannerIsShow2 = false;
    private static boolean canReward = false;
    private static boolean canReward2 = false;
    private static int eventSwitchTime = 0;
    /**
     * Time of the last call that passed the throttle in showRewardVideoAd; 0 means no call yet,
     * which lets the first call through.
     */
    private static long mRewardVideoTime = 0L;
    private static long mRewardVideoTime2 = 0L;
    /**
     * The callback of the last showRewardVideoAd call that passed the throttle; cleared once it
     * has had its answer.
     */
    private static RewardCallback mRewardCallback;
    private static RewardCallback mRewardCallback2;
    private static long mFullVideoTime = 0L;
    /**
     * Token that stopAutoInterstitialAd removes from mHandler; only pending posts of this exact
     * instance are cancelled.
     */
    private static Runnable autoInterstitialRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };
    private static boolean isPause = false;
    private static boolean mInfeedIsShow = false;

    public static boolean canShowInster2(){
        return true;
    }

    public static boolean isShowAd() {
        return true;
    }

    /**
     * mActivity must be set first because showSplash and autoShowBanner dereference it; login runs
     * after the ads are created.
     */
    public static void init(Activity activity, final AdCallBack callBack) {
        mActivity = activity;
        initAd(activity);
        login(activity);
        initTD();
    }

    // 读取自定义参数
    public static void initData(Activity activity, IHNCustomListener listener) {
        HNCUnionSDK.requestCustomData(activity, listener);
    }

    //读取自定义参数
    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        HNCUnionSDK.requestCustomData(activity, listener);
    }

    //显示开屏页
    public static void showSplash() {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, GameSplashActivity.class);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    private static void initTD() {
    }

    /**
     * Each ad is created only while its field is null, so a repeated call keeps the existing
     * instances and listeners. Reward and full videos get their first load 2000 ms later on
     * mHandler, while the feed is loaded at once.
     */
    public static void initAd(Activity activity) {
        if (interstitialAd == null) {
            interstitialAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                    // While this flag is true, showInterstitialAd returns early; it is cleared on
                    // dismissal or failure.
                    isInterstitialAdShow = true;
                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "interstitial onAdFailed: " + hnAdError.toString());
                    // Clearing the flag here lets the next showInterstitialAd call try again after
                    // a failed show.
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        }

        if (rewardVideoAd == null) {
            rewardVideoAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");
                    lastTime = System.currentTimeMillis();
                    // Setting the shared flag blocks showFullVideoAd and showInterstitialAd while
                    // this video is on screen; canReward is reset so only an onAdReward during
                    // this showing counts.
                    rewardAndFullVideoShow = true;
                    canReward = false;
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "rewardVideo onAdFailed: " + hnAdError.toString());
                    // mRewardCallback is cleared once it has its answer, so a failure during a
                    // later background reload reaches no caller.
                    if (mRewardCallback != null) {
                        mRewardCallback.onFail();
                    }
                    mRewardCallback = null;
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    rewardAndFullVideoShow = false;
                    // The callback must read canReward before it is reset: a view that fired
                    // onAdReward reports onClose(true), one closed early reports onClose(false).
                    // The reload afterwards prepares the next show.
                    if (mRewardCallback != null) {
                        mRewardCallback.onClose(canReward);
                    }
                    mRewardCallback = null;
                    canReward = false;
                    if (rewardVideoAd != null) {
                        rewardVideoAd.loadAd(AdConstant.AD_REWARDVIDEO_1);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    canReward = true;
                }
            }, HNAdType.REWARDVIDEO);
            // Deferred 2000 ms on mHandler rather than loaded right after construction.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd();
                }
            }, 2000);

        }

        if (fullVideoAd == null) {
            fullVideoAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                    // Sets the same flag as the reward video, so while this is shown
                    // showFullVideoAd and showInterstitialAd return early.
                    rewardAndFullVideoShow = true;
                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "fullVideo onAdFailed: " + hnAdError.toString());

                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");

                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");

                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "fullVideo onAdDismissed");
                    // Clear the flag, then preload the next full video so a later showFullVideoAd
                    // finds it ready.
                    rewardAndFullVideoShow = false;
                    if (fullVideoAd != null) {
                        fullVideoAd.loadAd(AdConstant.AD_FULLVIDEO_ID);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFullVideoAd();
                }
            }, 2000);

        }

        //信息流
        if (feedAd == null) {
            feedAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "feed onAdFailed: " + hnAdError.toString());
                    // A failure is reported only when a caller has asked for the feed through
                    // showNative and the feed is currently meant to be visible.
                    if (nativeAdCallBack != null && mFeedIsShow) {
                        nativeAdCallBack.showAdFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    // When loading finishes while no one wants the feed, setFeedShow(false) hides
                    // it, so the show issued by loadFeedAd stays off screen until showNative.
                    if (!mFeedIsShow) {
                        setFeedShow(mFeedIsShow);
                    }
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    mFeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);
            loadFeedAd();
        }
    }

    /**
     * Loads and immediately issues showAd; visibility is then controlled through setFeedShow2.
     * Nothing happens while feedAd_2 is null.
     */
    public static void loadFeedAd2() {
        Log.i(TAG, "加载展示feed2广告----> " + AdConstant.AD_FEED_ID_2);
        if (feedAd_2 != null) {
            feedAd_2.loadAd(AdConstant.AD_FEED_ID_2);
            feedAd_2.showAd(AdConstant.AD_FEED_ID_2);
        }
    }

    public static void loadFeedAd() {
        Log.i(TAG, "加载并展示feed广告----> " + AdConstant.AD_FEED_ID_1);
        if (feedAd != null) {
            feedAd.loadAd(AdConstant.AD_FEED_ID_1);
            feedAd.showAd(AdConstant.AD_FEED_ID_1);
        }
    }

    /**
     * The callback is stored before visibility changes so that a later feed failure can reach it.
     */
    public static void showNative(AdCallBack callBack) {
        nativeAdCallBack = callBack;
        setFeedShow(true);
    }

    public static void showNative2(AdCallBack callBack) {
        nativeAdCallBack2 = callBack;
        setFeedShow2(true);
    }

    public static void setFeedShow2(boolean isShow) {
        mFeedIsShow2 = isShow;
        if (feedAd_2 != null) {
            Log.i(TAG, "设置feed2广告Visibility：" + isShow);
            feedAd_2.setVisibility(isShow);
        }
    }

    /**
     * The flag is stored even when feedAd is null, because the feed listener later reads it to
     * decide hiding and failure reporting.
     */
    public static void setFeedShow(boolean isShow) {
        mFeedIsShow = isShow;
        if (feedAd != null) {
            Log.i(TAG, "设置feed广告Visibility：" + isShow);
            feedAd.setVisibility(isShow);
        }
    }

    // 0: 隐藏两个信息流, 1: 只隐藏第一个, 2: 只隐藏第二个
    public static void hideNative(final int kind) {
        if(0 == kind){
            setFeedShow(false);
            setFeedShow2(false);
        }else if(1 == kind){
            setFeedShow(false);
        }else if(2 == kind){
            setFeedShow2(false);
        }
    }

    public static void loadFullVideoAd() {
        if (fullVideoAd != null) {
            Log.i(TAG, "加载全屏视频广告----> " + AdConstant.AD_FULLVIDEO_ID);
            fullVideoAd.loadAd(AdConstant.AD_FULLVIDEO_ID);
        }
    }

    /**
     * Returns while any full or reward video is showing. The throttle lets the first call through
     * (mFullVideoTime is 0), then drops calls within 3000 ms: calls at 10000 and 12000 ms show
     * once, and a call at 13001 ms passes. The timestamp is set even when the ad is not ready, so
     * a not-ready call only starts a load and also starts the window; the caller must call again
     * to show.
     */
    public static void showFullVideoAd() {
        if (rewardAndFullVideoShow) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        if(0 == mFullVideoTime || currentTime - mFullVideoTime > 3000){
            mFullVideoTime = currentTime;
            if (fullVideoAd != null) {
                if (fullVideoAd.isReady()) {
                    Log.i(TAG, "展示全屏视频广告...");
                    fullVideoAd.showAd(AdConstant.AD_FULLVIDEO_ID);
                } else {
                    Log.i(TAG, "full video ad is not ready");
                    fullVideoAd.loadAd(AdConstant.AD_FULLVIDEO_ID);
                }
            }
        }
    }

    public static void loadRewardVideoAd() {
        if (rewardVideoAd != null) {
            Log.i(TAG, "加载激励视频广告----> " + AdConstant.AD_REWARDVIDEO_1);
            rewardVideoAd.loadAd(AdConstant.AD_REWARDVIDEO_1);
        }
    }

    /**
     * The callback is stored only after the throttle check, so a call dropped within 3000 ms gets no
     * callback at all and leaves the earlier caller's. If the ad is not ready, onFail fires at once
     * and a load starts with the given adid. Otherwise canReward is reset and the outcome arrives
     * later through onClose on dismissal or onFail on failure.
     */
    public static void showRewardVideoAd(String adid, RewardCallback callback) {
        long currentTime = System.currentTimeMillis();
        if(0 == mRewardVideoTime || currentTime - mRewardVideoTime > 3000){
            mRewardCallback = callback;
            mRewardVideoTime = currentTime;
            if (rewardVideoAd != null) {
                if (rewardVideoAd.isReady()) {
                    Log.i(TAG, "展示激励视频广告...");
                    canReward = false;
                    rewardVideoAd.showAd(adid);
                } else {
                    Log.i(TAG, "reward video ad is not ready");
                    if (mRewardCallback != null) {
                        mRewardCallback.onFail();
                    }
                    mRewardCallback = null;
                    rewardVideoAd.loadAd(adid);
                }
            } else {
                if (mRewardCallback != null) {
                    mRewardCallback.onFail();
                }
            }
        }
    }

    /**
     * Same flow as showRewardVideoAd but with its own timestamp, callback and reward flag, so the
     * two throttles do not affect each other.
     */
    public static void showRewardVideoAd2(String adid, RewardCallback callback) {
        mRewardCallback2 = callback;
        long currentTime = System.currentTimeMillis();
        if(0 == mRewardVideoTime2 || currentTime - mRewardVideoTime2 > 3000){
            mRewardVideoTime2 = currentTime;
            if (rewardVideoAd_2 != null) {
                if (rewardVideoAd_2.isReady()) {
                    Log.i(TAG, "展示激励视频2广告...");
                    canReward2 = false;
                    rewardVideoAd_2.showAd(adid);
                } else {
                    Log.i(TAG, "reward video2 ad is not ready");
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onFail();
                    }
                    rewardVideoAd_2.loadAd(adid);
                }
            } else {
                if (mRewardCallback2 != null) {
                    mRewardCallback2.onFail();
                }
            }
        }
    }

    /**
     * Unlike the other reward methods, there is no throttle and no callback; when not ready it
     * only starts a load.
     */
    public static void showRewardVideoAd3(String adid) {
        if (rewardVideoAd_3 != null) {
            if (rewardVideoAd_3.isReady()) {
                Log.i(TAG, "展示激励视频3广告...");
                rewardVideoAd_3.showAd(adid);
            } else {
                Log.i(TAG, "reward video3 ad is not ready");
                rewardVideoAd_3.loadAd(adid);
            }
        }
    }

    public static void loadRewardVideoAd2() {
        if (rewardVideoAd_2 != null) {
            Log.i(TAG, "加载激励视频广告----> " + AdConstant.AD_REWARDVIDEO_1);
            rewardVideoAd_2.loadAd(AdConstant.AD_REWARDVIDEO_1);
        }
    }

    public static void loadRewardVideoAd3() {
        if (rewardVideoAd_3 != null) {
            Log.i(TAG, "加载激励视频广告----> " + AdConstant.AD_REWARDVIDEO_1);
            rewardVideoAd_3.loadAd(AdConstant.AD_REWARDVIDEO_1);
        }
    }

    /**
     * Cancels only pending posts of autoInterstitialRunnable, not the delayed banner runnable from
     * autoShowBanner.
     */
    public static void stopAutoInterstitialAd() {
        mHandler.removeCallbacks(autoInterstitialRunnable);
    }

    /**
     * Skipped while a full or reward video is showing or an interstitial is already up; there is
     * no readiness check or throttle, so the ad is asked to show directly.
     */
    public static void showInterstitialAd(String adid) {
        if (rewardAndFullVideoShow) {
            return;
        }
        if (isInterstitialAdShow) {
            return;
        }
        if (interstitialAd != null) {
            Log.i(TAG, "加载并展示插屏---->");
            interstitialAd.showAd(adid);
        }
    }

    public static void autoShowInterstitialAd() {
    }

    /**
     * Requires mActivity to be set. Each call queues another 30000 ms delayed setBannerShow(true),
     * and stopAutoInterstitialAd does not cancel these.
     */
    private static void autoShowBanner() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setBannerShow(true);
                    }
                }, 30000);
            }
        });
    }

    /**
     * Hides both banners, while showBanner shows only the first.
     */
    public static void hideBanner() {
        setBannerShow(false);
        hideBanner2();
    }

    public static void showBanner() {
        setBannerShow(true);
    }


    public static void hideBanner2() {
        setBannerShow2(false);
    }

    public static void showBanner2() {
        setBannerShow2(true);
    }

    /**
     * Calls showAd without a prior loadAd, unlike the feed loaders.
     */
    private static void loadBanner() {
        if (bannerAd != null) {
            Log.i(TAG, "加载并banner----> " + AdConstant.AD_BANNER_ID_1);
            bannerAd.showAd(AdConstant.AD_BANNER_ID_1);
        }
    }

    private static void loadBanner2() {
        if (bannerAd != null) {
            Log.i(TAG, "加载并banner2----> " + AdConstant.AD_BANNER_ID_1);
            bannerAd2.showAd(AdConstant.AD_BANNER_ID_2);
        }
    }

    /**
     * The wanted state is recorded even when bannerAd is null; the view is changed only when it
     * exists.
     */
    public static void setBannerShow(boolean isShow) {
        mBannerIsShow = isShow;
        if (bannerAd != null) {
            Log.i(TAG, "设置banner广告Visibility：" + isShow);
            bannerAd.setVisibility(isShow);
        }
    }

    public static void setBannerShow2(boolean isShow) {
        mBannerIsShow2 = isShow;
        if (bannerAd2 != null) {
            Log.i(TAG, "设置banner2广告Visibility：" + isShow);
            bannerAd2.setVisibility(isShow);
        }
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    /**
     * Returns 0 until an interstitial or video has shown; callers can subtract it from the current
     * time to get the elapsed ms.
     */
    public static long getLastTime() {
        return lastTime;
    }

    public static void showIcon() {
        setInfeedShow(true);
    }

    /**
     * Loads and immediately issues showAd, like loadFeedAd; visibility is then governed by
     * setInfeedShow.
     */
    public static void loadInfeedAd(){
        if(iconfeedAd != null){
            Log.i(TAG, "加载并展示贴片----> " + AdConstant.AD_ICON_FEED_ID);
            iconfeedAd.loadAd(AdConstant.AD_ICON_FEED_ID);
            iconfeedAd.showAd(AdConstant.AD_ICON_FEED_ID);
        }
    }

    /**
     * Records the wanted state even without an ad instance and applies it only when iconfeedAd
     * exists.
     */
    public static void setInfeedShow(boolean isShow) {
        mInfeedIsShow = isShow;
        if (iconfeedAd != null) {
            Log.i(TAG, "设置infeedicon广告Visibility：" + isShow);
            iconfeedAd.setVisibility(isShow);
        }
    }

    public static void hideIcon() {
        setInfeedShow(false);
    }

    /**
     * Both outcomes are only logged; no state in this class depends on login.
     */
    public static void login(Activity activity){
        HNCUnionSDK.login(activity, new IHNELoginResultListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.i(TAG, "login onSuccess ");
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "login onFailure errMsg=" + errMsg);
            }
        });
    }

    /**
     * The quit flow starts on the UI thread. On confirm, the Activity is finished and the process
     * is killed, so code after this call may never run; on cancel nothing happens and the game
     * continues.
     */
    public static void exitGame(final Activity activity) {
        Log.i(TAG, "--CustomEvents exitGame");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HNCUnionSDK.quit(activity, new IHNQuitResultListener() {
                    @Override
                    public void onQuit() {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }
}
