/*
 * An SVGA playback callback that does nothing on any event; callers override the events they
 * need (and may call super).
 */
package com.dratavan.cutesound.common.svga;

import com.opensource.svgaplayer.SVGACallback;

public class SvgaPlaybackCallback implements SVGACallback {

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
