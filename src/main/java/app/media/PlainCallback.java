/*
 * Completion for SvgaLoader.playWithLoops. It shows the parsed animation unchanged, makes the view
 * visible and sets the requested loop count. PlainPlayCallback is attached only when the caller
 * supplied a listener.
 */
package app.media;

import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class PlainCallback implements SVGAParser.ParseCompletion {

    final SVGAImageView view;
    final int loops;
    final SvgaCallback callback;

    PlainCallback(SvgaLoader loader, SVGAImageView view, int loops, SvgaCallback callback) {
        super();
        this.view = view;
        this.loops = loops;
        this.callback = callback;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
        view.setVisibility(View.VISIBLE);
        view.setImageDrawable(drawable);
        view.setLoops(loops);
        view.d();
        // When there is no listener, no play callback is attached, which is why PlainPlayCallback
        // can use the listener without a null check.
        if (callback == null) {
            return;
        }
        view.setCallback(new PlainPlayCallback(this));
    }

    @Override
    public void onError() {
        if (callback != null) {
            callback.onFailure();
        }
    }
}
