/*
 * Checks that buying car 1 puts it first in the buyer's car list with seven days remaining, and
 * that its listed price comes off the gold balance read just before the purchase.
 */
package com.dratavan.xchat_android_core.decoration.car;

import static org.junit.Assert.assertEquals;

import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.pay.PayModel;

import org.junit.Test;

import testing.AppTest;

public class CarModelTest extends AppTest {

    @Test
    public void aCarBoughtInTheStoreIsOwnedForItsDaysAndPaidFor() {
        long uid = signIn("13900000151", "Driver");
        double gold = await(PayModel.get().getMyRemoteWalletInfo()).goldNum;
        assertEquals(200, await(CarModel.get().buyThisCar(1)).getCode());
        CarInfo car = await(CarModel.get().getMyCars(uid, 1, 20)).getData().get(0);
        assertEquals(1, car.getCarId());
        assertEquals(7, car.getRemainingDay());
        // The delta of 0 demands an exact match. For example, 500 gold before and a price of 120
        // must leave exactly 380.
        assertEquals(gold - car.getPrice(), await(PayModel.get().getMyRemoteWalletInfo()).goldNum, 0);
    }
}
