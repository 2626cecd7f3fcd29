/*
 * A code entry field drawn as a row of boxes, one digit in each; the box count is the field's
 * android:maxLength (6 when unset). Text listeners and getText work as for any EditText.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinEntryEditText extends AppCompatEditText {
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    /**
     * The box count and the length limit, read once from android:maxLength in the constructor; it
     * must be at least 1, because onDraw divides the row width by it.
     */
    private int mCount;
    /**
     * Draws dots instead of the digits, for passwords.
     */
    private boolean mMask;

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only maxLength is requested, so its value sits at index 0 of the returned array, and 6
        // is used when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
        mCount = a.getInt(0, 6);
        a.recycle();
        // This replaces any filters set in XML, so typed text is cut to the same number of
        // characters as boxes drawn.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCount)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        // The real text is painted transparent and the background is removed, so only the boxes
        // and the characters that onDraw draws itself are visible.
        setTextColor(Color.TRANSPARENT);
        float density = getResources().getDisplayMetrics().density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(Color.parseColor("#CCCCCC"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(20 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // The boxes span the whole height between top and bottom padding, so this minimum (48dp)
        // is also their minimum height.
        setMinHeight((int) (48 * density));
    }

    public void setMask(boolean mask) {
        mMask = mask;
        // invalidate redraws the boxes at once with dots or digits.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // All gaps are taken from the content width first, then the rest is split evenly; for
        // example, 328px wide, 6 boxes and an 8px gap give (328 - 5 * 8) / 6 = 48px per box.
        float boxWidth = (width - gap * (mCount - 1)) / mCount;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        CharSequence text = getText();
        // Only the first length boxes get a character; the rest stay empty outlines.
        int length = text == null ? 0 : text.length();
        for (int i = 0; i < mCount; i++) {
            float left = getPaddingLeft() + i * (boxWidth + gap);
            mBox.set(left, top, left + boxWidth, bottom);
            canvas.drawRoundRect(mBox, 6, 6, mBoxPaint);
            if (i < length) {
                // Ascent is negative and descent positive, so subtracting their half-sum from the
                // box centre puts the baseline where the glyph looks vertically centred.
                float y = mBox.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
                canvas.drawText(mMask ? "●" : String.valueOf(text.charAt(i)), mBox.centerX(), y, mTextPaint);
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        // A caret or selection anywhere but the end is pushed to the end, so digits are only added
        // or deleted at the end; setSelection then brings a new call at the end position, which
        // reaches super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
