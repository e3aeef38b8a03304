/*
 * Clears every favourite in one pass: the prompt closes, the Answer table's collected flags go
 * from 1 to 0, and the list activity's rows are emptied to match.
 */
package com.normelix.riddle;

import android.content.ContentValues;
import android.view.View;

import com.normelix.riddle.db.DatabaseManager;
import com.normelix.riddle.dialog.PromptDialog;

/**
 * 清空 in the prompt of the favourites list: clears every favourite, in the table and on screen.
 */
final class ClearCollectionListener implements View.OnClickListener {

    final TrainListActivity activity;
    private final PromptDialog dialog;

    ClearCollectionListener(TrainListActivity activity, PromptDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();

        ContentValues values = new ContentValues();
        values.put("collected", 0);
        // The database is opened and closed around this one update, and the where clause touches
        // only rows flagged 1.
        DatabaseManager.getInstance().openDatabase().update("Answer", values, "collected=?", new String[]{"1"});
        DatabaseManager.getInstance().closeDatabase();

        // The in-memory list is cleared as well, because the table update alone would leave the
        // shown rows stale.
        activity.questions.clear();
        activity.adapter.notifyDataSetChanged();
        activity.updateEmptyView();
    }
}
