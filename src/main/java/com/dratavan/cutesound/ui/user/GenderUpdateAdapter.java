/*
 * Renders each GenderInfo as a name plus a checkbox, checked only when its id equals mCheckedId,
 * and reports user toggles through OnGenderCheckListener. The owning screen pushes its choice back
 * in with setCheckedId and a redraw, so both sides end up holding the same id.
 */
package com.dratavan.cutesound.ui.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.user.bean.GenderInfo;

/**
 * <p>  性别修改Adapter  </p>
 *
 */

public class GenderUpdateAdapter extends BaseQuickAdapter<GenderInfo, BaseViewHolder> {

    private OnGenderCheckListener mOnGenderCheckListener;
    private int mCheckedId;

    public GenderUpdateAdapter() {
        super(R.layout.item_gender_update);
    }

    public void setCheckedId(int checkedId) {
        mCheckedId = checkedId;
    }

    public void setOnGenderCheckListener(OnGenderCheckListener onGenderCheckListener) {
        mOnGenderCheckListener = onGenderCheckListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GenderInfo item) {
        if (null == item) {
            return;
        }
        // The old listener is removed before setChecked because a recycled row still carries the
        // previous item's listener, and setting its state would otherwise fire a spurious callback
        // that rewrites mCheckedId.
        helper.setText(R.id.tv_name, item.getName())
                .setOnCheckedChangeListener(R.id.chk_select, null)
                .setChecked(R.id.chk_select, item.getId() == mCheckedId)
                .setOnCheckedChangeListener(R.id.chk_select, (buttonView, isChecked) -> {
                    if (isChecked) {
                        mCheckedId = item.getId();
                    } else {
                        // -1 matches no item id, so after this no row is drawn checked.
                        mCheckedId = -1;
                    }

                    if (null != mOnGenderCheckListener) {
                        // mCheckedId is passed after the update, so the listener receives the new
                        // id or -1.
                        mOnGenderCheckListener.genderCheck(isChecked, mCheckedId, item.getName());
                    }
                });
    }

    public interface OnGenderCheckListener {
        /**
         * check监听回调
         *
         * @param isChecked  选中状态
         * @param checkedId  checkId
         * @param genderName 性别名称
         */
        void genderCheck(boolean isChecked, int checkedId, String genderName);
    }
}
