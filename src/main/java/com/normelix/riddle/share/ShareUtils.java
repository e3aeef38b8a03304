package com.normelix.riddle.share;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class ShareUtils {
	/**
	 * Copies an asset to external storage and returns its path. path is joined with no separator,
	 * so it needs leading and trailing slashes. For example, "/riddle/" and "pic.png" give
	 * "<storage>/riddle/temp_share.png". fileName must contain a dot. Each extension reuses one
	 * file, which later copies overwrite. A failed copy returns null.
	 */
	public static String copyAssetToStorage(Context context, String path, String fileName) {
		String saveFilePath = Environment.getExternalStorageDirectory() + path;
		File saveFile = new File(saveFilePath);
		if (!saveFile.exists()) {
			// Creates only the last directory level.
			saveFile.mkdir();
		}
		saveFilePath = saveFilePath + "temp_share" +
				fileName.substring(fileName.lastIndexOf("."));
		File assetOutFile = new File(saveFilePath);
		// Both streams are closed when the try ends, on success or failure.
		try (// 从asset中打开文件
			 InputStream inputStream = context.getAssets().open(fileName);
			 // 创建一个指定的输出流
			 FileOutputStream outputStream = new FileOutputStream(assetOutFile)) {
			// 复制用的缓冲区
			byte[] buffer = new byte[1024];
			int byteCount = 0;
			while ((byteCount = inputStream.read(buffer)) > 0) {
				outputStream.write(buffer, 0, byteCount);
			}
		} catch (Exception e) {
			// On failure no path is returned, so no missing or partial file is shared.
			e.printStackTrace();
			return null;
		}
		return saveFilePath;
	}

	public static void share(Context context, int shareType, String subject,
							 String body, String filePath) {
		// The share type and target list are set before show(). Back or outside taps cancel the
		// dialog.
		ShareDialog dialog = new ShareDialog(context);
		dialog.setTitle("分享到");
		dialog.makeCancelable();
		dialog.showShareTargets(shareType, subject, body, filePath);
		dialog.setActionButton("取消", new CancelClickListener(dialog));
		dialog.show();
	}
}
