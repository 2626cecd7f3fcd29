/*
 * Builds the frame animation of a sent face (emoji) from the face's picture files: frames 0, 1, 2
 * ... while they exist, then, for faces with a result (dice and the like), the result frames,
 * held longer. The pictures are decoded off the main thread, scaled to the view's size, and the
 * drawable is delivered on the main thread.
 */
package com.dratavan.cutesound.ui.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import com.dratavan.xchat_android_core.room.face.DynamicFaceModel;
import com.dratavan.xchat_android_core.room.face.FaceInfo;
import com.dratavan.xchat_android_core.room.face.FaceReceiveInfo;

import java.io.File;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class AnimFactory {
    private static final int FRAME_MS = 100;
    private static final int RESULT_MS = 1500;
    private static final int MAX_FRAMES = 100;

    private AnimFactory() {
    }

    /**
     * The three flags are the callers' display choices; the frames are the same for each.
     */
    public static FaceAnimation getFaceAnimation(FaceReceiveInfo info, Context context, int width, int height,
                                                 boolean flag1, boolean flag2, boolean flag3) {
        String cacheKey = info.getFaceId() + "_" + info.getResultIndexes();
        Single<AnimationDrawable> source = Single.fromCallable(() -> build(info, context, width, height))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return new FaceAnimation(source, cacheKey);
    }

    private static AnimationDrawable build(FaceReceiveInfo info, Context context, int width, int height) throws Exception {
        FaceInfo face = DynamicFaceModel.get().findFaceInfoById(info.getFaceId());
        if (face == null) {
            throw new Exception("face " + info.getFaceId() + " not found");
        }
        AnimationDrawable drawable = new AnimationDrawable();
        for (int i = 0; i < MAX_FRAMES; i++) {
            Bitmap bitmap = decode(face.getFacePath(i), width, height);
            if (bitmap == null) break;
            drawable.addFrame(new BitmapDrawable(context.getResources(), bitmap), FRAME_MS);
        }
        if (info.getResultIndexes() != null) {
            for (Integer index : info.getResultIndexes()) {
                Bitmap bitmap = decode(face.getFacePath(index), width, height);
                if (bitmap != null) {
                    drawable.addFrame(new BitmapDrawable(context.getResources(), bitmap), RESULT_MS);
                }
            }
        }
        if (drawable.getNumberOfFrames() == 0) {
            throw new Exception("face " + info.getFaceId() + " has no pictures");
        }
        return drawable;
    }

    private static Bitmap decode(String path, int width, int height) {
        if (!new File(path).exists()) return null;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null || width <= 0 || height <= 0) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The face's drawable, to subscribe to or to hand to a listener with its cache key.
     */
    public static final class FaceAnimation extends Single<AnimationDrawable> {
        private final Single<AnimationDrawable> source;
        private final String cacheKey;

        FaceAnimation(Single<AnimationDrawable> source, String cacheKey) {
            this.source = source;
            this.cacheKey = cacheKey;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super AnimationDrawable> observer) {
            source.subscribe(observer);
        }

        /**
         * Calls the listener with the drawable, or with null when it could not be built.
         */
        public Disposable setListener(Listener listener) {
            return source.subscribe((drawable, e) -> listener.onAnimation(e == null ? drawable : null, cacheKey));
        }
    }

    public interface Listener {
        void onAnimation(AnimationDrawable drawable, String cacheKey);
    }
}
