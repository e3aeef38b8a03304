/*
 * Handles a tap on a share target in the dialog's grid by sending an explicit ACTION_SEND intent
 * to that target's activity. The target is looked up by the click id in the same list that was
 * given to the adapter, and AppAdapter sets that id to the position. The share type picks the MIME
 * type and decides whether a file stream is attached. Subject and body always go along as extras.
 */
package com.normelix.riddle.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;
import java.util.List;

final class SendItemClickListener implements AdapterView.OnItemClickListener {
	    final ShareDialog dialog;
	    private final List<ShareTarget> shareTargets;
		private final String body;
		private final String filePath;
		private final int shareType;
		private final String subject;
	
	    SendItemClickListener(ShareDialog dialog,
	                          List<ShareTarget> list,
	                          final int shareType,
	                          final String subject,
	                          final String body,
	                          final String filePath) {
	        super();
	        this.dialog = dialog;
	        this.shareTargets = list;
	        this.shareType = shareType;
	        this.subject = subject;
	        this.body = body;
	        this.filePath = filePath;
	    }
	
	    public final void onItemClick(AdapterView<?> parent,
	                                  View view,
	                                  int position,
	                                  long id) {
	        // A negative id sends nothing; every id from AppAdapter is a position, so any real
	        // cell passes.
	        if (id >= 0) {
	            final Context context = dialog.context;
	            final ShareTarget shareTarget = shareTargets.get((int) id);
	            final Intent intent = new Intent(Intent.ACTION_SEND);
	            // Naming the component makes the intent explicit, so no chooser appears and the
	            // chosen activity opens directly.
	            intent.setComponent(new ComponentName(
	                    shareTarget.getPackageName(), shareTarget.getClassName()));
	            // 1 文本, 2 JPEG, 3 PNG, 4 GIF, 5 任意图片
	            switch (shareType) {
	                // Uses the same mapping as ShareAppQuery; an unknown type such as 0 or 6 falls
	                // back to text/plain, like type 1.
	                case 2:
	                    intent.setType("image/jpeg");
	                    break;
	                case 3:
	                    intent.setType("image/png");
	                    break;
	                case 4:
	                    intent.setType("image/gif");
	                    break;
	                case 1:
	                    intent.setType("text/plain");
	                    break;
	                case 5:
	                    intent.setType("image/*");
	                    break;
	                default:
	                    intent.setType("text/plain");
	                    break;
	            }
	            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
	            intent.putExtra(Intent.EXTRA_TEXT, body);
	            // Every type except 1 attaches the file, including unknown types; type 6, for
	            // example, sends a text/plain intent that carries a stream.
	            if (shareType != 1) {
	                try {
	                    intent.putExtra(Intent.EXTRA_STREAM,
	                            Uri.fromFile(new File(filePath)));
	                } catch (Exception e) {
	                    Log.e("错误", "找不到文件");
	                }
	            }
	            // Started from the dialog's context; the dialog stays open after sending.
	            context.startActivity(intent);
	        }
	    }
	}
