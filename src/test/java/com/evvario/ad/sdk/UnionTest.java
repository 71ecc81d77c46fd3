/*
 * Checks that initData and requestCustomData each deliver the custom data to the given listener.
 * It also checks that declining the quit dialog opened by exitGame closes the dialog and leaves
 * the game Activity running.
 */
package com.evvario.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evvario.main.App;
import com.hn.union.ad.sdk.platform.IHNCustomListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UnionTest {

    @Test
    public void customDataArrivesAndDecliningTheQuitKeepsTheGame() throws Exception {
        Activity activity = App.launch();
        final List<String> data = new ArrayList<>();
        IHNCustomListener listener = new IHNCustomListener() {
            @Override
            public void onResult(String json) {
                data.add(json);
            }
        };
        // Both calls share one listener, so two entries of "{}" are expected.
        AdManager.initData(activity, listener);
        AdManager.requestCustomData(activity, listener);
        // The answers are posted to the main looper, so they arrive only after idling.
        App.idle(0);
        assertEquals("[{}, {}]", data.toString());

        AdManager.exitGame(activity);
        // The assertion right after the call expects exitGame to open the dialog without any
        // idling.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button is the decline choice; the player stays in the game.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
