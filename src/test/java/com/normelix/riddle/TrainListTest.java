/*
 * Robolectric tests of the question list screen. They cover paging by ten, with more rows loaded
 * on scrolling, and the filter button that switches between unanswered and all questions. They
 * also cover clearing favourites and opening a tapped row. open() starts TrainListActivity with a
 * typenum extra, where 999 is the favourites list, and the tests read the activity's questions
 * field to see what is loaded.
 */
package com.normelix.riddle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.normelix.riddle.db.AnswerDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TrainListTest extends BankFixture {

    private static TrainListActivity open(int typeNum) {
        Intent intent = new Intent().putExtra("typenum", typeNum);
        return Robolectric.buildActivity(TrainListActivity.class, intent).setup().get();
    }

    /** Scrolls the list to its last row, as the user would to see more. */
    private static void scrollToEnd(TrainListActivity list) {
        ListView listView = (ListView) list.findViewById(R.id.list);
        // Running the main looper for a second before and after the scroll lets the list lay out
        // first. It then lets any load triggered by scrolling finish before the size is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        listView.scrollListBy(10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void listPagesByTenAndFilterTogglesBetweenUnansweredAndAll() throws Exception {
        launch();
        // With aids 1 to 3 answered, type 1 keeps 11 unanswered rows. The first page holds 10 of
        // them, starting at 4, and scrolling adds the last one.
        sql("update Answer set ansed=1 where aid in (1, 2, 3)");
        TrainListActivity list = open(1);
        assertEquals(10, list.questions.size());
        assertEquals(4, list.questions.get(0).getId());
        scrollToEnd(list);
        assertEquals(11, list.questions.size());

        Button filter = (Button) list.findViewById(R.id.button_info);
        // The button names the filter now in force, and switching reloads from page 1. All of type
        // 1 then starts at aid 1 with ten rows, and scrolling brings the total to 14.
        filter.performClick();
        assertEquals("全部题", filter.getText().toString());
        assertEquals(1, list.questions.get(0).getId());
        assertEquals(10, list.questions.size());
        scrollToEnd(list);
        assertEquals(14, list.questions.size());

        // Switching back reloads page 1 of the unanswered rows, so the count returns to 10 instead
        // of keeping the rows scrolled in earlier.
        filter.performClick();
        assertEquals("未答题", filter.getText().toString());
        assertEquals(10, list.questions.size());
    }

    @Test
    public void clearEmptiesTheFavourites() throws Exception {
        launch();
        AnswerDao.updateCollected(3, 1);
        AnswerDao.updateCollected(20, 1);
        TrainListActivity list = open(999);
        assertEquals(2, list.questions.size());

        // On the favourites list this button clears every favourite once its dialog is confirmed
        // with the negative button. The list then empties and shows the empty message.
        list.findViewById(R.id.button_info).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        assertEquals(0, AnswerDao.queryPage(999, -1, 1, 10).size());
        assertEquals(0, list.questions.size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_empty).getVisibility());
        assertEquals("还没有收藏哦", ((TextView) list.findViewById(R.id.text_empty)).getText().toString());
    }

    @Test
    public void tappedRowOpensItsQuestionWithinTheListsFilter() throws Exception {
        launch();
        TrainListActivity list = open(2);
        ((ListView) list.findViewById(R.id.list)).performItemClick(null, 1, 1);
        // Type 1 ends at aid 14 and type 2 starts at 15, so row 1 is aid 16. The intent passes the
        // list's typenum and its default unanswered filter, 0.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(TrainDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(16, detail.getIntExtra("aid", 0));
        assertEquals(2, detail.getIntExtra("typenum", 0));
        assertEquals(0, detail.getIntExtra("ansed", -1));
    }
}
