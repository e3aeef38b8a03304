/*
 * Stand-in for the Baidu ads SDK (not served by any registry): a banner that shows a plain
 * placeholder, logs what it is asked and tells its listener that the ad is ready and shown once it
 * is on screen.
 */
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import org.json.JSONObject;

public class AdView extends TextView {
    private static final String TAG = "BaiduAdStub";
    private AdViewListener listener;

    public AdView(Context context, String adPlaceId) {
        super(context);
        Log.i(TAG, "AdView " + adPlaceId);
        setText("百度广告");
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setListener(AdViewListener listener) {
        Log.i(TAG, "setListener");
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onAdReady(this);
            listener.onAdShow(new JSONObject());
        }
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }
}
