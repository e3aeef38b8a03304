/*
 * Stand-in for the Umeng analytics SDK (not served by any registry): logs each screen's pause (a)
 * and resume (b).
 */
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public class b {

    public static void a(Context context) {
        Log.i("UmengStub", "onPause " + context.getClass().getSimpleName());
    }

    public static void b(Context context) {
        Log.i("UmengStub", "onResume " + context.getClass().getSimpleName());
    }
}
