/*
 * Splash screen: onCreate copies the three ad-network choices from AppSettings into App statics
 * and then starts RiddleFetchThread. showSplashAd and startNext are static helpers that take the
 * activity. They show a GDT or Baidu splash ad in adContainer, then open MainActivity and finish
 * the splash. The back key is consumed while the splash is shown.
 */
package com.normelix.riddle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.baidu.mobads.SplashAd;
import com.normelix.riddle.app.App;
import com.normelix.riddle.base.BaseActivity;
import com.normelix.riddle.model.Question;
import com.normelix.riddle.prefs.AppSettings;
import com.qq.e.ads.splash.SplashAD;

import java.util.Calendar;

/**
 * 欢迎广告页
 *
 */
public class SplashActivity extends BaseActivity {
      
    Intent nextIntent;
    
    RelativeLayout adContainer;

    Handler handler = new SplashHandler(this);

    /**
     * 按设置选择广点通或百度的开屏广告
     */
    static void showSplashAd(SplashActivity activity) {
        // App.gdtSplashAd, set from isGdtSplashAd in onCreate, picks between the two splash
        // ad SDKs.
        if (App.gdtSplashAd) {
            new SplashAD(activity, activity.adContainer, "YOUR_GDT_APP_ID", "YOUR_GDT_SPLASH_POS_ID", new GdtSplashAdListener(activity));
        } else {
            BaiduSplashAdListener listener = new BaiduSplashAdListener(activity);
            new SplashAd(activity, activity.adContainer, listener, "YOUR_BAIDU_SPLASH_AD_ID", true);
        }
    }

    static void startNext(SplashActivity activity) {
        // nextIntent must already be set by onCreate. Calling finish keeps the splash out of the
        // back stack.
        activity.startActivity(activity.nextIntent);
        activity.finish();
    }

    @Override
    protected final int getDayOfMonth() {
        // Day of month, 1 to 31, in the device's default time zone and calendar.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
      
    @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        
        setContentView(R.layout.activity_splash);
        
        // showSplashAd reads App.gdtSplashAd, so these flags are stored before the fetch thread
        // starts.
        App.gdtSplashAd = AppSettings.isGdtSplashAd();
        App.gdtBannerAd = AppSettings.isGdtBannerAd();
        App.gdtExitAd = AppSettings.isGdtExitAd();
        
        nextIntent = new Intent(this,MainActivity.class);
          
        // The ad container is the view with the top_title_bar id in the splash layout.
        adContainer = (RelativeLayout) findViewById(R.id.top_title_bar);  
        
        RiddleFetchThread rft = new RiddleFetchThread(this);
        rft.start();
    }  
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean ret = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Returning true swallows back so the splash cannot be dismissed early. Every other
			// key gets the default handling.
			ret = true;
			break;
		default:
			ret = super.onKeyDown(keyCode, event);
			break;
		}
		return ret;
    }
    
    Question helper = null;
}
