/* Stand-in for ExoPlayer 2's MediaSource (no registry here serves ExoPlayer 2). */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
