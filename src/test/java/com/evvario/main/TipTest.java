/*
 * Checks that AdsManager.showTip shows its toast at once, with no idling, carrying the fixed text
 * asserted below.
 */
package com.evvario.main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TipTest {

    @Test
    public void showTipToasts() throws Exception {
        App.launch();
        AdsManager.showTip();
        assertEquals("敬请期待！", ShadowToast.getTextOfLatestToast());
    }
}
