/*
 * Checks that AdsManager.showInterstitial shows an interstitial for each of the types 0, 1 and 2.
 * A shown interstitial moves AdManager.getLastTime to at least the time of the call. No
 * interstitial shows while another ad's dialog is still open.
 */
package com.evvario.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvario.ad.sdk.AdConstant;
import com.evvario.ad.sdk.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void everyTypeShowsButNotOverAnotherAd() throws Exception {
        App.launch();
        // Before any ad has shown, the last time is 0.
        assertEquals(0, AdManager.getLastTime());
        long before = System.currentTimeMillis();
        AdsManager.showInterstitial(1);
        App.idle(0);
        assertEquals(1, App.logged("interstitial onAdShow"));
        assertTrue(AdManager.getLastTime() >= before);

        // The first interstitial's dialog is still open, so the count stays at 1.
        AdsManager.showInterstitial(2);
        App.idle(0);
        assertEquals(1, App.logged("interstitial onAdShow"));

        // Each cancel closes the current dialog so that the next call can show.
        ShadowDialog.getLatestDialog().cancel();
        App.idle(0);
        AdsManager.showInterstitial(2);
        App.idle(0);
        ShadowDialog.getLatestDialog().cancel();
        App.idle(0);
        AdsManager.showInterstitial(0);
        App.idle(0);
        ShadowDialog.getLatestDialog().cancel();
        // The 2000 ms idle also lets the reward video load, which the step below needs.
        App.idle(2000);
        assertEquals(3, App.logged("interstitial onAdShow"));

        // A reward video on screen blocks the next interstitial, so the count stays at 3.
        AdManager.showRewardVideoAd(AdConstant.AD_REWARDVIDEO_1, null);
        App.idle(0);
        AdsManager.showInterstitial(1);
        App.idle(0);
        assertEquals(3, App.logged("interstitial onAdShow"));
    }
}
