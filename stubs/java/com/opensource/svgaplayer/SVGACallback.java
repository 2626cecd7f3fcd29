/* Stand-in for the SVGA player's playback callback (no registry here serves SVGAPlayer); only
 * onFinished must be implemented. */
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onPause() {
    }

    void onFinished();

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}
