/*
 * Checks that AdManager.showSplash starts GameSplashActivity from the launcher, that the splash
 * shows its ad as a dialog, and that the Activity finishes once the ad has played out.
 */
package com.evvario.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evvario.main.App;
import com.hn.union.ad.sdk.api.HNAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashShowsItsAdAndFinishesWhenItEnds() throws Exception {
        Activity game = App.launch();
        AdManager.showSplash();
        // Robolectric records started activities instead of running them, so the intent is read
        // from the launcher's shadow.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(GameSplashActivity.class.getName(), intent.getComponent().getClassName());

        // Building the Activity with that same intent runs it as it was started.
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class, intent).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(splash.isFinishing());
        // After PLAY_TIME the dialog closes, onAdDismissed fires and finish is called.
        App.idle(HNAd.PLAY_TIME);
        assertTrue(splash.isFinishing());
    }
}
