/*
 * Base for Robolectric tests of the app: before each test it nulls the static instance fields by
 * reflection, so nothing built for an earlier test's context carries over. It also gives helpers
 * that run the launch flow and execute raw SQL.
 */
package com.normelix.riddle;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.normelix.riddle.db.DatabaseHelper;
import com.normelix.riddle.db.DatabaseManager;
import com.normelix.riddle.prefs.AppSettings;
import com.normelix.riddle.share.ShareAppQuery;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * Gives each test a fresh database and settings (the app keeps them in static singletons bound to
 * the first context), and launches the app as a phone would.
 */
public abstract class BankFixture {

    @Before
    public void resetSingletons() throws Exception {
        clear(DatabaseManager.class, "instance");
        clear(DatabaseHelper.class, "instance");
        clear(AppSettings.class, "store");
        clear(ShareAppQuery.class, "cachedInfos");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The receiver is null because the fields are static, and setAccessible lets fields that
        // are not visible from this package be written.
        field.set(null, null);
    }

    /** Starts SplashActivity, as the launcher does, and returns the intent it opens once the launch is done. */
    static Intent launch() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls up to 200 times at 20 ms, about 4 seconds, because the bank loads on a background
        // thread whose message reaches the main looper only when that looper runs.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            // Idling the main looper delivers the handler's message and any work it posts.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash screen opened nothing", next);
        return next;
    }

    static void sql(String statement) {
        // The database is opened and closed around each statement, as the app code does with
        // DatabaseManager.
        DatabaseManager.getInstance().openDatabase().execSQL(statement);
        DatabaseManager.getInstance().closeDatabase();
    }
}
