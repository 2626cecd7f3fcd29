/*
 * Singleton that exposes a nine-patch image URL as a Single. Each subscription starts a new Glide
 * file download, and NinePatchTarget decodes the result and emits it.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.NinePatchDrawable;

import com.bumptech.glide.Glide;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

public class NinePatchLoader {

    private static final NinePatchLoader instance = new NinePatchLoader();

    private NinePatchLoader() {

    }

    public static NinePatchLoader getInstance() {
        return instance;
    }

    public Single<NinePatchDrawable> loadNinePatch(Context context, String url) {
        // urls carrying "?imageslim" are loaded without their query part
        String ninePatchUrl = url.contains("?imageslim") ? url.split("\\?")[0] : url;
        // Glide is bound to the application context, while the caller's context only supplies
        // resources for the drawable.
        return Single.create((SingleOnSubscribe<NinePatchDrawable>) emitter ->
                Glide.with(BasicConfig.INSTANCE.getAppContext())
                        .asFile()
                        .load(ninePatchUrl)
                        .into(new NinePatchTarget(this, context, emitter)));
    }
}
