// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Glide transformation that blurs the image: scaled down by sampling, then box-blurred by radius. */
public class BlurTransformation extends BitmapTransformation {
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = Math.max(1, toTransform.getWidth() / sampling);
        int h = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int r = Math.max(1, radius / sampling);
        blur(px, w, h, r, true);
        blur(px, w, h, r, false);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One pass of a box blur along rows (horizontal) or columns. */
    private static void blur(int[] px, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                line[i] = px[horizontal ? l * w + i : i * w + l];
            }
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = line[k];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                px[horizontal ? l * w + i : i * w + l] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("BlurTransformation" + radius + "_" + sampling).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ("BlurTransformation" + radius + "_" + sampling).hashCode();
    }
}
