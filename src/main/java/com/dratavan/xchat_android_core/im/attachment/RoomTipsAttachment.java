/*
 * Carries an in-room tip message as a custom IM attachment: values set through the setters are
 * written by packData into a JSON object under fixed keys, and parseData reads the same keys back
 * after the superclass has parsed its part. A key missing from incoming data leaves its field
 * unchanged, so the field keeps its Java default (null or 0) or any value set earlier.
 */
package com.dratavan.xchat_android_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

/**
 * 房间内提示消息
 *
 */
public class RoomTipsAttachment extends CustomAttachment {

    //提示文本
    private String tips;

    //从属对象的userId
    private long targetUid;

    private String targetToast;

    private int role;

    private int tipsType;

    /**
     * The main and sub type codes go straight to CustomAttachment; nothing here checks them.
     */
    public RoomTipsAttachment(int main, int sub) {
        super(main, sub);
    }

    public int getRole() {
        return role;
    }

    public String getTargetToast() {
        return targetToast;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public String getTips() {
        return tips;
    }

    public int getTipsType() {
        return tipsType;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        // All five keys are written every time, including tips or targetToast when they are null.
        object.put("tips", tips);
        object.put("targetUid", targetUid);
        object.put("targetToast", targetToast);
        object.put("role", role);
        object.put("tipsType", tipsType);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data.containsKey("tips")) {
            this.tips = data.getString("tips");
        }

        if (data.containsKey("targetUid")) {
            this.targetUid = data.getLong("targetUid");
        }

        // Each containsKey check protects a primitive field: with "role" absent, role stays 0
        // instead of failing on a missing value.
        if (data.containsKey("role")) {
            this.role = data.getInteger("role");
        }

        if (data.containsKey("tipsType")) {
            this.tipsType = data.getInteger("tipsType");
        }

        if (data.containsKey("targetToast")) {
            this.targetToast = data.getString("targetToast");
        }
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTargetToast(String targetToast) {
        this.targetToast = targetToast;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTipsType(int tipsType) {
        this.tipsType = tipsType;
    }
}
