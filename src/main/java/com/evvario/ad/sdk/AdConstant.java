/*
 * Holds the app key and the ad slot IDs that AdManager passes to the ad SDK's load and show calls.
 */
package com.evvario.ad.sdk;

public class AdConstant {
    public static final String TD_APPKEY               = "YOUR_TD_APP_KEY";
    public static final String AD_FEED_ID_1            = "10000010015";
    /**
     * This repeats the literal of AD_FEED_ID_1 but is a separate constant, so it can be changed on
     * its own.
     */
    public static final String AD_FEED_ID_2            = "10000010015";
    public static final String AD_BANNER_ID_1          = "1000008963";
    /**
     * Aliased IDs always equal their source constant, so editing the source changes every alias
     * too.
     */
    public static final String AD_BANNER_ID_2          = AD_BANNER_ID_1;
    public static final String AD_INTERSTITIAL_ID_1    = "10000010020";
    public static final String AD_INTERSTITIAL_ID_2    = AD_INTERSTITIAL_ID_1;
    public static final String AD_INTERSTITIAL_ID_3    = AD_INTERSTITIAL_ID_2;
    public static final String AD_REWARDVIDEO_1        = "10000010019";
    public static final String AD_FULLVIDEO_ID         = "10000010014";
    public static final String AD_REWARDVIDEO_2        = AD_REWARDVIDEO_1;
    public static final String AD_REWARDVIDEO_3        = AD_REWARDVIDEO_1;
    public static final String AD_SPLASH_ID            = "1000009740";
    public static final String AD_ICON_FEED_ID         = "1000006274";
}
