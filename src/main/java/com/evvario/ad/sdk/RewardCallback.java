/*
 * Answers showRewardVideoAd: onFail when no video could be shown, onClose when the video closes,
 * with true when the reward was earned by a full view.
 */
package com.evvario.ad.sdk;

public interface RewardCallback {
    void onFail();

    void onClose(boolean reward);
}
