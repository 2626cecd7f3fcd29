/*
 * Cuts a sprite sheet into its frames. The frames are squares laid side by side: along the
 * width when the picture is wider than high (frame side = height), else down the height
 * (frame side = width).
 */
package com.dratavan.xchat_android_core.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.ArrayList;
import java.util.List;

public class ImageSplitter {

    public static List<Drawable> split(Bitmap bitmap) {
        List<Drawable> frames = new ArrayList<>();
        if (bitmap == null) {
            return frames;
        }
        boolean horizontal = bitmap.getWidth() >= bitmap.getHeight();
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        if (side <= 0) {
            return frames;
        }
        int count = (horizontal ? bitmap.getWidth() : bitmap.getHeight()) / side;
        for (int i = 0; i < count; i++) {
            frames.add(frame(bitmap, horizontal, side, i));
        }
        return frames;
    }

    /** The first frame, or null for no bitmap. */
    public static Drawable splitFirst(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return null;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return frame(bitmap, bitmap.getWidth() >= bitmap.getHeight(), side, 0);
    }

    private static Drawable frame(Bitmap bitmap, boolean horizontal, int side, int index) {
        Bitmap part = Bitmap.createBitmap(bitmap, horizontal ? index * side : 0, horizontal ? 0 : index * side, side, side);
        return new BitmapDrawable(BasicConfig.INSTANCE.getAppContext().getResources(), part);
    }
}
