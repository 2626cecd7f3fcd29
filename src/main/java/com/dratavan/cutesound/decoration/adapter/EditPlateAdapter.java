/*
 * Binds MyPlateInfo rows: it loads the nameplate image with Glide, shows the description or "未填写"
 * when it is empty, turns the remaining-time string into a label, and sets the audit badge. The
 * edit button's visibility depends on the description together with the audit status, and its
 * clicks are registered as child clicks.
 */
package com.dratavan.cutesound.decoration.adapter;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PlateInfoBinding;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

public class EditPlateAdapter extends BaseAdapter<MyPlateInfo> {
    public EditPlateAdapter(int layoutResId, int bindingVariableId) {
        super(layoutResId, bindingVariableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, MyPlateInfo item) {
        super.convert(helper, item);
        PlateInfoBinding binding = (PlateInfoBinding) helper.getBinding();
        Glide.with(mContext).load(item.getNameplatePic()).into(binding.plateImage);

        String text = (item.getTextDesc() == null || item.getTextDesc().length() <= 0) ? "未填写" : item.getTextDesc();
        binding.descText.setText(text);
        // Cleared first so a reused row shows nothing when parsing below fails.
        binding.remainTimeText.setText("");

        try {
            // A null or non-numeric value throws, the exception is caught, and the label stays
            // empty.
            float remainTime = Float.parseFloat(item.getRemainTime());
            // A negative value means time remains. Zero or positive shows "已过期".
            if (remainTime < 0) {
                float remaining = Math.abs(remainTime);
                if (remaining > 1000 * 60 * 60 * 24) {
                    // More than 86,400,000 ms rounds half up to whole days. For example,
                    // -216,000,000 gives 2.5 days, then 3.0, shown as "剩余3天"; one day or less
                    // shows "不足1天".
                    binding.remainTimeText.setText("剩余" + (int) (remaining / 1000 / 3600 / 24 + 0.5f) + "天");
                } else {
                    binding.remainTimeText.setText("不足1天");
                }
            } else {
                binding.remainTimeText.setText("已过期");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The edit button is hidden only when a description exists and the audit status is 0 or 1.
        // A rejected or other status, or an empty description, keeps it visible.
        if (item.getTextDesc() != null && item.getTextDesc().length() > 0 && (item.getAuditStatus() == 0 || item.getAuditStatus() == 1)) {
            binding.editButton.setVisibility(View.GONE);
        } else {
            binding.editButton.setVisibility(View.VISIBLE);
        }

        // Status 0, 1 and 2 each get their own text, color and background; any other value hides
        // the badge.
        switch (item.getAuditStatus()) {
            case 0:
                binding.auditStatusText.setVisibility(View.VISIBLE);
                binding.auditStatusText.setText("审核中");
                binding.auditStatusText.setTextColor(Color.parseColor("#B166EE"));
                binding.auditStatusText.setBackgroundResource(R.drawable.shape_bg_edit_plate_verifing_btn);
                break;
            case 1:
                binding.auditStatusText.setVisibility(View.VISIBLE);
                binding.auditStatusText.setText("审核通过");
                binding.auditStatusText.setTextColor(Color.parseColor("#3DFFF2"));
                binding.auditStatusText.setBackgroundResource(R.drawable.shape_bg_edit_plate_verify_pass_btn);
                break;
            case 2:
                binding.auditStatusText.setVisibility(View.VISIBLE);
                binding.auditStatusText.setText("审核驳回");
                binding.auditStatusText.setTextColor(Color.parseColor("#F93D8C"));
                binding.auditStatusText.setBackgroundResource(R.drawable.shape_bg_edit_plate_verify_no_pass_btn);
                break;
            default:
                binding.auditStatusText.setVisibility(View.GONE);
                break;
        }

        // Registers the edit button by its binding id so the adapter's child click listener
        // receives taps on it.
        helper.addOnClickListener(binding.editButton.getId());
    }

}
