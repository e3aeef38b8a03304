/*
 * About screen: it shows the back button and a fixed title in the shared title bar, fills the
 * version text from UiHelper and passes the title bar to loadBanner. Only the back button reacts
 * to clicks, and it closes the page.
 */
package com.normelix.riddle;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normelix.riddle.base.BaseActivity;
import com.normelix.riddle.util.UiHelper;

/**
 * 关于页
 */
public class AboutActivity extends BaseActivity implements OnClickListener {

	private RelativeLayout titleBar;
	private RelativeLayout backButton;
	private TextView titleView;
	private TextView versionView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_about);
		
		titleBar = (RelativeLayout) findViewById(R.id.top_title_bar);
		
		backButton = (RelativeLayout) findViewById(R.id.back_btn);
		backButton.setVisibility(View.VISIBLE);
		// The activity itself is the listener, so onClick must switch on the view id.
		backButton.setOnClickListener(this);
		
		titleView = (TextView) findViewById(R.id.top_title);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText("关于");
		
		versionView = (TextView) findViewById(R.id.version_view);
		versionView.setText(UiHelper.getVersionText());
		
		// This runs after the title bar lookup because loadBanner receives that view.
		loadBanner(titleBar);
	}
	
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
		// Other ids reach default and do nothing.
		case R.id.back_btn:
			finish();
			break;

		default:
			break;
		}
	}
	
	
}
