/* Stand-in for Matisse (com.zhihu.matisse; served by no registry here): picks local images or
 * videos through the system's document picker and gives back their file paths. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** Set by the last picker opened: the picked files are checked against it. */
    static SelectionCreator spec;
    static Context appContext;

    final Activity activity;
    final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = (activity != null ? activity : fragment.requireContext()).getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(null, fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The picked files as paths: local files as they are, other content copied to the cache. */
    public static List<String> obtainPathResult(Intent data) {
        // Paths are built here from the system picker's URIs, and anything that is not a file URI
        // is copied to the cache, whereas Matisse reads the paths that its own gallery screen put
        // in the result extras.
        List<String> paths = new ArrayList<>();
        if (data == null || appContext == null) {
            return paths;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // The limit only drops surplus picks here, whereas Matisse's gallery stops the user
            // from ticking more items than the limit.
            if (spec != null && paths.size() >= spec.maxSelectable) {
                break;
            }
            String path = toPath(uri);
            if (path != null && accepted(uri, path)) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
        File file = new File(appContext.getCacheDir(), "picked_" + System.nanoTime() + (extension == null ? "" : "." + extension));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean accepted(Uri uri, String path) {
        if (spec == null || spec.filters.isEmpty()) {
            return true;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Filters run here after the pick and refuse a file with a toast, whereas Matisse runs
        // them as the user ticks each item.
        for (Filter filter : spec.filters) {
            if (mimeType == null || !filter.needFiltering(mimeType)) {
                continue;
            }
            IncapableCause cause = filter.filter(appContext, new Item(uri, mimeType, new File(path).length(), duration(path)));
            if (cause != null) {
                Toast.makeText(appContext, cause.getMessage(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private static long duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }
}
