/*
 * Carries a list of ShowLoverInfo entries as a custom attachment with main type 45. packData
 * serializes the list with fastjson and stores it as an array under "data". parseData logs the raw
 * payload and rebuilds the list from that same array.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.dratavan.xchat_android_core.room.bean.ShowLoverInfo;

import java.util.ArrayList;
import java.util.List;

public class BlindDateAttachment extends CustomAttachment {

    List<ShowLoverInfo> showLoverInfoList;

    public BlindDateAttachment(int subType) {
        super(45, subType);
    }


    public List<ShowLoverInfo> getShowLoverInfoList() {
        return showLoverInfoList;
    }


    @Override
    protected JSONObject packData() {
        JSONArray showLoverInfoListArray = JSON.parseArray(JSON.toJSONString(showLoverInfoList));
        JSONObject data = new JSONObject();
        data.put("data", showLoverInfoListArray);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        AbsNimLog.e("parseData" + data.toJSONString());
        showLoverInfoList = new ArrayList<>();
        // The empty list created just above is replaced at once, so the result is whatever
        // parseArray returns for the "data" array.
        showLoverInfoList = JSON.parseArray(data.getJSONArray("data").toString(), ShowLoverInfo.class);
    }

    public void setShowLoverInfoList(List<ShowLoverInfo> showLoverInfoList) {
        this.showLoverInfoList = showLoverInfoList;
    }
}
