/*
 * Builds the game menu screen from four tiles and a grid of three extra entries. Each tile is a
 * copy of one item layout, filled in with its own icon, title and description. All views are found
 * and filled in onCreateView. The fragment is itself the tiles' click listener: onClick maps the
 * tapped tile to a type number and starts TrainListActivity with it. Grid taps go to
 * GameMenuClickListener instead.
 */
package com.normelix.riddle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normelix.riddle.R;
import com.normelix.riddle.TrainListActivity;
import com.normelix.riddle.adapter.DrawableTextAdapter;
import com.normelix.riddle.base.BaseFragment;
import com.normelix.riddle.model.GameItem;

import java.util.ArrayList;
import java.util.List;

public final class GameMenuFragment extends BaseFragment implements View.OnClickListener {
    
    private View rootView;
    
    private RelativeLayout brainTeaserLayout;
    private RelativeLayout riddleLayout;
    private RelativeLayout xiehouyuLayout;
    private RelativeLayout charadeLayout;
    
    private GridView gridView;
    private DrawableTextAdapter adapter;
    private List<GameItem> items;
    
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    
    @Override
    public final void onClick(View view) {
        // The tiles are the bank's four question types, 1 to 4.
        int typeNum;
        switch (view.getId()) {
            case R.id.brainTeaserLayout:
                typeNum = 1;
                break;
            case R.id.riddleLayout:
                typeNum = 2;
                break;
            case R.id.charadeLayout:
                typeNum = 3;
                break;
            // Only the xiehouyuLayout tile reaches this default among the wired tiles, so it gets
            // 4. Any other tile wired to this listener would also get 4 unless it is given its own
            // case.
            default:
                typeNum = 4;
                break;
        }
        // The type travels under the extra key "typenum", the same key HistoryClickListener uses,
        // so both senders must change together.
        Intent intent = new Intent(getActivity(), TrainListActivity.class);
        intent.putExtra("typenum", typeNum);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_game_menu, container, false);
        
        // The tiles share one sub-layout, so icon, title and description are looked up inside each
        // tile. Searching rootView for those ids would find only the first tile's views.
        brainTeaserLayout = (RelativeLayout) rootView.findViewById(R.id.brainTeaserLayout);
        ((ImageView) brainTeaserLayout.findViewById(R.id.drawableView)).setBackgroundResource(R.drawable.navbar_icon_yanziguan_n);
        ((TextView) brainTeaserLayout.findViewById(R.id.itemTitleView)).setText("脑筋急转弯");
        ((TextView) brainTeaserLayout.findViewById(R.id.descView)).setText("脑筋急转弯脑筋急转弯脑筋急转弯");
        // Tile taps come back to onClick above, which tells the tiles apart by view id.
        brainTeaserLayout.setOnClickListener(this);
        
        riddleLayout = (RelativeLayout) rootView.findViewById(R.id.riddleLayout);
        ((ImageView) riddleLayout.findViewById(R.id.drawableView)).setBackgroundResource(R.drawable.navbar_icon_pinshixun_n);
        ((TextView) riddleLayout.findViewById(R.id.itemTitleView)).setText("谜语");
        ((TextView) riddleLayout.findViewById(R.id.descView)).setText("谜语谜语谜语谜语谜语谜语谜语");
        riddleLayout.setOnClickListener(this);
        
        charadeLayout = (RelativeLayout) rootView.findViewById(R.id.charadeLayout);
        ((ImageView) charadeLayout.findViewById(R.id.drawableView)).setBackgroundResource(R.drawable.navbar_icon_xinwenping_n);
        ((TextView) charadeLayout.findViewById(R.id.itemTitleView)).setText("字谜");
        ((TextView) charadeLayout.findViewById(R.id.descView)).setText("字谜字谜字谜字谜字谜字谜字谜字谜");
        charadeLayout.setOnClickListener(this);
        
        // This tile is set up last, and its id has no case in onClick. It gets type 4 through the
        // default branch.
        xiehouyuLayout = (RelativeLayout) rootView.findViewById(R.id.xiehouyuLayout);
        ((ImageView) xiehouyuLayout.findViewById(R.id.drawableView)).setBackgroundResource(R.drawable.navbar_icon_huati_n);
        ((TextView) xiehouyuLayout.findViewById(R.id.itemTitleView)).setText("歇后语");
        ((TextView) xiehouyuLayout.findViewById(R.id.descView)).setText("歇后语歇后语歇后语歇后语歇后语歇后语");
        xiehouyuLayout.setOnClickListener(this);
        
        gridView = (GridView) rootView.findViewById(R.id.gridView);
        items = new ArrayList<GameItem>();
        // All three grid entries use the same icon, and only their labels differ.
        items.add(new GameItem(getResources().getDrawable(R.drawable.navbar_icon_pinshixun_n), "益智游戏"));
        items.add(new GameItem(getResources().getDrawable(R.drawable.navbar_icon_pinshixun_n), "离线题库"));
        items.add(new GameItem(getResources().getDrawable(R.drawable.navbar_icon_pinshixun_n), "夜间模式"));
        
        adapter = new DrawableTextAdapter(getActivity(), items);
        gridView.setAdapter(adapter);
        // The listener is given the fragment so it can reach it when a grid item is tapped.
        gridView.setOnItemClickListener(new GameMenuClickListener(this));
        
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
