/*
 * Stand-in for the GDT ads SDK (not served by any registry): a banner with no ad. It draws
 * nothing, so that it covers none of the screen it is added to, logs what it is asked, and tells
 * its listener that the ad is received when loadAD is called, so that the app's listener runs.
 */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class BannerView extends View {
    private static final String TAG = "GdtAdStub";
    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        Log.i(TAG, "BannerView " + size);
    }

    public void setRefresh(int seconds) {
        Log.i(TAG, "setRefresh " + seconds);
    }

    public void setShowClose(boolean showClose) {
        Log.i(TAG, "setShowClose " + showClose);
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        Log.i(TAG, "loadAD");
        listener.onADReceiv();
    }
}
