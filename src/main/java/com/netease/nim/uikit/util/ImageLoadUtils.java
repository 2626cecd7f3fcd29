/*
 * Builds image URLs and starts image load requests for views across the UI kit. For URLs on the
 * ACCESS_URL host, each loader appends a processing query: "?imageslim" when the URL has no query
 * yet, an "imageView2" size segment, and then the format and quality segments from appendFormat,
 * whose quality value depends on BasicConfig's fluent mode. getImageUrlFormat and getImageUrlSize
 * do the same work as pure string functions. Several loaders route their URL through
 * getImageUrlFormat, so a URL built by one method may be processed again by another. The loaders
 * otherwise differ only in the request options they chain: placeholder and error drawables, disk
 * caching, transforms, size override and listeners.
 */
package com.netease.nim.uikit.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.io.File;

/**
 * Holds only static members and no state of its own; fluent mode is read from BasicConfig at call
 * time.
 */
public class ImageLoadUtils {

    /**
     * This is a substring test, not a host parse: any URL containing this text anywhere, even in
     * its query, gets processing parameters, and every other URL is loaded unchanged by the sized
     * loaders.
     */
    private static final String ACCESS_URL = "img.cdn-host.example";
    /**
     * getImageUrlSize and getImageUrlFormat replace this marker in place, so a URL already
     * carrying "imageslim&" gets its processing spliced in before the "&" rather than appended at
     * the end.
     */
    private static final String PIC_HAS = "imageslim&";
    /**
     * This is the same text as the "?imageslim" literal that the methods below append when a URL
     * has no query yet.
     */
    public static final String PIC_PROCESSING = "?imageslim";
    /**
     * Checked with contains, so ".gif" anywhere in the URL counts; such URLs get no webp format
     * segment from appendFormat.
     */
    private static final String PIC_GIf = ".gif";

    /**
     * Uses the view's own context and the overload that returns on an empty url and shows
     * default_cover while loading and on failure.
     */
    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView.getContext(), url, imageView);
    }

    /**
     * Always circular: it delegates with isCircle set to true.
     */
    public static void loadAvatar(ImageView imageView, String url) {
        loadAvatar(imageView.getContext(), url, imageView,true);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // Only this overload guards against a null context; the others pass it straight on.
        if (context == null) {
            return;
        }
        loadAvatar(context, url, imageView, true);
    }

    /**
     * Worked example: a non-gif URL on the ACCESS_URL host ending in "/a.png", with no "?",
     * becomes "/a.png?imageslim|imageView2/1/w/200/h/200|imageView2/1/format/webp/q/75" (q/35 in
     * fluent mode). URLs on other hosts stay unchanged. Both target loaders then pass the string
     * through getImageUrlFormat, which appends appendFormat's segments once more because the
     * string now holds the host and a "?".
     */
    public static void loadAvatar(Context context, String url, ImageView imageView,boolean isCircle) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            // A URL that already has a query keeps it, and the segments below are appended after
            // its last parameter.
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            // For a .gif URL appendFormat adds no format segment, so the quality part lands right
            // after this one, e.g. "...|imageView2/1/w/200/h/200/q/75".
            stringBuilder.append("|imageView2/1/w/200/h/200");
            appendFormat(stringBuilder, url);
        }
        if (isCircle) {
            loadCircleImage(context, stringBuilder.toString(), imageView, R.drawable.default_user_head);
        } else {
            loadImage(context, stringBuilder.toString(), imageView, R.drawable.default_cover);
        }
    }

    /**
     * Builds the URL the same way as loadAvatar but with a 150-pixel size segment; the
     * non-circular branch also uses default_user_head instead of default_cover.
     */
    public static void loadBigAvatar(Context context, String url, ImageView imageView, boolean isCircle) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            stringBuilder.append("|imageView2/1/w/150/h/150");
            appendFormat(stringBuilder, url);
        }
        if (isCircle) {
            loadCircleImage(context, stringBuilder.toString(), imageView, R.drawable.default_user_head);
        } else {
            loadImage(context, stringBuilder.toString(), imageView, R.drawable.default_user_head);
        }
    }

    /**
     * Does not go through getImageUrlFormat, so the built URL is processed only once. The radius
     * is common_cover_round_size converted to pixels by getDimensionPixelOffset.
     */
    public static void loadSmallRoundBackground(Context context, String url, ImageView imageView) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            stringBuilder.append("|imageView2/1/w/220/h/220");
            appendFormat(stringBuilder, url);
        }

        // The transforms are applied in the order listed, so the second one receives the first
        // one's output.
        Glide.with(context)
                .load(stringBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * Loads url unchanged and with no empty check, and writes the result into the view's
     * background rather than an ImageView source, so any View can be the target.
     */
    public static void loadBackground(final Context context, String url, int defaultImg, final View view) {
        Glide.with(context)
                .asDrawable()
                .load(url)
                .error(defaultImg)
                .placeholder(defaultImg)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Only onResourceReady is overridden, so this sets the background only for
                        // a successfully loaded drawable.
                        view.setBackground(resource);
                    }
                });
    }

    /**
     * url is loaded as given, without processing parameters, and no error drawable is set.
     */
    public static void loadBannerImg(Context context, String url, ImageView imageView, int radius) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new RoundedCorners(radius))
                .placeholder(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * Uses common_cover_round_size, converted to pixels, as the radius.
     */
    public static void loadBannerRoundBackground(Context context, String url, ImageView imageView) {
        loadBannerRoundBackground(context, url, imageView, context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size));
    }

    /**
     * Requests a 660x220 source, a 3:1 box, on the ACCESS_URL host.
     */
    public static void loadBannerRoundBackground(Context context, String url, ImageView imageView, int radius) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            stringBuilder.append("|imageView2/1/w/660/h/220");
            appendFormat(stringBuilder, url);
        }

        Glide.with(context)
                .load(stringBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(radius))
                .placeholder(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * Requests a 660x660 square; unlike the banner loaders it chains only the radius transform and
     * also sets an error drawable.
     */
    public static void loadKtvRoundBackground(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            stringBuilder.append("|imageView2/1/w/660/h/660");
            appendFormat(stringBuilder, url);
        }

        Glide.with(context)
                .load(stringBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * Identical to the three-argument overload except that the caller supplies the radius.
     */
    public static void loadKtvRoundBackground(Context context, String url, ImageView imageView, int radius) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            stringBuilder.append("|imageView2/1/w/660/h/660");
            appendFormat(stringBuilder, url);
        }

        Glide.with(context)
                .load(stringBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new RoundedCorners(radius))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * 带有渐隐渐现效果
     */
    public static void loadImageWithBlurTransformation(Context context, String url, ImageView imageView) {
        // On the ACCESS_URL host only a 75x75 source is requested, and override(75, 75) also caps
        // the decode at that size before blurring.
        if (StringUtil.isEmpty(url)) {
            return;
        }

        // This final copy lets the anonymous listener reach the view.
        final ImageView imageView1 = imageView;
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            stringBuilder.append("|imageView2/1/w/75/h/75");
            appendFormat(stringBuilder, url);
        }

            Glide.with(context)
                    .load(stringBuilder.toString())
                    .dontTransform()
                    .dontAnimate()
                    .override(75, 75)
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to the request, which has no
                            // error drawable set here.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The listener sets the drawable itself and returns true on both
                            // paths, so the view is filled here rather than by the request target.
                            imageView1.setImageDrawable(resource);
                            // The 500 ms fade from alpha 0 runs when isFirstResource is true; a
                            // later resource appears at once at the view's current alpha.
                            if (isFirstResource) {
                                imageView1.setAlpha(0f);
                                imageView1.animate().alpha(1f).setDuration(500).start();
                                return true;
                            }
                            return true;
                        }
                    })
                    .transforms(new BlurTransformation(context, 10, 1))
                    .into(imageView);



    }

    /**
     * Builds the same 75x75 URL, then chains three transforms: blur arguments 25 and 3, followed
     * by the common_cover_round_size radius. No placeholder or error drawable is set.
     */
    public static void loadImageWithBlurTransformationAndCorner(Context context, String url, ImageView imageView) {
        if (StringUtil.isEmpty(url)) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            stringBuilder.append("|imageView2/1/w/75/h/75");
            appendFormat(stringBuilder, url);
        }
        Glide.with(context)
                .load(stringBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new BlurTransformation(context, 25, 3),
                        new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .into(imageView);
    }

    /**
     * Requests a 10x10 source from the ACCESS_URL host and crops it to a circle. There is no empty
     * check, so a null url throws NullPointerException in the StringBuilder constructor.
     */
    public static void loadImageCenterInside(String url, ImageView imageView) {
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            stringBuilder.append("|imageView2/1/w/10/h/10");
            appendFormat(stringBuilder, url);
        }
       Glide.with(imageView.getContext())
                .load(stringBuilder.toString())
                .circleCrop()
               .dontAnimate()
                .into(imageView);
    }

    /**
     * Has no empty check of its own; getImageUrlFormat turns a null or empty url into "", and that
     * empty string is what gets requested.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int defaultImg) {
        Glide.with(context).load(getImageUrlFormat(url))
                .dontAnimate()
                .transform(new CircleCrop())
                .error(defaultImg)
                .placeholder(defaultImg)
                .into(imageView);
    }

    /**
     * size fills both width and height, e.g. size 96 gives "|imageView2/1/w/96/h/96". The result
     * still passes through getImageUrlFormat before loading.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int defaultImg,int size) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            stringBuilder.append("|imageView2/1/w/" + size + "/h/" + size);
            appendFormat(stringBuilder, url);
        }
        Glide.with(context).load(getImageUrlFormat(stringBuilder.toString()))
                .dontAnimate()
                .transform(new CircleCrop())
                .error(defaultImg)
                .placeholder(defaultImg)
                .into(imageView);
    }

    /**
     * Passes isMemory as false, so the memory cache is used.
     */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        loadImage(context, resId, imageView, false);
    }

    /**
     * isMemory is handed to skipMemoryCache, so passing true bypasses the memory cache for this
     * resource.
     */
    public static void loadImage(Context context, int resId, ImageView imageView, boolean isMemory) {
        Glide.with(context)
                .load(resId)
                .skipMemoryCache(isMemory)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Returns on a null or empty url; otherwise it loads getImageUrlFormat's version with
     * default_cover as both placeholder and error drawable.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(getImageUrlFormat(url))
                .error(R.drawable.default_cover)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Unlike the three-argument overload, this sets no disk cache strategy, so the request keeps
     * its default.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int defaultImg) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(getImageUrlFormat(url))
                .dontAnimate()
                .placeholder(defaultImg)
                .error(defaultImg)
                .into(imageView);
    }

    /**
     * Requests a 720x1280 source on the ACCESS_URL host and sets no placeholder or error drawable.
     */
    public static void loadRoomBgBackground(Context context, String url, ImageView view) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            stringBuilder.append("|imageView2/1/w/720/h/1280");
            appendFormat(stringBuilder, url);
        }

        Glide.with(context)
                .load(stringBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);

    }

    /**
     * Builds a 150x150 URL and hands it to loadImage with default_cover, which processes it again
     * through getImageUrlFormat.
     */
    public static void loadPhotoThumbnail(Context context, String url, ImageView imageView) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            stringBuilder.append("|imageView2/1/w/150/h/150");
            appendFormat(stringBuilder, url);
        }
        loadImage(context, stringBuilder.toString(), imageView, R.drawable.default_cover);
    }


    /**
     * The context parameter is not used; the view's own context is passed on instead. There is no
     * empty check, so a null url throws NullPointerException.
     */
    public static void loadImageSize(Context context, String url, ImageView imageView, int size) {
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            stringBuilder.append("|imageView2/1/w/" + size + "/h/" + size);
            appendFormat(stringBuilder, url);
        }
        loadImage(imageView.getContext(), stringBuilder.toString(), imageView);

    }

    /**
     * For a .gif on the ACCESS_URL host only "?imageslim" is added, and only when there is no
     * query. The size and format segments are skipped, but getImageUrlFormat inside loadImage
     * still appends the quality part, e.g. "...a.gif?imageslim/q/75".
     */
    public static void loadImageSize(String url, ImageView imageView, int size) {
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            if (!url.contains(PIC_GIf)) {
                stringBuilder.append("|imageView2/1/w/" + size + "/h/" + size);
                appendFormat(stringBuilder, url);
            }
        }
        loadImage(imageView.getContext(), stringBuilder.toString(), imageView);
    }

    /**
     * Loads a local file with a radius of dp_1 in pixels and no placeholder.
     */
    public static void loadImage(Context context, File file, ImageView imageView) {
        Glide.with(context)
                .load(file)
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new RoundedCorners(context.getResources()
                                .getDimensionPixelOffset(R.dimen.dp_1)))
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Shows defaultImg while loading; no error drawable is set.
     */
    public static void loadImage(Context context, File file, ImageView imageView, int defaultImg) {
        Glide.with(context)
                .load(file)
                .dontAnimate()
                .placeholder(defaultImg)
                .into(imageView);
    }

    /**
     * url is loaded unchanged. The request uses the application context, so it is tied to that
     * context instead of the one passed in.
     */
    public static void loadRectImage(Context context, String url, ImageView imageView, int defaultImg, int radius) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context.getApplicationContext()).load(url)
                .placeholder(defaultImg)
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(radius))
                .error(defaultImg)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * resId serves as source, placeholder and error drawable, so the view shows the same drawable
     * whether or not the load succeeds.
     */
    public static void loadDefaultImage(Context context, ImageView imageView, int resId) {
        Glide.with(context.getApplicationContext())
                .load(resId)
                .placeholder(resId)
                .error(resId)
                .into(imageView);
    }

    /**
     * 拼接数据格式
     */
    public static void appendFormat(StringBuilder stringBuilder, String url) {
        // Gif URLs get no format segment, yet the quality part below is still appended, so where
        // it lands depends on what came before it.
        if (!url.contains(PIC_GIf)) {
            stringBuilder.append("|imageView2/1/format/webp");
        }
        // Fluent mode is read on every call, so switching it changes only URLs built afterwards.
        if (BasicConfig.INSTANCE.isFluentMode()) {
            stringBuilder.append("/q/35");
        } else {
            stringBuilder.append("/q/75");
        }
    }

    /**
     * 拼接地址
     */
    public static String getImageUrlSize(String url, int size) {
        // Null or empty input returns "" rather than null.
        if (StringUtil.isEmpty(url)) {
            return "";
        }
        // Example with size 100: "...?imageslim&x=1" becomes
        // "...?imageslim|imageView2/1/w/100/h/100/format/webp&x=1". This branch adds no quality
        // segment and returns at once; a .gif URL carrying the marker falls through to the
        // appending path below.
        if (url.contains(PIC_HAS) && !url.contains(PIC_GIf)) {
            return url.replace(PIC_HAS, "imageslim|imageView2/1/w/" + size + "/h/" + size + "/format/webp&");
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            stringBuilder.append("|imageView2/1/w/" + size + "/h/" + size);
            appendFormat(stringBuilder, url);
        }
        return stringBuilder.toString();
    }

    /**
     * 拼接地址
     */
    public static String getImageUrlFormat(String url) {
        if (StringUtil.isEmpty(url)) {
            return "";
        }
        // Unlike getImageUrlSize, this splice includes the quality value, e.g. "imageslim&"
        // becomes "imageslim|imageView2/1/format/webp/q/75&" outside fluent mode.
        if (url.contains(PIC_HAS) && !url.contains(PIC_GIf)) {
            return url.replace(PIC_HAS, "imageslim|imageView2/1/format/webp"
                    + "/q/" + (BasicConfig.INSTANCE.isFluentMode() ? 35 : 75) + "&");
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                stringBuilder.append("?imageslim");
            }
            // No size segment is added here, only format and quality, so the request names no
            // size.
            appendFormat(stringBuilder, url);
        }
        return stringBuilder.toString();
    }

    /**
     * url is loaded unchanged through a bitmap transform built from
     * jp.wasabeef.glide.transformations.GrayscaleTransformation, with no placeholder or error drawable.
     */
    public static void loadGrayImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url)
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation()))
                .into(imageView);
    }

    public static void loadGifImage(Context context, String url, ImageView imageView) {
        // Gif URLs are loaded exactly as given, with no processing query and using the view's
        // context. There is no null check, so a null url throws NullPointerException at contains.
        if (url.contains(PIC_GIf)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new com.bumptech.glide.request.RequestOptions()
                            .placeholder(R.drawable.default_cover)
                            .error(R.drawable.default_cover))
                    .into(imageView);
        } else {
            // All other URLs go through getImageUrlFormat and use the passed context.
            Glide.with(context)
                    .load(getImageUrlFormat(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /**
     * Delivers a decoded Bitmap to simpleTarget instead of a view, so the caller decides where it
     * is shown. An empty url returns without ever calling the target.
     */
    public static void loadImageBitmap(Context context, String url, SimpleTarget<Bitmap> simpleTarget) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).asBitmap().load(getImageUrlFormat(url))
                .error(R.drawable.default_cover)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .dontAnimate()
                .into(simpleTarget);
    }

    /**
     * Processes the URL the same way as loadImage but sets no placeholder or error drawable.
     */
    public static void loadImageNoDefault(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(getImageUrlFormat(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);
    }

}
