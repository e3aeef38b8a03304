/*
 * Cancels the favourites prompt: the dialog closes and, unlike ClearCollectionListener, no
 * favourite is touched.
 */
package com.normelix.riddle;

import android.view.View;

import com.normelix.riddle.dialog.PromptDialog;

final class TrainListDialogCancelListener implements View.OnClickListener {

    final TrainListActivity activity;
    private final PromptDialog dialog;

    TrainListDialogCancelListener(TrainListActivity activity, PromptDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
