/*
 * Gson-mapped, serializable holder for moment data carried inside a message: the moment id,
 * message text and uid, each read from the JSON key of the same name.
 */
package com.dratavan.xchat_android_core.im.moment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @description 消息里的动态数据
 */

public class MomentMsgBean implements Serializable {

    @SerializedName("momentId")
    private String momentId;

    @SerializedName("msg")
    private String msg;

    public String getMomentId() {
        return momentId;
    }

    public String getMsg() {
        return msg;
    }

    public long getUid() {
        return uid;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Gson binds this field through its annotation wherever it is declared; a missing key leaves
     * it at 0.
     */
    @SerializedName("uid")
    private long uid;
}
