/*
 * Shows one ranked prize as an image and a formatted count, grayed out when the count is zero.
 */
package com.vallatec.live.room.turntable.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

import app.media.DisplayHelper;

/**
 * 排行礼物
 */
public class TtRankingGiftWidget extends FrameLayout {

    private ImageView icon;
    private TextView numberText;
    /**
     * Zero-saturation color matrix that renders the icon in grayscale; built once in initView and
     * reused on every update.
     */
    ColorMatrixColorFilter grayFilter;

    public TtRankingGiftWidget(Context context) {
        super(context);
        initView(context);
    }

    public TtRankingGiftWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TtRankingGiftWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        inflate(context, R.layout.widget_ranking_gift, this);

        this.icon = (ImageView) findViewById(R.id.iv_ranking_gift);
        this.numberText = (TextView) findViewById(R.id.tv_ranking_gift_num);

        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        grayFilter = new ColorMatrixColorFilter(cm);
    }

    /**
     * Both branches set the filter and the text color because the same widget is updated again:
     * count 0 gets the gray filter and translucent white text, and a later nonzero count has to
     * clear the filter and restore opaque white.
     */
    public void setGiftInfo(TurntablePrize prize) {
        ImageLoadUtils.loadImage(icon.getContext(), prize.getPrizeImgUrl(), icon);
        numberText.setText(DisplayHelper.getInstance().formatCount(prize.getCount()));
        //数量为0时图标置灰
        if (prize.getCount() == 0) {
            icon.setColorFilter(grayFilter);
            numberText.setTextColor(Color.parseColor("#4DFFFFFF"));
        } else {
            icon.setColorFilter(null);
            numberText.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
}
