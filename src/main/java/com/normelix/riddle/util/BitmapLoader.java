/*
 * Decodes a bitmap from an asset file by name and returns null on any failure, so callers need no
 * exception handling.
 */
package com.normelix.riddle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Decodes the pictures that the questions name from assets.
 */
public final class BitmapLoader {

    /**
     * @return the picture, or null when the asset is missing or unreadable
     */
    public static Bitmap load(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            // decodeStream also yields null for data it cannot decode, so callers must check for
            // null in either case.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
