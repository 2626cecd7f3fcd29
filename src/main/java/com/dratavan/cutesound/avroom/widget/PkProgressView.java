/*
 * Draws the two-sided PK bar as two rounded rectangles. The whole bar is painted first with
 * firstPaint, shaded from the boundary to the right edge. The area left of the boundary is then
 * clipped and painted again with secondPaint, so the left share equals point. onMeasure records
 * the sizes that onDraw uses, and setPoint and setFirstRed redraw the bar.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * PK进度条
 */
public class PkProgressView extends View {
    private int viewWidth;
    private int viewHeight;

    /**
     * Tag for the log line written on every setPoint.
     */
    private String logTag = "PkLiveView";

    private Paint firstPaint;
    private Paint secondPaint;
    private Paint thirdPaint;

    private RectF bounds;


    /**
     * Left side's share of the width; this view does not clamp it, so callers keep it in range.
     */
    private float point = 0.5f;

    private boolean firstRed = true;

    private String redColor = "#FF3270";
    private String blueColor = "#00D8FF";

    private Context context;

    public PkProgressView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    /**
     * Both firstPaint and thirdPaint start blue and secondPaint starts red; all three are
     * antialiased and dithered.
     */
    private void initPaints() {
        float density = context.getResources().getDisplayMetrics().density;

        firstPaint = new Paint();
        firstPaint.setAntiAlias(true);
        firstPaint.setDither(true);
        firstPaint.setColor(Color.parseColor(blueColor));

        secondPaint = new Paint();
        secondPaint.setAntiAlias(true);
        secondPaint.setDither(true);
        secondPaint.setColor(Color.parseColor(redColor));

        thirdPaint = new Paint();
        thirdPaint.setAntiAlias(true);
        thirdPaint.setDither(true);
        thirdPaint.setColor(Color.parseColor(blueColor));
    }

    public float getPoint() {
        return point;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bounds are refreshed on every draw from the measured width and the current height.
        if (bounds == null) {
            bounds = new RectF();
        }
        bounds.set(0, ScreenUtil.dip2px(0), viewWidth, getHeight());

        canvas.save();

        int rightStartColor = Color.parseColor(firstRed ? "#3070FF" : "#FF458B");
        int rightEndColor = Color.parseColor(firstRed ? "#3070FF" : "#FF458B");

        // Both stops are the same colour, so this shader fills the area from the boundary to the
        // right edge with one solid colour.
        LinearGradient rightLinearGradient = new LinearGradient(viewWidth * point, 0, viewWidth, 0, new int[]{rightStartColor, rightEndColor}, null, Shader.TileMode.REPEAT);

        firstPaint.setShader(rightLinearGradient);

        // The full bar is drawn with 25dp corner radii, and the left part is painted over it next.
        canvas.drawRoundRect(bounds, ScreenUtil.dip2px(25), ScreenUtil.dip2px(25), firstPaint);

        canvas.restore();

        canvas.save();
        // Clips to the left share; for example, viewWidth 600 and point 0.3 limit the second draw
        // to the first 180 px.
        canvas.clipRect(0, 0, viewWidth * point, viewHeight);

        int leftStartColor = Color.parseColor(firstRed ? "#FF458B" : "#3070FF");
        int leftEndColor = Color.parseColor(firstRed ? "#FF458B" : "#3070FF");

        LinearGradient leftLinearGradient = new LinearGradient(0, 0, viewWidth * point, 0, new int[]{leftStartColor, leftEndColor}, null, Shader.TileMode.REPEAT);

        secondPaint.setShader(leftLinearGradient);

        // Drawing the same rounded rectangle under the clip keeps the left end rounded while the
        // boundary itself stays a straight edge.
        canvas.drawRoundRect(bounds, ScreenUtil.dip2px(25), ScreenUtil.dip2px(25), secondPaint);
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are refreshed on every measure pass, ready for the next onDraw.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    /**
     * true keeps the default colours (first blue, second red); false swaps them. The bar then
     * redraws.
     */
    public void setFirstRed(boolean firstRed) {
        this.firstRed = firstRed;
        if (firstRed) {
            firstPaint.setColor(Color.parseColor(blueColor));
            secondPaint.setColor(Color.parseColor(redColor));
        } else {
            firstPaint.setColor(Color.parseColor(redColor));
            secondPaint.setColor(Color.parseColor(blueColor));
        }
        invalidate();
    }

    /**
     * Stores the value unchecked and requests a redraw.
     */
    public void setPoint(float point) {
        this.point = point;
        Log.e(logTag, " point : " + point);
        invalidate();
    }

    public PkProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public PkProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }
}
