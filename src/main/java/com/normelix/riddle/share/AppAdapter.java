/*
 * Feeds a list of share targets into an adapter view, inflating one cell per target that shows its
 * label and icon. Cells are recycled through a ViewHolder kept in each view's tag, so findViewById
 * runs only when a cell is first inflated.
 */
package com.normelix.riddle.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normelix.riddle.R;

import java.util.List;

public final class AppAdapter extends BaseAdapter {
	/** 加载各个单元视图 */
	private LayoutInflater inflater;
	/** 分享目标对象列表 */
	private List<ShareTarget> apps;

	/**
	 * 添加数据来源，新建视图加载对象
	 *
	 * @param context
	 *            应用程序上下文
	 * @param apps
	 *            各个分享应用对象
	 */
	public AppAdapter(Context context, List<ShareTarget> apps) {
		super();
		inflater = LayoutInflater.from(context);
		// The list is held by reference, and getCount and getView read it on each call.
		this.apps = apps;
	}

	/**
	 * 应用程序数目
	 */
	@Override
	public final int getCount() {
		return apps.size();
	}

	@Override
	public final Object getItem(int position) {
		// No item object is exposed; callers get the position back as the id and index the list
		// themselves, as SendItemClickListener does.
		return null;
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so an id of 3 means the fourth entry of the list.
		return position;
	}

	/**
	 * 更新UI显示
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with no parent, so the root's layout parameters are not resolved against
			// the grid.
			convertView = inflater.inflate(R.layout.layout_list_share, null);

			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_share);
			holder.label = (TextView) convertView.findViewById(R.id.tv_title);
			convertView.setTag(holder);
		} else {
			// A recycled view already carries the holder set when it was first inflated.
			holder = (ViewHolder) convertView.getTag();
		}

		final ShareTarget app = apps.get(position);
		holder.label.setText(app.getLabel());
		// The icon is set as the background, so it is stretched to the ImageView's bounds.
		holder.icon.setBackgroundDrawable(app.getIcon());

		return convertView;
	}
}
