/*
 * Binds CarInfo rows, marks the selected position's row with view, and registers tv_try_drive
 * clicks. onPurchased updates one matching row in place and redraws only that row.
 */
package com.dratavan.cutesound.decoration.adapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

public class CarShopAdapter extends BaseAdapter<CarInfo> {

    /**
     * Defaults to 0, so the first row is marked until set; changing it does not redraw any row.
     */
    private int selectedPosition;

    public CarShopAdapter(int layoutResId, int bindingVariableId) {
        super(layoutResId, bindingVariableId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BindingViewHolder helper, CarInfo item) {
        super.convert(helper, item);
        helper.addOnClickListener(R.id.tv_try_drive)
                .setVisible(R.id.view,selectedPosition == helper.getAdapterPosition());
    }

    public void onPurchased(CarInfo carInfo){
        // Returns without change for a car id of 0 or less, or when the data list is empty.
        if (carInfo.getCarId() > 0 && !CollectionUtils.isEmpty(mData)) {
            // The match uses indexOf, so it depends on CarInfo.equals; a card with no match is
            // ignored.
            int position = mData.indexOf(carInfo);
            if (position == -1) {
                return;
            }
            // The stored row, not the argument, receives status 3 and the argument's days as its
            // remaining days before that single row is redrawn.
            mData.get(position).setStatus(3);
            mData.get(position).setRemainingDay(carInfo.getDays());
            notifyItemChanged(position);
        }
    }
}
