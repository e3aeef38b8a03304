/*
 * Item click handler for the GameMenuFragment grid. It keeps the fragment, but onItemClick is
 * empty, so taps on grid items have no effect.
 */
package com.normelix.riddle.fragment;

import android.view.View;
import android.widget.AdapterView;

final class GameMenuClickListener implements AdapterView.OnItemClickListener {
    
    final GameMenuFragment fragment;
    
    GameMenuClickListener(GameMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
    }
}
