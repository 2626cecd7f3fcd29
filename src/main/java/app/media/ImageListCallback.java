/*
 * Completion for SvgaLoader.playWithParams that fills two runs of numbered image slots before
 * showing the animation. With type 1, params[0] and params[1] must be lists of image URLs; any
 * other type plays the animation unchanged. Playback events reach the listener through
 * ImagePlayCallback, which is attached only when a listener exists.
 */
package app.media;

import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

class ImageListCallback implements SVGAParser.ParseCompletion {

    final int type;

    final Object[] params;

    final SVGAImageView view;

    final int loops;

    final SvgaCallback callback;


    ImageListCallback(SvgaLoader loader, int type, Object[] params, SVGAImageView view, int loops, SvgaCallback callback) {

        super();

        this.type = type;

        this.params = params;

        this.view = view;

        this.loops = loops;

        this.callback = callback;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {

        SVGADrawable drawable = null;

        if (type == 1) {

            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

            // The casts check only for List at runtime, so an element that is not a String throws
            // later, when it is read inside the loop.
            List<String> rightArray = (List<String>)params[0];

            List<String> bottomArray = (List<String>)params[1];

            // keys are numbered from 1
            for (int i = 0; i < rightArray.size(); i++) {
                String rightUrl = rightArray.get(i);
                dynamicEntity.setDynamicImage(rightUrl, "user-img-r"+(i+1));

            }
            for (int i = 0; i < bottomArray.size(); i++) {
                String bottomUrl = bottomArray.get(i);
                dynamicEntity.setDynamicImage(bottomUrl, "user-img-b"+(i+1));

            }

            drawable = new SVGADrawable(videoItem, dynamicEntity);
        }

        if (drawable == null) {
            drawable = new SVGADrawable(videoItem);
        }

        view.setVisibility(View.VISIBLE);

        view.setImageDrawable(drawable);

        view.setLoops(loops);

        view.d();

        if (callback == null) {
            return;
        }

        view.setCallback(new ImagePlayCallback(this));
    }

    @Override
    public void onError() {
        if (callback != null) {
            callback.onFailure();}
    }
}
