/*
 * Binds BgInfo rows, shows view_select on the selected row, registers tv_try_drive clicks, and
 * shows iv_dynaic only when the item has a non-empty effect.
 */
package com.dratavan.cutesound.decoration.adapter;

import android.text.TextUtils;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

public class MyBgAdapter extends BaseAdapter<BgInfo> {

    /**
     * Private with no setter, so it stays 0 and only the row at position 0 ever shows view_select.
     */
    private int selectedPosition;

    protected MyBgAdapter() {
        super(0,0);
    }



    @Override
    protected void convert(BindingViewHolder helper, BgInfo item) {
        super.convert(helper, item);

        //设置选中效果
        helper.setVisible(R.id.view_select,selectedPosition == helper.getAdapterPosition())
                .addOnClickListener(R.id.tv_try_drive)
                .setVisible(R.id.iv_dynaic, !TextUtils.isEmpty(item.getEffect()));


    }
}
