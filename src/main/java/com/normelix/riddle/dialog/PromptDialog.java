/*
 * Builds a prompt from the prompt_dialog layout inside an Android Dialog, with a title, a message
 * and up to two buttons. The views are found once in the constructor. reset blanks both texts and
 * hides both button rows. setPositiveButton and setNegativeButton each reveal their row and attach
 * a label and a listener. show then sets the content and sizes the window. Unlike ChoiceDialog,
 * the message is set through setMessage.
 */
package com.normelix.riddle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normelix.riddle.R;

public final class PromptDialog {
    private Dialog dialog;
    private View contentView;
    
    private TextView titleView;
    private TextView messageView;
    
    private LinearLayout positiveLayout;
    private Button positiveButton;
    private LinearLayout negativeLayout;
    private Button negativeButton;
    
    public PromptDialog(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.prompt_dialog, null);
        dialog = new Dialog(context, R.style.theme_dialog);
        
        titleView = (TextView) contentView.findViewById(R.id.titleView);
        messageView = (TextView) contentView.findViewById(R.id.messageView);
        
        positiveButton = (Button) contentView.findViewById(R.id.positiveButton);
        positiveLayout = (LinearLayout) contentView.findViewById(R.id.positiveLayout);
        negativeButton = (Button) contentView.findViewById(R.id.negativeButton);
        negativeLayout = (LinearLayout) contentView.findViewById(R.id.negativeLayout);
    }
    
    public final void reset() {
        titleView.setText("");
        messageView.setText("");
        positiveLayout.setVisibility(View.GONE);
        // Rows reappear only through a button setter, so after reset a dialog shows just the
        // buttons set again.
        negativeLayout.setVisibility(View.GONE);
    }
    
    public final void disableCancel() {
        // The back key can no longer cancel the dialog, and this class offers no way to re-enable
        // it.
        dialog.setCancelable(false);
    }
    
    public final void setTitle(String title) {
        titleView.setText(title);
    }
    
    public final void setPositiveButton(String title, View.OnClickListener listener) {
        // The row's visibility decides whether the button is seen, and a second call swaps in the
        // new listener.
        positiveLayout.setVisibility(View.VISIBLE);
        positiveButton.setText(title);
        positiveButton.setOnClickListener(listener);
    }
    
    public final void setNegativeButton(String title, View.OnClickListener listener) {
        negativeLayout.setVisibility(View.VISIBLE);
        negativeButton.setText(title);
        negativeButton.setOnClickListener(listener);
    }
    
    public final void setMessage(String message) {
        messageView.setText(message);
    }
    
    public final void show() {
        dialog.show();
        // The content view and the window size are applied after dialog.show(), on each call to
        // show. The window fills the width and wraps its height.
        dialog.getWindow().setContentView(contentView);
        dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    }
    
    public final void dismiss() {
        // dismiss is skipped when the dialog is not showing, so repeated calls have no effect.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
