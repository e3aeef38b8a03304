/*
 * Closes the given share dialog on click; ShareUtils.share attaches it to the dialog's action
 * button as the cancel action.
 */
package com.normelix.riddle.share;

import android.view.View;

/**
 * 关闭窗口
 */
final class CancelClickListener implements View.OnClickListener {

	/**
	 * 分享窗口
	 */
	private final ShareDialog dialog;
	
	CancelClickListener(ShareDialog dialog) {
		super();
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
