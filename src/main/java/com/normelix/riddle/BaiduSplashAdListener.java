/*
 * Sends the splash screen on to its next screen both when the Baidu splash ad is closed and when
 * it fails to load, so a failed ad never holds up the launch.
 */
package com.normelix.riddle;

import com.baidu.mobads.SplashAdListener;

final class BaiduSplashAdListener implements SplashAdListener {

    final SplashActivity activity;

    BaiduSplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissed() {
        SplashActivity.startNext(activity);
    }

    @Override
    public final void onAdFailed(String reason) {
        SplashActivity.startNext(activity);
    }
}
