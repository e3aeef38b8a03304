/*
 * Stand-in for the GDT ads SDK (not served by any registry): the banner listener.
 */
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener {
    public abstract void onADReceiv();

    public abstract void onNoAD(int errorCode);
}
