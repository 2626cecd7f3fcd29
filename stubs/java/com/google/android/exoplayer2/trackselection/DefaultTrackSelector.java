/* Stand-in for ExoPlayer 2's DefaultTrackSelector (no registry here serves ExoPlayer 2);
 * MediaPlayer chooses the tracks itself. */
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
