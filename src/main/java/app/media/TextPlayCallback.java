/*
 * Forwards finish and pause events to the listener held by TextCallback, which attaches this
 * object only when that listener is non-null; repeats and frame steps are ignored.
 */
package app.media;

import com.opensource.svgaplayer.SVGACallback;

class TextPlayCallback implements SVGACallback {

    final TextCallback parent;

    TextPlayCallback(TextCallback parent) {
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
