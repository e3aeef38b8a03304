/*
 * Stand-in for the Baidu ads SDK (not served by any registry): the splash ad listener.
 */
package com.baidu.mobads;

public interface SplashAdListener {
    void onAdDismissed();

    void onAdFailed(String reason);
}
