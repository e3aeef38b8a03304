/*
 * Closes the detail screen's info dialog when its button is tapped and changes nothing else.
 */
package com.normelix.riddle;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {

    final TrainDetailActivity activity;

    DialogDismissListener(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.infoDialog.dismiss();
    }
}
