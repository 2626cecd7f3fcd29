/* Stand-in for ExoPlayer 2's AdaptiveTrackSelection (no registry here serves ExoPlayer 2). */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class AdaptiveTrackSelection {
    public static final class Factory implements TrackSelection.Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
