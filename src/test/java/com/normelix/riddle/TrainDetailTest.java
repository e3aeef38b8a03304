/*
 * Robolectric tests of the question detail screen and the explanation screen it opens. open()
 * starts TrainDetailActivity with the aid, the list's typenum and its ansed filter as extras.
 * answer() clicks the option radio button tagged with its zero-based index. Each test then checks
 * both the screen and the stored row, through AnswerDao and AppSettings. Sharing is tested by
 * registering activities in Robolectric's package manager and reading back the intent that the
 * share dialog starts.
 */
package com.normelix.riddle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.normelix.riddle.db.AnswerDao;
import com.normelix.riddle.prefs.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrainDetailTest extends BankFixture {

    /**
     * typenum and ansed are the list's filter, and prev and next stay within it. An ansed of -1
     * accepts any answer state.
     */
    private static TrainDetailActivity open(int aid, int typeNum, int ansed) {
        Intent intent = new Intent().putExtra("aid", aid).putExtra("typenum", typeNum).putExtra("ansed", ansed);
        return Robolectric.buildActivity(TrainDetailActivity.class, intent).setup().get();
    }

    /**
     * Each option carries its zero-based index as an Integer tag, so 0 is A and 1 is B.
     */
    private static void answer(TrainDetailActivity detail, int option) {
        ((RadioGroup) detail.findViewById(R.id.group_options)).findViewWithTag(Integer.valueOf(option)).performClick();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void answeringScoresAndResetTakesTheScoreBack() throws Exception {
        launch();
        TrainDetailActivity detail = open(2, 1, 0);
        assertEquals("IQ300", text(detail, R.id.button_info));
        assertEquals("B、冤家路窄", ((TextView) detail.findViewById(R.id.group_options).findViewWithTag(1)).getText().toString());

        // Before the question is answered, the show-answer button starts no activity.
        detail.findViewById(R.id.button_show_answer).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Option B is right for aid 2. The row stores ansed 1 and the chosen index 1, IQ rises by
        // 20 from 300 to 320, and the options are disabled.
        answer(detail, 1);
        assertEquals(1, AnswerDao.findById(2).getAnsed());
        assertEquals(1, AnswerDao.findById(2).getUserAns());
        assertEquals(320, AppSettings.getIq());
        assertEquals("IQ320", text(detail, R.id.button_info));
        assertEquals("回答正确", text(detail, R.id.text_result));
        assertFalse(detail.findViewById(R.id.group_options).findViewWithTag(0).isEnabled());

        detail.findViewById(R.id.button_show_answer).performClick();
        Intent explain = shadowOf(detail).getNextStartedActivity();
        assertEquals(TrainExplainActivity.class.getName(), explain.getComponent().getClassName());
        assertEquals(2, explain.getIntExtra("aid", 0));
        assertEquals("俗话说“冤家路窄”。", explain.getStringExtra("explain"));
        assertEquals(1, explain.getIntExtra("ansed", 0));

        // The reset dialog confirms with its negative button. Reset clears ansed, takes the 20
        // points back and unchecks the group, where -1 means nothing is checked.
        detail.findViewById(R.id.layout_reset).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        assertEquals(0, AnswerDao.findById(2).getAnsed());
        assertEquals(300, AppSettings.getIq());
        assertEquals("IQ300", text(detail, R.id.button_info));
        assertEquals(-1, ((RadioGroup) detail.findViewById(R.id.group_options)).getCheckedRadioButtonId());

        // A wrong answer stores ansed 2 and leaves IQ at 300, so only right answers score.
        answer(detail, 0);
        assertEquals(2, AnswerDao.findById(2).getAnsed());
        assertEquals(300, AppSettings.getIq());
        assertEquals("回答错误", text(detail, R.id.text_result));
    }

    @Test
    public void favouriteTogglesOneRowAndPrevNextStayInTheListsFilter() throws Exception {
        launch();
        TrainDetailActivity detail = open(2, 1, 0);
        // Each click flips collected for aid 2 only, so the favourites list goes to 1 and then
        // back to 0.
        detail.findViewById(R.id.layout_favorite).performClick();
        assertEquals(1, AnswerDao.queryPage(999, -1, 1, 10).size());
        assertEquals(1, AnswerDao.findById(2).getCollected());
        detail.findViewById(R.id.layout_favorite).performClick();
        assertEquals(0, AnswerDao.queryPage(999, -1, 1, 10).size());

        // Aid 3 becomes answered while the screen is open with filter 0. Next from 2 therefore
        // skips it and lands on 4, and prev from 4 skips back to 2.
        sql("update Answer set ansed=1 where aid=3");
        detail.findViewById(R.id.button_next).performClick();
        assertEquals(4, detail.currentQuestion.getId());
        detail.findViewById(R.id.button_prev).performClick();
        assertEquals(2, detail.currentQuestion.getId());
        // From 2 the previous unanswered aid is 1. A further prev at the start of the type stays
        // on 1.
        detail.findViewById(R.id.button_prev).performClick();
        detail.findViewById(R.id.button_prev).performClick();
        assertEquals(1, detail.currentQuestion.getId());

        // Aid 14 is the last question of type 1 and has a picture, so next stays on 14. The
        // picture view is shown only for picture questions and is hidden again on 13.
        TrainDetailActivity last = open(14, 1, -1);
        assertEquals(View.VISIBLE, last.findViewById(R.id.pic_viewer).getVisibility());
        last.findViewById(R.id.button_next).performClick();
        assertEquals(14, last.currentQuestion.getId());
        last.findViewById(R.id.button_prev).performClick();
        assertEquals(13, last.currentQuestion.getId());
        assertEquals(View.GONE, last.findViewById(R.id.pic_viewer).getVisibility());
    }

    @Test
    public void explainScreenShowsTheAnsweredQuestion() throws Exception {
        launch();
        // Aid 20 is type 3 and option A is its answer, so the explanation screen shows the
        // right-answer text.
        TrainDetailActivity detail = open(20, 3, 0);
        answer(detail, 0);
        detail.findViewById(R.id.button_show_answer).performClick();
        TrainExplainActivity explain = Robolectric.buildActivity(TrainExplainActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("一口咬掉牛尾巴。（打一字）", text(explain, R.id.text_question));
        // The explanation builds its options from the stored '~' string, lettering each one and
        // separating them with blank lines.
        assertEquals("A、告\n\nB、生\n\nC、午\n\nD、吉", text(explain, R.id.text_options));
        assertEquals("“牛”去掉尾巴，加上“口”，是“告”。", text(explain, R.id.text_explain));
        assertEquals("回答正确", text(explain, R.id.text_result));
        assertEquals("字谜", text(explain, R.id.text_category));
        assertEquals(View.GONE, explain.findViewById(R.id.pic_viewer).getVisibility());
    }

    @Test
    public void shareListsTheAppsThatTakeItSendsAndCopies() throws Exception {
        launch();
        TrainDetailActivity detail = open(1, 1, 0);
        ComponentName chat = shareActivity(detail, "org.example.chat", "text/plain");
        ComponentName gallery = shareActivity(detail, "org.example.gallery", "image/*");

        Intent sent = shareWithTheOnlyListedApp(detail);
        assertEquals(chat, sent.getComponent());
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n什么东西越洗越脏？"));

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sent.getStringExtra(Intent.EXTRA_TEXT), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A picture question shared later in the same process lists the apps that take images.
        Intent picture = shareWithTheOnlyListedApp(open(14, 1, 0));
        assertEquals(gallery, picture.getComponent());
        assertEquals("image/*", picture.getType());
    }

    /**
     * Robolectric's addIntentFilterForActivity throws when the activity is not yet known to the
     * package manager, so the activity is added first. The SEND action, default category and MIME
     * type are what a share query must match.
     */
    private static ComponentName shareActivity(Context context, String packageName, String type) throws Exception {
        ComponentName app = new ComponentName(packageName, packageName + ".ShareActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(type);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(app, filter);
        return app;
    }

    /**
     * Fails unless exactly one app is listed, then taps row 0 and returns the intent that the
     * detail screen started.
     */
    private static Intent shareWithTheOnlyListedApp(TrainDetailActivity detail) {
        detail.findViewById(R.id.layout_share).performClick();
        GridView apps = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_share);
        assertEquals(1, apps.getAdapter().getCount());
        // A null view is passed, so this works only while the app's item listener uses just the
        // position.
        apps.performItemClick(null, 0, 0);
        return shadowOf(detail).getNextStartedActivity();
    }
}
