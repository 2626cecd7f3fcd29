/* Stand-in for ExoPlayer 2's DefaultExtractorsFactory (no registry here serves ExoPlayer 2);
 * MediaPlayer picks the container format itself. */
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
