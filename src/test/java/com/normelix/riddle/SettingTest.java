/*
 * Robolectric tests of the settings screen and of how the banner is chosen. The first test seeds
 * answers and IQ, then clicks each settings row and checks the dialog, toast or started activity
 * that it produces. The second test sets the GDT banner flag before a launch and checks which
 * banner class ends up in a list screen's root layout.
 */
package com.normelix.riddle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobads.AdView;
import com.normelix.riddle.prefs.AppSettings;
import com.qq.e.ads.banner.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest extends BankFixture {

    @Test
    public void statsRateAndAboutShowWhatTheyShould() throws Exception {
        launch();
        // Aids 1 and 2 right and aid 3 wrong give the dialog's figures of 3 answered, 2 right and
        // 1 wrong.
        sql("update Answer set ansed=1 where aid in (1, 2)");
        sql("update Answer set ansed=2 where aid=3");
        AppSettings.setIq(330);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.item_stats).performClick();
        Dialog stats = ShadowDialog.getLatestDialog();
        assertEquals("当前智力值 330\n\n答题数量 3\n\n答对数量 2\n\n答错数量 1",
                ((TextView) stats.findViewById(R.id.messageView)).getText().toString());
        stats.findViewById(R.id.positiveButton).performClick();
        assertTrue(!stats.isShowing());

        // With activity checking on, starting an intent that no app resolves throws, as it would
        // on a phone with no app market, so the rate row must fall back to a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.findViewById(R.id.item_rate).performClick();
        assertEquals("手机上没有发现应用市场应用哦", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.item_about).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("V1.0", ((TextView) aboutScreen.findViewById(R.id.version_view)).getText().toString());
    }

    @Test
    public void screensCarryTheBannerThatTheSettingPicks() throws Exception {
        AppSettings.setGdtBannerAd(true);
        launch();
        ViewGroup root = (ViewGroup) Robolectric.buildActivity(TrainListActivity.class).setup().get().findViewById(R.id.root_layout);
        // The banner is the root layout's last child, so it is added after the layout's own views.
        // With the flag set it is the GDT BannerView; otherwise it is Baidu's AdView.
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof BannerView);

        AppSettings.setGdtBannerAd(false);
        launch();
        root = (ViewGroup) Robolectric.buildActivity(TrainListActivity.class).setup().get().findViewById(R.id.root_layout);
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
    }
}
