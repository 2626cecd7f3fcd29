/*
 * Downloads an image through Glide as a raw file and turns it into a NinePatchDrawable delivered
 * through an RxJava Single. The download starts only when the Single is subscribed. The Glide
 * callback emits the drawable when the decoded bitmap carries a valid nine-patch chunk. It emits
 * an error when loading fails or the chunk is absent.
 */
package com.netease.nim.uikit.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;

import java.io.File;
import java.io.FileInputStream;

/**
 * 云信图片相关工具类
 */

public class NimImageUtils {

    private NimImageUtils() {
    }

    private static final NimImageUtils ourInstance = new NimImageUtils();

    public static NimImageUtils getInstance() {
        return ourInstance;
    }

    /**
     * 网易云图片处理参数 - 会影响九宫格判断，获取九宫图片时本地去除后缀
     */
    public static final String PIC_PROCESSING = "?imageslim";

    //下载图片并解析为九宫格 Drawable
    public Single<NinePatchDrawable> fetchNinePatchDrawable(Context context, String url) {
        // A URL containing the suffix is cut at its first '?', dropping every query parameter, so
        // "a.png?imageslim&x=1" loads as "a.png"; URLs without the suffix are loaded exactly as
        // given.
        String replaceUrl = !url.contains(PIC_PROCESSING) ? url : url.split("\\?")[0];
        return Single.create(emitter -> {
            // Glide is bound to the application context; the passed context is used only to supply
            // Resources when building the drawable.
            Glide.with(BasicConfig.INSTANCE.getAppContext())
                    .asFile()
                    .load(replaceUrl)
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            emitter.onError(new Throwable());
                        }

                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            try (FileInputStream fileInputStream = new FileInputStream(resource)) {
                                Bitmap originalBitmap = BitmapFactory.decodeStream(fileInputStream);
                                // Decoding the raw file with BitmapFactory keeps any compiled
                                // nine-patch chunk in the image; getNinePatchChunk returns null
                                // when there is none, which isNinePatchChunk reports as false.
                                byte[] chunk = originalBitmap.getNinePatchChunk();
                                boolean isNineBitmap = NinePatch.isNinePatchChunk(chunk);
                                LogUtils.info("onResourceReady", ": isNinePatch===" + isNineBitmap);
                                if (isNineBitmap) {
                                    // The drawable's padding comes from parsing that same chunk,
                                    // so content drawn inside it is inset as the image specifies.
                                    NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(context.getResources(), originalBitmap, chunk, NinePatchChunk.deserialize(chunk).mPaddings, null);
                                    emitter.onSuccess(ninePatchDrawable);
                                } else {
                                    emitter.onError(new Throwable());
                                }
                            } catch (Exception exp) {
                                emitter.onError(exp);
                            }
                        }
                    });
        });
    }


}
