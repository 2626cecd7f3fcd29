/*
 * Draws a key-count progress bar for the box-opening feature entirely in onDraw: a rounded track,
 * five stage markers, a bubble holding the current count, and a gradient fill up to the current
 * position. setKeyCount is the only input. It parses the count, picks the stage from
 * stageThresholds, caps the shown count at the top threshold, sizes the bubble and calls
 * invalidate. All draw steps share one Paint, so each resets the shader, color, size or path
 * effect it needs. Positions are recomputed from getWidth on every draw, so the bar follows layout
 * size changes.
 */
package com.vallatec.live.room.turntable.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.tiaopi.live.R;

import app.media.DisplayHelper;

/**
 * 开宝箱进度条
 */
public class TtBoxProgressWidget extends View {
    /**
     * Shared by all draw steps; its shader, color, text size and typeface carry over between calls
     * unless reset.
     */
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    PathEffect cornerEffect = new CornerPathEffect(dp(4));
    Path progressPath = new Path();
    Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    /**
     * The count as text, parsed again in getCurrentEndX, so it must always hold a base-10 integer;
     * every constructor replaces this initial value with "0" before the first draw.
     */
    private String keyCount = "130";
    float padding = dp(5);
    float marginStart = dp(18);
    float labelHeight = dp(13.5f);
    /**
     * Rewritten by setKeyCount to fit the count text.
     */
    float labelWidth = dp(24);
    float barTop = dp(23.5f);
    float arrowWidth = dp(10);
    float arrowHeight = dp(4);

    int stageCount = 5;
    int currentStage = 0;
    /**
     * Minimum key count for each stage, indexed by stage number; index 0 is the start of the bar
     * and index 5 is the cap.
     */
    int[] stageThresholds = {0, 50, 200, 500, 1000, 2000};
    /**
     * Keys spanned by each stage, stageThresholds[i+1] - stageThresholds[i], so each equal-width
     * segment fills linearly; the last entry is divided into only at stage 5, where the offset
     * past the cap is always 0 after setKeyCount caps the text.
     */
    float[] stageRanges = {50, 200 - stageThresholds[1], 500 - stageThresholds[2], 1000 - stageThresholds[3], 2000 - stageThresholds[4], 1000};
    float labelOffset = dp(3);


    public TtBoxProgressWidget(Context context) {
        super(context);
        resetKeyCount();
    }

    public TtBoxProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetKeyCount();
    }

    public TtBoxProgressWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetKeyCount();
    }

    public void resetKeyCount() {
        setKeyCount("0");
    }

    /**
     * Converts a dp size to pixels through DisplayHelper; field initializers call it too, so the
     * helper is used before the constructor body runs.
     */
    private float dp(float origin) {
        return DisplayHelper.getInstance().dipToPx(origin);
    }

    /**
     * Draw order matters: the track goes first, then the stage markers and count bubble, and the
     * gradient fill goes last so it covers the track; the gradient spans only marginStart to the
     * current end, so its colors stretch as progress grows.
     */
    @Override
    @SuppressLint({"DrawAllocation", "UseCompatLoadingForDrawables"})
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);

        //draw progress background
        paint.setShader(null);
        paint.setColor(getResources().getColor(R.color.color_503A70));
        canvas.drawRoundRect(marginStart, getProgressStartY(), getWidth() - dp(14), getProgressStartY() + padding,
                padding / 2, padding / 2, paint);

        //draw stage Label
        drawKeyIcons(canvas);

        //draw current progress label
        drawProgressThumb(canvas);

        //draw progress
        paint.setShader(new LinearGradient(marginStart, getProgressStartY(), getCurrentEndX(), getProgressStartY() + padding,
                0xFFFF37AD,
                0xFFFFF47D,
                Shader.TileMode.CLAMP));
        canvas.drawRoundRect(marginStart, getProgressStartY(), getCurrentEndX(), getProgressStartY() + padding,
                padding / 2, padding / 2, paint);
    }

    /**
     * For each stage from 1 to 5, draws at the right end of that stage's segment a bold "i阶" title
     * above the bar, and below it a key icon followed by the threshold number; reached stages use
     * the selected icon and white text, the others use the normal icon and faded text.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void drawKeyIcons(Canvas canvas) {
        paint.setShader(null);
        for (int i = 1; i <= stageCount; i++) {
            Bitmap bmp;
            if (currentStage >= i) {
                paint.setColor(getResources().getColor(R.color.white));
                bmp = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_tt_box_key_select)).getBitmap();
            } else {
                paint.setColor(getResources().getColor(R.color.color_40_white));
                bmp = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_tt_box_key_normal)).getBitmap();
            }
            paint.setTextSize(dp(13));
            Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            paint.setTypeface(font);
            canvas.drawText(i + "阶", marginStart + (getProgressWith() / stageCount) * i - dp(15), dp(19), paint);
            // Icon and number shift left by dp(7) per digit of the threshold, so 1000 moves 28dp
            // left while 50 moves 14dp, which keeps wider numbers ending near the segment end.
            canvas.drawBitmap(bmp, null,
                    new RectF(marginStart + (getProgressWith() / stageCount) * i - dp(15) - ("" + stageThresholds[i]).length() * dp(7),
                            getProgressStartY() + padding + dp(9.5f),
                            marginStart + (getProgressWith() / stageCount) * i - dp(3) - ("" + stageThresholds[i]).length() * dp(7),
                            getProgressStartY() + padding + dp(22)
                    ), paint);
            paint.setTextSize(dp(12));
            canvas.drawText(stageThresholds[i] + "", marginStart + (getProgressWith() / stageCount) * i - ("" + stageThresholds[i]).length() * dp(7),
                    getProgressStartY() + padding + dp(20), paint);
        }
    }

    /**
     * Draws a rounded bubble above the fill end with a small arrow under it, then the count in
     * white; progressPath is a reused field, so it is reset before each draw.
     */
    private void drawProgressThumb(Canvas canvas) {
        paint.setShader(null);
        paint.setColor(getResources().getColor(R.color.FF2F8B));
        progressPath.reset();
        canvas.drawRoundRect(getCurrentEndX() - labelOffset - labelWidth / 2 - dp(4), barTop,
                getCurrentEndX() - labelOffset + labelWidth / 2, barTop + labelHeight, labelHeight / 2, labelHeight / 2, paint);
        // The V starts 2px above the bubble's bottom, drops arrowHeight and rises again, putting
        // its tip arrowWidth/2 left of the fill end; cornerEffect rounds it and is cleared right
        // after, so later shapes keep sharp corners.
        progressPath.moveTo(getCurrentEndX() - arrowWidth, barTop + labelHeight - 2);
        progressPath.rLineTo(arrowWidth / 2, arrowHeight);
        progressPath.rLineTo(arrowWidth / 2, -arrowHeight);
        paint.setPathEffect(cornerEffect);
        canvas.drawPath(progressPath, paint);
        paint.setPathEffect(null);
        paint.getFontMetrics(fontMetrics);
        paint.setColor(getResources().getColor(R.color.white));
        paint.setTextSize(dp(10));
        // The bubble is always offset left by labelOffset; only text of three or more characters
        // follows it, and shorter text sits labelOffset further right.
        if (keyCount.length() > 2) {
            canvas.drawText(keyCount, getCurrentEndX() - labelOffset - labelWidth / 2, barTop + labelHeight - dp(4),
                    paint);
        } else {
            canvas.drawText(keyCount, getCurrentEndX() - labelWidth / 2, barTop + labelHeight - dp(4),
                    paint);
        }
    }

    /**
     * Throws NumberFormatException for text that is not an integer. Counts of 2000 or more set
     * stage 5 and are stored as "2000", so the bubble never shows more and the fill stops at the
     * bar end. Example: "300" is at least 200 but under 500, so the stage is 2.
     */
    public void setKeyCount(String keyCount) {
        this.keyCount = keyCount;
        int count = Integer.parseInt(keyCount);
        if (count >= stageThresholds[5]) {
            this.currentStage = 5;
            this.keyCount = stageThresholds[5] + "";
        } else if (count >= stageThresholds[4]) {
            this.currentStage = 4;
        } else if (count >= stageThresholds[3]) {
            this.currentStage = 3;
        } else if (count >= stageThresholds[2]) {
            this.currentStage = 2;
        } else if (count >= stageThresholds[1]) {
            this.currentStage = 1;
        } else {
            this.currentStage = 0;
        }
        // The length test uses the argument, while the width uses the stored, possibly capped
        // text: "12" gives dp(20) and "300" gives 3 × dp(7) = dp(21).
        if (keyCount.length() > 2) {
            this.labelWidth = this.keyCount.length() * dp(7);
        } else {
            this.labelWidth = dp(20);
        }

        invalidate();
    }

    /**
     * Usable bar length, the view width minus marginStart and an 18dp right margin; each stage
     * gets one fifth of it.
     */
    private float getProgressWith() {
        return getWidth() - marginStart - dp(18);
    }

    /**
     * Top of the track, just below the bubble and its arrow; subtracting 3px puts the track top
     * 1px above the arrow tip, so the two overlap.
     */
    private float getProgressStartY() {
        return barTop + labelHeight + arrowHeight - 3;
    }

    /**
     * Full segments for finished stages plus the filled fraction of the current one. With a 500px
     * bar and a count of 300: stage 2 gives 100 × 2 = 200, then (100 / 300) × (300 − 200) ≈ 33.3,
     * so the fill ends about 233.3px along, plus marginStart and half the padding.
     */
    private float getCurrentEndX() {
        return (getProgressWith() / stageCount) * currentStage +
                (getProgressWith() / stageCount / stageRanges[currentStage]) * (Integer.parseInt(keyCount) - stageThresholds[currentStage])
                + marginStart + padding / 2;
    }

}
