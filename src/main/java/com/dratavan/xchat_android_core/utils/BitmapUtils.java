/*
 * Reads a picture file's size without loading its pixels: "widthxheight" (for example
 * "720x1280"), or null when the file is not a picture.
 */
package com.dratavan.xchat_android_core.utils;

import android.graphics.BitmapFactory;

public class BitmapUtils {

    public static String decodeBitmap(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return options.outWidth + "x" + options.outHeight;
    }
}
