/*
 * Downloads the videos of a short video list ahead of time into the app's cache folder, one at a
 * time, so a page plays from a local file once its download is complete. Each download is kept
 * with the list position it belongs to: while the list scrolls, the downloads behind the scroll
 * direction are stopped, and when it settles those ahead of the shown position go on.
 */
package app.tiktok.core.util.cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ProxyCache {

    private static ProxyCache instance;

    private final File cacheDir;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** List position of each url handed to preload. */
    private final Map<String, Integer> positions = new HashMap<>();
    private final Map<String, Future<?>> tasks = new HashMap<>();

    private ProxyCache(Context context) {
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "tiktok_video");
        cacheDir.mkdirs();
    }

    public static synchronized ProxyCache getInstance(Context context) {
        if (instance == null) {
            instance = new ProxyCache(context);
        }
        return instance;
    }

    public synchronized void preload(String url, int position) {
        if (url == null || url.isEmpty()) {
            return;
        }
        positions.put(url, position);
        start(url);
    }

    /**
     * Stops the downloads of the pages behind: above position when scrolling back (reverse),
     * below it otherwise.
     */
    public synchronized void pauseLoading(int position, boolean reverse) {
        for (Map.Entry<String, Integer> entry : positions.entrySet()) {
            int p = entry.getValue();
            if (reverse ? p >= position : p <= position) {
                Future<?> task = tasks.remove(entry.getKey());
                if (task != null) {
                    task.cancel(true);
                }
            }
        }
    }

    /**
     * Goes on with the downloads of the pages ahead: below position when scrolling back
     * (reverse), above it otherwise.
     */
    public synchronized void resumeLoading(int position, boolean reverse) {
        for (Map.Entry<String, Integer> entry : positions.entrySet()) {
            int p = entry.getValue();
            if (reverse ? p < position : p > position) {
                start(entry.getKey());
            }
        }
    }

    /**
     * The local file of url when its download is complete, else url itself.
     */
    public String getProxyUrl(String url) {
        File file = fileOf(url);
        return file.isFile() ? file.getAbsolutePath() : url;
    }

    public synchronized void release() {
        for (Future<?> task : tasks.values()) {
            task.cancel(true);
        }
        tasks.clear();
        positions.clear();
    }

    private void start(String url) {
        Future<?> task = tasks.get(url);
        if (fileOf(url).isFile() || (task != null && !task.isDone())) {
            return;
        }
        tasks.put(url, executor.submit(() -> download(url)));
    }

    private void download(String url) {
        File target = fileOf(url);
        File part = new File(target.getPath() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                }
            }
            part.renameTo(target);
        } catch (Exception e) {
            part.delete();
        }
    }

    private File fileOf(String url) {
        return new File(cacheDir, UUID.nameUUIDFromBytes(url.getBytes()).toString());
    }
}
