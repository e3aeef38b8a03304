/*
 * Resets an answered question on the detail screen, undoing its IQ gain, its stored answer and its
 * shown choice.
 */
package com.normelix.riddle;

import android.view.View;

import com.normelix.riddle.prefs.AppSettings;

/**
 * 重置 in the reset prompt: takes level × 10 from the IQ and makes the question unanswered again.
 */
final class RetryListener implements View.OnClickListener {

    final TrainDetailActivity activity;

    RetryListener(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.confirmDialog.dismiss();
        // Takes back the same amount a right answer adds, level × 10, so a level-3 question costs
        // 30.
        AppSettings.setIq(AppSettings.getIq() - activity.currentQuestion.getLevel() * 10);
        // State 0 marks the question unanswered, and -1 names no option, since options count from
        // 0.
        activity.saveAnswer(true, 0, -1);
        // Clears the radio selection so that no option still looks chosen.
        activity.optionsGroup.clearCheck();
        activity.updateScore();
    }
}
