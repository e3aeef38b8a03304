/*
 * Binds Questions to rows of item_result_list and reuses recycled rows; each call finds the title,
 * level icon and state views and refills them from the question at that position.
 */
package com.normelix.riddle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelix.riddle.R;
import com.normelix.riddle.app.App;
import com.normelix.riddle.model.Question;

import java.util.List;

/**
 * Rows of the question list: the title, the level icon and the answer state.
 */
public final class ResultListAdapter extends BaseAdapter {
    /** Indexed by level 0 to 5, as on the detail screen; other levels use diff_ten. */
    private static final int[] LEVEL_ICONS = {R.drawable.diff_ten, R.drawable.diff_one,
            R.drawable.diff_two, R.drawable.diff_three, R.drawable.diff_four, R.drawable.diff_five};

    private final LayoutInflater inflater;
    private final List<Question> questions;

    public ResultListAdapter(Context context, List<Question> questions) {
        this.inflater = LayoutInflater.from(context);
        this.questions = questions;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated with the parent for its layout params but not attached, because
            // the ListView attaches the row itself.
            convertView = inflater.inflate(R.layout.item_result_list, parent, false);
        }
        // The row's state text is looked up in App.answerStatusNames by the question's ansed
        // value; a state outside 0 to 2 has no entry there.
        Question q = questions.get(position);
        int level = q.getLevel();
        ((TextView) convertView.findViewById(R.id.text_title)).setText(q.getTitle());
        // Example: level 3 gives diff_three, while level 7 or -1 falls outside 0 to 5 and gets
        // diff_ten, as level 0 does.
        convertView.findViewById(R.id.icon_level).setBackgroundResource(
                level >= 0 && level < LEVEL_ICONS.length ? LEVEL_ICONS[level] : R.drawable.diff_ten);
        ((TextView) convertView.findViewById(R.id.text_result)).setText(App.answerStatusNames.get(q.getAnsed()));
        return convertView;
    }
}
