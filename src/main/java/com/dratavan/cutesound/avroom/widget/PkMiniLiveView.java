/*
 * The smaller version of the PK bar: a PkProgressView with an animated fire marker kept at the
 * boundary between the two sides. point is the left share from 0 to 1 and starts at an even 0.5
 * split. width holds the view width in pixels from the first layout or from setWidth.
 * updateFireAnimation clamps point to stay 10dp from each end, updates the progress bar, moves the
 * marker with a left margin and plays the SVGA asset again.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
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
public class PkMiniLiveView extends ConstraintLayout {
    PkProgressView progressView;

    private SVGAImageView svgaView;
    private SVGAParser svgaParser;
    /**
     * Pixel width used for positioning; 0 means it is not known yet.
     */
    private int width = 0;
    /**
     * Starts at an even split, so the first layout already centres the marker.
     */
    private float point = 0.5f;

    public PkMiniLiveView(Context context) {
        this(context,null);
    }


    public void updateFireAnimation() {
        // Keeps the boundary at least 10dp from both ends; for width 600 px with 10dp = 30 px, min
        // is 0.05 and max 0.95, so a point of 0.97 becomes 0.95.
        float min = ((float)ScreenUtil.dip2px(10))/width;
        if (point < min) point = min;
        else {
            float max = 1 - min;
            if (point > max) {
                point = max;
            }
        }
        progressView.setPoint(point);
        Log.d("fssaff + point", point + "");
        Log.d("fssaff + width", width + "");

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) svgaView.getLayoutParams();
        // Marker's left edge sits 10dp before the boundary; with width 600 and point 0.5 the
        // margin is 300 - 30 = 270 px.
        lp.leftMargin = (int) (width * point - ScreenUtil.dip2px(10));
        svgaView.setLayoutParams(lp);

        // Each call parses the asset again through b and replaces the marker's drawable before
        // starting it with d.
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
        // Width is captured once, at the first layout, and the stored point is applied then; later
        // resizes need setWidth.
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
     * Stores the value; it is drawn only once the width is known.
     */
    public void setPoint(float point) {
        this.point = point;
        if (width != 0)
            updateFireAnimation();
    }

    /**
     * Width is given in dp and converted to pixels before the marker moves.
     */
    public void setWidth(int width) {
        this.width = ScreenUtil.dip2px(width);
        updateFireAnimation();
    }

    /**
     * Inflates the mini layout and looks up the bar and marker; the one-argument constructor also
     * ends up here.
     */
    public PkMiniLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context mContext){
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_pk_mini_live_view, this, true);
        progressView = findViewById(R.id.v_pk_progress);
        svgaView = findViewById(R.id.siv_pk_live);
        svgaParser = new SVGAParser(mContext);
    }
}
