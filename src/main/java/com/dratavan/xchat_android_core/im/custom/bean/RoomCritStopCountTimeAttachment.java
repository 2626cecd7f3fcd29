/*
 * Carries no data of its own in a custom IM attachment built with 48 as the first argument.
 * packData returns an empty JSON object and parseData ignores the payload, so only the
 * attachment's type values distinguish it.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomCritStopCountTimeAttachment extends CustomAttachment {


    public RoomCritStopCountTimeAttachment(int second) {
        super(48, second);
    }

    public RoomCritStopCountTimeAttachment() {
    }


    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    @Override
    protected void parseData(JSONObject data) {
    }


}
