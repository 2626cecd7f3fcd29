/*
 * Image view that lets the user pinch, drag and double-tap to zoom a drawable, all through one
 * Matrix applied with the MATRIX scale type. The first global layout with a drawable fits and
 * centres the image and records that fit as minScale, the lower zoom limit; the upper limit is 3.
 * Every touch goes first to a GestureDetector for taps, double taps and long presses, then to a
 * ScaleGestureDetector for pinch, then to drag logic that tracks the centre of all pointers. After
 * each change fitToBounds or clampToEdges pulls the image back so no gap shows. Double-tap zoom
 * runs frame by frame through ZoomAnimator, while isAnimating blocks new double taps.
 */
package com.mellador.siyu.circle.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

/**
 *  可缩放移动图片 ImageView
 */
public class ZoomImageView extends AppCompatImageView
        implements ScaleGestureDetector.OnScaleGestureListener,View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Stays true until onGlobalLayout has fitted a drawable; while no drawable is present, the fit
     * is retried on the next layout.
     */
    private boolean needsInit = true;
    /**
     * Scratch array reused by getScale to read the matrix.
     */
    private final float[] matrixValues = new float[9];
    private ScaleGestureDetector scaleDetector = null;
    private final Matrix matrix = new Matrix();
    /**
     * Pointer count from the previous touch event; a change resets the drag reference, so adding
     * or lifting a finger does not jump the image.
     */
    private int lastPointerCount;
    /**
     * Set during each drag; clampToEdges corrects only the axes on which the image is larger than
     * the view.
     */
    private boolean canTranslateVertically = true,canTranslateHorizontally = true;
    private float lastCenterX;
    private float lastCenterY;
    private boolean isDragging;
    private int touchSlop;
    /**
     * Fit scale from onGlobalLayout; pinch and double tap never zoom below it.
     */
    private float minScale = 1;
    /**
     * true while a ZoomAnimator is running; onDoubleTap ignores taps until the animator clears it.
     */
    private boolean isAnimating;
    private GestureDetector gestureDetector;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The image matrix takes effect only in MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){



            // Single taps are confirmed only once no second tap follows, so the stored click
            // listener never fires for part of a double tap.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if(clickListener != null){
                    clickListener.onClick(ZoomImageView.this);
                    return true;
                }
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if(longClickListener != null){
                    longClickListener.onLongClick(ZoomImageView.this);
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if(isAnimating) return true;
                float x = e.getX();
                float y = e.getY();
                // Below 1.5 the tap zooms in to 1.5 around the tap point; at or above 1.5 it zooms
                // back out to minScale. The first frame runs after 1000/60 ms, which is 16 ms with
                // integer division.
                if(getScale() < 1.5f){
                    postDelayed(new ZoomAnimator(1.5f, x, y), 1000/60);
                    isAnimating = true;
                }else{
                    postDelayed(new ZoomAnimator(minScale, x, y), 1000/60);
                    isAnimating = true;
                }
                return true;
            }
        });

        this.scaleDetector = new ScaleGestureDetector(this.getContext(), this);
        // The view is its own touch listener, and onTouch always returns true, so clicks arrive
        // only through the gesture detector callbacks above.
        this.setOnTouchListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // ViewTreeObserver用于注册在视图树全局事件的监听器
        // 注册监听视图全局布局事件
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 移除视图全局布局事件
        this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if(this.needsInit) {
            Drawable drawable = this.getDrawable();
            // With no drawable yet, needsInit stays true so the next layout tries again.
            if(drawable == null) return;

            // 视图的宽高
            int viewWidth = this.getWidth();
            int viewHeight = this.getHeight();
            // 图片的宽高
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            // Example: a 2160x1000 drawable in a 1080x1920 view is wider than the view, so scale
            // is 0.5. It is shifted by (-540, 460) to centre it, then scaled around the view
            // centre (540, 960), ending as a 1080x500 image centred in the view. A 540x480
            // drawable gets min(2, 4) = 2. A drawable that is only taller than the view keeps
            // scale 1.
            float scale = 1.0f;

            // 图片宽大于控件宽，等比缩小，完全填充 宽，高不够无效
            if (drawableWidth > viewWidth) {
                scale = 1.0f * viewWidth / drawableWidth;
            }
            // 图片宽、高都小于控件宽、高，等比放大，使得 宽、高 其中之一达到 控件宽、高，但 宽、高 均不超出控件宽、高
            // 原理：视图宽、高 比较 图片宽、高 相比倍数，取最小的值作为放大倍数，这样保证 宽、高 其中之一填充完整，而 宽、高 都不超出
            if(drawableWidth < viewWidth && drawableHeight < viewHeight) {
                scale = Math.min(1.0f * viewWidth / drawableWidth, 1.0f * viewHeight / drawableHeight);
            }

            this.minScale = scale;

            // 实现图片居中放置
            matrix.postTranslate((viewWidth - drawableWidth)/2, (viewHeight - drawableHeight)/2);
            // 以视图中心为中心等比缩放
            matrix.postScale(scale, scale, this.getWidth()/2, this.getHeight()/2);
            this.setImageMatrix(matrix);
            // Later layouts leave the matrix alone, so a zoomed or panned image keeps its state.
            this.needsInit = false;
        }
    }

    /**
     * 获取缩放
     * @return 缩放
     */
    public final float getScale(){
        // MSCALE_X equals the zoom factor because this matrix only ever receives scales and
        // translations.
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * 获取 matrix 对应的宽、高
     * @return 宽、高
     */
    private RectF getMatrixRectF(){
        // Maps the drawable's intrinsic rectangle through the current matrix to get its on-screen
        // bounds; with no drawable the rectangle stays empty at 0,0.
        Matrix matrix = this.matrix;
        RectF rectF = new RectF();
        Drawable drawable = this.getDrawable();
        if (drawable != null) {
            rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        return rectF;
    }

    /**
     * 调整图片位置到边界内部，图片小于视图时居中
     */
    private void fitToBounds() {
        RectF rectF = this.getMatrixRectF();
        int viewWidth = this.getWidth(), viewHeight = this.getHeight();
        float contentWidth = rectF.width(), contentHeight = rectF.height();

        float deltaX = 0f, deltaY = 0f;
        // When the image covers an axis, a gap at the start edge is closed first, then a gap at
        // the end edge; if both gaps exist, the end-edge shift is the one kept.
        if(contentWidth >= viewWidth) {
            if (rectF.left > 0) {
                deltaX = -rectF.left;
            }
            if(rectF.right < viewWidth){
                deltaX = viewWidth - rectF.right;
            }
        }

        if(contentHeight >= viewHeight){
            if (rectF.top > 0) {
                deltaY = -rectF.top;
            }
            if(rectF.bottom < viewHeight){
                deltaY = viewHeight - rectF.bottom;
            }
        }
        // A smaller image is centred instead, overriding any shift above: deltaX is half the view
        // width minus the image centre. Example: a view of 1000 and an image from 100 to 700 give
        // 500 - 700 + 300 = 100, which moves the image centre to 500.
        if(rectF.width() < viewWidth) {
            deltaX = viewWidth * 0.5f - rectF.right;
            deltaX = deltaX + rectF.width() * 0.5f;
        }

        if(rectF.height() < viewHeight) {
            deltaY = viewHeight * 0.5f - rectF.bottom;
            deltaY = deltaY + rectF.height() * 0.5f;
        }

        this.matrix.postTranslate(deltaX, deltaY);
    }
    /**
     * 计算拖动后移回边界的修正值
     */
    private void clampToEdges() {
        // Unlike fitToBounds this never centres; an axis whose flag onTouch has turned off is left
        // unchanged.
        RectF rectF = this.getMatrixRectF();
        float viewWidth = this.getWidth(), viewHeight = this.getHeight();
        // 调整，防止出现空白
        float deltaX = 0f, deltaY = 0f;
        // 允许上下移动时，上下不留空隙
        if (rectF.top > 0 && canTranslateVertically) {
            deltaY = -rectF.top;
        }
        if (rectF.bottom < viewHeight && canTranslateVertically) {
            deltaY = viewHeight - rectF.bottom;
        }
        // 允许左右移动时，左右不留空隙
        if (rectF.left > 0 && canTranslateHorizontally) {
            deltaX = -rectF.left;
        }
        if(rectF.right < viewWidth && canTranslateHorizontally){
            deltaX = viewWidth - rectF.right;
        }
        this.matrix.postTranslate(deltaX, deltaY);
    }

    /**
     * 计算偏移是否超出最小偏移
     *
     * @param dx 偏移 x
     * @param dy 偏移 y
     * @return true 超出，false 未超出
     */
    private boolean exceedsTouchSlop(float dx, float dy) {
        // Euclidean distance moved since the reference centre, compared with touchSlop; an equal
        // distance counts as exceeding it.
        return Math.sqrt(dx * dx + dy * dy) >= this.touchSlop;
    }

    /**
     * 缩放
     * @param detector ScaleGestureDetector 对象
     * @return 是否拦截事件
     */
    @SuppressLint("NewApi")
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = getScale();
        float scaleFactor = detector.getScaleFactor();
        if(getDrawable() == null) {
            return true;
        }
        // Zooms in only below 3 and zooms out only above minScale; the factor is then clipped so
        // the result stays within minScale to 3. Example: at 2.8 a factor of 1.2 would give 3.36,
        // so it becomes 3/2.8, about 1.071, landing on 3.
        if ((scale < 3 && scaleFactor > 1f) || (scale > minScale && scaleFactor < 1)) {
            if (scale*scaleFactor < minScale) {
                scaleFactor = minScale/scale;
            }
            if (scale*scaleFactor > 3f) {
                scaleFactor = 3f/scale;
            }
            matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            // Scaling around the fingers can open gaps, so the image is pulled back or centred
            // before the matrix is applied.
            this.fitToBounds();
            this.setImageMatrix(matrix);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector keep delivering onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Events the gesture detector reports as handled skip pinch and drag handling.
        if(gestureDetector.onTouchEvent(event)) return true;
        scaleDetector.onTouchEvent(event);

        // 移动
        int pointerCount = event.getPointerCount();
        float sumX = 0.0f, sumY = 0.0f;
        for (int i = 0; i < pointerCount; i++) {
            sumX += event.getX(i);
            sumY += event.getY(i);
        }
        // Centre of all pointers, so one-finger and multi-finger drags both move by the averaged
        // point.
        float centerX = sumX / pointerCount;
        float centerY = sumY / pointerCount;

        if(pointerCount != this.lastPointerCount){
            this.isDragging = false;
            this.lastCenterX = centerX;
            this.lastCenterY = centerY;
        }

        this.lastPointerCount = pointerCount;

        RectF rectF = this.getMatrixRectF();
        float dx,dy;
        
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // When the image is larger than the view on either axis, the parent is asked not
                // to intercept, so panning takes priority over parent scrolling.
                if(rectF.width() > this.getWidth() || rectF.height() > this.getHeight()){
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(rectF.width() > this.getWidth() || rectF.height() > this.getHeight()){
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                dx = centerX - this.lastCenterX;
                dy = centerY - this.lastCenterY;
                if(!this.isDragging){
                    this.isDragging = this.exceedsTouchSlop(dx, dy);
                }
                if(this.isDragging && getDrawable() != null) {
                    // At the left edge while dragging right, or at the right edge while dragging
                    // left, the parent may intercept again, so a containing scrolling parent can
                    // take over.
                    if(this.getMatrixRectF().left == 0 && dx > 0){
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    if(this.getMatrixRectF().right == this.getWidth() && dx < 0){
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    canTranslateHorizontally = canTranslateVertically = true;

                    // An axis on which the image is smaller than the view is locked: its delta is
                    // zeroed and clampToEdges leaves it alone.
                    if(rectF.width() < this.getWidth()){
                        dx = 0;
                        canTranslateHorizontally = false;
                    }
                    if(rectF.height() < this.getHeight()){
                        dy = 0;
                        canTranslateVertically = false;
                    }
                    matrix.postTranslate(dx, dy);
                    this.clampToEdges();
                    this.setImageMatrix(matrix);
                }
                // The reference centre moves on every move event, so deltas are measured per
                // event, not from where the touch started.
                this.lastCenterX = centerX;
                this.lastCenterY = centerY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Resetting the count makes the next gesture start with a fresh reference centre.
                this.lastPointerCount = 0;
                break;
            default:
                break;
        }
        // Always consumes the event.
        return true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener){
        // Stored instead of being passed to View, so it fires from onSingleTapConfirmed; the
        // long-click listener below is handled the same way through onLongPress.
        this.clickListener = listener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener){
        this.longClickListener = listener;
    }


    /**
     * Zooms in steps of 7% per frame around the focus point until the target is passed, then
     * applies one correcting scale of target/current so it ends exactly on the target. Example:
     * from 1.0 to 1.5, six steps give 1.07^6 ≈ 1.5007, and a final post-scale of 1.5/1.5007 lands
     * on 1.5.
     */
    private class ZoomAnimator implements Runnable{
        private float targetScale;
        private float scaleStep;
        private float focusX;
        private float focusY;
        public ZoomAnimator(float targetScale, float focusX, float focusY){
            this.targetScale = targetScale;
            this.focusX = focusX;
            this.focusY = focusY;

            // The direction is fixed at construction: grow if below the target, shrink otherwise.
            if(ZoomImageView.this.getScale() < targetScale){
                this.scaleStep = 1.07f;
            }else{
                this.scaleStep = 0.93f;
            }
        }

        @Override
        public void run() {
            matrix.postScale(this.scaleStep, this.scaleStep, this.focusX, this.focusY);
            fitToBounds();
            ZoomImageView.this.setImageMatrix(matrix);

            float currentScale = getScale();

            // Reposts itself about every 16 ms while the target has not yet been reached in the
            // chosen direction.
            if((this.scaleStep > 1f && currentScale < this.targetScale) || (this.scaleStep < 1f && this.targetScale < currentScale)){
                ZoomImageView.this.postDelayed(this, 1000/60);
            }else{
                float deltaScale = this.targetScale/currentScale;
                matrix.postScale(deltaScale, deltaScale, this.focusX, this.focusY);
                fitToBounds();
                ZoomImageView.this.setImageMatrix(matrix);
                // Clearing the flag allows the next double tap.
                isAnimating = false;
            }
        }
    }
}
