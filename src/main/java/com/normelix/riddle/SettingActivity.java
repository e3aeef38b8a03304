/*
 * Settings screen: a title bar with a back button, rows for stats, rating, feedback and about,
 * plus the version text and a banner. onClick dispatches each row by view id. The stats row
 * combines AnswerDao counts with the IQ from AppSettings into an HTML summary shown in a
 * ChoiceDialog.
 */
package com.normelix.riddle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normelix.riddle.base.BaseActivity;
import com.normelix.riddle.db.AnswerDao;
import com.normelix.riddle.dialog.ChoiceDialog;
import com.normelix.riddle.prefs.AppSettings;
import com.normelix.riddle.util.ToastHelper;
import com.normelix.riddle.util.UiHelper;

/**
 * 设置页
 */
public class SettingActivity extends BaseActivity implements OnClickListener {

	private RelativeLayout titleBar;
	private RelativeLayout backButton;
	private TextView titleView;
	private RelativeLayout statsItem;
	private RelativeLayout rateItem;
	private TextView versionView;
	private RelativeLayout feedbackItem;
	private RelativeLayout aboutItem;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_setting);
		
		titleBar = (RelativeLayout) findViewById(R.id.top_title_bar);
		
		backButton = (RelativeLayout) findViewById(R.id.back_btn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
		
		titleView = (TextView) findViewById(R.id.top_title);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText("设置");
		
		statsItem = (RelativeLayout) findViewById(R.id.item_stats);
		statsItem.setOnClickListener(this);
		
		rateItem = (RelativeLayout) findViewById(R.id.item_rate);
		rateItem.setOnClickListener(this);
		
		versionView = (TextView) findViewById(R.id.version_view);
		versionView.setText(UiHelper.getVersionText());
		
		feedbackItem = (RelativeLayout) findViewById(R.id.item_feedback);
		feedbackItem.setOnClickListener(this);
		
		aboutItem = (RelativeLayout) findViewById(R.id.item_about);
		aboutItem.setOnClickListener(this);
		
		loadBanner(titleBar);
	}
	
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
		case R.id.back_btn:
			finish();
			break;
		case R.id.item_stats:
			// Index 0 fills the correct-answers line and index 1 the wrong-answers line. The
			// answered total is their sum, so counts of 7 and 3 show 10.
			int[] answered = AnswerDao.countAnswered();
            // The four %d slots take the IQ, the total, index 0 and index 1 in that order.
            // Html.fromHtml below renders the font, b and br tags as coloured bold lines.
            String infoText = String.format("当前智力值 <font color='#269fe8'><b>%d</b></font><br><br>答题数量 <font color='#269fe8'><b>%d</b></font><br><br>答对数量 <font color='#2de62d'><b>%d</b></font><br><br>答错数量 <font color='#f03838'><b>%d</b></font>",AppSettings.getIq(),(answered[0]+answered[1]),answered[0],answered[1]);
            ChoiceDialog dialog = new ChoiceDialog(this);
            // The listener receives the same dialog instance that it is attached to.
            dialog.setPositiveButton("确定", new SettingClickListener(this, dialog));
            dialog.setTitle("成就");
            dialog.getMessageView().setText(Html.fromHtml(infoText));
            dialog.disableCancel();
            dialog.show();
			break;
			
		case R.id.item_rate:
			// Opens this package's store page through a market: URI. If no installed app handles
			// it, startActivity throws ActivityNotFoundException, which is caught to show a toast
			// instead.
			try {
				Uri uri = Uri
						.parse("market://details?id=" + getPackageName());
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				// FLAG_ACTIVITY_NEW_TASK launches the store in its own task rather than this
				// app's.
				it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(it);
			} catch (Exception e) {
				ToastHelper.show(this, "手机上没有发现应用市场应用哦");
			}
			break;
		case R.id.item_feedback:
			com.umeng.fb.a_2 f = new com.umeng.fb.a_2(this);
			f.d();
			break;
		case R.id.item_about:
			Intent intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
	
	
}
