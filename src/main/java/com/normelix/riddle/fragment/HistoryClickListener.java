package com.normelix.riddle.fragment;

import android.view.View;
import android.widget.AdapterView;

final class HistoryClickListener implements android.widget.AdapterView.OnItemClickListener {
    
    final HistoryListFragment fragment;
    
    HistoryClickListener(HistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
    }
}
