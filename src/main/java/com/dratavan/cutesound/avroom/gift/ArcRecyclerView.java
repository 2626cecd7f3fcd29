/*
 * A RecyclerView that splits its touch handling at a fixed height of 313dp, converted to pixels by
 * UIUtil.dip2px. Any event that reaches onInterceptTouchEvent above that line is never intercepted
 * and fires the optional dismiss listener. Events strictly below the line are refused by this
 * view's own onTouchEvent. The listener is supplied through setOnDisMisListner.
 */
package com.dratavan.cutesound.avroom.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class ArcRecyclerView extends RecyclerView {
    public ArcRecyclerView(Context context) {
        super(context);
    }

    public ArcRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ArcRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // getRawY is in screen coordinates, so the boundary is measured from the top of the
        // screen, not from the top of this view. This check runs for every intercepted event,
        // moves included, so one gesture above the line can call onDismiss several times.
        if(e.getRawY() < UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(),313)){
            if(dismissListener != null){
                dismissListener.onDismiss();
            }
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // This is the mirror test with a strict greater-than. A touch exactly on the line, or
        // above it, still reaches the normal RecyclerView handling.
        if(e.getRawY() > UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(),313)){
            return false;
        }
        return super.onTouchEvent(e);
    }
    public void setHeight(int height) {
    }

    /**
     * The listener may stay null; onInterceptTouchEvent checks for that before calling it.
     */
    public void setOnDisMisListner(OnDismissListener dismissListener){
        this.dismissListener = dismissListener;
    }
    private OnDismissListener dismissListener;
    public interface OnDismissListener {
        void onDismiss();
    }
}
