/*
 * Feeds a grid of GameItems, one TextView per cell, built in code with no layout file.
 */
package com.normelix.riddle.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.normelix.riddle.model.GameItem;

import java.util.List;

/**
 * Grid cells with the item's drawable above its text.
 */
public final class DrawableTextAdapter extends BaseAdapter {
    private final Context context;
    private final List<GameItem> items;

    public DrawableTextAdapter(Context context, List<GameItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids hold only while the list keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) convertView;
        // A recycled cell already has its gravity, so only a new cell needs it set.
        if (cell == null) {
            cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
        }
        GameItem item = items.get(position);
        // The drawable and the text are set on every call, because a recycled cell still shows the
        // item it held before.
        cell.setCompoundDrawablesWithIntrinsicBounds(null, item.getDrawable(), null, null);
        cell.setText(item.getText());
        return cell;
    }
}
