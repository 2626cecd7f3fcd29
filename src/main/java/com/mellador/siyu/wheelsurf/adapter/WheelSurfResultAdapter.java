/*
 * Binds draw-result cells, each showing a prize image and its formatted count.
 */
package com.mellador.siyu.wheelsurf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public class WheelSurfResultAdapter extends BaseQuickAdapter<PrizeInfo, BaseViewHolder> {

    public WheelSurfResultAdapter() {
        super(R.layout.item_recyclerview_game_result, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeInfo item) {
        final ImageView imageview = helper.getView(R.id.iv_avatar);
        // The image load is posted to the view's message queue, so it runs after this bind returns
        // rather than during it. The count text below is set right away.
        imageview.post(new Runnable() {
            @Override
            public void run() {
                ImageLoadUtils.loadImageCenterInside(item.getPrizeImgUrl(), imageview);
            }
        });

        helper.setText(R.id.tv_name, item.formatXNum());
    }
}
