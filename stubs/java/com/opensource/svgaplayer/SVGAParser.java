/* Stand-in for the SVGA player's parser (no registry here serves SVGAPlayer): it reads no file,
 * and answers each request on the main thread with an entity that names the asset or address. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser shared = new SVGAParser(null);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Parses an asset by name. */
    public void b(String name, ParseCompletion callback) {
        complete(name, callback);
    }

    public void parse(String name, ParseCompletion callback) {
        complete(name, callback);
    }

    /** Parses the file at an address. */
    public void b(URL url, ParseCompletion callback) {
        complete(url.toString(), callback);
    }

    public void a(URL url, ParseCompletion callback) {
        complete(url.toString(), callback);
    }

    private void complete(String source, ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        handler.post(() -> callback.onComplete(new SVGAVideoEntity(source)));
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            return shared;
        }
    }
}
