/*
 * Lazily builds one process-wide HttpProxyCacheServer on the first request and returns that same
 * instance on every later call.
 */
package app.media.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class VideoCacheHolder {
    private static HttpProxyCacheServer videoCache;

    public static HttpProxyCacheServer getVideoCache(Context ctx) {
        if (videoCache == null) {
            // Only the first caller's Context is used; later contexts are ignored once the field
            // is set.
            videoCache = createVideoCache(ctx);
        }
        return videoCache;
    }

    private static HttpProxyCacheServer createVideoCache(Context ctx) {
        HttpProxyCacheServer.Builder b = new HttpProxyCacheServer.Builder(ctx);
        // 512 * 1024 * 1024 = 536,870,912 bytes, which still fits in an int.
        b.maxCacheSize(512 * 1024 * 1024);
        return b.build();
    }
}
