/*
 * Gives each label chip in a nested label row its background. A chip that is selected gets a
 * colour picked from the position of its parent group, and a chip that is not selected gets one
 * shared plain background. The group list adapter creates one instance per group and passes in
 * that group's adapter position and a type. Type 0 cycles through three backgrounds; any other
 * type cycles through four, starting with label_4.
 */
package com.dratavan.cutesound.ui.login.adapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.LabelItemBinding2;
import com.dratavan.xchat_android_core.user.bean.LabelBean;

public class AddPersonalizedLabelItemAdapter extends BaseAdapter<LabelBean> {

    //  0 时选中背景按三种颜色循环，其它按四种颜色循环
    int type;

    int parentPosition = 0;

    public AddPersonalizedLabelItemAdapter(int layoutResId, int variableId, int parentPosition, int type) {
        super(layoutResId, variableId);
        this.parentPosition = parentPosition;
        this.type = type;
    }

    @Override
    protected void convert(BindingViewHolder holder, LabelBean item) {
        super.convert(holder, item);
        final LabelItemBinding2 binding = (LabelItemBinding2) holder.getBinding();
        if (item.isSelect()) {
            if (type == 0) {
                // Worked example: for parentPosition 4, type 0 gives 4 % 3 = 1, so label_2. Any
                // other type gives 4 % 4 = 0, so label_4.
                if (parentPosition % 3 == 0) {
                    binding.textView.setBackgroundResource(R.drawable.bg_personal_label_1);
                } else if (parentPosition % 3 == 1) {
                    binding.textView.setBackgroundResource(R.drawable.bg_personal_label_2);
                } else if (parentPosition % 3 == 2) {
                    binding.textView.setBackgroundResource(R.drawable.bg_personal_label_3);
                } else if (parentPosition == -1) {
                    binding.textView.setBackgroundResource(R.drawable.bg_personal_label_4);
                }
            } else {
                if (parentPosition % 4 == 0) {
                    binding.textView.setBackgroundResource(R.drawable.bg_personal_label_4);
                } else if (parentPosition % 4 == 1) {
                    binding.textView.setBackgroundResource(R.drawable.bg_personal_label_1);
                } else if (parentPosition % 4 == 2) {
                    binding.textView.setBackgroundResource(R.drawable.bg_personal_label_2);
                } else if (parentPosition % 4 == 3) {
                    binding.textView.setBackgroundResource(R.drawable.bg_personal_label_3);
                }
            }
        } else {
            // A recycled view may still carry a coloured background from an earlier chip, so a
            // chip that is not selected always resets to the plain one.
            binding.textView.setBackgroundResource(R.drawable.bg_personal__label);
        }
    }
}
