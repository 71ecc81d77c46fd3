/*
 * Stand-in of the union SDK (its backend can't be had here): receives the custom parameters as a
 * JSON string.
 */
package com.hn.union.ad.sdk.platform;

public interface IHNCustomListener {
    void onResult(String json);
}
