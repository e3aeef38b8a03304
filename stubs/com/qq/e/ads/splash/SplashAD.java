/*
 * Stand-in for the GDT ads SDK (not served by any registry): a splash ad that has no ad to show,
 * so it logs the request and tells its listener so.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public class SplashAD {

    public SplashAD(Activity activity, ViewGroup container, String appId, String posId, SplashADListener listener) {
        Log.i("GdtAdStub", "SplashAD " + appId + " " + posId);
        listener.onNoAD(0);
    }
}
