/*
 * Finds the activities that accept an ACTION_SEND intent for a given share type and turns each one
 * into a ShareTarget holding its package, class, label and icon. The resolved list is cached in
 * static fields for the last share type only, so repeated calls with that type skip the package
 * query. Labels and icons are still loaded afresh on every call. The type numbers map to MIME
 * types exactly as in SendItemClickListener, so the listed apps match what the send intent
 * carries.
 */
package com.normelix.riddle.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public final class ShareAppQuery {
    /**
     * Cached for the whole process, for the share type in cachedType; a call with another type
     * queries again.
     */
    private static List<ResolveInfo> cachedInfos;
    /**
     * Starts at 0 before any query, but cachedInfos is then null, so the first call still queries.
     */
    private static int cachedType;

    public static List<ShareTarget> queryShareApps(Context context, int shareType) {
        List<ShareTarget> targets = new ArrayList<ShareTarget>();
        PackageManager packageManager = context.getPackageManager();

        // Alternating types, such as 1 then 2 then 1, query again on each call because only one
        // type is held.
        if (cachedInfos == null || cachedType != shareType) {
            cachedType = shareType;
            Intent intent = new Intent(Intent.ACTION_SEND, null);
            // Only activities whose filters declare the default category match, and implicit
            // startActivity requires that category as well.
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            // 1 文本, 2 JPEG, 3 PNG, 4 GIF, 5 任意图片
            switch (shareType) {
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

            // Flags of 0 add no extra filtering. An app installed or removed later is not seen
            // until the type changes.
            cachedInfos = context.getPackageManager().queryIntentActivities(intent, 0);
        }

        if (cachedInfos != null) {
            for (ResolveInfo info : cachedInfos) {
                ShareTarget target = new ShareTarget();
                // 加载应用程序的信息
                target.setPackageName(info.activityInfo.packageName);
                target.setClassName(info.activityInfo.name);
                target.setLabel(info.loadLabel(packageManager).toString());
                target.setIcon(info.loadIcon(packageManager));
                targets.add(target);
            }
        }
        return targets;
    }
}
