/*
 * Moves the splash screen on when the GDT splash ad is closed or reports no ad, whatever the error
 * code, so a failed ad never stalls the launch.
 */
package com.normelix.riddle;

import com.qq.e.ads.splash.SplashADListener;

final class GdtSplashAdListener implements SplashADListener {

    final SplashActivity activity;

    GdtSplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onADDismissed() {
        SplashActivity.startNext(activity);
    }

    @Override
    public final void onNoAD(int errorCode) {
        SplashActivity.startNext(activity);
    }
}
