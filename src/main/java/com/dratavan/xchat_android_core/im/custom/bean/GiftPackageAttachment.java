/*
 * Packs a gift bundle's name, picture string and list of GiftPrizeBean into JSON under the keys
 * name, pic and prizes. parseData reads the same three keys back after the superclass parse.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.bean.GiftPrizeBean;

import java.util.ArrayList;

/**
 * 赠送礼包自定义消息
 */

public class GiftPackageAttachment extends CustomAttachment {
    public String name;
    public String pic;
    public ArrayList<GiftPrizeBean> prizes;

    public GiftPackageAttachment(int type, int subType) {
        super(type, subType);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("name", name);
        object.put("pic", pic);
        // The list goes through JSON text, so it enters the object as a fastjson JSONArray of
        // plain JSON objects rather than as bean instances.
        object.put("prizes", JSON.parseArray(JSON.toJSONString(prizes)));
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        name = data.getString("name");
        pic = data.getString("pic");

        prizes = new ArrayList<>();
        JSONArray prizesArray = data.getJSONArray("prizes");
        // Replaces the empty list made just above with the list that fastjson builds from the
        // prizes array. The cast relies on that list being an ArrayList.
        if (prizesArray != null) {
            prizes = (ArrayList<GiftPrizeBean>) JSON.parseArray(prizesArray.toString(), GiftPrizeBean.class);
        }
    }
}
