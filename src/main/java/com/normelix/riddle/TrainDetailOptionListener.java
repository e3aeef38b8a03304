/*
 * Compares the tapped option with the question's answer, stores the outcome, raises the IQ on a
 * right answer and shows the result in a cancellable message dialog.
 */
package com.normelix.riddle;

import android.view.View;

import com.normelix.riddle.dialog.MessageDialog;
import com.normelix.riddle.model.Question;
import com.normelix.riddle.prefs.AppSettings;

/**
 * Answers the question with the tapped option, whose tag is its zero-based index.
 */
final class TrainDetailOptionListener implements View.OnClickListener {

    final TrainDetailActivity activity;

    TrainDetailOptionListener(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each option view must carry an Integer tag, or the unboxing cast fails.
        int option = (Integer) view.getTag();
        Question question = activity.currentQuestion;
        String text;
        if (option == question.getAnswerId()) {
            activity.saveAnswer(false, 1, option);
            // Example: a level-3 question adds 30, and the message reads +30; a wrong answer
            // leaves the IQ as it was.
            int gain = question.getLevel() * 10;
            AppSettings.setIq(AppSettings.getIq() + gain);
            text = String.format("回答正确，智力值+%d", gain);
        } else {
            activity.saveAnswer(false, 2, option);
            text = "回答错误，再想想吧";
        }
        // Called after the IQ change so that the shown score includes the gain.
        activity.updateScore();

        MessageDialog dialog = new MessageDialog(activity);
        dialog.setText(text);
        dialog.enableCancel();
        dialog.show();
    }
}
