/*
 * Stand-in for the Umeng feedback SDK (not served by any registry): d() stands for opening the
 * feedback screen, and only logs it.
 */
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public void d() {
        Log.i("UmengStub", "open feedback from " + context.getClass().getSimpleName());
    }
}
