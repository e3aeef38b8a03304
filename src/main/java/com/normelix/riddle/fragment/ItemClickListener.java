/*
 * Item click handler for the ItemListFragment list. It holds the fragment, but onItemClick is
 * empty, so tapping a row does nothing.
 */
package com.normelix.riddle.fragment;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    
    final ItemListFragment fragment;
    
    ItemClickListener(ItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
    }
}
