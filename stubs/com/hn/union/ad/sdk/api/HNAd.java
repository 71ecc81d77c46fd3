/*
 * Stand-in of the union ad SDK's ad (the ad service can't be had here). A load with an ad id makes
 * the ad ready; a feed shows as a plain view at the bottom of the Activity, the other kinds as a
 * full-screen dialog that plays for PLAY_TIME ms and then closes itself (a reward video grants its
 * reward first); closing it early grants none. Answers arrive on the Activity's main thread.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd {
    public static final long PLAY_TIME = 5000;

    private final Activity activity;
    private final IHNAdListener listener;
    private final HNAdType type;
    private final Handler handler;
    private boolean ready = false;
    private TextView feedView;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        this.activity = activity;
        this.listener = listener;
        this.type = type;
        this.handler = new Handler(activity.getMainLooper());
    }

    public void loadAd(String id) {
        if (id == null || id.isEmpty()) {
            fail("load without an ad id");
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(String id) {
        if (id == null || id.isEmpty()) {
            fail("show without an ad id");
            return;
        }
        ready = false;
        if (type == HNAdType.FEED) {
            if (feedView == null) {
                feedView = label(id);
                feedView.setBackgroundColor(Color.DKGRAY);
                activity.addContentView(feedView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        } else {
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(label(id));
            final Runnable end = new Runnable() {
                @Override
                public void run() {
                    if (type == HNAdType.REWARDVIDEO) {
                        listener.onAdReward();
                    }
                    dialog.dismiss();
                }
            };
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    handler.removeCallbacks(end);
                    listener.onAdDismissed();
                }
            });
            dialog.show();
            handler.postDelayed(end, PLAY_TIME);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }

    public void setVisibility(boolean isShow) {
        if (feedView != null) {
            feedView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    private TextView label(String id) {
        TextView view = new TextView(activity);
        view.setText(type + " ad " + id);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void fail(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new HNAdError(-1, message));
            }
        });
    }
}
