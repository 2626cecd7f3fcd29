/*
 * Renders one recommend card row for the in-use, used and expired tabs, choosing from the card's
 * status which dates are shown and which status images appear. The three date formats are built
 * once per adapter and reused for every row.
 */
package com.dratavan.cutesound.recommend;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.recommend.RecommendCard;

import java.text.SimpleDateFormat;

public class RecommendAdapter extends BaseQuickAdapter<RecommendCard, BaseViewHolder> {

    /**
     * Date only, for the validity range, e.g. pattern yyyy.MM.dd.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Clock time only; the use end time shares its day with the start, so only hours and minutes
     * are shown.
     */
    private SimpleDateFormat timeFormat;
    private SimpleDateFormat dateTimeFormat;

    @SuppressLint("SimpleDateFormat")
    public RecommendAdapter() {
        super(R.layout.item_recommend_car, null);
        dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        dateTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        timeFormat = new SimpleDateFormat("HH:mm");
    }

    /**
     * 2：使用中，3：已使用，4：已过期
     */
    @Override
    protected void convert(BaseViewHolder helper, RecommendCard item) {
        // All four times are formatted for every row, though each status shows only one pair.
        String vStartTime = dateFormat.format(item.getValidStartTime());
        String vEndTime = dateFormat.format(item.getValidEndTime());

        String uStartTime = dateTimeFormat.format(item.getUseStartTime());
        String uEndTime = timeFormat.format(item.getUseEndTime());
        // The count and its x sign are shown only when more than one card is held; for a count of
        // 1 both are hidden.
        helper.setText(R.id.tv_name, item.getCardName())
                .setGone(R.id.tv_count, item.getCount() > 1)
                .setGone(R.id.tv_x, item.getCount() > 1)
                .setText(R.id.tv_count, item.getCount() + "");

        ImageView ivStatusText = helper.getView(R.id.iv_status_text);
        ImageView ivStatus = helper.getView(R.id.iv_status);

        // Statuses 2 and 3 show the use window, 4 the validity window. Any other status leaves
        // tv_time and both status images as the layout or a reused row left them.
        switch (item.getStatus()) {
            case 2://使用中
                helper.setText(R.id.tv_time, uStartTime + " - " + uEndTime)
                        .setText(R.id.tv_valid_time, "使用日期:");
                // In use has only the text badge, so the corner image is hidden here and shown
                // again for 3 and 4.
                ivStatus.setVisibility(View.GONE);
                ivStatusText.setImageResource(R.drawable.ic_recommend_using_text);
                break;
            case 3://已使用
                helper.setText(R.id.tv_time, uStartTime + " - " + uEndTime)
                        .setText(R.id.tv_valid_time, "使用日期:");
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.drawable.ic_recommend_used);
                ivStatusText.setImageResource(R.drawable.ic_recommend_used_text);
                break;
            case 4:// 已过期
                helper.setText(R.id.tv_time, vStartTime + " - " + vEndTime)
                        .setText(R.id.tv_valid_time, "有效期:");
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.drawable.ic_recommend_expired);
                ivStatusText.setImageResource(R.drawable.ic_recommend_expired_text);
                break;
        }
    }
}
