/*
 * Stand-in of the union ad SDK (the ad service can't be had here): what an HNAd tells its owner,
 * always on the main thread.
 */
package com.hn.union.ad.sdk.platform;

public interface IHNAdListener {
    void onAdShow();

    void onAdFailed(HNAdError hnAdError);

    void onAdReady();

    void onAdClick();

    void onAdDismissed();

    void onAdReward();
}
