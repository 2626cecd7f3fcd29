/*
 * Draws a rounded two-part vote bar whose split lies at the fraction point of the width. onMeasure
 * caches the measured size. onDraw paints the whole rounded rectangle with one gradient that
 * starts at the split, then clips to the left part and paints it again with a second gradient, so
 * the left share shows over the right. setPoint and setFirstRed change state and call invalidate
 * to redraw.
 */
package com.mellador.siyu.circle.widget;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class VoteLineView extends View {

    private Context context;
    private Paint firstPaint,secondPaint;
    /**
     * Fraction of the width given to the left part, 0.5 by default; setPoint stores any value
     * without clamping.
     */
    private float point=.5f;
    /**
     * Cached in onMeasure and used by onDraw for the bounds, the gradients and the clip.
     */
    private int viewWidth,viewHeight;
    /**
     * Created on the first draw from the cached size and reused on later draws.
     */
    private RectF bounds;
    private String TAG="VoteLineView";
    private String firstColor="#FF516B";
    private String secondColor="#63CDFF";
    /** Set by setFirstRed; false swaps the two gradients that onDraw paints. */
    private boolean firstRed = true;
    public VoteLineView(Context ctx){
        super(ctx);
        this.context=ctx;
        initPaints();
    }
    public VoteLineView(@NonNull Context ctx, @Nullable AttributeSet attrs){
        super(ctx,attrs);
        this.context=ctx;
        initPaints();
    }
    public VoteLineView(Context ctx, AttributeSet attrs, int dif){
        super(ctx,attrs,dif);
        this.context=ctx;
        initPaints();
    }

    /**
     * Each paint starts with the colour of the opposite field, the same assignment
     * setFirstRed(true) makes.
     */
    private void initPaints() {
        float density = context.getResources().getDisplayMetrics().density;
        firstPaint = new Paint();
        firstPaint.setAntiAlias(true);
        firstPaint.setDither(true);
        firstPaint.setColor(Color.parseColor(secondColor));
        secondPaint= new Paint();
        secondPaint.setAntiAlias(true);
        secondPaint.setDither(true);
        secondPaint.setColor(Color.parseColor(firstColor));

    }
    public float getPoint(){
        return point;
    }
    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        if (bounds==null){
            bounds = new RectF(0,0,viewWidth,viewHeight);
        } else {
            bounds.set(0,0,viewWidth,viewHeight);
        }
        canvas.save();
        int start = Color.parseColor(firstRed ? "#FFBCAA" : "#7770FF");
        int end = Color.parseColor(firstRed ? "#FF59A4" : "#80C8FF");

        // The first gradient runs from the split to the right edge; with width 200 and point 0.6
        // it spans x 120 to 200, and REPEAT tiles it over the part left of 120, which the second
        // draw then covers.
        LinearGradient linearGradient = new LinearGradient(viewWidth*point,0,viewWidth,0,new int[]{start,end},null, Shader.TileMode.REPEAT);
        firstPaint.setShader(linearGradient);
        // Corner radius of 25 dp converted to pixels, the same for both draws so the outlines
        // match.
        canvas.drawRoundRect(bounds, ScreenUtil.dip2px(25), ScreenUtil.dip2px(25), firstPaint);

        canvas.restore();
        canvas.save();
        // Limits the second draw to the left share, so 0.6 of 200 keeps x 0 to 120; the restore
        // after the draw removes the clip.
        canvas.clipRect(0,0,viewWidth*point,viewHeight);
        int start2 = Color.parseColor(firstRed ? "#7770FF" : "#FFBCAA");
        int end2 = Color.parseColor(firstRed ? "#80C8FF" : "#FF59A4");
        LinearGradient linearGradient2 = new LinearGradient(0,0,viewWidth*point,0,new int[]{start2,end2},null, Shader.TileMode.REPEAT);
        secondPaint.setShader(linearGradient2);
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

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    /**
     * true gives the paints the same colours as initPaints and false swaps them, and with them
     * the gradients that onDraw paints; invalidate schedules a redraw.
     */
    public void setFirstRed(boolean isRed){
        this.firstRed = isRed;
        if (isRed){
            firstPaint.setColor(Color.parseColor(secondColor));
            secondPaint.setColor(Color.parseColor(firstColor));
        }else {
            firstPaint.setColor(Color.parseColor(firstColor));
            secondPaint.setColor(Color.parseColor(secondColor));
        }
        invalidate();
    }

    /**
     * Logs each value and redraws with the new split.
     */
    public void setPoint(float point) {
        this.point = point;
        Log.e(TAG, " point : " + point);
        invalidate();
    }

}
