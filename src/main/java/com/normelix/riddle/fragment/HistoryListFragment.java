/*
 * Lists every entry of App.categoryNames as a Category in a ListView. Taps go to
 * HistoryClickListener, which opens the training list for the tapped category's type number. The
 * list is rebuilt from App.categoryNames each time onCreateView runs, and the lifecycle overrides
 * only call BaseFragment.
 */
package com.normelix.riddle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.normelix.riddle.R;
import com.normelix.riddle.adapter.TitleIconAdapter;
import com.normelix.riddle.app.App;
import com.normelix.riddle.base.BaseFragment;
import com.normelix.riddle.model.Category;

import java.util.ArrayList;
import java.util.List;

public final class HistoryListFragment extends BaseFragment {
    
    private View rootView;
    private ListView listView;
    private TitleIconAdapter adapter;
    private List<Category> items;
    
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list view is looked up in fragment_empty, the layout EmptyFragment also uses, so
        // that layout must keep a view with id listView.
        rootView = inflater.inflate(R.layout.fragment_empty, container, false);
        listView = (ListView) rootView.findViewById(R.id.listView);
        
        items= new ArrayList<Category>();
        // categoryNames is walked by index with keyAt and valueAt, so rows follow its internal
        // order. Each key becomes the Category's first argument and each value its second.
        for (int i = 0; i < App.categoryNames.size(); i++) {
            items.add(new Category(App.categoryNames.keyAt(i), App.categoryNames.valueAt(i)));
        }
        adapter = new TitleIconAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        // The listener gets this fragment so it can start the activity from it.
        listView.setOnItemClickListener(new HistoryClickListener(this));
        
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
    
    @Override
    public final void onStart() {
        super.onStart();
    }
    
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
