/*
 * Receives the bank-ready message on the main looper, so the choice between the ad and the next
 * screen runs on the UI thread even though the message comes from a background thread.
 */
package com.normelix.riddle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.normelix.riddle.prefs.AppSettings;

/**
 * Told by RiddleFetchThread that the bank is ready: shows the splash ad once a day, else moves on.
 */
final class SplashHandler extends Handler {

    final SplashActivity activity;

    SplashHandler(SplashActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        int today = activity.getDayOfMonth();
        // Only the day of the month is stored and compared, so the first launch on a day whose
        // number differs from the stored one shows the ad and records that day; later launches
        // that day go straight on.
        if (AppSettings.getSplashAdDay() != today) {
            AppSettings.setSplashAdDay(today);
            SplashActivity.showSplashAd(activity);
        } else {
            SplashActivity.startNext(activity);
        }
    }
}
