/*
 * Static facade that routes ad requests to AdInterface and AdManager, running each one on the UI
 * thread of the Activity saved by init. All state is static and shared by every caller. init must
 * run before any show, hide or tip method, because each of those calls mActivity.runOnUiThread and
 * would throw NullPointerException while mActivity is still null.
 */
package com.evvario.main;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.evvario.ad.AdInterface;
import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdManager;

public class AdsManager {

    /**
     * Set only by init and used as the UI-thread target and Toast context for every later call.
     */
    private static Activity mActivity;

    /**
     * Created when the class is first loaded, so that thread needs a Looper, or the no-argument
     * Handler constructor throws.
     */
    private static Handler mHandler = new Handler();
    private static int timer = 90;
    private static Runnable interRunnable = new Runnable() {

        @Override
        public void run() {
        }
    };

    public static boolean isPause = false;

    private static long showSplashTime = 0;

    private static Runnable mRunable = new Runnable() {
        @Override
        public void run() {
            autoShwo();
        }
    };

    public static void initSDK(Application application) {
    }

    public static void init(final Activity activity) {
        Log.i("xNative_CustomEvents", "------------------admanager init ");
        // Assigned before AdManager.init because that call is passed mActivity rather than the
        // parameter.
        mActivity = activity;

        AdInterface.init(activity);
        AdManager.init(mActivity,new AdCallBack(){
            @Override
            public void onSuccess() {
            }

            @Override
            public void showAdFail() {

            }
        });
    }

    public static void showReward() {
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
            }
        });
    }

    public static void showBanner() {
        Log.i("xNative", "-----showBanner");
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {

            }
        });
    }

    public static void hideBanner() {
        Log.i("xNative", "-----hideBanner");
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {

            }
        });
    }

    public static void showNativeBanner() {
        Log.i("xNative", "-----showNativeBanner ");

        // runOnUiThread runs the action at once when called on the UI thread and otherwise posts
        // it, so the native call always happens on the UI thread.
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                AdInterface.showNative("");
            }
        });
    }

    public static void hideNativeBanner() {
        Log.i("xNative", "-----hideNativeBanner ");

        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                AdInterface.hideNative();
            }
        });
    }

    public static void showInterstitial(final int type) {
        Log.i("xNative", "-----showInterstitial " + type);

        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // Maps type 1 to "1-1" and type 2 to "3". Any other value, such as 0, -1 or 5,
                // falls through to "1".
                if (type == 1) {
                    AdInterface.ShowInterstitial("1-1");
                } else if (type == 2) {
                    AdInterface.ShowInterstitial("3");
                } else {
                    AdInterface.ShowInterstitial("1");
                }

            }
        });
    }

    public static void showTip() {
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Runs on the UI thread because a Toast must be shown from a thread with a Looper.
                Toast.makeText(mActivity, "敬请期待！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void onPause() {
    }


    public static void onResume() {
    }

    public static void autoShwo() {
    }
}
