/*
 * Stand-in for the Baidu ads SDK (not served by any registry): a splash ad that has no ad to
 * show, so it logs the request and tells its listener that it failed.
 */
package com.baidu.mobads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

public class SplashAd {

    public SplashAd(Context context, ViewGroup container, SplashAdListener listener, String adPlaceId, boolean canClick) {
        Log.i("BaiduAdStub", "SplashAd " + adPlaceId);
        listener.onAdFailed("no ad in the stand-in");
    }
}
