/*
 * Home screen with four tabs over a custom ViewPager. onCreate builds the four page fragments and
 * collects each tab's normal icon, selected icon and label into parallel arrays. It also routes
 * tab and settings clicks to onClick. A tab tap calls selectTab with a fixed index, which updates
 * the title and the pager page and swaps the icon and label styling. The same index must mean the
 * same tab in titles, fragments and all three view arrays. The settings button opens
 * SettingActivity.
 */
package com.normelix.riddle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normelix.riddle.adapter.PageFragmentAdapter;
import com.normelix.riddle.base.BaseFragment;
import com.normelix.riddle.base.BaseFragmentActivity;
import com.normelix.riddle.fragment.EmptyFragment;
import com.normelix.riddle.fragment.GameMenuFragment;
import com.normelix.riddle.fragment.HistoryListFragment;
import com.normelix.riddle.fragment.ItemListFragment;
import com.normelix.riddle.view.UnScrollableViewPager;

import java.util.ArrayList;

public class MainActivity extends BaseFragmentActivity implements
		OnClickListener {

	private TextView titleView;
	private Button settingButton;

	private LinearLayout trainTab;
	private LinearLayout crazyTurnTab;
	private LinearLayout gameTab;
	private LinearLayout discoverTab;

	private ImageView trainIcon;
	private ImageView crazyTurnIcon;
	private ImageView gameIcon;
	private ImageView discoverIcon;
	/**
	 * Filled in onCreate in tab order (train, crazy turn, game, discover), matching the
	 * selectedIcons and labels order.
	 */
	private ImageView[] normalIcons;

	private ImageView trainIconSelected;
	private ImageView crazyTurnIconSelected;
	private ImageView gameIconSelected;
	private ImageView discoverIconSelected;
	private ImageView[] selectedIcons;

	private TextView trainLabel;

	private TextView crazyTurnLabel;

	private TextView gameLabel;

	private TextView discoverLabel;

	private TextView[] labels;

	/**
	 * One title per tab position. Index 0 is shown at start, and selectTab picks titles[pos].
	 */
	private String[] titles = { "训练营", "急转弯", "游戏", "发现" };

	/**
	 * Pages in tab order. Position i must correspond to titles[i] and to the i-th entry of each
	 * view array.
	 */
	private ArrayList<BaseFragment> fragments;
	private UnScrollableViewPager viewPager;
	
	/**
	 * Both label colours are read once from resources in onCreate and reused on every tab switch.
	 */
	private int selectedColor;
	private int normalColor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		selectedColor = getResources().getColor(R.color.tab_text_selected_color);
		normalColor = getResources().getColor(R.color.tab_text_normal_color);
		
		fragments = new ArrayList<BaseFragment>();
		fragments.add(new HistoryListFragment());
		fragments.add(new ItemListFragment());
		fragments.add(new GameMenuFragment());
		fragments.add(new EmptyFragment());

		titleView = (TextView) findViewById(R.id.top_title);
		titleView.setVisibility(View.VISIBLE);
		// Only the title is set for tab 0 here. Icon visibility and label colours keep their
		// layout defaults until a tab is tapped.
		titleView.setText(titles[0]);

		settingButton = (Button) findViewById(R.id.top_right_button);
		settingButton.setVisibility(View.VISIBLE);
		settingButton.setText("设置");
		settingButton.setOnClickListener(this);
		
		trainTab = (LinearLayout) findViewById(R.id.btn_train_tab);
		trainTab.setOnClickListener(this);
		crazyTurnTab = (LinearLayout) findViewById(R.id.btn_crazy_turn_tab);
		crazyTurnTab.setOnClickListener(this);
		gameTab = (LinearLayout) findViewById(R.id.btn_game_tab);
		gameTab.setOnClickListener(this);
		discoverTab = (LinearLayout) findViewById(R.id.btn_discover_tab);
		discoverTab.setOnClickListener(this);
		
		trainIcon = (ImageView) findViewById(R.id.icon_train);
		crazyTurnIcon  = (ImageView) findViewById(R.id.icon_crazy_turn);
		gameIcon = (ImageView) findViewById(R.id.icon_game);
		discoverIcon = (ImageView) findViewById(R.id.icon_discover);
		normalIcons = new ImageView[]{trainIcon,crazyTurnIcon,gameIcon,discoverIcon};

		trainIconSelected = (ImageView) findViewById(R.id.icon_train_selected);
		crazyTurnIconSelected  = (ImageView) findViewById(R.id.icon_crazy_turn_selected);
		gameIconSelected = (ImageView) findViewById(R.id.icon_game_selected);
		discoverIconSelected = (ImageView) findViewById(R.id.icon_discover_selected);
		selectedIcons = new ImageView[]{trainIconSelected,crazyTurnIconSelected,gameIconSelected,discoverIconSelected};

		trainLabel = (TextView) findViewById(R.id.lbl_train);
		crazyTurnLabel  = (TextView) findViewById(R.id.lbl_crazy_turn);
		gameLabel = (TextView) findViewById(R.id.lbl_game);
		discoverLabel = (TextView) findViewById(R.id.lbl_discover);
		labels = new TextView[]{trainLabel,crazyTurnLabel,gameLabel,discoverLabel};
		
		
		viewPager = (UnScrollableViewPager) findViewById(R.id.main_viewpager);
		viewPager.setAdapter(new PageFragmentAdapter(
				getSupportFragmentManager(), fragments));
		// A limit of 4 covers all other pages from any position, so all four fragments stay loaded
		// while tabs are switched.
		viewPager.setOffscreenPageLimit(4);
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		// Tab ids map to positions 0 to 3 in array order. The settings id opens a new activity,
		// and unknown ids do nothing.
		switch (viewId) {
		case R.id.btn_train_tab:
			selectTab(0);
			break;
		case R.id.btn_crazy_turn_tab:
			selectTab(1);
			break;
		case R.id.btn_game_tab:
			selectTab(2);
			break;
		case R.id.btn_discover_tab:
			selectTab(3);
			break;
		case R.id.top_right_button:
			startActivity(new Intent(this, SettingActivity.class));
			break;

		default:
			break;
		}
	}
	
	/**
	 * pos must be 0 to 3; a larger value throws ArrayIndexOutOfBoundsException at titles[pos].
	 * Example: pos 2 sets the title to 游戏 and shows page 2. It also makes gameIconSelected the
	 * only visible selected icon and colours gameLabel with selectedColor.
	 */
	private void selectTab(int pos){
		titleView.setText(titles[pos]);
		// Passing false switches pages without the scroll animation.
		viewPager.setCurrentItem(pos, false);
		
		// The bound 4 equals the size of each array built in onCreate. Every tab is reset on each
		// call, so exactly one appears selected.
		for (int i = 0; i < 4; i++) {
			if(i == pos){
				normalIcons[i].setVisibility(View.GONE);
				selectedIcons[i].setVisibility(View.VISIBLE);
				labels[i].setTextColor(selectedColor);
			}
			else{
				normalIcons[i].setVisibility(View.VISIBLE);
				selectedIcons[i].setVisibility(View.GONE);
				labels[i].setTextColor(normalColor);
			}
		}
	}

}
