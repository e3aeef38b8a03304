/*
 * Starts TrainDetailActivity for the tapped row, keyed by that question's aid.
 */
package com.normelix.riddle;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.normelix.riddle.model.Question;

/**
 * Opens the tapped question within this list's type and filter.
 */
final class TrainListItemClickListener implements AdapterView.OnItemClickListener {

    final TrainListActivity activity;

    TrainListItemClickListener(TrainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the activity's question list directly, so the list and the
        // adapter's rows must stay in the same order.
        Question question = activity.questions.get(position);
        Intent intent = new Intent(activity, TrainDetailActivity.class);
        intent.putExtra("aid", question.getId());
        intent.putExtra("typenum", activity.typeNum);
        // Passes this screen's type and filter so the detail screen works within the same set; the
        // filter travels under the key ansed.
        intent.putExtra("ansed", activity.filterMode);
        activity.startActivity(intent);
    }
}
