/*
 * Stand-in for the Changyan comment SDK (not served by any registry): viewComment only logs the
 * topic it was asked to open.
 */
package com.sohu.cyan.android.sdk.api;

import android.content.Context;
import android.util.Log;

public class CyanSdk {
    private static CyanSdk instance;

    public static synchronized CyanSdk getInstance(Context context) {
        if (instance == null) {
            instance = new CyanSdk();
        }
        return instance;
    }

    public void viewComment(String topicId, String topicUrl, Context context) {
        Log.i("CyanStub", "viewComment " + topicId + " " + topicUrl);
    }
}
