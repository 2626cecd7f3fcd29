/* Stand-in for ExoPlayer 2's DefaultBandwidthMeter (no registry here serves ExoPlayer 2);
 * MediaPlayer measures nothing the callers read. */
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
