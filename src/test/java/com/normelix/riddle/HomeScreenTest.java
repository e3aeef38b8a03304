/*
 * Drives MainActivity under Robolectric. It clicks each bottom tab and checks the page, the
 * fragment class, the title, the selected icon and the label colour. It then checks that the
 * settings button, the category list and the charade tile each start the expected screen with the
 * expected extras.
 */
package com.normelix.riddle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.normelix.riddle.adapter.PageFragmentAdapter;
import com.normelix.riddle.fragment.EmptyFragment;
import com.normelix.riddle.fragment.GameMenuFragment;
import com.normelix.riddle.fragment.HistoryListFragment;
import com.normelix.riddle.fragment.ItemListFragment;
import com.normelix.riddle.view.UnScrollableViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends BankFixture {

    @Test
    public void tabsSettingsCategoriesAndTilesOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        UnScrollableViewPager pager = (UnScrollableViewPager) home.findViewById(R.id.main_viewpager);
        int[] tabs = {R.id.btn_train_tab, R.id.btn_crazy_turn_tab, R.id.btn_game_tab, R.id.btn_discover_tab};
        int[] selected = {R.id.icon_train_selected, R.id.icon_crazy_turn_selected, R.id.icon_game_selected, R.id.icon_discover_selected};
        int[] labels = {R.id.lbl_train, R.id.lbl_crazy_turn, R.id.lbl_game, R.id.lbl_discover};
        String[] titles = {"训练营", "急转弯", "游戏", "发现"};
        Class<?>[] pages = {HistoryListFragment.class, ItemListFragment.class, GameMenuFragment.class, EmptyFragment.class};
        int selectedColor = home.getResources().getColor(R.color.tab_text_selected_color);
        // Before any click, the first tab must already look selected.
        assertEquals(View.VISIBLE, home.findViewById(R.id.icon_train_selected).getVisibility());
        assertEquals(selectedColor, ((TextView) home.findViewById(R.id.lbl_train)).getCurrentTextColor());
        // Runs from the last tab to the first so that the first click moves the selection off the
        // default tab, and each tab is checked after a real change.
        for (int pos = 3; pos >= 0; pos--) {
            home.findViewById(tabs[pos]).performClick();
            assertEquals(pos, pager.getCurrentItem());
            assertEquals(pages[pos], ((PageFragmentAdapter) pager.getAdapter()).getItem(pos).getClass());
            assertEquals(titles[pos], ((TextView) home.findViewById(R.id.top_title)).getText().toString());
            for (int i = 0; i < 4; i++) {
                assertEquals(i == pos ? View.VISIBLE : View.GONE, home.findViewById(selected[i]).getVisibility());
                // Only the clicked tab's label may match the selected colour.
                assertEquals(i == pos, ((TextView) home.findViewById(labels[i])).getCurrentTextColor() == selectedColor);
            }
        }

        home.findViewById(R.id.top_right_button).performClick();
        // The top right button is expected to open the settings screen.
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ListView categories = (ListView) home.findViewById(R.id.listView);
        // Six rows, one for each App.categoryNames entry.
        assertEquals(6, categories.getCount());
        // The fifth row, at position 4, is expected to open favourites, type 999.
        categories.performItemClick(null, 4, 4);
        Intent favourites = shadowOf(home).getNextStartedActivity();
        assertEquals(TrainListActivity.class.getName(), favourites.getComponent().getClassName());
        assertEquals(999, favourites.getIntExtra("typenum", 0));

        home.findViewById(R.id.charadeLayout).performClick();
        Intent charades = shadowOf(home).getNextStartedActivity();
        assertEquals(TrainListActivity.class.getName(), charades.getComponent().getClassName());
        // The charade tile opens the list for type 3, which App.categoryNames names 字谜.
        assertEquals(3, charades.getIntExtra("typenum", 0));
    }
}
