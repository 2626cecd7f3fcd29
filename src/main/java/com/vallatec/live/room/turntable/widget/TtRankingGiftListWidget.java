/*
 * Inflates a layout holding three TtRankingGiftWidget slots and fills them from a prize list, with
 * the first prize going to the rank-one slot.
 */
package com.vallatec.live.room.turntable.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.tiaopi.live.R;

import java.util.List;

/**
 * 排行礼物列表
 */
public class TtRankingGiftListWidget extends FrameLayout {

    TtRankingGiftWidget rank3View;
    TtRankingGiftWidget rank2View;
    TtRankingGiftWidget rank1View;
    public TtRankingGiftListWidget(Context context) {
        super(context);
        initView(context);
    }

    public TtRankingGiftListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TtRankingGiftListWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Looks up the three slots by id; the views with these ids must be TtRankingGiftWidget, or the
     * casts fail.
     */
    public void initView(Context context) {
        inflate(context, R.layout.widget_ranking_gift_list, this);
        rank3View = (TtRankingGiftWidget) findViewById(R.id.tv_tt_ranking_num_03);
        rank2View = (TtRankingGiftWidget) findViewById(R.id.tv_tt_ranking_num_02);
        rank1View = (TtRankingGiftWidget) findViewById(R.id.tv_tt_ranking_num_01);
    }

    /**
     * Needs at least three prizes: indexes 0, 1 and 2 go to ranks 1, 2 and 3, and further items
     * are ignored. A shorter list throws IndexOutOfBoundsException partway through, after the
     * earlier slots are already updated.
     */
    public void setGiftInfo(List<TurntablePrize> prizes) {
        rank1View.setGiftInfo(prizes.get(0));
        rank2View.setGiftInfo(prizes.get(1));
        rank3View.setGiftInfo(prizes.get(2));
    }
}
