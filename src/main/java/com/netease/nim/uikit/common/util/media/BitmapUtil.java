/*
 * Static bitmap helpers: saving a bitmap as a PNG in a public pictures subfolder, choosing a
 * power-of-two sample size, grabbing a video frame as a thumbnail, and decoding a resource
 * downsampled toward a target size. decodeSampledBitmapFromResource relies on
 * calculateInSampleSize after a bounds-only decode, so the full image is never loaded just to
 * measure it.
 */
package com.netease.nim.uikit.common.util.media;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

/**
 * <b>图片工具类</b>
 */
public class BitmapUtil {

    // 将bitmap 生成文件
    public static String bitmap2File(Bitmap bitmap, String filename) {
        try {
            // A null bitmap, or any exception while creating or writing the file, yields null
            // instead of a path.
            if (bitmap != null) {
                File dirFile = new File(Environment.getExternalStoragePublicDirectory(Environment
                        .DIRECTORY_PICTURES), "bibi");
                if (!dirFile.exists()) {
                    // If the directory can't be made, opening the stream below throws and the
                    // method returns null.
                    dirFile.mkdir();
                }
                // An existing file with the same name is overwritten.
                String fileName = filename + ".png";
                File file = new File(dirFile, fileName);

                FileOutputStream out = null;
                out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
                return file.getAbsolutePath();
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // The sample size stays 1 unless the image exceeds the request in at least one dimension.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height/2;
            final int halfWidth = width/2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                // Example: 4000x3000 requested at 1000x750 has halves 2000x1500; both pass at 1
                // giving 2, and 1000 and 750 still pass at 2 giving 4; 500 fails at 4, so 4 is
                // returned and the image decodes at 1000x750.
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Creates a thumbnail from the first sync frame of a video.
     * MINI_KIND is scaled to at most 512 on its longer side, MICRO_KIND is cropped to 96x96.
     *
     * @param filePath  the path or url of video file
     * @param kind could be MINI_KIND or MICRO_KIND
     * @return Bitmap, or null if no frame could be read
     */
    public static Bitmap createVideoThumbnail(String filePath, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Network and widevine sources use the header-map overload with an empty map; anything
            // else is treated as a local path.
            if (filePath.startsWith("http://") || filePath.startsWith("https://")
                    || filePath.startsWith("widevine://")) {
                retriever.setDataSource(filePath, new Hashtable<String, String>());
            } else {
                retriever.setDataSource(filePath);
            }
            // Takes the sync frame nearest time zero; any runtime failure leaves bitmap null.
            bitmap = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (bitmap == null) {
            return null;
        }

        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            // Scale down the bitmap if it's too large.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            if (max > 512) {
                // Aspect ratio is kept: a 1920x1080 frame gives scale 512/1920, about 0.2667, and
                // becomes 512x288.
                float scale = 512.0F / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // Crop and scale to a 96x96 thumbnail.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap,
                    96,
                    96,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        // Any other kind value returns the frame at its original size.
        return bitmap;
    }


    /**
     * 对资源文件进行缩放处理
     * @param reqWidth 缩放的目标宽度
     * @param reqHeight 缩放的目标高度
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        // 首先解析图片的大小而不加载到内存
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass fills only outWidth and outHeight and returns no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // 计算缩放比
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // 根据缩放比设置图片的大小，解析资源到内存中
        options.inJustDecodeBounds = false;
        // With inScaled off, density scaling is not applied on top of the sample size.
        options.inScaled = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
