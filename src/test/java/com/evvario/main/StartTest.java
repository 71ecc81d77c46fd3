/*
 * Checks that launching builds a hidden feed and signs in on the first idle. The reward and full
 * videos become ready only after 2000 ms more.
 */
package com.evvario.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherBuildsTheAdsAndLogsIn() throws Exception {
        Activity activity = App.launch();
        App.idle(0);
        assertEquals(1, App.logged("feed onAdReady"));
        assertEquals(View.GONE, App.feed(activity).getVisibility());
        assertEquals(1, App.logged("login onSuccess"));
        // At time 0 the reward video is not ready yet.
        assertEquals(0, App.logged("rewardVideo onAdReady"));

        App.idle(2000);
        assertEquals(1, App.logged("rewardVideo onAdReady"));
        assertEquals(1, App.logged("fullVideo onAdReady"));
    }
}
