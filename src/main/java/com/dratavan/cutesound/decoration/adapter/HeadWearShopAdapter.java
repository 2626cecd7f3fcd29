/*
 * Binds HeadWearInfo rows, marks the selected position's row with view, and lets onPurchased
 * set one matching row's status and redraw it.
 */
package com.dratavan.cutesound.decoration.adapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

public class HeadWearShopAdapter extends BaseAdapter<HeadWearInfo> {

    /**
     * Starts at 0, marking the first row until changed; the setter does not notify the adapter.
     */
    private int selectedPosition;

    public HeadWearShopAdapter(int layoutResId, int bindingVariableId) {
        super(layoutResId, bindingVariableId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BindingViewHolder helper, HeadWearInfo item) {
        super.convert(helper, item);
        helper.setVisible(R.id.view,selectedPosition == helper.getAdapterPosition());
    }

    public void onPurchased(HeadWearInfo info) {
        // Ignored when the head-wear id is 0 or less, or when there is no data.
        if (info.getHeadwearId() > 0 && !CollectionUtils.isEmpty(mData)) {
            // Found via indexOf, so matching relies on HeadWearInfo.equals; an unmatched item
            // changes nothing.
            int position = mData.indexOf(info);
            if (position == -1) {
                return;
            }
            // Sets status 1 on the stored row, then redraws only that position.
            mData.get(position).setStatus(1);
            notifyItemChanged(position);
        }
    }
}
