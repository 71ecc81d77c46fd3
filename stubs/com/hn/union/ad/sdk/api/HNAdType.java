/*
 * Stand-in of the union ad SDK (the ad service can't be had here): the kinds of ad an HNAd shows.
 */
package com.hn.union.ad.sdk.api;

public enum HNAdType {
    INTERSTITIAL, REWARDVIDEO, FULLVIDEO, FEED, SPLASH
}
