/*
 * Switches its payload on the inherited second code. For 585 the message carries only a tid, and
 * for any other code it carries a whole FamilyItem. quitFamilyType makes that choice and both
 * packData and parseData call it, so a message must be parsed with the same codes it was packed
 * with.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.bean.FamilyItem;

/**
 * <p> 家族
 */

public class FamilyAttachment extends CustomAttachment {
    public FamilyAttachment(int type, int subType) {
        super(type, subType);
    }

    public FamilyItem familyItem;
    public long tid;


    public FamilyItem getFamilyItem() {
        return familyItem;
    }

    @Override
    protected JSONObject packData() {
        if (quitFamilyType()) {
            JSONObject object = new JSONObject();
            object.put("tid", tid);
            return object;
        } else {
            // This branch packs with fastjson, but parseData reads the item back with Gson, so
            // FamilyItem's keys must come out the same under both libraries.
            return JSON.parseObject(JSON.toJSONString(familyItem));
        }
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (quitFamilyType()) {
            tid = data.getLong("tid");
        } else {
            familyItem = new Gson().fromJson(data.toJSONString(), FamilyItem.class);
        }
    }

    boolean quitFamilyType() {
        return second == 585;
    }

    public void setFamilyItem(FamilyItem familyItem) {
        this.familyItem = familyItem;
    }

    @Override
    public String toString() {
        return quitFamilyType() ? "tid=" + tid : String.valueOf(familyItem);
    }
}
