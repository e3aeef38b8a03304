/*
 * Picture viewer: the launching Intent supplies a title (typeStr) and an image path (picUrl). The
 * title goes into the title bar, and BitmapLoader turns the path into the bitmap shown in
 * pic_view_holder. The back button closes the page.
 */
package com.normelix.riddle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normelix.riddle.base.BaseActivity;
import com.normelix.riddle.util.BitmapLoader;

/**
 * 图片查看页
 */
public class ComPicViewActivity extends BaseActivity implements OnClickListener {

	private RelativeLayout titleBar;
	private RelativeLayout backButton;
	private TextView titleView;
	private ImageView picView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// The extras are read before super.onCreate. If one is absent, getStringExtra returns
		// null, and that null is passed on unchanged.
		Intent intent = getIntent();
		String typeStr = intent.getStringExtra("typeStr");
		String pngFile = intent.getStringExtra("picUrl");
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_com_picview);
		
		titleBar = (RelativeLayout) findViewById(R.id.top_title_bar);
		
		backButton = (RelativeLayout) findViewById(R.id.back_btn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
		
		titleView = (TextView) findViewById(R.id.top_title);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(typeStr);
		
		picView = (ImageView) findViewById(R.id.pic_view_holder);
		// BitmapLoader.load returns the bitmap directly, so loading happens inside onCreate before
		// the banner is attached.
		picView.setImageBitmap(BitmapLoader.load(this, pngFile));
		
		loadBanner(titleBar);
	}
	
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
		// This is the only handled id; any other click is ignored.
		case R.id.back_btn:
			finish();
			break;

		default:
			break;
		}
	}
	
}
