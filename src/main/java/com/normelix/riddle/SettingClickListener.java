/*
 * Closes the settings choice dialog on a tap and changes nothing else.
 */
package com.normelix.riddle;

import android.view.View;

import com.normelix.riddle.dialog.ChoiceDialog;

final class SettingClickListener implements View.OnClickListener {

    final SettingActivity activity;
    private final ChoiceDialog dialog;

    SettingClickListener(SettingActivity activity, ChoiceDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
