/*
 * Opens TrainListActivity for a tapped category. It takes the Category at the clicked position
 * from the list's adapter and passes that category's type number under the "typenum" extra. The
 * activity is started through the stored fragment.
 */
package com.normelix.riddle.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.normelix.riddle.TrainListActivity;
import com.normelix.riddle.model.Category;

final class HistoryClickListener implements AdapterView.OnItemClickListener {
    
    final HistoryListFragment fragment;
    
    HistoryClickListener(HistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the list's adapter holds Category objects. Any other item type throws a
        // ClassCastException here.
        Category category = (Category) parent.getItemAtPosition(position);
        Intent intent = new Intent(fragment.getActivity(), TrainListActivity.class);
        intent.putExtra("typenum", category.getTypeNum());
        fragment.startActivity(intent);
    }
}
