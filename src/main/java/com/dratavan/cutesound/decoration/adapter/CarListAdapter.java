/*
 * Shows the user's cars in the "my decoration" grid: picture, name, days left and a mark on the
 * car in use. Tapping a car selects it and hands it to the MyCarView as the car to renew or buy;
 * its play icon hands the car's effect to the MyCarView to preview. updateCar applies a purchase
 * to the matching car.
 */
package com.dratavan.cutesound.decoration.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.decoration.view.MyCarView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarInfo, BaseViewHolder> {

    private final MyCarView carView;
    private int selectedPosition = -1;

    public CarListAdapter(List<CarInfo> cars, MyCarView carView) {
        super(R.layout.item_user_car, cars);
        this.carView = carView;
    }

    public void setCars(List<CarInfo> cars) {
        selectedPosition = -1;
        setNewData(cars);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfo item) {
        int position = helper.getAdapterPosition();
        ImageLoadUtils.loadImage(mContext, item.getPic(), helper.getView(R.id.iv_car_cover));
        helper.setText(R.id.tv_car_name, item.getName())
                .setText(R.id.tv_car_days, item.getRemainingDay() >= 0 ? "剩余" + item.getRemainingDay() + "天" : "已过期")
                .setVisible(R.id.tv_car_using, item.isUsing())
                .setVisible(R.id.view_car_selected, position == selectedPosition);
        helper.getConvertView().setOnClickListener(v -> {
            int last = selectedPosition;
            selectedPosition = helper.getAdapterPosition();
            if (last >= 0) notifyItemChanged(last);
            notifyItemChanged(selectedPosition);
            if (carView != null) carView.setUsingCar(item);
        });
        helper.getView(R.id.iv_car_play).setOnClickListener(v -> {
            if (carView != null) carView.playCarEffect(item.getEffect());
        });
    }

    /**
     * After buying or renewing car: a car already owned (status 3) gets car's days added to what
     * remains, another one starts with car's days; the car then counts as owned.
     */
    public void updateCar(CarInfo car) {
        if (car == null || CollectionUtils.isEmpty(mData)) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            CarInfo item = mData.get(i);
            if (item.getCarId() == car.getCarId()) {
                if (item.getStatus() == 3 && item.getRemainingDay() >= 0) {
                    item.setRemainingDay(item.getRemainingDay() + car.getDays());
                } else {
                    item.setRemainingDay(car.getDays());
                }
                item.setStatus(3);
                notifyItemChanged(i);
                return;
            }
        }
    }
}
