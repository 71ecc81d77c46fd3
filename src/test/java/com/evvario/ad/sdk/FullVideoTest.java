/*
 * Checks that AdManager.showFullVideoAd shows nothing while a reward video is on screen and shows
 * once that video is gone. It also checks that a repeat call within 3000 ms of wall-clock time is
 * dropped, even after dismissal has reloaded the ad. The first 2000 ms idle lets the videos load.
 */
package com.evvario.ad.sdk;

import static org.junit.Assert.assertEquals;

import com.evvario.main.App;
import com.hn.union.ad.sdk.api.HNAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FullVideoTest {

    @Test
    public void showsWhenReadyNotOverARewardVideoAndOncePer3000Ms() throws Exception {
        App.launch();
        App.idle(2000);
        AdManager.showRewardVideoAd(AdConstant.AD_REWARDVIDEO_1, null);
        App.idle(0);
        AdManager.showFullVideoAd();
        App.idle(0);
        // With the reward video's dialog still open, the full video does not show.
        assertEquals(0, App.logged("fullVideo onAdShow"));

        // Cancelling closes the reward video early and frees the screen.
        ShadowDialog.getLatestDialog().cancel();
        App.idle(0);
        AdManager.showFullVideoAd();
        // Idling for PLAY_TIME lets the full video play out and close itself.
        App.idle(HNAd.PLAY_TIME);
        assertEquals(1, App.logged("fullVideo onAdShow"));
        assertEquals(1, App.logged("fullVideo onAdDismissed"));

        // Dismissal reloaded it, but the throttle drops a call within 3000 ms (real time).
        AdManager.showFullVideoAd();
        App.idle(0);
        assertEquals(1, App.logged("fullVideo onAdShow"));
        // The throttle reads the real clock, which idling the looper does not advance, so the test
        // sleeps instead.
        Thread.sleep(3001);
        AdManager.showFullVideoAd();
        App.idle(0);
        assertEquals(2, App.logged("fullVideo onAdShow"));
    }
}
