/*
 * Base activity that can put a banner ad into a layout given by the caller, using the GDT or Baidu
 * SDK as the App flags select, and reports pause and resume to MobclickAgent analytics. Only the
 * Baidu view is kept in adView, and onDestroy releases it.
 */
package com.normelix.riddle.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.normelix.riddle.app.App;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class BaseActivity extends Activity {

    protected AdView adView;

    /**
     * 获得当前日期的 day
     *
     * @return day
     */
    protected int getDayOfMonth() {
        // Uses the device's default calendar and time zone, so the result runs from 1 to 31.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Does nothing when App.bannerAdEnabled is false; otherwise each call adds one new ad view to
     * the layout.
     */
    protected final void loadBanner(RelativeLayout layout) {
        if (App.bannerAdEnabled) {
            if (App.gdtBannerAd) {
                // gdt广告
                BannerView banner = new BannerView(this, ADSize.BANNER, "", "");
                banner.setRefresh(30);
                banner.setShowClose(App.bannerShowClose);
                banner.setADListener(new BannerAdListener(this));
                layout.addView(banner);
                banner.loadAD();
            } else {
                // 百度广告
                adView = new AdView(this, "");
                adView.setListener(new BaseAdListener(this));
                layout.addView(adView);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes the activity, then falls through to default, so the event still
            // reaches super.onKeyDown.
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
        // Paired with the onResume call below, so MobclickAgent sees each period the activity is
        // in front.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
