/*
 * Puts a fixed text on the system clipboard and then closes the share dialog. ShareDialog attaches
 * it to the copy button only for plain-text shares, passing the composed message body.
 */
package com.normelix.riddle.share;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

final class CopyClickListener implements View.OnClickListener {
    final ShareDialog dialog;
    private final String text;

    CopyClickListener(final ShareDialog dialog, final String text) {
        super();
        this.dialog = dialog;
        this.text = text;
    }

    public final void onClick(View v) {
    	final Context context = dialog.context;
    	
        // Copy
        ClipboardManager clip = (ClipboardManager) context.getSystemService(
                Context.CLIPBOARD_SERVICE);
        // The text-only clipboard API replaces whatever the clipboard held.
        clip.setText(text);

        dialog.dismiss();
    }
}
