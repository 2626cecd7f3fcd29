/* Stand-in for ExoPlayer 2's TrackSelector (no registry here serves ExoPlayer 2). */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
