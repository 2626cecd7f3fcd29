/*
 * Completion for SvgaLoader.playUrlWithParams that fills named slots of the parsed animation
 * before showing it. The type chooses the slots: type 1 sets one image under a key the caller
 * gives. Type 2 sets three fixed image keys and two styled text keys. Any other type shows the
 * animation unchanged. Playback events reach the listener through TextPlayCallback.
 */
package app.media;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class TextCallback implements SVGAParser.ParseCompletion {

    final int type;
    final Object[] params;
    final SVGAImageView view;
    final int loops;
    final SvgaCallback callback;

    TextCallback(SvgaLoader loader, int type, Object[] params, SVGAImageView view, int loops, SvgaCallback callback) {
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
        SVGADynamicEntity dynamicEntity;
        if (type == 1) {
            dynamicEntity = new SVGADynamicEntity();
            // params[0] is the image and params[1] the key it fills; both must be Strings, or the
            // cast throws.
            dynamicEntity.setDynamicImage((String)params[0], (String)params[1]);
            drawable = new SVGADrawable(videoItem, dynamicEntity);
        }

        // Needs at least five String params in the order used below: three images followed by two
        // texts.
        if (type == 2) {
            TextPaint paint01 = new TextPaint();
            // TextPaint sizes are in pixels, so these texts do not scale with screen density.
            paint01.setTextSize(24F);
            paint01.setColor(Color.parseColor("#FFD33C"));
            TextPaint paint02 = new TextPaint();
            paint02.setTextSize(20F);
            paint02.setColor(Color.WHITE);

            dynamicEntity = new SVGADynamicEntity();
            dynamicEntity.setDynamicImage((String)params[0], "user-img");
            dynamicEntity.setDynamicImage((String)params[1], "user-caifu");
            dynamicEntity.setDynamicImage((String)params[2], "user-meili");
            dynamicEntity.setDynamicText((String)params[3], paint01, "text01");
            dynamicEntity.setDynamicText((String)params[4], paint02, "text02");
            drawable = new SVGADrawable(videoItem, dynamicEntity);
        }

        // Reached for any type other than 1 or 2, so the animation is shown without dynamic
        // content.
        if (drawable == null) {
            drawable = new SVGADrawable(videoItem);
        }

        view.setImageDrawable(drawable);
        view.setVisibility(View.VISIBLE);
        view.setLoops(loops);
        view.d();
        if (callback == null) {
            return;
        }
        view.setCallback(new TextPlayCallback(this));
    }

    @Override
    public void onError() {
        if (callback != null) {
            callback.onFailure();
        }
    }
}
