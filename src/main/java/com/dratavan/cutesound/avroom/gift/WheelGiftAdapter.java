/*
 * Binds gift items through the data-binding base adapter. Each row is styled by whether its
 * adapter position equals selectedPosition: the selected row gets a larger time label pushed
 * further down and brighter colours. Every bind first hides the price, name, coin, gift and
 * selected-image views. It then shows at most one of them as a badge, chosen by a fixed priority
 * of gift flags.
 */
package com.dratavan.cutesound.avroom.gift;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.GiftItemBinding;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_library.utils.DensityUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.Locale;

public class WheelGiftAdapter extends BaseAdapter<GiftInfo> {
    private int selectedPosition;
    private boolean showCount;

    @Override
    protected void convert(BindingViewHolder holder, GiftInfo item) {
        super.convert(holder, item);
        GiftItemBinding binding = (GiftItemBinding) holder.getBinding();
        // With showCount on, countText reads x followed by the count, so a count of 3 shows x3.
        // Locale.CHINA keeps the digit formatting independent of the device locale.
        if (showCount) {
            binding.countText.setVisibility(View.VISIBLE);
            binding.countText.setText(String.format(Locale.CHINA, "x%d", item.getCount()));
        } else {
            binding.countText.setVisibility(View.GONE);
        }
        // A gift whose URL equals the string 886 keeps its slot but is invisible, so the other
        // cells do not shift. Any other URL sets the row visible again, which recycled rows need.
        if("886".equals(item.getGiftUrl())){
            binding.rootLayout.setVisibility(View.INVISIBLE);
        }else {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }

        // Selected row: timeText sits 16dp down at 12sp in white. The else branch uses 8dp and
        // 10sp with greyer colours, so the selected label moves down and grows.
        if (selectedPosition == holder.getAdapterPosition()) {
            // New LayoutParams are created on every bind and replace whatever the layout defined
            // for timeText. They are LinearLayout params, so its parent is expected to be a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,DensityUtils.dip2px(mContext,16),0,0);
            binding.timeText.setLayoutParams(layoutParams);

            binding.timeText.setTextColor(Color.WHITE);
            binding.descText.setTextColor(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_C1CBDA));
            binding.timeText.setTextSize(12);

            binding.countText.setTextColor(Color.WHITE);

        } else {
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,DensityUtils.dip2px(mContext,8),0,0);
            binding.timeText.setLayoutParams(layoutParams);

            binding.timeText.setTextColor(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_CFD7E4));
            binding.descText.setTextColor(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_8D99AE));
            binding.timeText.setTextSize(10);

            binding.countText.setTextColor(Color.parseColor("#ffb6b6b6"));

        }
        // All five badge views are reset first, so a recycled row cannot keep a badge from its
        // previous gift.
        binding.priceText.setVisibility(View.GONE);
        binding.nameText.setVisibility(View.GONE);
        binding.coinImage.setVisibility(View.GONE);
        binding.giftImage.setVisibility(View.GONE);
        binding.selectedImage.setVisibility(View.GONE);

        // Only the first matching flag shows a badge, in the order latest, time-limited, noble,
        // weekly ranking. For example, a gift that is both latest and time-limited shows only
        // priceText.
        if (item.isHasLatest()) {
            //有最新
            binding.priceText.setVisibility(View.VISIBLE);
        } else if (item.isHasTimeLimit()) {
            //有限时
            binding.coinImage.setVisibility(View.VISIBLE);
        } else if (item.isNobleGift()) {
            //高贵
            binding.giftImage.setVisibility(View.VISIBLE);
        } else if (item.isWeeklyRanking()) {
            //周星榜
            binding.selectedImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only stores the row; the caller notifies the adapter so that the old and new rows redraw.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    protected WheelGiftAdapter() {
        super(0, 0);
    }
}
