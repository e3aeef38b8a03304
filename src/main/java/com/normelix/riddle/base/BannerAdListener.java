/*
 * Receives GDT banner ad callbacks for a BaseActivity; both events are ignored, so a loaded or
 * missing ad changes nothing.
 */
package com.normelix.riddle.base;

import com.qq.e.ads.banner.AbstractBannerADListener;

final class BannerAdListener extends AbstractBannerADListener {

    final BaseActivity activity;

    BannerAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onADReceiv() {
    }

    @Override
    public final void onNoAD(int errorCode) {
    }
}
