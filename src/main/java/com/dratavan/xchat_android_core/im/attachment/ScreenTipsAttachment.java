/*
 * Carries an out-of-room screen tip made of a text and a flag for refusing PK invitations.
 * packData writes both under "tips" and "notAcceptPkInvite", and parseData reads them back after
 * superclass parsing, skipping keys that are absent.
 */
package com.dratavan.xchat_android_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

/**
 * 房间外屏提示消息
 *
 */
public class ScreenTipsAttachment extends CustomAttachment {

    //提示文本
    String tips;
    //是否不接受Pk邀请
    boolean notAcceptPkInvite;

    public ScreenTipsAttachment(int main, int sub) {
        super(main, sub);
    }

    public String getTips() {
        return tips;
    }

    public boolean isNotAcceptPkInvite() {
        return notAcceptPkInvite;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("tips", tips);
        object.put("notAcceptPkInvite", notAcceptPkInvite);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data.containsKey("tips")) {
            this.tips = data.getString("tips");
        }

        // A missing "notAcceptPkInvite" key leaves the flag at false unless it was set earlier.
        if (data.containsKey("notAcceptPkInvite")) {
            this.notAcceptPkInvite = data.getBoolean("notAcceptPkInvite");
        }

    }

    public void setNotAcceptPkInvite(boolean notAcceptPkInvite) {
        this.notAcceptPkInvite = notAcceptPkInvite;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
