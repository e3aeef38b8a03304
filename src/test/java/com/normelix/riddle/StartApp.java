/*
 * Prints the home screen that a launch leads to, for reading in the console rather than for
 * asserting. Logged lines go to standard out, and then the screen name, the title, the four tab
 * labels and each category row are printed.
 */
package com.normelix.riddle;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (see README): the host's part of a launch. Robolectric creates App from the
 * manifest; this prints the log (the stand-ins log what they are asked), starts SplashActivity,
 * waits for the launch to open the next screen, starts that screen and prints what it shows. Its
 * name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends BankFixture {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Intent next = launch();
        // The home activity is built from the intent that the launch returned, so it receives
        // whatever extras the splash screen passed.
        Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Screen: " + home.getClass().getSimpleName());
        System.out.println("Title: " + ((TextView) home.findViewById(R.id.top_title)).getText());
        int[] tabs = {R.id.lbl_train, R.id.lbl_crazy_turn, R.id.lbl_game, R.id.lbl_discover};
        StringBuilder line = new StringBuilder("Tabs:");
        for (int id : tabs) {
            line.append(' ').append(((TextView) home.findViewById(id)).getText());
        }
        System.out.println(line);
        ListView categories = (ListView) home.findViewById(R.id.listView);
        for (int i = 0; i < categories.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position. The cast
            // holds only while every category row is a TextView.
            TextView row = (TextView) categories.getAdapter().getView(i, null, categories);
            System.out.println("  " + row.getText());
        }
    }
}
