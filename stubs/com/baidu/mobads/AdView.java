/*
 * Stand-in for the Baidu ads SDK (not served by any registry): a banner with no ad. It draws
 * nothing, so that it covers none of the screen it is added to, logs what it is asked, and tells
 * its listener that the ad is ready and shown once it is on screen, so that the app's listener runs.
 */
package com.baidu.mobads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import org.json.JSONObject;

public class AdView extends View {
    private static final String TAG = "BaiduAdStub";
    private AdViewListener listener;

    public AdView(Context context, String adPlaceId) {
        super(context);
        Log.i(TAG, "AdView " + adPlaceId);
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
