/*
 * A recycler view that lets a touch on its blank area, where no item lies, be handled by a
 * listener; when the listener returns false the touch is not consumed and reaches the parent,
 * so tapping between the photos of a moment acts as a tap on the moment.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CanClickRecyclerView extends RecyclerView {

    private OnTouchInvalidPositionListener invalidPositionListener;

    public interface OnTouchInvalidPositionListener {
        /**
         * @param action the action of the touch (MotionEvent.getActionMasked())
         * @return whether the touch is consumed
         */
        boolean onTouchInvalidPosition(int action);
    }

    public CanClickRecyclerView(Context context) {
        super(context);
    }

    public CanClickRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CanClickRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        invalidPositionListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (invalidPositionListener != null && findChildViewUnder(event.getX(), event.getY()) == null) {
            return invalidPositionListener.onTouchInvalidPosition(event.getActionMasked());
        }
        return super.onTouchEvent(event);
    }
}
