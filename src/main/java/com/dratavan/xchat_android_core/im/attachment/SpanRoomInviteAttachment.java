/*
 * Carries a cross-room invitation whose whole payload is a SpanRoomInviteBean. packData converts
 * the bean to Gson JSON text and reparses it as a fastjson object, which makes the bean's fields
 * the top-level keys.
 */
package com.dratavan.xchat_android_core.im.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.im.bean.SpanRoomInviteBean;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

public class SpanRoomInviteAttachment extends CustomAttachment {

    public SpanRoomInviteBean inviteBean;

    public SpanRoomInviteAttachment(int main, int sub) {
        super(main, sub);
    }

    public SpanRoomInviteBean getInviteBean() {
        return inviteBean;
    }

    public void setInviteBean(SpanRoomInviteBean inviteBean) {
        this.inviteBean = inviteBean;
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        String gsonStirng = gson.toJson(inviteBean);
        return JSON.parseObject(gsonStirng);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);

        Gson gson = new Gson();
        // After superclass parsing, the entire data object is mapped onto a fresh bean, which
        // replaces any earlier inviteBean.
        inviteBean = gson.fromJson(data.toJSONString(), SpanRoomInviteBean.class);

    }
}
