/*
 * Closes the detail screen's confirm dialog, the same dialog RetryListener closes, but without
 * resetting anything.
 */
package com.normelix.riddle;

import android.view.View;

final class ExplainDialogCloseListener implements View.OnClickListener {

    final TrainDetailActivity activity;

    ExplainDialogCloseListener(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.confirmDialog.dismiss();
    }
}
