/* Stand-in for ExoPlayer 2's ExtractorMediaSource (no registry here serves ExoPlayer 2): a
 * media file at a URI, which the SimpleExoPlayer stand-in hands to MediaPlayer. */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class ExtractorMediaSource implements MediaSource {
    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory,
                                DefaultExtractorsFactory extractorsFactory, Handler eventHandler,
                                EventListener eventListener) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public interface EventListener {
    }
}
