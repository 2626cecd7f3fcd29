/*
 * Renders one unused recommend card row: name, count, validity range and remaining days. Unlike
 * RecommendAdapter it always shows the count, even when it is 1.
 */
package com.dratavan.cutesound.recommend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.recommend.RecommendCard;

import java.text.SimpleDateFormat;

public class RecommendNotUseAdapter extends BaseQuickAdapter<RecommendCard, BaseViewHolder> {

    private SimpleDateFormat dateFormat;

    public RecommendNotUseAdapter() {
        super(R.layout.item_recommend_car_not_use, null);
        dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendCard item) {
        String vStartTime = dateFormat.format(item.getValidStartTime());
        String vEndTime = dateFormat.format(item.getValidEndTime());

        // Days get the suffix 天 appended, so 5 shows as 5天; the range reads start - end in
        // yyyy.MM.dd form.
        helper.setText(R.id.tv_name, item.getCardName())
                .setText(R.id.tv_count, item.getCount() + "")
                .setText(R.id.tv_time, vStartTime + " - " + vEndTime)
                .setText(R.id.stv_residue_day, item.getDays() + "天");
    }
}
