/*
 * Shows the splash ad and finishes when that ad is dismissed or fails; started by
 * AdManager.showSplash.
 */
package com.evvario.ad.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * The Activity has no layout of its own and exists to host the splash HNAd, whose constructor
 * takes an Activity.
 */
public class GameSplashActivity extends Activity {
    private static final String TAG = "GameSplash-xNative";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showAd is called right after construction, with no loadAd first and no reference kept to
        // the ad.
        new HNAd(this, new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError hnAdError) {
                Log.i(TAG, "splash onAdFailed: " + hnAdError.toString());
                // Without finish here, a failed splash would leave this Activity open with nothing
                // on it.
                finish();
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "splash onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "splash onAdDismissed");
                // Dismissal covers both the ad closing itself after its play time and the player
                // closing it early, so either one returns to the Activity that started the splash.
                finish();
            }

            // A splash grants no reward, so there is nothing to do here.
            @Override
            public void onAdReward() {
            }
        }, HNAdType.SPLASH).showAd(AdConstant.AD_SPLASH_ID);
    }
}
