/*
 * Stand-in for the GDT ads SDK (not served by any registry): the splash ad listener.
 */
package com.qq.e.ads.splash;

public interface SplashADListener {
    void onADDismissed();

    void onNoAD(int errorCode);
}
