/*
 * The guardian medals a user holds, each drawn as the icon of its level (1 to 4).
 */
package com.dratavan.cutesound.avroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.bean.UserGuardianMedal;

public class GuardianMedalAdapter extends BaseQuickAdapter<UserGuardianMedal, BaseViewHolder> {
    /**
     * Icons are stored in level order, so level n uses index n - 1.
     */
    private static final int[] LEVEL_ICONS = {R.drawable.icon_guard_1, R.drawable.icon_guard_2,
            R.drawable.icon_guard_3, R.drawable.icon_guard_4};

    public GuardianMedalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGuardianMedal item) {
        // Levels outside 1 to 4 are clamped rather than rejected: 0 or below shows the first icon,
        // and 7 shows the fourth. Level 3 maps to index 2, which is icon_guard_3.
        int level = Math.max(1, Math.min(LEVEL_ICONS.length, item.getGuardianMedalLevel()));
        helper.setImageResource(R.id.iv_guardian_medal, LEVEL_ICONS[level - 1]);
    }
}
