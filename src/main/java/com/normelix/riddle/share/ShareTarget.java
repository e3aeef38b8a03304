/*
 * Holds one share destination found by ShareAppQuery. SendItemClickListener uses its package and
 * activity class name to address the intent, and AppAdapter displays its label and icon. Each
 * field stays null until it is set.
 */
package com.normelix.riddle.share;

import android.graphics.drawable.Drawable;

public final class ShareTarget {
	private String packageName;
	private String className;
	private String label;
	private Drawable icon;

	public final String getPackageName() {
		return this.packageName;
	}

	public final void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public final void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public final String getClassName() {
		return this.className;
	}

	public final void setClassName(String className) {
		this.className = className;
	}

	public final String getLabel() {
		return this.label;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final Drawable getIcon() {
		return this.icon;
	}
}
