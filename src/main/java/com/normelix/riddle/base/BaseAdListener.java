/*
 * Receives Baidu AdView callbacks for a BaseActivity; every callback is empty, so clicks, shows,
 * failures, ready and switch events are not acted on.
 */
package com.normelix.riddle.base;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

final class BaseAdListener implements AdViewListener {

    final BaseActivity activity;

    BaseAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClick(JSONObject jsonObject) {
    }

    @Override
    public final void onAdFailed(String s) {
    }

    @Override
    public final void onAdReady(AdView adView) {
    }

    @Override
    public final void onAdShow(JSONObject jsonObject) {
    }

    @Override
    public final void onAdSwitch() {
    }
}
