/*
 * Declares the three treasure box calls: fetching the box data, checking in and claiming.
 */
package com.dratavan.xchat_android_core.room.treasure_box;

import com.dratavan.xchat_android_core.room.bean.TreasureBoxBean;

import io.reactivex.Single;

interface ITreasureBoxModel {

    Single<TreasureBoxBean> getTreasureBox();

    Single<String> checkIn();

    Single<String> claim();

}
