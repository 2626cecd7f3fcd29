/*
 * Moves a RoomGiftValue through a custom IM attachment with fixed type values 42 and 421. It uses
 * Gson for the object and fastjson for the payload it is packed into.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;

/**
 * 房间礼物榜小控件
 */
public class RoomGiftValueAttachment extends CustomAttachment {

    /**
     * 礼物列表
     **/
    private RoomGiftValue roomGiftValue;

    public RoomGiftValueAttachment() {
        super(42, 421);
    }

    @Override
    protected JSONObject packData() {
        // When roomGiftValue is null or the Gson-to-fastjson conversion throws, the superclass
        // packData result is used instead, so no exception from this step leaves packing.
        try {
            if (roomGiftValue!=null){
                return JSON.parseObject(new Gson().toJson(roomGiftValue));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return super.packData();
    }

    @Override
    protected void parseData(JSONObject data) {
        // A malformed payload is printed and swallowed, leaving roomGiftValue at its previous
        // value, which is null for a fresh instance.
        try {
            roomGiftValue = new Gson().fromJson(data.toJSONString(), RoomGiftValue.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RoomGiftValue getRoomGiftValue() {
        return roomGiftValue;
    }

    public void setRoomGiftValue(RoomGiftValue roomGiftValue) {
        this.roomGiftValue = roomGiftValue;
    }
}
