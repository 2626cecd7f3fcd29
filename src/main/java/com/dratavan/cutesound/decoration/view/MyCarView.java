/*
 * View contract handed to the car list adapter for reporting the car in use, an updated car and
 * a car effect to play.
 */
package com.dratavan.cutesound.decoration.view;

import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_library.base.BaseView;

public interface MyCarView extends BaseView {
    void setUsingCar(CarInfo car);
    void onCarUpdated(CarInfo car);
    void playCarEffect(String effectUrl);
}
