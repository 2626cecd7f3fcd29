/*
 * Glide target that receives a downloaded file and turns it into a NinePatchDrawable for a waiting
 * RxJava SingleEmitter. NinePatchLoader creates one for each subscription. A failed load, or a
 * bitmap without a valid nine-patch chunk, ends the Single with an error. A valid chunk ends it
 * with the built drawable.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.common.util.NinePatchChunk;

import io.reactivex.SingleEmitter;

import java.io.File;
import java.io.FileInputStream;

class NinePatchTarget extends SimpleTarget<File> {

    /**
     * Used only for its Resources when the drawable is built; the download itself runs on the
     * application context given to Glide.
     */
    final Context context;
    final SingleEmitter emitter;

    NinePatchTarget(NinePatchLoader loader, Context context, SingleEmitter emitter) {
        super();
        this.context = context;
        this.emitter = emitter;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        emitter.onError(new Throwable());
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        try (FileInputStream fis = new FileInputStream(resource)) {
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            byte[] chunkData = bitmap.getNinePatchChunk();
            // A bitmap decoded from a plain image carries no chunk, so it fails this check and the
            // Single ends with an error.
            if (NinePatch.isNinePatchChunk(chunkData)) {
                NinePatchChunk chunk = NinePatchChunk.deserialize(chunkData);
                // The padding comes from the deserialized chunk, while the raw chunk bytes are
                // passed to the drawable as they are.
                NinePatchDrawable npd = new NinePatchDrawable(context.getResources(), bitmap, chunkData, chunk.mPaddings, null);
                emitter.onSuccess(npd);
            }
            else {
                emitter.onError(new Throwable());
            }
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }
}
