/*
 * Turns touches on a TextView into clicks on ClickableSpan ranges and tints the pressed span while
 * the finger is down. A press maps the touch point to a character offset and caches the spans
 * found there. A release fires the first cached span, then clears the tint and the selection. Any
 * other action except a move only clears the tint. Every event is then passed on to the platform
 * Touch handler, so scrolling still works.
 */
package com.mellador.siyu.circle.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.application.XChatApplication;

public class SpanClickMovementMethod extends BaseMovementMethod {
    /**
     * Spans found under the last ACTION_DOWN; ACTION_UP reads this array, so a release depends on
     * an earlier press having filled it.
     */
    private ClickableSpan[] clickableSpans;
    /**
     * Kept as a field so the same instance that was added on press can be removed on release or
     * cancel.
     */
    private BackgroundColorSpan highlightSpan;
    private boolean enabled = true;
    private int transparentColor;
    private int clickableColor;

    /**
     * Reads both colors from application resources, so XChatApplication must already be set up
     * when this runs.
     */
    public SpanClickMovementMethod() {
        transparentColor = XChatApplication.getInstance().getApplicationContext().getResources().getColor(R.color.transparent);
        clickableColor = XChatApplication.getInstance().getApplicationContext().getResources().getColor(R.color.default_clickable_color);
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll. For example, a tap at x=50 with 10 px left padding and 30 px horizontal
            // scroll lands at layout x=70.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, (float) x);
            // A zero-length range (off, off) returns the spans that cover that single character
            // offset.
            clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);
            // When spans overlap, only the first one returned is used.
            if (clickableSpans.length > 0) {
                setEnabled(false);
                Selection.setSelection(buffer,
                        buffer.getSpanStart(clickableSpans[0]),
                        buffer.getSpanEnd(clickableSpans[0]));
                highlightSpan = new BackgroundColorSpan(clickableColor);
                // The tint covers exactly the clickable range, and EXCLUSIVE_EXCLUSIVE keeps it
                // from growing if text is inserted at either edge.
                buffer.setSpan(highlightSpan, buffer.getSpanStart(clickableSpans[0]),
                        buffer.getSpanEnd(clickableSpans[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                setEnabled(true);
                widget.setBackgroundColor(transparentColor);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (clickableSpans.length > 0) {
                clickableSpans[0].onClick(widget);
                if (highlightSpan != null) {
                    buffer.removeSpan(highlightSpan);
                }
            }
            Selection.removeSelection(buffer);
            widget.setBackgroundResource(R.color.transparent);
        } else if (action != MotionEvent.ACTION_MOVE) {
            if (highlightSpan != null) {
                buffer.removeSpan(highlightSpan);
            }
            widget.setBackgroundResource(R.color.transparent);
        }
        // The return value comes from Touch, not from whether a span was clicked.
        return Touch.onTouchEvent(widget, buffer, event);
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * Takes resolved color ints rather than resource ids and needs no application instance.
     */
    public SpanClickMovementMethod(int clickableColor, int transparentColor) {
        this.transparentColor = transparentColor;
        this.clickableColor = clickableColor;
    }
}
