/*
 * Lists categories as plain TextViews made in code, and every row shows the same icon beside its
 * category's name.
 */
package com.normelix.riddle.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.normelix.riddle.R;
import com.normelix.riddle.model.Category;

import java.util.List;

/**
 * List rows with a category's icon and name.
 */
public final class TitleIconAdapter extends BaseAdapter {
    private final Context context;
    private final List<Category> items;

    public TitleIconAdapter(Context context, List<Category> items) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        // Padding, icon and gravity are set only when a row is created, since a recycled row keeps
        // them; the padding values are in pixels.
        if (row == null) {
            row = new TextView(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(24, 24, 24, 24);
            row.setCompoundDrawablePadding(24);
            // One fixed drawable sits on the left of every category, whatever its type.
            row.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navbar_icon_yanziguan_n, 0, 0, 0);
        }
        // Only the name changes with the position, which is enough for a recycled row to show the
        // right category.
        row.setText(items.get(position).getName());
        return row;
    }
}
