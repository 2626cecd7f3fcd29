/*
 * Animates one bitmap for the prize cover: draw flies it in, then moveTo flies it out. The
 * starting spot is random. draw moves the drawn point from the bottom centre to that spot over
 * about 45 frames, scaling up and fading in. moveTo then carries the same start position towards a
 * target point while shrinking and fading. Scale and alpha carry over from draw into moveTo, so
 * calls are expected in that order.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class FloatingParticle {
    private Bitmap bitmap;
    private Matrix matrix;
    private Paint paint;
    private float scale = (float) 0;
    /**
     * This is the number of steps each movement and scale change is spread over. For example,
     * scale grows by 1/45 per frame.
     */
    private double frameCount = 45;

    /**
     * The start alpha. draw adds 10 per frame, so the values applied are 6, 16, … 246, and then
     * updates stop at 256.
     */
    private int alpha = 6;

    private double posX, posY;
    private double velocityX;
    private double velocityY;
    private float targetX, targetY;
    private double scaleStep;
    private long startTime;

    private double stepX;
    private double stepY;

    public FloatingParticle(Bitmap bitmap, int width, int height) {
        matrix = new Matrix();
        paint = new Paint();
        this.bitmap = bitmap;
        // The fly-in starts 150 px above the bottom edge at the horizontal centre.
        targetX = width / 2;
        targetY = height - 150;
        // X is random across the width minus the bitmap width. Y is random between 50 dp and
        // roughly half the height minus half the bitmap height.
        posX = Math.random() * (width - this.bitmap.getWidth());
        posY = ScreenUtil.dip2px(50) + Math.random() * (height/2 - this.bitmap.getHeight() / 2 - ScreenUtil.dip2px(50));
        // Per-frame step from the start point to the random position. For example, width 300 gives
        // targetX 150. If posX is 60, velocityX is (60 - 150) / 45 = -2 per frame.
        velocityX = (posX - targetX) / frameCount;
        velocityY = (posY - targetY) / frameCount;
        scaleStep = 1 / frameCount;
        startTime = System.currentTimeMillis();
    }

    // Moves from the bottom centre towards the random start position, growing and fading in.
    public void draw(Canvas canvas) {
        matrix.reset();
        // X keeps stepping while it is still on the far side of posX. With the -2 example it stops
        // once targetX reaches 60, after 45 frames.
        if (velocityX > 0 && posX > targetX || velocityX < 0 && posX < targetX) {
            targetX += velocityX;
        }
        if (posY < targetY) {
            targetY += velocityY;
        }
        matrix.preTranslate(targetX, targetY);
        // Scale starts at 0, so the first frame draws at 1/45 size. It is clamped at 1.
        if (scale < 1) {
            scale += scaleStep;
            if (scale > 1) {
                scale = 1;
            }
            matrix.preScale(scale, scale);
        }
        if (alpha < 256){
            paint.setAlpha(alpha);
            alpha += 10;
        }
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    // Moves towards (x, y), shrinking and fading out.
    public void moveTo(Canvas canvas, int x, int y) {
        // Steps are computed on the first call from the current position. If the computed stepX is
        // 0, they are recomputed on every call.
        if (stepX == 0) {
            stepX = (x - posX) / frameCount;
            stepY = (y - posY) / frameCount;
        }
        matrix.reset();

        // Each axis stops advancing once it reaches or passes the target coordinate.
        if (stepX > 0 && x > posX || stepX < 0 && x < posX) {
            posX += stepX;
        }
        if (stepY > 0 && y > posY || stepY < 0 && y < posY) {
            posY += stepY;
        }
        matrix.preTranslate((float) posX, (float) posY);
        if (scale > 0) {
            scale -= scaleStep;
            if (scale < 0) {
                scale = 0f;
            }
        }
        matrix.preScale(scale, scale);
        // Alpha falls by 5 per call and is clamped at 0. From 256 it takes about 52 calls to
        // vanish.
        if (alpha > 0) {
            alpha -= 5;
            if (alpha < 0) {
                alpha = 0;
            }
            paint.setAlpha(alpha);
        }
        canvas.drawBitmap(bitmap, matrix, paint);

    }

    /**
     * Wall-clock milliseconds taken when the particle was built.
     */
    public long getStartTime() {
        return startTime;
    }
}
