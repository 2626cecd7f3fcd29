/*
 * Carries one text message under the "data" key. The constructor sets it, and parseData overwrites
 * it with the received value, or with null when the key is missing.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class CardExchangeAttachment extends CustomAttachment {

    public String msg;

    public CardExchangeAttachment(int main, int sub, String msg) {
        super(main, sub);
        this.msg = msg;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("data", msg);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.msg = data.getString("data");
    }

}
