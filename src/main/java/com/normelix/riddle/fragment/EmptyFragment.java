/*
 * A fragment that only inflates fragment_empty and returns it as its view. Its lifecycle overrides
 * pass straight to BaseFragment and add nothing.
 */
package com.normelix.riddle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normelix.riddle.R;
import com.normelix.riddle.base.BaseFragment;

public final class EmptyFragment extends BaseFragment {
    
    private View rootView;
    
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and attaching it here as well would fail.
        rootView = inflater.inflate(R.layout.fragment_empty, container, false);
        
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
