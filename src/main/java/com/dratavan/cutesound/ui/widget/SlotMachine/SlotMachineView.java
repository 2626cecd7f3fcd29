/*
 * Shows a three-column digit display: init builds three TimeChooseView children placed side by
 * side on a slot-machine background, each bumping a shared counter when its auto-scroll ends.
 * start and showResult split a three-character digit string across the columns, and once every
 * child has reported its end the registered ShowResultListener is told.
 */
package com.dratavan.cutesound.ui.widget.SlotMachine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.tiaopi.live.R;

import app.util.DensityUtil;

/**
 * 使用横向LinearLayout实现
 */
public class SlotMachineView extends LinearLayout {

    private TimeChooseView mItemLeft;
    private TimeChooseView mItemMiddle;
    private TimeChooseView mItemRight;
    /**
     * Count of children whose auto-scroll has ended; it is compared with getChildCount, which is 3
     * after init.
     */
    private int mEndCount;

    public SlotMachineView(Context context) {
        super(context);
        init();
    }

    public SlotMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlotMachineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private TimeChooseView buildItem() {
        TimeChooseView itemView = new TimeChooseView(getContext());
        itemView.setAutoScrollEndListener(() -> {
            mEndCount += 1;
            // The listener fires only on the call where the count equals the child count, and is
            // skipped if none has been set.
            if (mEndCount == getChildCount() && showResultListener != null) {
                showResultListener.onShowResult();
            }
        });
        return itemView;
    }

    private LayoutParams buildLayoutParam(boolean isFirst) {
        // Each column is 10dp wide and 16dp tall, converted to pixels; every column gets a 2dp
        // bottom margin, but only the non-first ones get a 2dp left gap.
        LayoutParams params = new LayoutParams(DensityUtil.dpToPx(getContext(), 10.0F), DensityUtil.dpToPx(getContext(), 16.0F));
        if (!isFirst) {
            params.leftMargin = DensityUtil.dpToPx(getContext(), 2.0F);
        }
        params.bottomMargin = DensityUtil.dpToPx(getContext(), 2.0F);
        return params;
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.bg_face_slot_machine);
        mItemLeft = buildItem();
        mItemMiddle = buildItem();
        mItemRight = buildItem();
        addView(mItemLeft, buildLayoutParam(true));
        addView(mItemMiddle, buildLayoutParam(false));
        addView(mItemRight, buildLayoutParam(false));
    }

    private ShowResultListener showResultListener;

    public interface ShowResultListener {
        void onShowResult();
    }

    public void setShowResultListener(ShowResultListener showResultListener) {
        this.showResultListener = showResultListener;
    }

    public void showResult(String pre) {
        // Subtracting 48, the character code of '0', turns a digit character into its value, so
        // "507" gives 5, 0 and 7; the string must have at least three characters, and non-digit
        // characters give values outside 0 to 9.
        int first = pre.charAt(0) - 48;
        int second = pre.charAt(1) - 48;
        int third = pre.charAt(2) - 48;
        mItemLeft.showResult(first);
        mItemMiddle.showResult(second);
        mItemRight.showResult(third);
    }

    public void start(String pre) {
        mEndCount = 0;
        // Same digit split as showResult, but each column is started with its own second argument
        // instead of being set directly.
        int first = pre.charAt(0) - 48;
        int second = pre.charAt(1) - 48;
        int third = pre.charAt(2) - 48;
        mItemLeft.start(first, 500);
        mItemMiddle.start(second, 600);
        mItemRight.start(third, 300);
    }
}
