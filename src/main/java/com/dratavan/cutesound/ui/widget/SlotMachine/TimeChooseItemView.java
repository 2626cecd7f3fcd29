/*
 * Image view for one slot-machine digit: setData stores a number and shows the matching drawable,
 * getData returns the stored number, and onMeasure forces the height that setItemHeight supplied.
 */
package com.dratavan.cutesound.ui.widget.SlotMachine;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tiaopi.live.R;

public class TimeChooseItemView extends AppCompatImageView {

    private int mNumber;
    /**
     * Height in pixels that onMeasure forces; it stays 0 until setItemHeight is called, so the
     * view measures 0 tall before then.
     */
    private int mHeight;

    public TimeChooseItemView(Context context) {
        super(context);
        init();
    }

    public TimeChooseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeChooseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int getData() {
        return mNumber;
    }

    private void init() {
    }

    protected void setItemSelected(boolean isSelected) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, but the height spec is always replaced by EXACTLY
        // mHeight, ignoring the height the parent asked for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }

    private int getResId(int number) {
        // Numbers 0 to 9 each map to their own drawable; any other number leaves the result at -1.
        int resId = -1;
        switch (number) {
            case 0:
                resId = R.drawable.bg_face_slot_machine_0;
                break;
            case 1:
                resId = R.drawable.bg_face_slot_machine_1;
                break;
            case 2:
                resId = R.drawable.bg_face_slot_machine_2;
                break;
            case 3:
                resId = R.drawable.bg_face_slot_machine_3;
                break;
            case 4:
                resId = R.drawable.bg_face_slot_machine_4;
                break;
            case 5:
                resId = R.drawable.bg_face_slot_machine_5;
                break;
            case 6:
                resId = R.drawable.bg_face_slot_machine_6;
                break;
            case 7:
                resId = R.drawable.bg_face_slot_machine_7;
                break;
            case 8:
                resId = R.drawable.bg_face_slot_machine_8;
                break;
            case 9:
                resId = R.drawable.bg_face_slot_machine_9;
                break;
        }
        return resId;
    }

    public void setData(int number) {
        // The number is stored even when no drawable matches it, so getData still returns what was
        // passed in.
        mNumber = number;
        setImageResource(getResId(number));
    }

    /**
     * Only the field changes here; nothing requests a new layout, so the height takes effect on
     * the next measure pass.
     */
    protected void setItemHeight(int height) {
        mHeight = height;
    }
}
