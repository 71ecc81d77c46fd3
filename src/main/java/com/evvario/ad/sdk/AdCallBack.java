/*
 * Answers a request to show an ad; AdManager calls showAdFail when the feed fails while it is wanted.
 */
package com.evvario.ad.sdk;

public interface AdCallBack {
    void onSuccess();

    void showAdFail();
}
