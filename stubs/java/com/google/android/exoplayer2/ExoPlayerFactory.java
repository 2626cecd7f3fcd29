/* Stand-in for ExoPlayer 2's ExoPlayerFactory (com.google.android.exoplayer2; no registry here
 * serves ExoPlayer 2): makes the MediaPlayer-backed SimpleExoPlayer stand-in. */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer(context);
    }
}
