/*
 * Carries a moment gift-sent notice under the type pair (39, 395), using the same MomentMsgBean
 * and Gson round trip as MomentCommentAttachment; only the sub type 395 tells the two apart.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.im.moment.MomentMsgBean;

/**
 * 动态送礼
 *
 */
public class MomentGiftSendAttachment extends CustomAttachment {
    private MomentMsgBean momentMsgBean;


    public MomentGiftSendAttachment() {
        super(39, 395);
    }

    public MomentMsgBean getMomentMsgBean() {
        return momentMsgBean;
    }


    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(momentMsgBean));
    }

    @Override
    protected void parseData(JSONObject data) {
        // Gson ignores payload keys without a matching field and leaves missing fields at their
        // defaults.
        momentMsgBean = new Gson().fromJson(data.toJSONString(), MomentMsgBean.class);
    }

    public void setMomentMsgBean(MomentMsgBean momentMsgBean) {
        this.momentMsgBean = momentMsgBean;
    }

}
