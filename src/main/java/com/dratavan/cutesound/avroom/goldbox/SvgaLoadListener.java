/*
 * Receives the parsed SVGA animation for the gold box screen. It plays the animation once on the
 * activity's SVGA view and reveals the follow-up view when playback finishes.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class SvgaLoadListener implements SVGAParser.ParseCompletion {
    final GoldBoxActivity activity;

    SvgaLoadListener(GoldBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // The parsed animation is wrapped in a drawable and played a single time. It is cleared
        // from the view once it stops.
        activity.binding.svgaImageView.setImageDrawable(new SVGADrawable(videoItem));
        activity.binding.svgaImageView.setLoops(1);
        activity.binding.svgaImageView.setClearsAfterStop(true);
        activity.binding.svgaImageView.d();
        // Only the finish callback matters here. Repeat, pause and per-frame steps are left empty.
        activity.binding.svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // viewAfterAnim becomes visible only after the animation completes.
                activity.binding.viewAfterAnim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int currentFrame, double percentage) {

            }
        });
    }

    /**
     * A parse failure leaves the SVGA view and viewAfterAnim unchanged.
     */
    @Override
    public void onError() {

    }
}
