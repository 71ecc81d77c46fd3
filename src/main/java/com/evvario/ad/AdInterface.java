/*
 * Routes the game's native-banner and interstitial requests from AdsManager to AdManager, mapping
 * each interstitial position to its slot ID.
 */
package com.evvario.ad;

import android.app.Activity;
import android.util.Log;

import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdConstant;
import com.evvario.ad.sdk.AdManager;

/**
 * Static entry points that forward the game's ad requests to AdManager, adding a log line for each
 * call.
 */
public class AdInterface {
    private static final String TAG = "AdInterface-xNative";

    public static void init(Activity activity) {
        Log.i(TAG, "init");
    }

    /**
     * The position is used only in the failure log; the callback's onSuccess does nothing, so only
     * a failure is visible.
     */
    public static void showNative(final String position) {
        Log.i(TAG, "showNative " + position);
        AdManager.showNative(new AdCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void showAdFail() {
                // NativeBannerTest counts log lines that start with "showNative fail".
                Log.i(TAG, "showNative fail " + position);
            }
        });
    }

    public static void hideNative() {
        Log.i(TAG, "hideNative");
        // The feed is hidden with a fixed argument of 0.
        AdManager.hideNative(0);
    }

    // "1": AD_INTERSTITIAL_ID_1, "1-1": AD_INTERSTITIAL_ID_2, "3": AD_INTERSTITIAL_ID_3
    public static void ShowInterstitial(String position) {
        Log.i(TAG, "ShowInterstitial " + position);
        // The literal is the receiver of equals, so a null position is allowed and falls to the
        // default: "1-1" gives ID_2, "3" gives ID_3, and "1", null or any other string gives ID_1.
        if ("1-1".equals(position)) {
            AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_2);
        } else if ("3".equals(position)) {
            AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_3);
        } else {
            AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_1);
        }
    }
}
