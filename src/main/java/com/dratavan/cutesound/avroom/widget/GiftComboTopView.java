/*
 * Lane of the party room that shows a combo gift while its giver keeps sending it: "nick 送给
 * target", the gift's picture and the running count ×n, which pops on each new count. The lane
 * hides when no combo came for three seconds. isShowing tells whether the lane shows this giver's
 * combo of this gift, whose count then goes on.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;

public class GiftComboTopView extends LinearLayout {
    private static final long HIDE_MILLIS = 3000;

    private final TextView nameText;
    private final ImageView giftImage;
    private final TextView countText;
    private final Runnable hide = () -> setVisibility(GONE);
    private long giverUid;
    private int giftId;
    private int count;

    public GiftComboTopView(Context context) {
        this(context, null);
    }

    public GiftComboTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameText = new TextView(context);
        nameText.setTextColor(Color.WHITE);
        nameText.setTextSize(12);
        addView(nameText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        giftImage = new ImageView(context);
        addView(giftImage, new LayoutParams(size, size));
        countText = new TextView(context);
        countText.setTextColor(Color.parseColor("#FFD44C"));
        countText.setTextSize(20);
        addView(countText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public boolean isShowing(GiftReceiveInfo info) {
        return getVisibility() == VISIBLE && giverUid == info.getUid() && giftId == info.getGiftId();
    }

    public boolean isIdle() {
        return getVisibility() != VISIBLE;
    }

    /** Adds the gifts of info to the count shown, or starts a new count for another combo. */
    public void showCombo(GiftReceiveInfo info, GiftInfo gift) {
        count = isShowing(info) ? count + info.getGiftNum() : info.getGiftNum();
        giverUid = info.getUid();
        giftId = info.getGiftId();
        nameText.setText(info.getNick() + " 送给 " + info.getTargetNick());
        ImageLoadUtils.loadImage(giftImage, gift.getGiftUrl());
        countText.setText("×" + count);
        countText.setScaleX(1.5f);
        countText.setScaleY(1.5f);
        countText.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        setVisibility(VISIBLE);
        removeCallbacks(hide);
        postDelayed(hide, HIDE_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(hide);
    }
}
