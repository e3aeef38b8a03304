/*
 * Wraps one private SharedPreferences file and a single editor created up front. Each write puts
 * one value and commits it synchronously, returning whether the commit reached storage.
 */
package com.normelix.riddle.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {

    private SharedPreferences prefs;
    /**
     * One editor is reused for every write, and each write method commits right after its put.
     */
    private SharedPreferences.Editor editor;

    public PrefsStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public final boolean readBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public final boolean writeInt(String key, int value) {
        editor.putInt(key, value);
        return editor.commit();
    }

    public final boolean writeBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return editor.commit();
    }
    
    public final int readInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}
