/*
 * Loads an image from a Uri into an ImageView with Glide, tying each request to the given context.
 * The two methods that take a placeholder decode a bitmap scaled to a square of resize by resize
 * and center-cropped, showing the placeholder until it arrives. The two methods that take a width
 * and a height fit the image inside resizeW by resizeH at high priority. One of them forces GIF
 * decoding and the other lets Glide pick the type.
 */
package chat.render;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class MatisseImageLoader implements ImageEngine {
    /**
     * 加载正常图片
     *
     * @param context          activity
     * @param resize           达到宽高
     * @param placeholder      占位图
     * @param imageView        需要返回的view
     * @param uri              当前图片的uri
     */
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        /*
         * load bitmap
         */
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    /**
     * 加载正常图片
     *
     * @param context          activity
     * @param resize           达到宽高
     * @param placeholder      占位图
     * @param imageView        需要返回的view
     * @param uri              当前图片的uri
     */
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Identical to the other placeholder method, so both produce the same square,
        // center-cropped bitmap.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    /**
     *    加载gif
     * @param context          activity
     * @param resizeW           达到宽
     * @param resizeH           达到高
     * @param imageView        需要返回的view
     * @param uri              当前图片的uri
     */
    @Override
    public void loadGifImage(Context context, int resizeW, int resizeH, ImageView imageView, Uri uri) {
        // asGif requests decoding as an animated GIF; fitCenter keeps the whole frame visible
        // inside resizeW by resizeH instead of cropping it.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions().override(resizeW, resizeH)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    /**
     * 加载图片
     * @param context          activity
     * @param resizeW           达到宽
     * @param resizeH           达到高
     * @param imageView        需要返回的view
     * @param uri              当前图片的uri
     */
    @Override
    public void loadImage(Context context, int resizeW, int resizeH, ImageView imageView, Uri uri) {
        // Without asBitmap or asGif, Glide chooses the resource type from the data, so this can
        // show either a still image or an animation.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions().override(resizeW, resizeH)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }
}
