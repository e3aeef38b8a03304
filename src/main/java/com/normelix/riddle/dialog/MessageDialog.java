/*
 * Shows a single text from the message_dialog layout in an Android Dialog. The constructor
 * inflates the layout and finds its text view, and setText fills that view. show attaches the
 * layout and sizes the window to full width. dismiss closes the dialog only while it is showing.
 */
package com.normelix.riddle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.normelix.riddle.R;

public final class MessageDialog {
    private Dialog dialog;
    private View contentView;

    private TextView textView;    
    
    public MessageDialog(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.message_dialog, null);
        dialog = new Dialog(context, R.style.theme_dialog);
        
        textView = (TextView) contentView.findViewById(R.id.textView);
    }
    
    public final void enableCancel() {
        // Back-key cancelling is the only dialog setting this class changes.
        dialog.setCancelable(true);
    }
    
    public final void setText(String text) {
        textView.setText(text);
    }
    
    public final void show() {
        dialog.show();
        dialog.getWindow().setContentView(contentView);
        dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    }
    
    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
