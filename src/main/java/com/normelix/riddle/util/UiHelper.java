/*
 * Builds the version label from the installed package's versionName, which needs App.appContext to
 * be set first.
 */
package com.normelix.riddle.util;

import com.normelix.riddle.app.App;

public final class UiHelper {

    /**
     * The version line of the settings and about screens, from the manifest's versionName.
     */
    public static String getVersionText() {
        try {
            // The label is prefixed with V; if the package lookup throws, an empty string is
            // returned instead.
            return "V" + App.appContext.getPackageManager()
                    .getPackageInfo(App.appContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
