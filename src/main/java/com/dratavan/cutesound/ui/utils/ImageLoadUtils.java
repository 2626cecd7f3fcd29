/*
 * The app's image loader. The loaders shared with the UI kit come from its ImageLoadUtils; the
 * ones below serve the app's data binding adapters and room lists with the app's placeholders.
 */
package com.dratavan.cutesound.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.tiaopi.live.R;

import java.security.MessageDigest;

/**
 * Extends the UI kit's loader, so the kit's static methods can also be called through this class.
 */
public class ImageLoadUtils extends com.netease.nim.uikit.util.ImageLoadUtils {

    /**
     * Loads url with placeholder shown while loading and on failure; a null placeholder falls
     * back to default_cover.
     */
    public static void loadImage(Context context, String url, Drawable placeholder, ImageView imageView) {
        // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on disk.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder != null ? placeholder : context.getResources().getDrawable(R.drawable.default_cover))
                .error(placeholder != null ? placeholder : context.getResources().getDrawable(R.drawable.default_cover))
                .into(imageView);
    }

    /**
     * Centre-cropped with rounded corners of radius pixels.
     */
    public static void loadImageRoundConner(Context context, String url, Drawable placeholder, ImageView imageView, int radius) {
        // CenterCrop runs first and the corners are rounded on the cropped bitmap, so they fall on
        // the visible edges. Unlike loadImage, a null placeholder gets no default_cover fallback.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * Circle-cropped with a ring of borderWidth pixels in borderColor ("#RRGGBB"); an empty or
     * unparsable colour draws no ring.
     */
    public static void loadImageRoundBorder(Context context, String url, Drawable placeholder, ImageView imageView,
                                            String borderColor, float borderWidth) {
        // TRANSPARENT doubles as the no-ring value: the transformation skips drawing for it, so a
        // colour given as fully transparent also gets no ring.
        int color = Color.TRANSPARENT;
        if (!TextUtils.isEmpty(borderColor)) {
            try {
                // "#FF8800" parses; "FF8800" without the # throws and falls back to no ring.
                color = Color.parseColor(borderColor);
            } catch (IllegalArgumentException e) {
                color = Color.TRANSPARENT;
            }
        }
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleBorderTransformation(color, borderWidth))
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * Loads the original picture with no size or format processing and no transform.
     */
    public static void loadImageOrign(Context context, String url, ImageView imageView) {
        // An empty URL leaves the view untouched; not even the placeholder is set.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * Room tag icons: loaded as they are, keeping their own shape, with no placeholder.
     */
    public static void tmpRoomTagLoader(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * A Glide transformation that circle-crops the image and paints a ring just inside its edge.
     * Glide tells transformations apart by cache key and equality, so the key, equals and hashCode
     * all cover both the colour and the width.
     */
    private static class CircleBorderTransformation extends BitmapTransformation {
        private static final String ID = "com.dratavan.cutesound.ui.utils.CircleBorderTransformation";
        private final int color;
        /**
         * Stroke width in pixels; zero or less means no ring.
         */
        private final float width;

        CircleBorderTransformation(int color, float width) {
            this.color = color;
            this.width = width;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The crop comes from Glide's bitmap pool, and the ring is drawn straight onto the
            // cropped result.
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            if (width <= 0 || color == Color.TRANSPARENT) {
                return circle;
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            paint.setStrokeWidth(width);
            // A stroke straddles its path, so the radius is shrunk by half the width to keep the
            // ring inside the bitmap. Example: for a 100 px bitmap and width 4, the radius is (100
            // - 4) / 2 = 48, and the stroke covers 46 to 50.
            float size = Math.min(circle.getWidth(), circle.getHeight());
            new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, (size - width) / 2f, paint);
            return circle;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Colour and width are part of the disk cache key, so images with different rings are
            // cached apart; a width of 2 adds "2.0" to the string.
            messageDigest.update((ID + color + width).getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // Equality uses the same two fields as the cache key, so requests with equal rings
            // count as the same transformation.
            return o instanceof CircleBorderTransformation
                    && ((CircleBorderTransformation) o).color == color && ((CircleBorderTransformation) o).width == width;
        }

        @Override
        public int hashCode() {
            // Built from the same fields as equals, so equal transformations hash alike.
            return ID.hashCode() + color * 31 + Float.floatToIntBits(width);
        }
    }
}
