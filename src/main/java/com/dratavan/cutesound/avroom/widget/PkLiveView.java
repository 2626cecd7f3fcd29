/*
 * Draws a PK progress bar with an animated fire marker at the boundary between the two sides.
 * point is the left side's share of the width from 0 to 1, and width is the view width in pixels,
 * taken from the first layout or from setWidth. updateFireAnimation clamps point so the marker
 * stays 17dp inside either end, then passes it to the PkProgressView. It also moves the marker
 * with a left margin, then parses and plays the SVGA asset again.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;

/**
 * PK直播View
 */
public class PkLiveView extends ConstraintLayout {
    PkProgressView progressView;

    private SVGAImageView svgaView;
    private SVGAParser svgaParser;
    /**
     * Left side's share of the width; starts at 0 until setPoint is called.
     */
    private float point;
    /**
     * Pixel width used for positioning; 0 means it is not known yet, and setPoint waits for it.
     */
    private int width = 0;
    public PkLiveView(Context context) {
        this(context,null);
    }


    public void updateFireAnimation() {
        // Keeps the boundary at least 17dp from each end; for example, width 1000 px with 17dp =
        // 51 px gives min 0.051 and max 0.949, so a point of 0.02 becomes 0.051.
        float min = ((float)ScreenUtil.dip2px(17))/width;
        if (point < min) point = min;
        else {
            float max = 1 - min;
            if (point > max) {
                point = max;
            }
        }
        progressView.setPoint(point);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) svgaView.getLayoutParams();
        // Places the marker's left edge 17dp before the boundary; with width 1000 and point 0.5
        // the margin is 500 - 51 = 449 px.
        lp.leftMargin = (int) (width * point - ScreenUtil.dip2px(17));
        svgaView.setLayoutParams(lp);

        // Each update hands the asset path and a completion callback to b; on success the marker's
        // drawable is replaced and playback starts through d.
        svgaParser.b("SVGA/svga_pk_live_fire.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity SVGAVideoEntity) {
                svgaView.setImageDrawable(new SVGADrawable(SVGAVideoEntity));
                svgaView.setLoops(0);
                svgaView.d();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout takes the width, then applies any point stored before it; later
        // size changes are picked up only through setWidth.
        if (width == 0) {
            width = getWidth();
            updateFireAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Before the width is known the value is only stored, and the first layout applies it.
     */
    public void setPoint(float point) {
        this.point = point;
        if (width != 0)
            updateFireAnimation();
    }

    /**
     * Takes a width in dp, converts it to pixels and repositions right away.
     */
    public void setWidth(int width) {
        this.width = ScreenUtil.dip2px(width);
        updateFireAnimation();
    }

    /**
     * The only constructor that inflates the layout; the one-argument constructor delegates here.
     */
    public PkLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context mContext){
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_pk_live_view, this, true);
        progressView = findViewById(R.id.v_pk_progress);
        svgaView = findViewById(R.id.siv_pk_live);
        svgaParser = new SVGAParser(mContext);
    }
}
