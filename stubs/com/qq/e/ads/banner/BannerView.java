/*
 * Stand-in for the GDT ads SDK (not served by any registry): a banner that shows a plain
 * placeholder, logs what it is asked and tells its listener that an ad was received.
 */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

public class BannerView extends TextView {
    private static final String TAG = "GdtAdStub";
    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        Log.i(TAG, "BannerView " + size);
        setText("广点通广告");
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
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
