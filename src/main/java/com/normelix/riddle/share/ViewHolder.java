/*
 * Keeps the label and icon views of one grid cell so AppAdapter can reuse them from the view's
 * tag.
 */
package com.normelix.riddle.share;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {

	/** 标签 */
	TextView label;
	/** 图标 */
	ImageView icon;
}
