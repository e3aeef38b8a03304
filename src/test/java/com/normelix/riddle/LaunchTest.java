/*
 * Robolectric tests of what a launch sets up and of the AnswerDao queries that the screens rely
 * on. Each test first calls the fixture's launch(), which loads the question bank and returns the
 * intent for the next screen. sql() then edits the Answer table directly, to remove rows or mark
 * them answered, before the DAO is queried. The bank holds 27 rows: aids 1 to 14 are type 1 and
 * later aids belong to other types. In the ansed column, 1 marks a right answer and 2 a wrong one.
 * AppSettings holds the launch state (bank version and splash ad day) that a later launch reads
 * back.
 */
package com.normelix.riddle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.normelix.riddle.db.AnswerDao;
import com.normelix.riddle.db.DatabaseManager;
import com.normelix.riddle.model.Question;
import com.normelix.riddle.prefs.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends BankFixture {

    /**
     * Counts the lines logged under the tag so far in this test. SplashAd and SplashAD each log
     * one line when they are built, so after launches alone this count is the number of splash ads
     * requested.
     */
    private static int adLogs(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void launchLoadsTheBankAndOpensTheHomeScreen() throws Exception {
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The full bank holds 27 questions, and the bank version stored after loading it is 1.
        assertEquals(27, AnswerDao.getAnswerCount());
        assertEquals(1, AppSettings.getTrainVersionCode());
    }

    @Test
    public void splashAdShowsOncePerDayFromTheChosenSdk() throws Exception {
        launch();
        // After the first launch of the day, the stored splash day equals today's day of the
        // month.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), AppSettings.getSplashAdDay());
        assertEquals(1, adLogs("BaiduAdStub"));

        // A second launch on the same day requests no splash ad, so the Baidu count stays at 1 and
        // GDT is never asked.
        launch();
        assertEquals(1, adLogs("BaiduAdStub"));
        assertEquals(0, adLogs("GdtAdStub"));

        // Day 0 never matches a day of the month (1 to 31), so the next launch counts as the first
        // of the day. With the GDT flag set, that ad goes to SplashAD instead of the Baidu class.
        AppSettings.setSplashAdDay(0);
        AppSettings.setGdtSplashAd(true);
        launch();
        assertEquals(1, adLogs("GdtAdStub"));
    }

    @Test
    public void bankReloadsOnlyWhenTheTableIsEmptyOrOlder() throws Exception {
        launch();
        // Removing one row leaves 26. A launch that finds the table non-empty and its version
        // current does not reload, so the count stays at 26.
        sql("delete from Answer where aid=1");
        launch();
        assertEquals(26, AnswerDao.getAnswerCount());

        // Version 0 is older than the loaded bank's version 1, so the next launch reloads all 27
        // rows.
        AppSettings.setTrainVersionCode(0);
        launch();
        assertEquals(27, AnswerDao.getAnswerCount());
    }

    /**
     * Shows how findOne(aid, forward, typeNum, ansed) behaves. true steps to the next aid and
     * false to the previous one. typeNum 1000 spans every type and 999 covers only favourites.
     * ansed -1 takes any row, while 0 or 1 keeps only rows with that value. Past either end of the
     * chosen set, findOne returns null.
     */
    @Test
    public void findOneStepsWithinTheTypeFavouritesOrAll() throws Exception {
        launch();
        assertEquals(6, AnswerDao.findOne(5, true, 1, -1).getId());
        assertEquals(4, AnswerDao.findOne(5, false, 1, -1).getId());
        // Type 1 ends at aid 14, so stepping forward from 14 within it gives null, while the
        // all-types set continues to 15.
        assertNull(AnswerDao.findOne(14, true, 1, -1));
        assertEquals(15, AnswerDao.findOne(14, true, 1000, -1).getId());
        assertEquals(14, AnswerDao.findOne(15, false, 1000, -1).getId());

        // With 6 and 7 answered, the unanswered filter skips them: forward from 5 lands on 8 and
        // back from 8 lands on 5. Filter 1 instead finds 6 next.
        sql("update Answer set ansed=1 where aid in (6, 7)");
        assertEquals(8, AnswerDao.findOne(5, true, 1, 0).getId());
        assertEquals(5, AnswerDao.findOne(8, false, 1, 0).getId());
        assertEquals(6, AnswerDao.findOne(5, true, 1, 1).getId());

        // Only aids 3 and 20 are favourites, so in the 999 set each is the other's neighbour and
        // nothing comes before 3.
        AnswerDao.updateCollected(3, 1);
        AnswerDao.updateCollected(20, 1);
        assertEquals(20, AnswerDao.findOne(3, true, 999, -1).getId());
        assertEquals(3, AnswerDao.findOne(20, false, 999, -1).getId());
        assertNull(AnswerDao.findOne(3, false, 999, -1));
    }

    /**
     * queryPage(typeNum, ansed, page, pageSize) counts pages from 1. Type 1 has 14 rows, so page 2
     * of size 10 holds the last 4, starting at aid 11. Across all types page 2 also starts at aid
     * 11, so its row at index 6 is 17.
     */
    @Test
    public void queryPagePagesAndListsFavouritesNewestFirst() throws Exception {
        launch();
        assertEquals(10, AnswerDao.queryPage(1, -1, 1, 10).size());
        List<Question> second = AnswerDao.queryPage(1, -1, 2, 10);
        assertEquals(4, second.size());
        assertEquals(11, second.get(0).getId());
        assertEquals(17, AnswerDao.queryPage(1000, -1, 2, 10).get(6).getId());

        // A wrong answer (ansed 2) also drops aid 1 from the unanswered filter, so that filter's
        // first page starts at 2.
        sql("update Answer set ansed=2 where aid=1");
        assertEquals(2, AnswerDao.queryPage(1, 0, 1, 10).get(0).getId());

        AnswerDao.updateCollected(20, 1);
        // The pause puts a second between the two favouritings, so the newest-first order (3, then
        // 20) can only come from when each was favourited, not from the aid.
        android.os.SystemClock.sleep(1000);
        AnswerDao.updateCollected(3, 1);
        List<Question> favourites = AnswerDao.queryPage(999, -1, 1, 10);
        assertEquals(2, favourites.size());
        assertEquals(3, favourites.get(0).getId());
        assertEquals(20, favourites.get(1).getId());
    }

    @Test
    public void updateCollectedChangesOneRowAndCountAnsweredCounts() throws Exception {
        launch();
        // Each call changes exactly the one row for aid 3 and returns that count of 1. Setting 0
        // removes the row from the favourites again.
        assertEquals(1, AnswerDao.updateCollected(3, 1));
        assertEquals(1, AnswerDao.queryPage(999, -1, 1, 10).size());
        AnswerDao.updateCollected(3, 0);
        assertEquals(0, AnswerDao.queryPage(999, -1, 1, 10).size());

        // countAnswered gives the number of right answers (ansed 1) at index 0 and of wrong
        // answers (ansed 2) at index 1, which is three and one here.
        sql("update Answer set ansed=1 where aid in (1, 2, 3)");
        sql("update Answer set ansed=2 where aid=4");
        int[] counts = AnswerDao.countAnswered();
        assertEquals(3, counts[0]);
        assertEquals(1, counts[1]);
    }

    /**
     * Options come back as one string joined by '~'. getAnswerId is the zero-based index of the
     * right option: 1 picks 四条 for the square. Aid 14 carries a picture file name, and the type is
     * the category's display name.
     */
    @Test
    public void detailRowsDecodeTheirOptionsAndExplanation() throws Exception {
        launch();
        Question picture = AnswerDao.findById(14);
        assertEquals("三条~四条~五条~六条", picture.getOptions());
        assertEquals("图中是一个正方形，有四条边。", picture.getExplain());
        assertEquals(1, picture.getAnswerId());
        assertEquals("pic_square.png", picture.getPicUrl());
        assertEquals("脑筋急转弯", picture.getType());

        Question charade = AnswerDao.findById(20);
        assertEquals("告~生~午~吉", charade.getOptions());
        assertEquals("字谜", charade.getType());
    }

    /**
     * Opens are counted, so two openDatabase calls need two closeDatabase calls. After the first
     * close the handle still serves a query, and only the second close shuts the database, as
     * first shows.
     */
    @Test
    public void databaseStaysOpenUntilItsLastUserCloses() throws Exception {
        launch();
        SQLiteDatabase first = DatabaseManager.getInstance().openDatabase();
        SQLiteDatabase second = DatabaseManager.getInstance().openDatabase();
        DatabaseManager.getInstance().closeDatabase();
        assertTrue(second.isOpen());
        assertEquals(27, AnswerDao.getAnswerCount());
        DatabaseManager.getInstance().closeDatabase();
        assertFalse(first.isOpen());
    }
}
