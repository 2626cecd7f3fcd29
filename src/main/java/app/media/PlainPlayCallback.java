/*
 * Forwards the finish and pause events of a playing animation to the listener held by
 * PlainCallback, and ignores repeats and per-frame steps.
 */
package app.media;

import com.opensource.svgaplayer.SVGACallback;

class PlainPlayCallback implements SVGACallback {

    final PlainCallback parent;

    PlainPlayCallback(PlainCallback parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }

    @Override
    public void onFinished() {
        parent.callback.onFinished();
    }

    @Override
    public void onPause() {
        parent.callback.onPause();
    }
}
