/* Stand-in for ExoPlayer 2's DefaultDataSourceFactory (no registry here serves ExoPlayer 2);
 * MediaPlayer opens the URI itself. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
