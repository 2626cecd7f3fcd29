/*
 * Binds MyPlateInfo rows and turns their remaining-time string into a label. Negative values count
 * down in days or show "不足1天", other values show "已过期", and unparsable input leaves it blank.
 */
package com.dratavan.cutesound.decoration.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PlateBinding2;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

public class MyPlateAdapter extends BaseAdapter<MyPlateInfo> {
    public MyPlateAdapter(int layoutResId, int bindingVariableId) {
        super(layoutResId, bindingVariableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, MyPlateInfo item) {
        super.convert(helper, item);
        PlateBinding2 binding = (PlateBinding2) helper.getBinding();
        String text = "";
        // Cleared first so a recycled row does not keep an old label when parsing fails.
        binding.remainTimeText.setText(text);
        try {
            // A null or non-numeric value throws; the exception is caught and the label stays
            // empty.
            float remainTime = Float.parseFloat(item.getRemainTime());
            if (remainTime < 0) {
                float remaining = Math.abs(remainTime);
                if (remaining > 1000 * 60 * 60 * 24) {
                    // Magnitudes above 86,400,000 ms round half up to whole days. For example,
                    // -216,000,000 gives 2.5, then 3, shown as "剩余3天".
                    text = "剩余" + (int) (remaining / 1000 / 3600 / 24 + 0.5f) + "天";
                    binding.remainTimeText.setText(text);
                } else {
                    binding.remainTimeText.setText("不足1天");
                }
            } else {
                // Zero or positive values show "已过期".
                binding.remainTimeText.setText("已过期");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
