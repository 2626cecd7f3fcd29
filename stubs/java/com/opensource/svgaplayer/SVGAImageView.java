/* Stand-in for the SVGA player's view (no registry here serves SVGAPlayer): a plain image view
 * that shows the drawable it is given and draws no frames. Starting marks it as playing; a run
 * with a set number of loops reports finished on the next main-thread turn, an endless one
 * (loops 0) plays until stopped. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.opensource.svgaplayer.utils.SVGARange;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private boolean animating;
    private final Runnable finish = this::onRunFinished;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        startAnimation(null, false);
    }

    /**
     * Range and reverse are ignored here, while SVGAPlayer plays only the frames in the given
     * range, and plays them backwards when reverse is set.
     */
    public void startAnimation(SVGARange range, boolean reverse) {
        handler.removeCallbacks(finish);
        animating = true;
        if (loops > 0) {
            handler.post(finish);
        }
    }

    public void pauseAnimation() {
        handler.removeCallbacks(finish);
        animating = false;
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(finish);
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }

    private void onRunFinished() {
        stopAnimation();
        if (callback != null) {
            callback.onFinished();
        }
    }

    // short names of the members above
    public boolean b() {
        return isAnimating();
    }

    public void d() {
        startAnimation();
    }

    public void e() {
        stopAnimation();
    }

    public void a(boolean clear) {
        stopAnimation(clear);
    }

    public void a(SVGARange range, boolean reverse) {
        startAnimation(range, reverse);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}
