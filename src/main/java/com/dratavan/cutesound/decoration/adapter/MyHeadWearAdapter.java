/*
 * Binds HeadWearInfo rows in which position 0 is a special "none" row and later rows show cover,
 * name, counters and time left until expiry. extendHeadWearExpiry updates one matching row's
 * expiry days, origin and status. Setting comeFrom to 1 there also hides that row's send icon on
 * the next bind.
 */
package com.dratavan.cutesound.decoration.adapter;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.HeadWearBinding;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

public class MyHeadWearAdapter extends BaseAdapter<HeadWearInfo> {

    public MyHeadWearAdapter(int layoutResId, int bindingVariableId) {
        super(layoutResId, bindingVariableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, HeadWearInfo item) {
        super.convert(helper, item);
        // view marks the item in use. Position 0 shows only ll_no_user, while every other position
        // shows the cover, name and counters instead.
        helper.setVisible(R.id.view, item.isUsed())
                .setVisible(R.id.ll_no_user, helper.getAdapterPosition() == 0)
                .setVisible(R.id.iv_car_cover, helper.getAdapterPosition() != 0)
                .setVisible(R.id.tv_car_name, helper.getAdapterPosition() != 0)
                .setVisible(R.id.ll_counters, helper.getAdapterPosition() != 0);

        // The send icon appears only on real rows whose comeFrom is not 1.
        if (helper.getAdapterPosition() > 0 && item.getComeFrom() != 1) {
            helper.getView(R.id.iv_send).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_send).setVisibility(View.GONE);
        }

        HeadWearBinding binding = (HeadWearBinding) helper.getBinding();
        String text = "";
        // A negative difference means expiry is still ahead. For example, 1.5 days ahead gives
        // 129,600,000 ms, which becomes 1.5 + 0.5 = 2 days, shown as "剩余2天".
        float sinceExpiry = System.currentTimeMillis() - item.getExpireTime();
        if (sinceExpiry < 0) {
            float remaining = Math.abs(sinceExpiry);
            if (remaining > 1000 * 60 * 60 * 24) {
                text = "剩余" + (int) (remaining / 1000 / 3600 / 24 + 0.5f) + "天";
            } else {
                // One day or less left shows "不足1天"; an expiry now or in the past leaves the label
                // empty.
                text = "不足1天";
            }
        } else {
            text = "";
        }
        binding.textQiBao.setText(text);
    }

    public void extendHeadWearExpiry(HeadWearInfo headWearInfo) {
        // Does nothing for a head-wear id of 0 or less, or an empty list.
        if (headWearInfo.getHeadwearId() > 0 && !CollectionUtils.isEmpty(mData)) {
            // Matching uses indexOf and therefore HeadWearInfo.equals; no match returns early.
            int position = mData.indexOf(headWearInfo);
            if (position == -1) {
                return;
            }
            // Both values are read from the argument, not the stored row. With status 1, 5 expire
            // days and 7 days the stored row gets 12; any other status stores just the 7 days.
            if (headWearInfo.getStatus() == 1) {
                mData.get(position).setExpireDays(headWearInfo.getExpireDays() + headWearInfo.getDays());
            } else {
                mData.get(position).setExpireDays(headWearInfo.getDays());
            }

            // comeFrom 1 hides the send icon, and status 1 is set before the single-row refresh.
            mData.get(position).setComeFrom(1);
            mData.get(position).setStatus(1);
            notifyItemChanged(position);
        }
    }
}
