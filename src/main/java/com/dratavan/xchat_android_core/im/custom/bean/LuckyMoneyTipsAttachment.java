/*
 * Carries a lucky-money tip message under the type pair (21, 212), using the same LuckyMoneyInfo
 * as LuckyMoneyAttachment. Its payload adds receiveUid and receiveNick to the sender-side fields,
 * so a tip also names the receiving user. parseData uses Gson over the full payload, and
 * luckyMoneyInfo must be set before packData.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;

public class LuckyMoneyTipsAttachment extends CustomAttachment {

    private String uid;
    private LuckyMoneyInfo luckyMoneyInfo;

    public LuckyMoneyInfo getLuckyMoneyInfo() {
        return luckyMoneyInfo;
    }

    public LuckyMoneyTipsAttachment() {
        super(21, 212);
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
        // These two keys are what sets this payload apart from LuckyMoneyAttachment's; parseData
        // reads them back through the same Gson mapping, so they survive only if LuckyMoneyInfo
        // has fields with these names.
        data.put("receiveUid", luckyMoneyInfo.getReceiveUid());
        data.put("receiveNick", luckyMoneyInfo.getReceiveNick());
        data.put("familyId", luckyMoneyInfo.getFamilyId());
        data.put("amount", luckyMoneyInfo.getAmount());
        data.put("num", luckyMoneyInfo.getNum());
        data.put("coinName", luckyMoneyInfo.getCoinName());
        data.put("message", luckyMoneyInfo.getMessage());
        // "teamId" is taken from getTId, so the key and getter names differ; parseData restores it
        // only if LuckyMoneyInfo binds that exact key.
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
