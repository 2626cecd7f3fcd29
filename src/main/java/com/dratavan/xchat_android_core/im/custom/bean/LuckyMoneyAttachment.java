/*
 * Carries a lucky-money message under the type pair (21, 211), wrapping a LuckyMoneyInfo. packData
 * copies selected getters into a flat JSON payload, and parseData rebuilds a whole LuckyMoneyInfo
 * from the payload with Gson. luckyMoneyInfo must be set before packData, because packData
 * dereferences it on every line.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;

public class LuckyMoneyAttachment extends CustomAttachment {

    private String uid;
    private LuckyMoneyInfo luckyMoneyInfo;

    public LuckyMoneyInfo getLuckyMoneyInfo() {
        return luckyMoneyInfo;
    }

    public LuckyMoneyAttachment() {
        super(21, 211);
    }

    public String getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("nick", luckyMoneyInfo.getNick());
        data.put("avatar", luckyMoneyInfo.getAvatar());
        data.put("claimStatus", luckyMoneyInfo.getClaimStatus());
        data.put("id", luckyMoneyInfo.getId());
        data.put("senderUid", luckyMoneyInfo.getSenderUid());
        data.put("familyId", luckyMoneyInfo.getFamilyId());
        data.put("amount", luckyMoneyInfo.getAmount());
        data.put("num", luckyMoneyInfo.getNum());
        data.put("coinName", luckyMoneyInfo.getCoinName());
        data.put("message", luckyMoneyInfo.getMessage());
        // The key is "teamId" although the value comes from getTId; Gson in parseData fills a
        // field only where its name or serialized name matches a key, so renaming either side
        // breaks the round trip.
        data.put("teamId", luckyMoneyInfo.getTId());
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.luckyMoneyInfo = new Gson().fromJson(data.toJSONString(), LuckyMoneyInfo.class);
    }


    public void setLuckyMoneyInfo(LuckyMoneyInfo luckyMoneyInfo) {
        this.luckyMoneyInfo = luckyMoneyInfo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
