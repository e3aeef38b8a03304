/*
 * Builds a share dialog from one inflated layout: a title, a grid of apps that can receive the
 * share, an optional copy row and an action button. ShareUtils.share shows the order of calls:
 * construct, set title and cancelable, fill the grid with showShareTargets, add the action button,
 * then show. Views are looked up once in the constructor. The listeners receive this object so
 * they can reach its context and dismiss it.
 */
package com.normelix.riddle.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normelix.riddle.R;

import java.util.List;

public final class ShareDialog {

    /**
     * Package-visible so the click listeners can start activities and reach the clipboard through
     * it.
     */
    Context context;
    /**
     * 对话框
     */
    private Dialog dialog;
    /** 内容对象 */
    private View contentView;
    /** 标题 */
    private TextView titleView;
    private TextView messageView;
    /** 主要操作按钮 */
    private Button positiveButton;
    /** 主要操作按钮容器 */
    private LinearLayout actionRow;
    /** 次要操作按钮 */
    private Button secondaryButton;
    /** 次要操作容器 */
    private LinearLayout sideRow;
    /** 复制按钮 */
    private Button copyButton;
    /** 复制按钮容器 */
    private LinearLayout copyRow;
    /** 图标显示网格 */
    private GridView gridView;
    /** 列表显示适配器 */
    private AppAdapter adapter;

    public ShareDialog(Context context) {
        super();
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(
                R.layout.layout_dialog_share, null);
        // The dialog is created without content; the inflated view is set on its window only in
        // show.
        dialog = new Dialog(context, R.style.Translucent_NoTitle);

        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        messageView = (TextView) contentView.findViewById(R.id.tv_message);
        positiveButton = (Button) contentView.findViewById(R.id.btn_positive);
        actionRow = (LinearLayout) contentView.findViewById(R.id.layout_btn);
        secondaryButton = (Button) contentView.findViewById(R.id.btn_secondary);
        sideRow = (LinearLayout) contentView.findViewById(R.id.layout_share);
        copyButton = (Button) contentView.findViewById(R.id.btn_copy);
        copyRow = (LinearLayout) contentView.findViewById(R.id.layout_copy);

    }

    public final void show() {
        dialog.show();
        // The content view is attached only after show, so the views found in the constructor
        // appear from here on, and each show attaches them again.
        dialog.getWindow().setContentView(contentView);
        // 设置弹出窗体大小等于屏幕宽度
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public final void showShareTargets(final int shareType,
                                 final String subject,
                                 final String shareBody,
                                 final String attachPath) {
        // With subject "Q" and shareBody "A", the body is the fixed prefix, then the app name in
        // brackets, then "Q", a newline and "A". The same body is used for copying and for
        // sending.
        final String body = "给问题跪了，求解答，来自【" +
        		context.getResources().getString(R.string.app_name) + "】App：" + subject + "\n" + shareBody;
        // 类型 1 为纯文本分享，可复制
        if (shareType == 1) {
            copyRow.setVisibility(View.VISIBLE);
            // A new listener replaces any set by an earlier call, so the copied text matches the
            // latest body.
            copyButton.setOnClickListener(new CopyClickListener(this, body));
        } else {
            copyRow.setVisibility(View.GONE);
        }
        // One list object goes to both the adapter and the click listener, so grid positions line
        // up with the targets that get sent.
        final List<ShareTarget> shareTargets = ShareAppQuery.queryShareApps(context, shareType);
        adapter = new AppAdapter(context, shareTargets);
        // Each call replaces the grid's adapter and item listener.
        gridView = (GridView) contentView.findViewById(R.id.gv_share);
        // A transparent selector removes the default highlight on pressed grid cells.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new SendItemClickListener(this,
        		shareTargets, shareType, subject, body, attachPath));
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    public final void setActionButton(String text, final View.OnClickListener listener) {
        // The action row stays as the layout defines it until this is called.
        actionRow.setVisibility(View.VISIBLE);
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
    }

    public final void dismiss() {
        // Skips a dialog that was never shown or is already closed, so listeners can call this
        // freely.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void makeCancelable() {
        // Lets the back key close the dialog.
        dialog.setCancelable(true);
    }

}
