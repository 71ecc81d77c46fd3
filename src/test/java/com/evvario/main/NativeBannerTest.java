/*
 * Checks that showNativeBanner makes the feed view visible and hideNativeBanner hides it. It also
 * checks that a failed feed load reaches the game, seen through the "showNative fail" log, only
 * while the feed is wanted.
 */
package com.evvario.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.evvario.ad.sdk.AdManager;
import com.hn.union.ad.sdk.api.HNAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeBannerTest {

    @Test
    public void showAndHideTheFeedAndReportItsFailureOnlyWhileWanted() throws Exception {
        Activity activity = App.launch();
        AdsManager.showNativeBanner();
        assertEquals(View.VISIBLE, App.feed(activity).getVisibility());

        // The SDK fails the feed: the game hears of it while it wants the feed, not after.
        Field field = AdManager.class.getDeclaredField("feedAd");
        // Reflection reaches AdManager's private feedAd so that the test can make it fail.
        field.setAccessible(true);
        HNAd feedAd = (HNAd) field.get(null);
        // loadAd with a null id makes HNAd post onAdFailed; idling delivers it.
        feedAd.loadAd(null);
        App.idle(0);
        assertEquals(1, App.logged("showNative fail"));

        AdsManager.hideNativeBanner();
        assertEquals(View.GONE, App.feed(activity).getVisibility());
        // The same failure after hiding adds no log line.
        feedAd.loadAd(null);
        App.idle(0);
        assertEquals(1, App.logged("showNative fail"));
    }
}
