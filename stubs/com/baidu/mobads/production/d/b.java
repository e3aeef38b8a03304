/*
 * Stand-in for the Baidu ads SDK's interstitial (not served by any registry), with just what c
 * uses: it puts its view into the window, and c removes it.
 */
package com.baidu.mobads.production.d;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class b {
    final Logger x = new Logger();
    final RelativeLayout e;

    public b(Context context) {
        e = new RelativeLayout(context);
        access$3000(context).addView(e, new WindowManager.LayoutParams());
        x.d("Interstitial.showAd");
    }

    static void access$2900(b interstitial) {
        interstitial.x.d("Interstitial.stopTimer");
    }

    static WindowManager access$3000(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    static final class Logger {
        void d(String message) {
            Log.d("BaiduAdStub", message);
        }

        void d(String message, Throwable t) {
            Log.d("BaiduAdStub", message, t);
        }
    }
}
