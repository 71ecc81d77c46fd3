package com.evvario.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvario.main.App;
import com.hn.union.ad.sdk.api.HNAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    // AdManager's throttle reads the real clock; the looper's clock plays the ads.
    private final List<String> answers = new ArrayList<>();
    private final RewardCallback callback = recorder("");
    private final RewardCallback other = recorder("other ");

    private RewardCallback recorder(final String who) {
        return new RewardCallback() {
            @Override
            public void onFail() {
                answers.add(who + "fail");
            }

            @Override
            public void onClose(boolean reward) {
                answers.add(who + "close " + reward);
            }
        };
    }

    /** The SDK fails a load of the reward video, as a background reload may. */
    private static void failALoad() throws Exception {
        Field field = AdManager.class.getDeclaredField("rewardVideoAd");
        field.setAccessible(true);
        ((HNAd) field.get(null)).loadAd(null);
        App.idle(0);
    }

    @Test
    public void rewardOnlyAfterAFullViewAndOneCallPer3000Ms() throws Exception {
        App.launch();
        AdManager.showRewardVideoAd(AdConstant.AD_REWARDVIDEO_1, callback);
        assertEquals("[fail]", answers.toString());
        failALoad();
        assertEquals("[fail]", answers.toString());

        App.idle(2000);
        AdManager.showRewardVideoAd(AdConstant.AD_REWARDVIDEO_1, callback);
        App.idle(0);
        assertEquals(0, App.logged("rewardVideo onAdShow"));

        // A second request while the first video plays is dropped and leaves the first caller's
        // answer with it; a reload that fails after the view reaches no caller.
        Thread.sleep(3001);
        AdManager.showRewardVideoAd(AdConstant.AD_REWARDVIDEO_1, callback);
        App.idle(0);
        AdManager.showRewardVideoAd(AdConstant.AD_REWARDVIDEO_1, other);
        App.idle(HNAd.PLAY_TIME);
        assertEquals("[fail, close true]", answers.toString());
        failALoad();
        assertEquals("[fail, close true]", answers.toString());

        Thread.sleep(3001);
        AdManager.showRewardVideoAd(AdConstant.AD_REWARDVIDEO_1, callback);
        App.idle(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().cancel();
        App.idle(HNAd.PLAY_TIME);
        assertEquals("[fail, close true, close false]", answers.toString());

        // The second and third reward videos are never built.
        AdManager.showRewardVideoAd2(AdConstant.AD_REWARDVIDEO_2, callback);
        AdManager.showRewardVideoAd3(AdConstant.AD_REWARDVIDEO_3);
        App.idle(0);
        assertEquals("[fail, close true, close false, fail]", answers.toString());
    }
}
