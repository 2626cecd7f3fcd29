/*
 * Binds BgInfo rows through BaseAdapter, shows view_select on the row whose adapter position
 * equals selectedPosition, and registers tv_try_drive for child clicks.
 */
package com.dratavan.cutesound.decoration.adapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

public class BgAdapter extends BaseAdapter<BgInfo> {

    /**
     * Starts at 0, so the first row shows as selected until this is set. The setter refreshes
     * nothing, so the caller must notify the adapter.
     */
    private int selectedPosition;

    public BgAdapter(int layoutResId, int bindingVariableId) {
        super(layoutResId, bindingVariableId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BindingViewHolder helper, BgInfo item) {
        super.convert(helper, item);

        //设置选中效果
        helper.setVisible(R.id.view_select,selectedPosition == helper.getAdapterPosition())
                .addOnClickListener(R.id.tv_try_drive);
    }
}
