package com.normelix.riddle.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the activities that accept ACTION_SEND for a share type.
 */
public final class ShareAppQuery {
    /**
     * Cached for the whole process, for the share type in reType; a call with another type queries
     * again.
     */
    private static List<ResolveInfo> re;
    private static int reType;

    public static List<ShareTarget> queryShareApps(Context context, int shareType) {
        List<ShareTarget> targets = new ArrayList<ShareTarget>();
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> infos;

        // The type mapping must stay the same as in SendItemClickListener, so the listed apps
        // accept the intent that is sent.
        if (re == null || reType != shareType) {
            reType = shareType;
            infos = new ArrayList<ResolveInfo>();
            Intent mIntent = new Intent(Intent.ACTION_SEND, null);
            mIntent.addCategory(Intent.CATEGORY_DEFAULT);

            // 1 文本, 2 JPEG, 3 PNG, 4 GIF, 5 任意图片
            switch (shareType) {
                case 2:
                    mIntent.setType("image/jpeg");
                    break;
                case 3:
                    mIntent.setType("image/png");
                    break;
                case 4:
                    mIntent.setType("image/gif");
                    break;
                case 1:
                    mIntent.setType("text/plain");
                    break;
                case 5:
                    mIntent.setType("image/*");
                    break;
                default:
                    mIntent.setType("text/plain");
                    break;
            }

            re = context.getPackageManager().queryIntentActivities(mIntent, 0);
        }

        // Labels and icons are loaded again on every call, and a new list is returned each time.
        // When nothing matches, the list is empty.
        if (re != null) {
            infos = re;
            for (ResolveInfo info : infos) {
                ShareTarget target = new ShareTarget();
                // 加载应用程序的信息
                target.setPackageName(info.activityInfo.packageName);
                target.setClassName(info.activityInfo.name);
                target.setLabel(info.loadLabel(packageManager).toString());
                target.setIcon(info.loadIcon(packageManager));
                targets.add(target);
            }
            return targets;
        }
        return targets;
    }
}
