/*
 * FragmentActivity base with the same back-key and analytics handling as BaseActivity, but without
 * banner ads: back finishes the activity, and pause and resume go to MobclickAgent.
 */
package com.normelix.riddle.base;

import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.umeng.analytics.MobclickAgent;

public class BaseFragmentActivity extends FragmentActivity {
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // After finish() this falls through, so super.onKeyDown still gets the key.
            case KeyEvent.KEYCODE_BACK:
                finish();
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
