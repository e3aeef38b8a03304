/*
 * Exposes typed static getters and setters for a few app-wide values, each bound to a fixed key in
 * the "sp_app" preferences file. Every accessor goes through the lazily created PrefsStore, so
 * App.appContext must be set before the first call. Setters commit at once and return whether the
 * write succeeded. Int getters fall back to a default when the key is absent, and boolean getters
 * fall back to false.
 */
package com.normelix.riddle.prefs;

import com.normelix.riddle.app.App;

public final class AppSettings {

    /**
     * Null until the first accessor runs, then reused for the life of the process.
     */
    private static PrefsStore store;

    public static int getSplashAdDay() {
        // Returns -1 while no day has been stored yet.
        return getPrefs().readInt("now_day_splashad", -1);
    }

    public static boolean setSplashAdDay(int dayOfMonth) {
        return getPrefs().writeInt("now_day_splashad", dayOfMonth);
    }

    public static boolean setGdtSplashAd(boolean gdt) {
        return getPrefs().writeBoolean("splashAd_tGDT_fSSP", gdt);
    }

    public static boolean isGdtSplashAd() {
        return getPrefs().readBoolean("splashAd_tGDT_fSSP");
    }

    public static boolean setTrainVersionCode(int versionCode) {
        return getPrefs().writeInt("train_versioncode", versionCode);
    }

    public static boolean setGdtBannerAd(boolean gdt) {
        return getPrefs().writeBoolean("bannerAd_tGDT_fSSP", gdt);
    }

    public static boolean isGdtBannerAd() {
        return getPrefs().readBoolean("bannerAd_tGDT_fSSP");
    }

    public static boolean setIq(int iq) {
        return getPrefs().writeInt("iq", iq);
    }

    public static boolean setGdtExitAd(boolean gdt) {
        return getPrefs().writeBoolean("exitAd_tGDT_fSSP", gdt);
    }

    public static boolean isGdtExitAd() {
        return getPrefs().readBoolean("exitAd_tGDT_fSSP");
    }

    public static int getTrainVersionCode() {
        return getPrefs().readInt("train_versioncode", -1);
    }

    public static int getIq() {
        // Returns 300 until setIq has stored a value.
        return getPrefs().readInt("iq", 300);
    }

    private static PrefsStore getPrefs() {
        if (store == null) {
            store = new PrefsStore(App.appContext, "sp_app");
        }
        return store;
    }
}
