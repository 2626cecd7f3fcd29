/*
 * A text view that shows a long moment text folded to a few lines and unfolds it on a tap. The
 * folded or unfolded state of each list position is kept in the SparseBooleanArray handed to
 * setExpandableText, so a recycled row shows its own state again.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 5;

    private SparseBooleanArray expandStates;
    private int position;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text at list position position, unfolded when expandStates holds true there; a tap
     * flips the state and stores it back.
     */
    public void setExpandableText(CharSequence text, SparseBooleanArray expandStates, int position) {
        this.expandStates = expandStates;
        this.position = position;
        setText(text);
        applyState(expandStates.get(position, false));
        setOnClickListener(v -> {
            boolean expanded = !this.expandStates.get(this.position, false);
            this.expandStates.put(this.position, expanded);
            applyState(expanded);
        });
    }

    private void applyState(boolean expanded) {
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
