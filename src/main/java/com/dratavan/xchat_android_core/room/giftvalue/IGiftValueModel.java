/*
 * Contract for room gift values: fetching per-mic values, showing or hiding them, telling the
 * server about mic moves and clears, and holding a time version.
 */
package com.dratavan.xchat_android_core.room.giftvalue;

import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;

import io.reactivex.Single;

/**
 * 礼物值model
 */

public interface IGiftValueModel {

    //获取当前礼物值
    Single<RoomGiftValue> getAll();

    //显示or隐藏
    Single<String> openGiftValue(boolean show);

    //进行麦位坐下操作
    Single<String> upMic(long uid,int targetIndex);


    //进行麦位下麦操作
    Single<String> downMic(int index,String targetUid);

    //进行麦位换位操作
    Single<String> jumpMic(long uid,int targetMic,int beginMic);

    //进行麦位清除值
    Single<RoomGiftValue> clearSingleMicValue(long uid);

    /**
     * Fetches values for the uids currently on mic.
     */
    Single<RoomGiftValue> getGiftValueForUserId();

    long getCurrentTimeVersion();

    void setCurrentTimeVersion(long currentTimeVersion);

}
