/*
 * Keeps the block's description and end time in a ResRoomBlock, yet stores them as two flat keys,
 * "blockDesc" and "blockEndTime", in the message data rather than as a nested object. parseData
 * always creates a fresh ResRoomBlock, so after parsing getResRoomBlock is not null even when both
 * keys were absent.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/** Tells that a room was blocked: why and until when. */
public class RoomBlockAttachment extends CustomAttachment {
    /** The block: its description and its end time (milliseconds as text). */
    public static class ResRoomBlock {
        private String blockDesc;
        private String blockEndTime;

        public String getBlockDesc() {
            return blockDesc;
        }

        public String getBlockEndTime() {
            return blockEndTime;
        }
    }

    /**
     * Null until parseData runs.
     */
    private ResRoomBlock resRoomBlock;

    public RoomBlockAttachment(int first, int second) {
        super(first, second);
    }

    public ResRoomBlock getResRoomBlock() {
        return resRoomBlock;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // Without a block nothing is written, and packData returns an empty object.
        if (resRoomBlock != null) {
            data.put("blockDesc", resRoomBlock.blockDesc);
            data.put("blockEndTime", resRoomBlock.blockEndTime);
        }
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        resRoomBlock = new ResRoomBlock();
        resRoomBlock.blockDesc = data.getString("blockDesc");
        resRoomBlock.blockEndTime = data.getString("blockEndTime");
    }
}
