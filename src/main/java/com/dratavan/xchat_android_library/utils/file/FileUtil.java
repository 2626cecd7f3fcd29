/*
 * Files of the app: pictures taken or picked go under the app's external pictures folder (its
 * files folder when there is no external storage), passing files under its cache folder.
 * saveBitmap writes a bitmap as JPEG to a path.
 */
package com.dratavan.xchat_android_library.utils.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtil {

    private static File picturesDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : context.getFilesDir();
    }

    /** The file of that name in the pictures folder; neither it nor the folder is created. */
    public static File getFile(Context context, String name) {
        return new File(picturesDir(context), name);
    }

    public static File createFile(Context context, String name) {
        return getFile(context, name);
    }

    /** Like getFile, with the folder made when missing. */
    public static File createImageFile(Context context, String name) {
        File dir = picturesDir(context);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    public static File getCacheFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
