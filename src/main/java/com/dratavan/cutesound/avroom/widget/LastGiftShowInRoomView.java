/*
 * Strip of the party room that shows the last gift given in the room: the gift's picture and
 * "nick 送出 gift ×n". It stays hidden until the first gift.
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
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;

public class LastGiftShowInRoomView extends LinearLayout {
    private final ImageView giftImage;
    private final TextView giftText;

    public LastGiftShowInRoomView(Context context) {
        this(context, null);
    }

    public LastGiftShowInRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Picture side of 20 dp: 60 px at density 3.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        giftImage = new ImageView(context);
        addView(giftImage, new LayoutParams(size, size));
        giftText = new TextView(context);
        giftText.setTextColor(Color.WHITE);
        giftText.setTextSize(11);
        // One line keeps a long nickname or gift name from making the strip taller.
        giftText.setSingleLine(true);
        addView(giftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void showGift(GiftReceiveInfo info) {
        // The gift carried by the message comes first; otherwise it is looked up by id. A gift
        // found neither way leaves the strip as it was, whether hidden or showing the previous
        // gift.
        GiftInfo gift = info.getGift() != null ? info.getGift() : GiftModel.get().findGiftInfoById(info.getGiftId());
        if (gift == null) {
            return;
        }
        ImageLoadUtils.loadImage(giftImage, gift.getGiftUrl());
        // For example, nick "Amy", gift "Rose" and a count of 5 give "Amy 送出 Rose ×5". The count
        // is this message's own, not a running total.
        giftText.setText(info.getNick() + " 送出 " + gift.getGiftName() + " ×" + info.getGiftNum());
        setVisibility(VISIBLE);
    }
}
