/*
 * Carries an HMNoticeItem. packData builds the JSON with fastjson and parseData reads it with
 * Gson, so the item's keys must match under both libraries.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.bean.HMNoticeItem;

/**
 * <p> 通知消息Bean类
 */

public class HomeNotifyMsgAttachment extends CustomAttachment {
    private HMNoticeItem noticeItem;

    /**
     * Package-private, so only code in this package can construct the attachment directly.
     */
    HomeNotifyMsgAttachment(int first, int second) {
        super(first, second);
    }

    /**
     * getItem and getNoticeItem both return the same field.
     */
    public HMNoticeItem getItem() {
        return noticeItem;
    }

    public HMNoticeItem getNoticeItem() {
        return noticeItem;
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(JSON.toJSONString(noticeItem));
    }

    @Override
    protected void parseData(JSONObject data) {
        noticeItem = new Gson().fromJson(data.toJSONString(), HMNoticeItem.class);
    }

    public void setNoticeItem(HMNoticeItem noticeItem) {
        this.noticeItem = noticeItem;
    }

    /**
     * Delegates to noticeItem, so toString needs the item to be set first.
     */
    @Override
    public String toString() {
        return noticeItem.toString();
    }
}
