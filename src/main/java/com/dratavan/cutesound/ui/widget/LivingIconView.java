/*
 * Draws an animated equalizer-style icon: blockNum vertical bars whose heights follow the absolute
 * value of a sine wave. A background thread running CalculateRunnable updates each Block's height
 * and calls postInvalidate. onDraw then paints the bars upward from baseY, using the widths and
 * gaps computed in onLayout. The thread runs only while the view is both attached and playing:
 * start and onAttachedToWindow create it, and stop and onDetachedFromWindow interrupt it.
 * isPlaying, isAttched and speed are volatile so the loop sees changes made on the UI thread.
 */
package com.dratavan.cutesound.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 直播中icon
 */
public class LivingIconView extends View {


    private Paint paint;

    private int blockNum=3;
    /**
     * A blockWidth of 0 means onLayout derives it; blockPadding is recomputed on every layout.
     */
    private int blockWidth=0;
    private int blockPadding=0;

    private int color=Color.RED;
    /**
     * Delay in milliseconds between animation frames; the thread reads it on each pass.
     */
    private volatile long speed=40;
    private volatile boolean isPlaying =false;
    private volatile boolean isAttched=false;

    /**
     * Bottom edge of the bars in pixels, set in onLayout and read by both onDraw and the animation
     * thread.
     */
    private float baseY;
    private float baseX;

    private Thread calculateThread;

    public LivingIconView(Context context) {
        super(context);
        init(context);
    }

    public LivingIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LivingIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public LivingIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        paint=new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        Random random=new Random();
        blockList=new ArrayList<>();
        for(int i=0;i<blockNum;i++){
            blockList.add(new Block(0));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttched=true;
        // If start was called while detached, the thread is created here once the view is
        // attached.
        if(isPlaying&&calculateThread==null){
            calculateThread=new Thread(new CalculateRunnable(this));
            calculateThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttched=false;
        if(calculateThread!=null){
            // The interrupt wakes the thread from its sleep, and its loop also exits because
            // isAttched is now false.
            calculateThread.interrupt();
            calculateThread=null;
        }
    }

    /**
     * One Block per bar, left to right, holding the heights the animation thread last wrote.
     */
    private List<Block> blockList;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        baseX=getPaddingLeft();
        for(int i=0;i<blockList.size();i++){
            // Each bar spans from baseY minus its height down to baseY, so a height of 0 draws
            // nothing visible.
            canvas.drawRect(baseX,baseY-blockList.get(i).getHeight(),baseX+blockWidth,baseY,paint);
            baseX+=blockPadding+blockWidth;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        baseY=getHeight()-getPaddingBottom();
        if(blockWidth<=0){
            // Splits the content width into blockNum bars and blockNum - 1 equal gaps: 110 pixels
            // with 3 bars gives 110 / 5 = 22. It is computed only while blockWidth is still 0, so
            // later size changes alter only the gaps.
            blockWidth=(getWidth()-getPaddingLeft()-getPaddingRight())/(blockNum*2-1);
        }
        // The gaps share the width the bars leave: (110 - 22 * 3) / 2 = 22. Integer division drops
        // any remainder.
        blockPadding=blockNum>1?(getWidth()-getPaddingLeft()-getPaddingRight()-blockWidth*blockNum)/(blockNum-1):0;
    }

    public void setBlockNum(int num){
        blockNum=num;
        // Rebuilds the bar list at height 0 and requests a layout so onLayout recomputes the gaps.
        synchronized (blockList) {
            if(!blockList.isEmpty())blockList.clear();
            for(int i=0;i<blockNum;i++){
                blockList.add(new Block(0));
            }
        }
        requestLayout();
    }

    public void setColor(int c){
        color=c;
        paint.setColor(c);
    }

    public void setSpeed(long time){
        speed=time;
    }

    public void start(){
        // Calling start while already playing does nothing. While detached it only sets the flag,
        // and onAttachedToWindow starts the thread later.
        if(!isPlaying){
            isPlaying=true;
            if(isAttched&&calculateThread==null) {
                calculateThread = new Thread(new CalculateRunnable(this));
                calculateThread.start();
            }
        }
    }

    public void stop(){
        isPlaying=false;
        if (calculateThread!=null) {
            calculateThread.interrupt();
            calculateThread=null;
        }
       // Redraws once with the heights the thread last wrote; stop does not reset them.
       postInvalidate();
    }

    private class Block{
        private float height;

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public Block(float h) {
            height=h;
        }
    }

    private static class CalculateRunnable implements Runnable {
        WeakReference<LivingIconView> weakReference;

        public CalculateRunnable(LivingIconView view){
            this.weakReference=new WeakReference<>(view);
        }

        @Override
        public void run() {
            LivingIconView view = weakReference.get();
            if (view == null) return;
            int i=0;
            float start=0;
            try {
                // The loop ends on detach, stop or interrupt; Thread.interrupted also clears the
                // interrupt flag.
                while (view.isAttched&&view.isPlaying&&!Thread.interrupted()) {
                    view = weakReference.get();
                    if (view == null) return;

                    synchronized (view.blockList) {
                        for(i=0;i<view.blockList.size();i++){
                            // Each bar is offset by its index, so the bars move out of phase: at start
                            // 0, bar 1 gets |sin 1|, about 0.84 of baseY minus the top padding.
                            float scale=(float)Math.abs(Math.sin(i+start));
                            view.blockList.get(i).setHeight((view.baseY-view.getPaddingTop())*scale);
                        }
                    }
                    start+=0.1f;
                    // start wraps to 0 once it exceeds 100, which takes about 1000 frames at 0.1
                    // per frame.
                    if(start>100){
                        start=0;
                    }
                    view.postInvalidate();
                    // Sleeping for speed milliseconds sets the frame rate; the default of 40 gives
                    // about 25 frames per second.
                    Thread.sleep(view.speed);
                }
            } catch (InterruptedException e) {

            }
        }
    }

}
