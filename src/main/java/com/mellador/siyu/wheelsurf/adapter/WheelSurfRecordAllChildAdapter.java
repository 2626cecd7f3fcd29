/*
 * Binds one prize cell inside a record row: it loads the prize image and shows the formatted
 * count. It serves as the nested adapter that WheelSurfRecordAllAdapter creates for each row.
 */
package com.mellador.siyu.wheelsurf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.wheelsurf.bean.WheelSurfRecordBean;

public class WheelSurfRecordAllChildAdapter extends BaseQuickAdapter<WheelSurfRecordBean.TurnTablePrizeVoBean, BaseViewHolder> {

    public WheelSurfRecordAllChildAdapter() {
        super(R.layout.item_recyclerview_wheel_surf_record_all_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WheelSurfRecordBean.TurnTablePrizeVoBean item) {
        ImageView ivPrize = helper.getView(R.id.iv_prize);
        // Reads the public prizeImgUrl field directly, while the count goes through a formatting
        // getter.
        ImageLoadUtils.loadImage(ivPrize, item.prizeImgUrl);
        helper.setText(R.id.tv_prize_num, item.getPrizeNumFormat());
    }
}
